/*
 * Holds the request addresses the network layer uses, as compile-time string constants grouped
 * into nested interfaces by feature area. Each group keeps its values in a companion object, so
 * callers reach them through the outer name, as in HttpUrl.Device.GET_DEVICE_LIST. Because the
 * values are const, Kotlin inlines them into every caller, so a changed path only takes effect in
 * code compiled after the change. Most values are relative paths starting with a slash and need a
 * base address joined to them elsewhere.
 */
package com.elmetor.libnetwork.constant

/**
 * Serves only as a namespace: it declares no members of its own, and nothing needs to implement it
 * to read the constants.
 */
interface HttpUrl {

    /**
     * Every constant here is a complete address with scheme, host and port, unlike the relative
     * paths in the other groups. These values therefore do not depend on any base address.
     * DELETE_DEVICE also exists in Device with a different value, so the group name in a reference
     * decides which one is used.
     */
    interface SceneDate {
        companion object {
            const val  GET_ALL_SCENE_LIST_DATE ="http://test-api.example:8020/tabletComputer/scene/listScene"
            const val ADD_DEVICE ="http://test-api.example:8020/DeviceInfo/AddDeviceInfo"
            const val  DELETE_DEVICE ="http://test-api.example:8020/DeviceInfo/DeleteDeviceInfo"
            const val EDIT_DEVICE = "http://test-api.example:8020/DeviceInfo/EditDeviceInfo"
            const val GET_DEVICE = "http://test-api.example:8020/DeviceInfo/GetDeviceInfo"
        }
    }
    /**
     * Paths with a braced segment keep the braces as literal text, so the caller must replace the
     * segment with a real id before sending the request.
     */
    interface Scene {
        companion object {
            const val GET_SCENE_LIST = "/neewerprohome/app/scene/list"
            /**
             * For example, a scene id of 42 would turn this into a path ending in delete/42 once
             * the placeholder is replaced.
             */
            const val GET_SCENE_DEL = "/neewerprohome/app/scene/delete/{sceneId}"
            const val GET_SCENE_ACTION = "/neewerprohome/app/scene/trigger/{sceneId}"
            const val GET_SAVE_EDIT = "/neewerprohome/app/scene/save"
            const val GET_SCENE_DETAIL = "/neewerprohome/app/scene/get/{sceneId}"
            const val GET_SCENE_TOKEN = "/neewerprohome/app/user/upload/getStsToken"
        }
    }

    /**
     * This group is sorted by feature rather than by server prefix: besides device paths, it holds
     * firmware, timing and message paths.
     */
    interface Device {
        companion object {
            const val DEVICE_TURN_ON_OFF = "/neewerprohome/app/device/turnOn"
            const val UPDATE_DEVICE = "/neewerprohome/app/device/update"
            const val DELETE_DEVICE = "/neewerprohome/app/device/delete"
            const val GET_DEVICE_LIST = "/neewerprohome/app/device/getDevicesByGroupId"
            const val REGISTER_DEVICE = "/neewerprohome/app/device/register"
            const val ALL_DEVICE_PRODUCT_INFORMATION = "/neewerprohome/app/device/listDeviceEquipmentClassification"
            const val SCENE_DEVICE_SET_COLOR = "/neewerprohome/app/device/colorSetting"
            const val SET_DEVICE_BRIGHTNESS = "/neewerprohome/app/device/lightingSetting"
            const val GET_GROUP_LIST = "/neewerprohome/app/device/getAllDeviceGroups"
            const val GET_DEVICE_SCENE_EFFECTS = "/neewerprohome/app/device/sceneEffect/list"
            const val RUN_DEVICE_SCENE_EFFECT = "/neewerprohome/app/device/sceneEffect/execute"
            const val DEL_DIY = "/neewerprohome/app/device/diySetting/delete"
            const val EDIT_DIY = "/neewerprohome/app/device/diySetting/update"
            const val GET_DIY_LIST = "/neewerprohome/app/device/diySetting/list"
            const val PREVIEW_DIY = "/neewerprohome/app/device/diySetting/preview"
            const val ACTION_DIY = "/neewerprohome/app/device/diySetting/execute"
            const val CREATE_DIY = "/neewerprohome/app/device/diySetting/add"
            const val GET_FAVORITE_COLOR_BY_TYPE ="/neewerprohome/app/device/tclib/list"
            const val DEL_COLOR_BLOCK ="/neewerprohome/app/device/tclib/delete/{libId}"
            const val SAVE_OR_EDIT_COLOR_BLOCK ="/neewerprohome/app/device/tclib/save"
            const val GET_DEVICE_MODEL_LIST = "/neewerprohome/app/device/showDeviceInfo"
            /**
             * Firmware calls sit under a separate firmware prefix, though they are grouped here
             * with the device calls.
             */
            const val SINGLE_DEVICE_UPGRADE_FIRMWARE = "/neewerprohome/app/firmware/upgradeDeviceByDeviceId"
            const val GET_DEVICE_FIRMWARE_INFO ="/neewerprohome/app/firmware/getFirmwareVersion"
            const val GET_DEVICE_MQTT_PWS  ="/neewerprohome/app/device/access/get"

            /**
             * Device timers are served under the scene automation prefix, so changing that prefix
             * on the server affects these paths and the Automation group together.
             */
            const val GET_DEVICE_TIMER_LIST  ="/neewerprohome/app/scene/auto/device/timing/list"
            const val SAVE_OR_EDIT_DEVICE_TIMER= "/neewerprohome/app/scene/auto/device/timing/save"


            /**
             * The braced timingId must be replaced with the timer's id; the save path above takes
             * no placeholder.
             */
            const val DEL_DEVICE_TIMER ="/neewerprohome/app/scene/auto/device/timing/delete/{timingId}"
            /**
             * These three bluetooth paths are separate from REGISTER_DEVICE, UPDATE_DEVICE and
             * DELETE_DEVICE above, which use the plain device prefix.
             */
            const val ADD_SINGLE_DEVICE ="/neewerprohome/app/device/bluetooth/addDevice"
            const val UPDATE_SINGLE_DEVICE_NAME ="/neewerprohome/app/device/bluetooth/updateDeviceName"
            const val DELETE_SINGLE_DEVICE ="/neewerprohome/app/device/bluetooth/deleteDevice"
            const val GET_DEVICE_UPGRADE_INFO = "/neewerprohome/app/firmware/getUpgradeInfo"
            const val SEARCH_DEVICE_MODEL_LIST ="/neewerprohome/app/device/getEquipmentInfo"
            const val GET_DEVICE_INFO_LIST ="/neewerprohome/app/device/getDeviceInfoByIds"
            const val GET_UNREAD_MESSAGE_STATUS ="/neewerprohome/app/user/message/getUnreadMessageStatus"

        }

    }

