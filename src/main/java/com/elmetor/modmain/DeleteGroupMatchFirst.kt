/*
 * Predicate that matches a SoldafenGroup only when its groupId equals the id given at
 * construction.
 */
package com.elmetor.modmain

import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup

internal class DeleteGroupMatchFirst(private val groupId: Int) : (SoldafenGroup) -> Boolean {
    override fun invoke(it: SoldafenGroup): Boolean {
        return it.groupId == groupId
    }
}
