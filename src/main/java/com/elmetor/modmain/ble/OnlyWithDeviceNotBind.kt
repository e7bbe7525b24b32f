package com.elmetor.modmain.ble

data class OnlyWithDeviceNotBind(val bindList:List<String>) : Filter({
    // Removes empty entries from the given list itself before matching
    (bindList as MutableList<String>).removeAll { it=="" }

    /**
     * Passes only when the device address is not already in bindList.
     */
    !bindList.contains(it.device.address)
})
