/*
 * Error types for the BLE scan flow: platform failure codes are mapped onto an enum, and two
 * exceptions end a scan, one with that failure and one on time-out.
 */
package com.elmetor.libble.scanner.errors

/**
 * Why the platform scanner failed, by its ScanCallback error code; codes it does not know are
 * UNKNOWN.
 */
enum class ScanFailedError(val value: Int) {
    UNKNOWN(0),
    SCAN_FAILED_ALREADY_STARTED(1),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2),
    SCAN_FAILED_INTERNAL_ERROR(3),
    SCAN_FAILED_FEATURE_UNSUPPORTED(4),
    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES(5),
    SCAN_FAILED_SCANNING_TOO_FREQUENTLY(6);

    companion object {
        /**
         * This is a linear search over the entries. Any code outside 1-6, such as 7 or a negative
         * number, falls back to UNKNOWN, and 0 reaches UNKNOWN by its own value.
         */
        fun create(value: Int): ScanFailedError = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** The scan flow ends with this when the platform scanner reports a failure. */
class ScanningFailedException(val errorCode: ScanFailedError) : Exception("Scan failed: $errorCode")

/** The scan flow ends with this when its time-out has passed. */
class ScanningTimeoutException : Exception("Scan timed out")
