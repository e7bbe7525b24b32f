package com.elmetor.libcommon.model.mine;

/**
 * One entry of user/getLoginList; nothing reads its fields.
 */
public class LoginDeviceBean {
}
