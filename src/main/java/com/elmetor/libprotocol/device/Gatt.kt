/*
 * Holds UUID strings for one GATT service and two characteristics, named for writing and
 * notifications.
 */
package com.elmetor.libprotocol.device

interface Gatt {
    interface Service {
        companion object{
            const val SERVICE_UUID = "69400001-b5a3-f393-e0a9-e50e24dcca99"
        }
    }
    interface Characteristics{
        companion object{
            const val WRITE_UUID = "69400002-b5a3-f393-e0a9-e50e24dcca99"
            const val NOTIFY_UUID = "69400003-b5a3-f393-e0a9-e50e24dcca99"
        }
    }
}
