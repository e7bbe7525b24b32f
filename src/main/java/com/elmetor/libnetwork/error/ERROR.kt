/*
 * Error codes paired with messages, used to build ApiException whose errCode is the entry's code
 * as text. Codes come in bands: HTTP statuses, the 1000 range and -1001 for client-side failures,
 * 1 and 7, the 10000s for accounts and device groups, the 20000s for devices, the 30000s for
 * scenes, automations and timings, and the 60000s for MQTT data. Each message is a fixed literal
 * or comes from localizedString with the application context and the locale from
 * CustomLanguageUtils. Kotlin evaluates all these arguments once, when the enum class is first
 * initialized.
 */
package com.elmetor.libnetwork.error

import com.elmetor.libcommon.languageconfig.CustomLanguageUtils
import com.elmetor.libframework.ext.localizedString
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libres.R

/**
 * Every code in the shown entries is distinct, but many messages repeat, so only code identifies
 * the error. Passing an entry to ApiException stores its code as text, so
 * THE_ACCOUNT_ALREADY_EXISTS gives errCode "10001". Localized messages are resolved when any
 * constant is first touched, so AppHelper.application must be usable by then. Messages already
 * built keep that first locale after a later language change in the same process.
 */
enum class ERROR(
    val code: Int,
    val errMsg: String
) {

    /**
     * These codes equal standard HTTP status values, so a response status can be matched against
     * them by number.
     */
    UNAUTHORIZED(401, "当前请求需要用户验证"),

    FORBIDDEN(403, "资源不可用"),

    NOT_FOUND(404, "无法找到指定位置的资源"),

    REQUEST_TIMEOUT(408, "请求超时"),

    INTERNAL_SERVER_ERROR(500, "服务器错误"),

    BAD_GATEWAY(502, "非法应答"),

    SERVICE_UNAVAILABLE(503, "服务器未能应答"),

    /**
     * Shares its message text with SERVICE_UNAVAILABLE, so the two differ only by code.
     */
    GATEWAY_TIMEOUT(504, "服务器未能应答"),

    /**
     * From here to UNKNOW_HOST the codes lie outside the HTTP range and sit in the 1000 band,
     * except UNLOGIN.
     */
    UNKNOWN(1000, "未知错误"),

    PARSE_ERROR(1001, "解析错误"),

    /**
     * Unlike its neighbours, this message is a localized resource rather than a fixed literal, so
     * it follows the language chosen at first enum initialization.
     */
    NETWORD_ERROR(
        1002,
        localizedString(AppHelper.application, R.string.default_tip_network_faild,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Code 1003 carries a fixed English text, so it is not localized, unlike NETWORD_ERROR.
     */
    HTTP_ERROR(1003, "404 Not Found"),

    SSL_ERROR(1004, "证书出错"),

    /**
     * Code 1005 is skipped; the band goes from 1004 straight to 1006.
     */
    TIMEOUT_ERROR(1006, "连接超时"),

    /**
     * The only negative code, so range checks that assume positive values will not match it.
     */
    UNLOGIN(-1001, "未登录"),

    UNKNOW_HOST(1007, "未知Host"),

    /**
     * Codes 1 and 7 both resolve the generic operation-failed resource, the same one reused by
     * many later entries.
     */
    OPERATE_FAIL(
        1,
        localizedString(AppHelper.application, R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    FAILED_TO_UPDATE_DATABASE_INFORMATION(
        7,
        localizedString(AppHelper.application, R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Account and user errors start here and run without gaps from 10001 to 10033.
     */
    THE_ACCOUNT_ALREADY_EXISTS(
        10001,
        localizedString(
            AppHelper.application,
            R.string.service_error_tip_email_has_been_registered,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    ACCOUNT_REGISTRATION_FAILED(
        10002,
        localizedString(
            AppHelper.application,
            R.string.service_error_tip_register_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_VERIFICATION_CODE_FAILED_TO_BE_SENT(
        10003,
        localizedString(
            AppHelper.application, R.string.service_error_tip_send_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_EMAIL_ADDRESS_IS_INCORRECTLY_FORMATTED(
        10004,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_email_format_error,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_USER_DOES_NOT_EXIST(
        10005,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_user_does_not_exist,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_VERIFICATION_CODE_IS_INVALID(
        10006,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_verification_code_invalid,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Reuses the invalid-code resource, so an expired code and an invalid code show the same text
     * and differ only by 10006 versus 10007.
     */
    THE_VERIFICATION_CODE_HAS_EXPIRED(
        10007,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_verification_code_invalid,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_USERNAME_OR_PASSWORD_IS_INCORRECT(
        10008,
        localizedString(
            AppHelper.application, R.string.service_error_tip_account_or_password_incorrect,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Shares the resource of THE_USER_DOES_NOT_EXIST (10005), as does USER_INVITATION_NOT_EXIST
     * (10021).
     */
    THE_ACCOUNT_DOES_NOT_EXIST(
        10009,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_user_does_not_exist,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Entries written with "" carry no text of their own here; any message shown for them has to
     * come from elsewhere.
     */
    THE_TOKEN_COULD_NOT_BE_FOUND(10010, ""),

    /**
     * Fixed English literal, shown unchanged whatever language is set.
     */
    INVALID_ACCESS_TOKEN(10011, "Access token invalid!"),

    THE_TOKEN_IS_INVALID(10012, ""),

    THE_EMAIL_ACCOUNT_IS_EMPTY(
        10013,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_pls_enter_email,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    ILLEGAL_REFRESH_TOKENS(10014, ""),

    THE_REFRESH_TOKEN_EXPIRES(10015, ""),

    FAILED_TO_UPDATE_USER_INFORMATION(
        10016,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * From here on, entries in the 10000 band move from single-user errors to device groups,
     * invitations and notifications.
     */
    FAILED_TO_INITIATE_DEVICE_GROUP_SHARING(
        10017,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    INVALID_COLLECTION_OF_DEVICE_IDS(10018, ""),

    THE_RELATIONSHIP_BETWEEN_THE_USER_AND_THE_DEVICE_GROUP_DOES_NOT_EXIST(
        10019,
        ""
    ),

    UPDATE_INVITATION_STATUS_ERROR(
        10020,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_invite_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    USER_INVITATION_NOT_EXIST(
        10021,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_user_does_not_exist,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    USER_NOTIFICATION_NOT_EXIST(10022, ""),

    FAILED_TO_MODIFY_THE_DEVICE_GROUP_MEMBER_REMARK(
        10023,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_ROLE_HAS_NO_PERMISSION_TO_PERFORM_THIS_OPERATION(
        10024,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_no_device_operation_permission,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    MEMBER_PERMISSIONS_FAILED_TO_BE_SAVED(
        10025,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    FAILED_TO_MODIFY_THE_ROLE_OF_THE_USER_IN_THE_DEVICE_GROUP(
        10026,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    INVALID_MODIFICATION_NOTIFICATION_MESSAGE_STATUS(
        10027,
        ""
    ),

    FAILED_TO_RESET_USER_PASSWORD(
        10028,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Resource names of the form service_message_<code> appear from here on and match the entry's
     * own code, as with 10029, 10032, 20001, 20017 and 30002-30005.
     */
    VERIFICATION_CODES_CANNOT_BE_SENT_REPEATEDLY(
        10029,
        localizedString(
            AppHelper.application

            , R.string.service_message_10029,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    NOTIFICATIONTYPE_CANNOT_BE_NULL(10030, ""),

    UPDATE_THE_STATUS_OF_ALL_MESSAGES_TO_READ_ERROR(10031, ""),

    THE_USER_ALREADY_EXISTS_IN_THIS_DEVICE_GROUP(
        10032,
        localizedString(
            AppHelper.application

            , R.string.service_message_10032,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    AREA_CODE_ERROR(10033, ""),

    /**
     * Device errors begin here, running from 20001 to 20017 with no gaps.
     */
    DEVICE_NOT_FOUND_PLEASE_CONTACT_AFTER_SALES_SERVICE(
        20001,
        localizedString(
            AppHelper.application

            , R.string.service_message_20001,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_DEVICE_UPGRADE_LOG_DOES_NOT_EXIST(20002, ""),

    THE_DEVICE_UPGRADE_NOTIFICATION_DOES_NOT_EXIST(20003, ""),

    THE_DEVICE_AUTO_UPGRADE_SETTING_DOES_NOT_EXIST(20004, ""),

    BRIGHTNESS_MUST_BE_BETWEEN_1_AND_1000(20005, ""),

    SELECT_THE_DEVICE_UPDATED_RECORD_BY_DEVICEID_AND_UPGRADESTATUS_ERROR(
        20006,
        ""
    ),

    REPORT_FIRMWARE_VERSION_ERROR(20007, ""),

    DIY_NAME_CONFLICT(20008, ""),

    DIY_SETTINGS_NOT_FOUND(
        20009,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    REPORT_BOOT_UP_ERROR(20010, ""),

    /**
     * Reuses the 20001 resource, as does THE_DEVICE_CLASSIFICATION_INFORMATION_NOT_FOUND (20016),
     * so all three show the same text.
     */
    DEVICE_AUTH_NOT_FOUND(
        20011,
        localizedString(
            AppHelper.application

            , R.string.service_message_20001,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    DEVICE_DIY_SETTING_NOT_FOUND(20012, ""),

    CURRENT_USER_IS_NOT_THE_OWNER_OF_THIS_DEVICE(20013, ""),

    THE_DEVICE_IS_POWERED_OFF_THE_COMMAND_CANNOT_BE_EXECUTED(20014, ""),

    THE_DEVICE_IS_OFFLINE_THE_COMMAND_CANNOT_BE_EXECUTED(20015, ""),

    THE_DEVICE_CLASSIFICATION_INFORMATION_NOT_FOUND(
        20016,
        localizedString(
            AppHelper.application

            , R.string.service_message_20001,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    THE_DEVICE_HAS_BEEN_ADDED(
        20017,
        localizedString(
            AppHelper.application

            , R.string.service_message_20017,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Scene, automation and timing errors use the 30000 band, from 30001 to 30014 and then 30016.
     */
    EXISTS_SCENE_NOT_ALLOWED(30001, ""),

    ADD_SELF_AS_ACTION_ERROR(
        30002,
        localizedString(
            AppHelper.application

            , R.string.service_message_30002,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    SCENE_NOT_EXISTS(
        30003,
        localizedString(
            AppHelper.application

            , R.string.service_message_30003,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    SCENE_ACTION_NOT_EXISTS(
        30004,
        localizedString(
            AppHelper.application

            , R.string.service_message_30004,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    AUTO_CONFIG_NOT_EXISTS(
        30005,
        localizedString(
            AppHelper.application

            , R.string.service_message_30005,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Both automation-execution entries have no text here, while the job entries that follow use
     * the operation-failed resource.
     */
    AUTO_EXEC_ERROR(30006, ""),
    AUTO_EXEC_TIME_IS_OVER(30007, ""),

    AUTO_JOB_PUSH_ERROR(
        30008,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    AUTO_JOB_START_ERROR(
        30009,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    AUTO_JOB_STOP_ERROR(
        30010,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    AUTO_JOB_REMOVE_ERROR(
        30011,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * One of the few 30000-band entries whose resource is named after its own code, 30012.
     */
    DEVICE_TIMING_NOT_FOUND(
        30012,
        localizedString(
            AppHelper.application

            , R.string.service_message_30012,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Parameter errors for device timing carry no text here, unlike the timing not-found and
     * start-failure entries around them.
     */
    DEVICE_TIMING_PARAM_ERROR(30013, ""),

    DEVICE_TIMING_START_ERROR(
        30014,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Code 30015 is skipped; AUTO_TIME_HAS_OVER takes 30016 directly after
     * DEVICE_TIMING_START_ERROR at 30014.
     */
    AUTO_TIME_HAS_OVER(30016, ""),

    /**
     * MQTT data errors take the 60000 band, 60001 to 60004, and all four resolve the same
     * operation-failed resource.
     */
    MQTT_DATA_ANALYSIS_ERROR(
        60001,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    MQTT_DATA_VALIDATE_ERROR(
        60002,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    MQTT_DATA_SUBSCRIBE_NOY_FOUND(
        60003,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

    /**
     * Last constant; the trailing comma before the closing brace is allowed by Kotlin and needs no
     * semicolon because the enum declares no members.
     */
    MQTT_DATA_CONTROL_ERROR(
        60004,
        localizedString(
            AppHelper.application

            , R.string.service_error_tip_operation_failed,
            CustomLanguageUtils.getSetLanguageLocale()
        )
    ),

}
