package com.elmetor.modmain.ble

/**
 * Filter that checks if the device's name or advertised name contains the specified name (case-sensitive).
 *
 * @param name The name to check against the device's name (case-sensitive).
 */
data class WithDeviceName(val name: String) : Filter({ result ->
    result.device.name?.contains(name) == true || result.advertisedName?.contains(name) == true
})
