/*
 * OTA status constants: negative for failure or cancel, 1 success, 0 updated.
 */
package com.elmetor.control.ota

class OTAStatusCode {

    companion object {
        const val OTA_STATUS_FAIL = -1
        const val OTA_STATUS_CANCEL = -2
        const val OTA_STATUS_SUCCESS = 1
        const val OTA_STATUS_UPDATED = 0
    }
}
