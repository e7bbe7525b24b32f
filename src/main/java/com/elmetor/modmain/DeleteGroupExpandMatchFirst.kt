/*
 * Predicate that is true only for an id equal to the captured groupId.
 */
package com.elmetor.modmain

internal class DeleteGroupExpandMatchFirst(private val groupId: Int) : (Int) -> Boolean {
    override fun invoke(expandId: Int): Boolean {
        return expandId == groupId
    }
}
