package com.elmetor.libble.constant

import java.util.UUID

/**
 * The [Gatt] object contains constants defining the available GATT services and characteristics.
 */
internal interface Gatt {
    /**
     * The [Service] object contains constants defining the available GATT services.
     */
    interface Service {
        /**
         * The [UUID_SERVICE_DEVICE] constant defines the UUID of the generic service that is present
         * on our device.
         */
        companion object {
            /**
             * Parsed only on first access; a malformed string would throw there rather than at
             * class load.
             */
            val UUID_SERVICE_DEVICE: UUID by lazy {
                UUID.fromString("69400001-B5A3-F393-E0A9-E50E24DCCA99")
            }
        }
    }

    /**
     * The [Characteristics] object contains constants defining the available GATT characteristics.
     */
    interface Characteristics {
        companion object {
            /**
             * The [WRITE_CHARACTERISTIC] constant defines the UUID of the characteristic that is used
             * to write data to the device.
             */
            val WRITE_CHARACTERISTIC: UUID by lazy {
                // The three UUIDs differ only in the first group, so keep them aligned when
                // editing.
                UUID.fromString("69400002-B5A3-F393-E0A9-E50E24DCCA99")
            }

            /**
             * The [NOTIFY_CHARACTERISTIC] constant defines the UUID of the characteristic that is used
             * to receive notifications from the device.
             */
            val NOTIFY_CHARACTERISTIC: UUID by lazy {
                // By-lazy initialization is synchronized, so concurrent first reads all get one
                // instance.
                UUID.fromString("69400003-B5A3-F393-E0A9-E50E24DCCA99")
            }
        }
    }
}
