/*
 * Shows the installed app version and whether a newer version is cached from the server. initView
 * computes hasUpdate once, by comparing the cached versionCode with the installed version name.
 * The row labels, the update marker, the toast and the store launch all follow that one captured
 * value.
 */
package com.elmetor.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.elmetor.libcommon.elmetor.AppVersionTools
import com.elmetor.libcommon.elmetor.CustomUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.user.databinding.FragmentVersionBinding

/**
 * desc: 版本展示
 */
class FragmentVersion : BaseDataBindFragment<FragmentVersionBinding>(){


    /**
     * Loaded on first use in initView, and the array needs at least two entries because indices 0
     * and 1 are read.
     */
    private val res by lazy{
        resources.getStringArray(com.elmetor.libres.R.array.array_value_version)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This is null when no server info is cached, and it is passed to hasUpdate as it stands.
        val key = AppKV.getAppUpdateFromServerInfo()?.versionCode
        val hasUpdate = AppVersionTools.hasUpdate(key, AppHelper.getVerionName())



        // For example, an installed version name of 1.2.3 is shown as v1.2.3.
        binding.tvVersion.text = "v${AppHelper.getVerionName()}"
        binding.llFeature.run{
            tvName.text = res[0]
            tvRight.run{
                text = ""
                onClick {
                    if(hasUpdate){
                        // Re-reads the cached info on each tap, so the toast shows whatever update
                        // log is stored at that moment.
                        ToastUtils.showLong(AppKV.getAppUpdateFromServerInfo()?.updateLog)
                    }
                }
            }
        }
        binding.llRight.run{
            when (hasUpdate) {
                true -> {
                    tvMark.visibility = View.VISIBLE
                }
                else -> {
                    tvMark.visibility = View.GONE
                }
            }

            tvName.text = res[1]
            tvRight.run{
                setTextColor(if (hasUpdate) Color.WHITE else Color.WHITE)
                // Shows the server versionCode when an update exists, and otherwise the installed
                // version name.
                text = "v${if(hasUpdate)key else AppHelper.getVerionName()}"

                onClick {
                    if(hasUpdate){
                        // Region picks the launch path. Both paths pass the fragment's activity
                        // and do nothing unless hasUpdate was true when the view was built.
                        if(AppHelper.isChina()){
                            Log.e(TAG, "onUpdateClick: app更新 跳转到应用宝***" )
                            CustomUtils.launchApp(activity)
                        }else{
                            Log.e(TAG, "onUpdateClick: app更新 跳转到Google Play***" )
                            CustomUtils.launchAppToGooglePlay(activity)
                        }
                    }
                }
            }
        }


    }
}
