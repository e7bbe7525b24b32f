/*
 * Declares an ARouter IProvider contract with a Context-and-index navigation call and two sync
 * calls.
 */
package com.elmetor.libcommon.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider{
    fun toMain(context: Context, index : Int)

    fun toSyncData()

    fun toSyncDataNoNotify()
}
