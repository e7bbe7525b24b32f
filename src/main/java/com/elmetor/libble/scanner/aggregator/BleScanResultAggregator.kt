package com.elmetor.libble.scanner.aggregator

import no.nordicsemi.android.kotlin.ble.core.ServerDevice
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResultData
import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResults

/**
 * [BleScanResultAggregator] aggregates the data from the BLE scan results into a list of
 * [BleScanResults].
 */
internal class BleScanResultAggregator {
    /**
     * A null value marks a device seen only without data; insertion order keeps first-sighting
     * order.
     */
    private val devices: MutableMap<ServerDevice, List<BleScanResultData>?> = mutableMapOf()

    /**
     * Returns the list of [BleScanResults] from the current aggregator.
     */
    fun getResults(): List<BleScanResults> = devices.map { BleScanResults(it.key, it.value ?: emptyList()) }

    /**
     * Aggregates the given [scanItem] into the current aggregator.
     *
     * @param scanItem the [BleScanResult] to aggregate.
     * @return the list of [BleScanResults] from the current aggregator.
     */
    fun aggregate(scanItem: BleScanResult): List<BleScanResults> {
        val data = scanItem.data
        if (data != null) {
            // Appends, so repeated sightings accumulate in arrival order until release().
            devices[scanItem.device] = (devices[scanItem.device] ?: emptyList()) + data
        } else {
            // Writes the existing value back, so a device first seen without data still gets
            // listed.
            devices[scanItem.device] = devices[scanItem.device]
        }
        // Returns every device seen so far, not only this one.
        return getResults()
    }

    /**
     * Aggregates the given [scanItem] into the current aggregator.
     *
     * @param scanItem the [BleScanResult] to aggregate.
     * @return the list of [ServerDevice]s from the current aggregator.
     */
    fun aggregateDevices(scanItem: BleScanResult): List<ServerDevice> {
        return this.aggregate(scanItem).map { it.device }
    }

    /**
     * Releases the current aggregator.
     */
    fun release() {
        devices.clear()
    }
}
