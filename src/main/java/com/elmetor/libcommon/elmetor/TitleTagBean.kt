package com.elmetor.libcommon.elmetor

/**
 * One tab of the control page bar: its label and the tag that names the page it opens.
 */
data class TitleTagBean(val title: String, val tag: String)
