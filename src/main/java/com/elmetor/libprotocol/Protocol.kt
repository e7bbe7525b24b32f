/*
 * Defines byte constants that match the two leading fields of Packet: one head value and a table
 * of data id codes. The codes are grouped by name into send, query and notify kinds, covering
 * network setup, MQTT state, lighting control, scenes, timers and time sync.
 */
package com.elmetor.libprotocol

interface Protocol {
    interface Head {
        companion object {
            /**
             * Packet writes head as the first byte of every frame; 120 is below 128, so toByte
             * keeps it unchanged.
             */
            const val COMMAND_HEAD: Byte = 120.toByte()
        }
    }

    interface DataId {
        companion object {
            /**
             * Every code here is positive and below 128, so each fits a signed byte as is; the
             * codes are not listed in numeric order.
             */
            const val SEND_WIFI_AND_PSW: Byte = 1.toByte()
            const val SEND_MQ_PSW: Byte = 2.toByte()

            const val NOTIFY_NET_CONFIGURE_RESULT: Byte = 3.toByte()
            const val QUERY_DEVICE_MQTT_CONNECT_STATE: Byte = 4.toByte()

            const val DEL_DEVICE_MQTT_CONNECT: Byte = 5.toByte()
            const val NOTIFY_DEVICE_MQTT_CONNECT_STATE: Byte = 7.toByte()
            const val QUERY_DEVICE_CONTROL_PARAMETERS: Byte = 8.toByte()
            const val NOTIFY_DEVICE_CONTROL_PARAMETERS: Byte = 9.toByte()
            const val SEND_DEVICE_SWITCH: Byte = 10.toByte()
            const val SEND_BRIGHTNESS: Byte = 11.toByte()
            const val SEND_LIGHTING: Byte = 12.toByte()
            const val SEND_MQ_COLOR: Byte = 13.toByte()
            const val SEND_MUSIC_FX_COLOR: Byte = 14.toByte()
            const val SEND_MQ_DIY: Byte = 15.toByte()
            const val NOTIFY_DEVICE_DIY_ACTION: Byte = 16.toByte()
            const val SEND_SCENE_EFFECT: Byte = 18.toByte()
            const val NOTIFY_DEVICE_SCENE_EFFECT: Byte = 19.toByte()
            const val NOTIFY_CLIENT_ID: Byte = 23.toByte()

            const val SEND_DEVICE_NET_CONFIG_CERTIFICATION: Byte = 35.toByte()
            const val NOTIFY_DEVICE_NET_CONFIG_CERTIFICATION_CONFIRM: Byte = 36.toByte()

            // timer
            const val SEND_DEVICE_TIMER: Byte = 29.toByte()
            const val NOTIFY_DEVICE_SET_TIMER_RESULT: Byte = 30.toByte()
            const val QUERY_DEVICE_TIMER: Byte = 31.toByte()
            const val NOTIFY_DEVICE_TIMER: Byte = 32.toByte()

            // time
            const val SEND_SYNC_DEVICE_TIME: Byte = 28.toByte()
            const val QUERY_DEVICE_TIME: Byte = 27.toByte()
        }
    }
}
