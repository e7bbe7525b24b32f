/*
 * Holds the string constants used as JSON keys and field names across the HTTP layer, plus one
 * date pattern. Each value must match the name the server or stored data uses exactly, including
 * case. Renaming a constant is harmless, but changing its string changes what is sent or read.
 */
package soldafen.nginx.annularlight.httpservice

object GeneralKey {

    //账号 Key
    const val EMAIL_NAME_KEY = "emailName"
    const val PWD_KEY = "pwd"
    const val VERIFICATION_CODE_KEY = "VerificationCode"
    const val ACCOUNT_NEW_PAS = "NewPwd"
    const val ACCOUNT_OLD_PAS = "OldPwd"

    //Response Key
    const val RESULT_STATUS_KEY = "resultStatus"
    const val RESULT_ITEM_KEY = "resultItem"
    const val RESULT_DATA_KEY = "resultData"
    const val RESP_CODE_KEY = "respCode"
    /**
     * Keys are case-sensitive: Message starts with a capital while respCode and the others start
     * lowercase, so lookups must use each string exactly as written.
     */
    const val MESSAGE_KEY = "Message"

    //通用数据请求
    const val GROUP_LIST_KEY = "groupList"
    const val GROUP_KEY = "group"
    const val DEVICES_MAC_KEY = "devicesMac"
    const val GROUP_ID_KEY = "groupid"
    const val DEV_ID_KEY = "devid"

    //上传效果及收藏
    const val EFFECT_NAME_KEY = "effctlibName"
    const val EFFECT_TYPE_KEY = "effectType"
    const val EFFECT_STRING_KEY = "effectString"
    const val EFFECT_ID_KEY = "effctlibid"
    const val EFFECT_DMX_TYPE = "dmxType"
    const val EFFECT_DMX_FIRST_FRAME_IMAGE = "firstFrameImage"
    const val EFFECT_REQUEST_ITEM = "RequestEffctlibItem"
    /**
     * Holds the same string as EFFECT_ID_KEY, so both constants address the same field.
     */
    const val EFFECT_LIB_ID = "effctlibid"
    const val LOCAL_DATA_ID = "localDataId"

    const val FAVORIITES_NAME_KEY = "favoritesName"
    const val FAVORIITES_TYPE_KEY = "favoritesType"
    const val FAVORIITES_STRING_KEY = "favoriteString"
    const val FAVORIITES_ID_KEY = "favoriteid"
    const val CODE_KEY = "CODE"

    //3d Key
    const val MAIN_NODE_KEY = "mainNode"

    //第三方 key
    const val FROM_USER = "fromUser"
    const val GROUP_TYPE = "groupType"

    //本地 Key
    const val EFFECT_TOP_KEY = "effectTop"
    const val FAV_TOP_KEY = "favTop"
    const val TOP_TIME_KEY = "topTime"

    //用户信息key
    const val ACCOUNT_NIACK_NAME_KEY = "nickName"
    const val ACCOUNT_COUNTRY_ID_KEY = "countryId"
    const val ACCOUNT_JOB_ID_KEY = "jobId"
    const val ACCOUNT_BIR_KEY = "Birthday"
    const val ACCOUNT_GENDER_KEY = "Gender"
    const val ACCOUNT_ICON_KEY = "headicon"


    //OSS
    const val OSS_ACCESS_KEY_ID = "accessKeyId"
    const val OSS_ACCESS_KEY_SECRET = "accessKeySecret"
    const val OSS_TOKEN = "stsToken"
    const val OSS_BUCKET_NAME = "bucketName"
    const val OSS_END_POINT = "endpoint"
    const val OSS_BUCKET_DOMAIN = "bucketDomain"
    const val OSS_EXPIRATION_TIME = "expirationTime"

    /**
     * 设备类型
     */
    const val DEVICE_STYLE_KEY = "deviceStyle"

    /**
     * 子设备类型
     */
    const val SUB_DEVICE_STYLE_KEY = "subDeviceStyle"

    /**
     * 设备名称
     */
    const val DEVICE_NICK_NAME_KEY = "deviceNickName"

    /**
     * 设备唯一编码
     */
    const val DEVICE_UUID_KEY = "deviceUuid"

    /**
     * 连接类型
     */
    const val CONNECT_TYPE_KEY = "connectType"


    /**
     * 设备编码
     */
    const val DEVICE_CODE_KEY = "deviceCode"

    /**
     * 设置设备
     */
    const val NEW_DEVICE_KEY = "newDevice"


    /**
     * 场景参数
     */
    const val SCENES_KEY = "scenes"
    const val SCENE_ID_KEY = "sceneId"
    const val SCENE_NAME_KEY = "sceneName"
    const val SCENE_DEFAULT_SCENE_KEY = "defaultScene"
    const val SCENE_DEVICE_NUM_KEY = "deviceNum"
    const val SCENE_GROUP_NUM_KEY = "groupNum"
    const val SCENE_CREATE_TIME_KEY = "createTime"
    const val SCENE_UPDATE_TIME_KEY = "updateTime"

    /**
     * 具体请求数据
     */
    const val CREATE_DATE_TIME_KEY = "CreateDateTime"
    const val DATA_KEY = "Data"
    const val ADD_TIME_KEY = "addtime"
    const val IS_VALID_KEY = "isValid"

    /**
     * 时间格式化类型
     */
    const val TIME_FORMATTER_PATTERN = "yyyy-MM-dd HH:mm:ss"

}
