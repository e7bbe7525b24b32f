package com.elmetor.libcommon.model.mine

/**
 * Reply of user/findUserInfo; nothing reads its fields.
 */
class UserInfoBean
