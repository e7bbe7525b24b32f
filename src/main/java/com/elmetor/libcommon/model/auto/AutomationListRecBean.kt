package com.elmetor.libcommon.model.auto

/**
 * Reply of scene/auto/list/get.
 */
data class AutomationListRecBean(val list: List<AutomationBean>?)
