/*
 * Predicate that is true only when the given id equals this map group's id.
 */
package com.elmetor.modmain

class RefreshRv5GroupExpand(private val groupId: Int) : Function1<Int, Boolean> {

    override fun invoke(expandId: Int): Boolean {
        return expandId == groupId
    }

}
