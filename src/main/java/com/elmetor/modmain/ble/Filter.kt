/*
 * Wraps a predicate that decides whether a scan result matches.
 */
package com.elmetor.modmain.ble

import no.nordicsemi.android.kotlin.ble.core.scanner.BleScanResults

sealed class Filter(val filter: (BleScanResults) -> Boolean)
