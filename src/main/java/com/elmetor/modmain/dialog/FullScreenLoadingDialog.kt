package com.elmetor.modmain.dialog

/**
 * 全屏加载框：与主控加载框是同一个对话框
 */
typealias FullScreenLoadingDialog = FullScreenLoadingMasterDialog
