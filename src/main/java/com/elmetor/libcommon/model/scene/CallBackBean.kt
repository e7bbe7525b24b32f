package com.elmetor.libcommon.model.scene

/**
 * Reply of the scene delete/trigger and log delete calls; nothing reads its fields.
 */
class CallBackBean
