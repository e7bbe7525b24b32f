/*
 * Holds the user-account endpoint paths, each TABLET_COMPUTER plus "/user/" and an action; for
 * example, LOGIN_PWD is "tabletComputer/user/loginByPassword". They are compile-time constants so
 * they can be annotation arguments. With no leading slash, they resolve under the base URL's path.
 */
package com.elmetor.libnetwork.constant

class DomainUser {
    companion object {
        /**
         * MODE is private, so callers see only the finished paths, and changing it moves every
         * user endpoint at once.
         */
        private const val MODE = "$TABLET_COMPUTER/user"

        // 1 查询职业
        const val GET_JOB = "$MODE/listJob"

        // 2 查询国籍
        const val GET_COUNTRY = "$MODE/listCountry"

        // 3 修改职业
        const val UPDATE_JOB = "$MODE/updateJob"

        // 4 修改性别
        const val UPDATE_GENDER = "$MODE/updateGender"

        // 5 修改国籍
        const val UPDATE_COUNTRY = "$MODE/updateCountry"

        // 6 修改头像
        const val UPDATE_AVATAR = "$MODE/updateAvatar"

        // 7 查询用户信息
        const val GET_USER = "$MODE/getUserInfo"

        // 8 重置密码
        const val RESET_PWD = "$MODE/resetPassword"

        // 9 退出登录
        const val SIGN_OUT = "$MODE/signOut"

        // 13 修改nick name
        const val UPDATE_NICK = "$MODE/updateNickName"

        // 反馈意见
        const val FEED_BACK = "$MODE/saveFeedBack"

        // 注销账号
        const val LOG_OFF = "$MODE/logOff"

        // 注销账户确定
        const val CHECK_CODE = "$MODE/logOffConfirmation"

        // 获取验证码
        const val GET_CODE = "$MODE/getVerificationCode"

        // 验证码登录
        const val LOGIN_CODE = "$MODE/loginByCode"

        // 密码登录
        const val LOGIN_PWD = "$MODE/loginByPassword"

        //验证验证码
        const val VALID_CODE="$MODE/validCode"
    }
}
