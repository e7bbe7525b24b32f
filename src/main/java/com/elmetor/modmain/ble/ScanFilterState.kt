package com.elmetor.modmain.ble

import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResults

/**
 * A state that holds the current filter predicate.
 * The predicate is a function that takes a [BleScanResults] object and returns a boolean.
 *
 * @property predicate The predicate to filter the scan results.
 */
data class ScanFilterState(val predicate: (BleScanResults) -> Boolean)
