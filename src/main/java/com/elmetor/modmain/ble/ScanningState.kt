package com.elmetor.modmain.ble

import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResult

/**
 * Represents the state of the scanning process.
 *
 * @property isRunning Returns true if the scanning process is running.
 */
sealed class ScanningState {
    /**
     * Only Loading and DevicesDiscovered count as running, so Error and End both mean the scan has
     * stopped. A new subclass is treated as not running unless it is added to this check, because
     * the check tests each type by name.
     */
    val isRunning: Boolean get() = (this is Loading || this is DevicesDiscovered)

    /**
     * Represents the state when the scanning process is in progress.
     */
    data object Loading : ScanningState()

    /**
     * Represents the state when a device has been discovered during the scan.
     *
     * @property device The device that has been discovered in this scan step.
     */
    data class DevicesDiscovered(val device: BleScanResult) : ScanningState()

    /**
     * Represents the state when an error has occurred during scanning.
     *
     * @property errorCode The error code that corresponds to the scanning error.
     */
    data class Error(val errorCode: Int) : ScanningState()

    /**
     * Represents the state when the scanning process has ended.
     */
    data object End : ScanningState()
}
