/*
 * Predicate that is true only when the given id equals this group's id.
 */
package com.elmetor.modmain

class RefreshRv3GroupExpand(private val groupId: Int) : Function1<Int, Boolean> {
    override fun invoke(expandId: Int): Boolean {
        return expandId == groupId
    }


}
