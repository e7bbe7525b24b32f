package com.elmetor.libcommon.model.log

/**
 * Reply of scene/log/page; nothing reads its fields.
 */
class SoldafenHomeLogBean
