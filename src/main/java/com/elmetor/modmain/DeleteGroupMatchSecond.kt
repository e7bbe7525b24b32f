/*
 * Returns true for a SoldafenGroup whose groupId equals the captured id and false for every other
 * group.
 */
package com.elmetor.modmain

import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup

internal class DeleteGroupMatchSecond(private val groupId: Int) : (SoldafenGroup) -> Boolean {
    override fun invoke(it: SoldafenGroup): Boolean {
        return it.groupId == groupId
    }
}
