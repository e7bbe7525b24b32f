package com.elmetor.libnetwork.response

/**
 * The findUserInfo reply as MineApi.findUserById reads it; nothing reads its fields.
 */
class BaseResponseBean
