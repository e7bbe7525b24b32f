/*
 * Matches devices whose name contains name; unnamed devices never match.
 */
package com.elmetor.modmain.ble

data class OnlyWithDeviceType(val name: String) : Filter({
    it.device.name?.contains(name) ?: false
})