    /**
     * Every path here shares the scene automation prefix with the device timer paths in Device.
     */
    interface Automation {
        companion object {
            const val  GET_AUTO_LIST ="/neewerprohome/app/scene/auto/list/get"
            /**
             * Has two placeholders that must be filled in this order: the automation id first,
             * then the enable value.
             */
            const val  POST_AUTO_START ="/neewerprohome/app/scene/auto/opera/{autoId}/{enable}"
            const val  POST_AUTO_DETAIL ="/neewerprohome/app/scene/auto/get/{autoId}"
            const val  POST_AUTO_DELETE ="/neewerprohome/app/scene/auto/delete/{autoId}"
            const val POST_AUTO_SAVE_EDIT ="/neewerprohome/app/scene/auto/save"
        }

    }

    /**
     * Covers account, member-management and firmware-update settings for the signed-in user.
     */
    interface Mine {
        companion object {
            const val  USER_VERIFY_CODE ="/neewerprohome/app/user/verifyVCode"
            const val  USER_FIND_USER_INFO ="/neewerprohome/app/user/findUserInfo"
            const val USER_APP_VERSION ="/neewerprohome/app/user/version/get"
            const val USER_SET_SEND_ADVICE ="/neewerprohome/app/user/feedback/add"
            const val USER_LOGIN_OUT ="/neewerprohome/app/user/logout"
            const val USER_LOGIN_SEND_INVITATION ="/neewerprohome/app/user/devicegroup/sendInvitation"
            const val GET_USER_INFO ="/neewerprohome/app/user/getUserInfo"
            const val UPDATE_USER_INFO ="/neewerprohome/app/user/updateUserInfo"
            const val GET_USER_LOGIN_LIST ="/neewerprohome/app/user/getLoginList"
            const val REMOVE_USER_LOGIN_RECORD ="/neewerprohome/app/user/removeLoginRecord"
            const val GET_USER_DEVICE_GROUP_MEMBER ="/neewerprohome/app/user/share/getDeviceGroupMember"
            const val GET_USER_DEVICE_GROUP_QUIT_GROUP ="/neewerprohome/app/user/devicegroup/quitDeviceGroup"
            const val MODIFY_USER_MEMBER_ROLE ="/neewerprohome/app/user/devicegroup/modifyMemberRole"
            const val MODIFY_USER_MEMBER_REMARK ="/neewerprohome/app/user/devicegroup/modifyRemark"
            const val REOVE_USER_MEMBER ="/neewerprohome/app/user/devicegroup/removeMember"
            const val USER_CANCELLATION ="/neewerprohome/app/user/accountCancellation"
            /**
             * These four firmware paths overlap in purpose with the ones in Device, but each
             * constant points to its own endpoint.
             */
            const val USER_GET_UPDATE_DEVICE_LIST ="/neewerprohome/app/firmware/getUpgradeList"
            const val USER_SET_AUTO_UPDATE_SET ="/neewerprohome/app/firmware/autoUpdateSetting"
            const val USER_GET_AUTO_UPDATE_SET ="/neewerprohome/app/firmware/getAutoUpdateInfo"
            const val USER_GET_UPDATE_DEVICES ="/neewerprohome/app/firmware/upgradeFirmware"
            const val USER_CANCELLATIONG_CONFIRMATION ="/neewerprohome/app/user/cancellationConfirmation"

        }

    }

    /**
     * Both log paths sit under the scene prefix, so they are grouped by server route rather than
     * by screen.
     */
    interface elmetorHomeLog {
        companion object {
            const val GET_ACTION_LOG = "/neewerprohome/app/scene/log/page"
            const val GET_LOG_DEL = "/neewerprohome/app/scene/log/delete"
        }
    }
    /**
     * Upgrade notices use the firmware prefix, while invitation and read-all calls use the user
     * prefixes.
     */
    interface Message {
        companion object {
        const val GET_DEVICE_UPGRADE_MESSAGE_LIST = "/neewerprohome/app/firmware/getUpgradeNotifications"
        const val DISPOSE_UPGRADE_READ = "/neewerprohome/app/firmware/updateNotificationStatus"
        const val GET_INVITE_MESSAGE_LIST = "/neewerprohome/app/user/message/getNotifications"
        /**
         * Uses the device-group prefix even though it is grouped with the messages that deliver
         * the invitation.
         */
        const val PROCESS_INVITE_MESSAGE = "/neewerprohome/app/user/devicegroup/processInvitation"
        const val DISPOSE_ALL_READ = "/neewerprohome/app/user/message/updateAllRead"
        }
    }
}
