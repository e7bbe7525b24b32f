package com.elmetor.modmain.ble

/**
 * Filter that checks if the device's address is in the specified list of addresses.
 *
 * @param addressList The list of addresses to check against.
 */
data class WithDeviceAddress(val addressList: MutableList<String>) : Filter({ result ->
    // Remove any empty strings from the address list
    addressList.removeAll { it == "" }
    /**
     * Match is exact and case-sensitive. An empty list never matches, and the filter changes the
     * list it was given.
     */
    addressList.contains(result.device.address)
})
