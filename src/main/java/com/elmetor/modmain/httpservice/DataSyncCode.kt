/*
 * Holds status codes as compile-time string constants rather than numbers, so any check against
 * them must compare with strings such as "200", not the number 200.
 */
package com.elmetor.modmain.httpservice

object DataSyncCode {
    /**
     * code返回 200 正常 其他失败
     */
    const val SUCCESS_CODE = "200"
    const val SUCCESS_RESPCODE_CODE = "0"
    const val ERROR_RESPCODE_CODE = "90001"
    const val ERROR_CODE_FAIL_OSS_TOKEN = "404"
    const val ERROR_CODE_NO_ANY_INFO = "407"
    const val TOKEN_INVALID = "10011"

    // 账号不存在
    const val ERROR_NOT_EXIST_ACCOUNT = "11008"
    // 分享的参数问题
    const val ERROR_SHARE_DMX_PARAMS = "10001"
    // 分享 点亮失败
    const val ERROR_SHARE_DMX_FAIL = "15006"
}
