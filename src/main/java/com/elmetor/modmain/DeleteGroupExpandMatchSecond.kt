/*
 * Returns true exactly when the given id equals the groupId it was built with.
 */
package com.elmetor.modmain

internal class DeleteGroupExpandMatchSecond(private val groupId: Int) : (Int) -> Boolean {
    override fun invoke(expandId: Int): Boolean {
        return expandId == groupId
    }
}
