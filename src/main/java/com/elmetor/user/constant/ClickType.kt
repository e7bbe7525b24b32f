/*
 * Common marker type so account and permission click enums fit one List<ClickType>.
 */
package com.elmetor.user.constant

interface ClickType{
    enum class Account:ClickType{
        SET_PWD,
        USE_DESTROY
    }

    enum class Permissions:ClickType{
        BLE,
        ALBUM,
        CAMERA,
        MICROPHONE,
        DEMO
    }
}
