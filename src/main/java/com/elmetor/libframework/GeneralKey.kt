/*
 * Collects compile-time string constants: one date-time pattern and the field names used as keys
 * in key-value data. Each entry is a const val in an object, so the compiler copies its value into
 * every place that uses it. A changed value therefore only takes effect in code that is recompiled
 * against it.
 */
package com.elmetor.libframework

object GeneralKey {

    /**
     * Pattern letters follow the usual date-format convention: HH is the 24-hour clock, so 3 PM
     * prints as 15, while MM is the month and mm is the minutes.
     */
    const val TIME_FORMATTER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Keys are matched as exact, case-sensitive strings, so each value must keep the spelling and
     * capitalisation it already has.
     */
    const val IS_VALID_KEY = "isValid"
    const val NEW_DEVICE_KEY = "newDevice"
    const val REQ_LIST_KEY = "reqList"
    /**
     * CODE here and CODE_LOWER_CASE_KEY_ at the end differ only in case, as do DATA_KEY and
     * DATA_LOWER_CASE_KEY, and MESSAGE_KEY and MESSAGE_LOWER_CASE_KEY, so each pair names two
     * distinct keys.
     */
    const val CODE_KEY = "CODE"
    const val GROUP_ID_KEY = "groupid"
    /**
     * This holds the same string as EFFECT_LIB_ID below, so either constant reads and writes the
     * same entry.
     */
    const val EFFECT_ID_KEY = "effctlibid"
    const val TOP_TIME_KEY = "topTime"
    const val FAV_TOP_KEY = "favTop"
    const val MAIN_NODE_KEY = "mainNode"
    const val EFFECT_TOP_KEY = "effectTop"
    const val SCENE_ID_KEY = "sceneId"
    const val SUB_DEVICE_STYLE_KEY = "subDeviceStyle"


    const val RESP_CODE_KEY = "respCode"
    const val DATA_KEY = "Data"
    const val PWD_KEY = "pwd"
    const val GROUP_TYPE = "groupType"
    const val ADD_TIME_KEY = "addtime"
    const val FROM_USER = "fromUser"
    const val EFFECT_LIB_ID = "effctlibid"
    const val DEV_ID_KEY = "devid"
    const val DEVICES_MAC_KEY = "devicesMac"

    const val GROUP_NAME_KEY = "groupName"
    const val MESSAGE_KEY = "Message"
    const val RESULT_ITEM_KEY = "resultItem"
    const val RESULT_STATUS_KEY = "resultStatus"
    const val DATA_LOWER_CASE_KEY = "data"
    const val RESULT_DATA_KEY = "resultData"
    const val MESSAGE_LOWER_CASE_KEY = "message"
    const val DEVICE_CODE_KEY = "deviceCode"
    const val DEVICE_STYLE_KEY = "deviceStyle"
    const val DEVICE_NICK_NAME_KEY = "deviceNickName"
    const val CONNECT_TYPE_KEY = "connectType"
    const val DEVICE_UUID_KEY = "deviceUuid"
    const val LOCAL_DATA_ID = "localDataId"
    const val TRACE_ID_KEY = "traceId"

    const val EFFECT_TYPE_KEY = "effectType"
    const val EFFECT_NAME_KEY = "effctlibName"
    const val EFFECT_STRING_KEY = "effectString"

    const val FAVORIITES_ID_KEY = "favoriteid"
    const val FAVORIITES_NAME_KEY = "favoritesName"
    const val FAVORIITES_TYPE_KEY = "favoritesType"
    const val FAVORIITES_STRING_KEY = "favoriteString"

    const val GROUP_LIST_KEY = "groupList"
    const val GROUP_KEY = "group"

    const val EFFECT_REQUEST_ITEM = "RequestEffctlibItem"

    const val EFFECT_DMX_TYPE = "dmxType"
    const val EFFECT_DMX_FIRST_FRAME_IMAGE = "firstFrameImage"
    const val ACCOUNT_NEW_PAS = "NewPwd"
    const val ACCOUNT_OLD_PAS = "OldPwd"
    const val ACCOUNT_ICON_KEY = "headicon"
    const val ACCOUNT_COUNTRY_ID_KEY = "countryId"
    const val ACCOUNT_BIR_KEY = "Birthday"
    const val ACCOUNT_NIACK_NAME_KEY = "nickName"
    const val ACCOUNT_JOB_ID_KEY = "jobId"
    const val ACCOUNT_GENDER_KEY = "Gender"
    const val EMAIL_NAME_KEY = "emailName"
    const val VERIFICATION_CODE_KEY = "VerificationCode"

    const val SCENES_KEY = "scenes"
    const val SCENE_NAME_KEY = "sceneName"
    const val SCENE_DEFAULT_SCENE_KEY = "defaultScene"
    const val SCENE_DEVICE_NUM_KEY = "deviceNum"
    const val SCENE_GROUP_NUM_KEY = "groupNum"

    const val SCENE_CREATE_TIME_KEY = "createTime"
    const val SCENE_UPDATE_TIME_KEY = "updateTime"
    const val CREATE_DATE_TIME_KEY = "createDateTime"
    /**
     * These constants hold only key names; the values filed under them are supplied at runtime and
     * are not part of this object.
     */
    const val OSS_TOKEN = "stsToken"
    const val OSS_END_POINT = "endpoint"
    const val OSS_ACCESS_KEY_ID = "accessKeyId"
    const val OSS_ACCESS_KEY_SECRET = "accessKeySecret"
    const val OSS_BUCKET_NAME = "bucketName"
    const val OSS_BUCKET_DOMAIN = "bucketDomain"
    const val OSS_EXPIRATION_TIME = "expirationTime"
    const val CODE_LOWER_CASE_KEY_ = "code"
}
