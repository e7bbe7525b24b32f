/*
 * Requires each implementer to expose a read-only integer itemType.
 */
package com.elmetor.libframework.interfaces

interface MultiItemEntity {
    val itemType: Int
}
