/*
 * Lets the user pick one of nine fixed light effects (three scenes: party, flash and police car,
 * each with modes A, B and C) plus a 0–100 brightness, and sends each choice to the chosen device
 * or group. initView first resolves the target and its stored scene, then restores the radio
 * buttons and slider from that scene, and only after that attaches listeners, so restoring sends
 * nothing; it ends with one send of the current selection. Each user change goes to assemblyData,
 * which builds a SceneJson, keeps it in the view model and launches the send. A bus event saves
 * the last built scene as a user favourite.
 */
package com.elmetor.control.controlpage.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.elmetor.control.R
import com.elmetor.control.bean.scene.SceneOld1Model
import com.elmetor.control.bean.scene.SceneOld2Model
import com.elmetor.control.bean.scene.SceneOld3Model
import com.elmetor.control.bean.scene.SceneOld4Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.bean.scene.SceneOld6Model
import com.elmetor.control.bean.scene.SceneOld7Model
import com.elmetor.control.bean.scene.SceneOld8Model
import com.elmetor.control.bean.scene.SceneOld9Model
import com.elmetor.control.controlpage.viewmodel.EffectSystemViewModel
import com.elmetor.control.databinding.FragmentSystemOldEffertBinding
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.provider.MainServiceProvider
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.util.DrawableSelectorUtil
import com.elmetor.libcommon.view.proview.VerticalSeekBar
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmFragment
import com.elmetor.libframework.bus.FlowBus
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OldEffectSystemFragment :
    BaseMvvmFragment<FragmentSystemOldEffertBinding, EffectSystemViewModel>() {
    /**
     * Coroutine of the latest send. assemblyData cancels it before launching the next, so an older
     * send that has not finished is dropped in favour of the newer one.
     */
    private var mjob: Job? = null
    /**
     * Current brightness, 0–100, starting at 50. It is restored from the stored scene and reset to
     * 50 on any scene or mode change. Drag progress is compared against it so that a repeated
     * identical value is not resent.
     */
    private val INT_NUM = AtomicInteger(50)
    /**
     * True only when the target's DeviceConfigInfo exists with fanModeType > 0. saveEffect uses it
     * to decide whether to store the current fan mode or 0.
     */
    private var isSupportFanMode = false
    /**
     * Wall-clock time at which the latest send coroutine started; the drag throttle measures from
     * this value.
     */
    private val lastCommandTime = AtomicLong(0)

    /**
     * Order matters here: the saved state is restored before any listener is attached, so checking
     * radio buttons and setting the slider below sends nothing. The single send at the end then
     * pushes the restored state to the target.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViewAndData()
        initEffectData()
        // Each scene button gets a drawable pair that swaps between the selected and normal icon
        // as its checked state changes.
        val listParty = DrawableSelectorUtil.createDrawableChecked(
            requireContext(),
            com.elmetor.libres.R.drawable.icon_scene_party_sel,
            com.elmetor.libres.R.drawable.icon_scene_party_nor
        )
        val listFlash = DrawableSelectorUtil.createDrawableChecked(
            requireContext(),
            com.elmetor.libres.R.drawable.icon_scene_flash_sel,
            com.elmetor.libres.R.drawable.icon_scene_flash_nor
        )
        val listPoliceCar = DrawableSelectorUtil.createDrawableChecked(
            requireContext(),
            com.elmetor.libres.R.drawable.icon_scene_policecar_sel,
            com.elmetor.libres.R.drawable.icon_scene_policecar_nor
        )
        mBinding?.rbSceneFlash?.setBackground(listFlash)
        mBinding?.rbSceneParty?.setBackground(listParty)
        mBinding?.rbScenePoliceCar?.setBackground(listPoliceCar)
        mBinding?.seekbarInt?.setOnSeekBarChangeListener(object :
            VerticalSeekBar.OnVerticalSeekbarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The label follows every change, including the programmatic resets to 50, which
                // arrive with fromUser false and therefore send nothing.
                mBinding?.tvIntNum?.text = "$progress%"
                if (fromUser) {
                    // Skips events whose value equals the last recorded brightness, e.g. a drag
                    // that stays on 42.
                    if (INT_NUM.get() != progress) {
                        INT_NUM.set(seekBar?.progress ?: 0)
                        // Example: if a send started at t=1000 ms, an event at 1030 is skipped and
                        // one at 1060 is sent. A skipped value is still kept in INT_NUM, and
                        // releasing the bar sends it.
                        val currentTime = System.currentTimeMillis()
                        // send at most one command per 50 ms while dragging
                        if (currentTime - lastCommandTime.get() > 50L) {
                            val rbSceneID = mBinding?.rgScene?.checkedRadioButtonId
                            val rbEffectModeID = mBinding?.rgEffectMode?.checkedRadioButtonId
                            assemblyData(rbSceneID, rbEffectModeID, progress)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Releasing the bar sends the final position, which a throttled drag may have skipped.
            // It is sent however recently the last send started.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                INT_NUM.set(seekBar?.progress ?: 0)
                val rbSceneID = mBinding?.rgScene?.checkedRadioButtonId
                val rbEffectModeID = mBinding?.rgEffectMode?.checkedRadioButtonId
                assemblyData(rbSceneID, rbEffectModeID, INT_NUM.get())
            }
        })
        // Switching scene resets brightness to 50 before sending, so the new effect starts at 50%
        // instead of carrying over the old value.
        mBinding?.rgScene?.setOnCheckedChangeListener { _, checkedId ->
            mBinding?.seekbarInt?.progress = 50
            mBinding?.tvIntNum?.text = "50%"
            INT_NUM.set(50)
            val rbEffectModeID = mBinding?.rgEffectMode?.checkedRadioButtonId
            changeSceneBg(checkedId, rbEffectModeID)
            assemblyData(checkedId, rbEffectModeID, INT_NUM.get())
        }
        // Same as a scene switch, except that the scene is read from its group and the mode comes
        // from the event.
        mBinding?.rgEffectMode?.setOnCheckedChangeListener { _, checkedId ->
            mBinding?.seekbarInt?.progress = 50
            mBinding?.tvIntNum?.text = "50%"
            INT_NUM.set(50)
            val rbScenesID = mBinding?.rgScene?.checkedRadioButtonId
            changeSceneBg(rbScenesID, checkedId)
            val rbSceneID = mBinding?.rgScene?.checkedRadioButtonId
            assemblyData(rbSceneID, checkedId, INT_NUM.get())
        }
        mBinding?.seekbarInt?.max = 100
        // Initial send of the restored selection. If either group has nothing checked,
        // assemblyData still sends a SceneJson that holds no model.
        val rbSceneID = mBinding?.rgScene?.checkedRadioButtonId
        val rbEffectModeID = mBinding?.rgEffectMode?.checkedRadioButtonId
        assemblyData(rbSceneID, rbEffectModeID, INT_NUM.get())
    }

    /**
     * Chooses the target from AppKV.currentControlModel: a single device, or a group when a group
     * id is set and the device mac is empty. Any other combination leaves the view model's target
     * fields as they were. The target's stored scene string, when non-empty, is parsed into
     * mViewModel.sceneJson.
     */
    private fun initViewAndData() {
        // 对view的一些变量进行初始化
        // 是不是设备控制页面
        if (AppKV.currentControlModel == "control_device") {
            val currentDevice = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
            if (currentDevice != null) {
                if (currentDevice.getScene() != null && currentDevice.getScene().isNotEmpty()) {
                    mViewModel.sceneJson = GsonUtils.fromJson(
                        currentDevice.getScene(),
                        SceneJson::class.java
                    )
                }
            }
            mViewModel.currentDevice = currentDevice
            mViewModel.isGroup = false
        } else if (AppKV.currentControlModel == "control_group") {
            // A group id of -1 together with a device mac means one device opened from the group
            // page.
            if (AppKV.currentGroupId == -1 && !StringUtils.isEmpty(AppKV.currentGroupDeviceMac)) {
                val currentDevice =
                    DBDeviceData.getDeviceByMac(AppKV.currentGroupDeviceMac)
                if (currentDevice != null) {
                    if (currentDevice.scene != null && currentDevice.scene.isNotEmpty()) {
                        mViewModel.sceneJson = GsonUtils.fromJson(
                            currentDevice.scene,
                            SceneJson::class.java
                        )
                    }
                }
                mViewModel.currentDevice = currentDevice
                mViewModel.isGroup = false
            } else if (AppKV.currentGroupId > -1 && StringUtils.isEmpty(AppKV.currentGroupDeviceMac)) {
                val currentGroup = DBDeviceData.getGroupByGroupId(
                    AppKV.currentGroupId
                )
                if (currentGroup != null) {
                    if (currentGroup.scene != null && currentGroup.scene.isNotEmpty()) {
                        mViewModel.sceneJson = GsonUtils.fromJson(
                            currentGroup.scene,
                            SceneJson::class.java
                        )
                    }
                }
                mViewModel.currentGroup = currentGroup
                mViewModel.isGroup = true
            }
        } else if (AppKV.currentControlModel == "control_map") {
            // Map mode uses its own pair of keys under the same rule: a group id with no mac means
            // a group, and a mac with id -1 means a device.
            if (StringUtils.isEmpty(AppKV.currentMapDeviceMac) && AppKV.currentMapGroupId > -1) {
                val currentGroup = DBDeviceData.getGroupByGroupId(AppKV.currentMapGroupId)
                if (currentGroup != null) {
                    if (currentGroup.scene != null && currentGroup.scene.isNotEmpty()) {
                        mViewModel.sceneJson = GsonUtils.fromJson(
                            currentGroup.scene,
                            SceneJson::class.java
                        )
                    }
                }
                mViewModel.currentGroup = currentGroup
                mViewModel.isGroup = true
            } else if (!StringUtils.isEmpty(AppKV.currentMapDeviceMac) && AppKV.currentMapGroupId == -1) {
                val currentDevice =
                    DBDeviceData.getDeviceByMac(AppKV.currentMapDeviceMac)
                if (currentDevice != null) {
                    if (currentDevice.scene != null && currentDevice.scene.isNotEmpty()) {
                        mViewModel.sceneJson = GsonUtils.fromJson(
                            currentDevice.scene,
                            SceneJson::class.java
                        )
                    }
                }
                mViewModel.currentDevice = currentDevice
                mViewModel.isGroup = false
            }
        }
        // 这里判断是不是支持分体灯的模式
        if (mViewModel.isGroup) {
            if (AppKV.currentGroupDeviceMac.isEmpty()) {
                isSupportFanMode = false
            } else {
                val deviceConfigInfo: DeviceConfigInfo? =
                    DeviceConfigInfoUtil.getConfig(AppKV.currentGroupDeviceMac)
                isSupportFanMode = deviceConfigInfo != null && deviceConfigInfo.fanModeType > 0
            }
        } else {
            // For a single device, the mac comes from the same AppKV key that selected the device
            // above.
            val deviceMac = when (AppKV.currentControlModel) {
                "control_group" -> AppKV.currentGroupDeviceMac
                "control_map" -> AppKV.currentMapDeviceMac
                else -> AppKV.currentDeviceMac
            }
            val deviceConfigInfo: DeviceConfigInfo? =
                DeviceConfigInfoUtil.getConfig(deviceMac)
            isSupportFanMode = deviceConfigInfo != null && deviceConfigInfo.fanModeType > 0
        }
        // Parsed last, so a non-empty strJson replaces whatever scene the database lookup
        // produced.
        if (strJson != null && "" != strJson) {
            mViewModel.sceneJson = GsonUtils.fromJson(
                strJson,
                SceneJson::class.java
            )
        }
    }

    /**
     * Maps sceneIdx back to the radio buttons and brightness: 0–2 are police car A/B/C, 3–5 party
     * A/B/C and 6–8 flash A/B/C, the inverse of assemblyData. Brightness falls back to 50 when the
     * matching model is absent. Any other index checks nothing and keeps INT_NUM unchanged.
     */
    private fun initEffectData() {
        when (mViewModel.sceneJson.sceneIdx) {
            0 -> {
                binding.rbScenePoliceCar.isChecked = true
                binding.rbEffectModeA.isChecked = true
                INT_NUM.set(mViewModel.sceneJson.sceneOld1Model?.brightness ?: 50)
            }
            1 -> {
                binding.rbScenePoliceCar.isChecked = true
                binding.rbEffectModeB.isChecked = true
                changeSceneBg(R.id.rb_scene_police_car, R.id.rb_effect_mode_b)
                INT_NUM.set(mViewModel.sceneJson.sceneOld2Model?.brightness ?: 50)
            }
            2 -> {
                binding.rbScenePoliceCar.isChecked = true
                binding.rbEffectModeC.isChecked = true
                changeSceneBg(R.id.rb_scene_police_car, R.id.rb_effect_mode_c)
                INT_NUM.set(mViewModel.sceneJson.sceneOld3Model?.brightness ?: 50)
            }
            3 -> {
                binding.rbSceneParty.isChecked = true
                binding.rbEffectModeA.isChecked = true
                changeSceneBg(R.id.rb_scene_party, R.id.rb_effect_mode_a)
                INT_NUM.set(mViewModel.sceneJson.sceneOld4Model?.brightness ?: 50)
            }
            4 -> {
                binding.rbSceneParty.isChecked = true
                binding.rbEffectModeB.isChecked = true
                changeSceneBg(R.id.rb_scene_party, R.id.rb_effect_mode_b)
                INT_NUM.set(mViewModel.sceneJson.sceneOld5Model?.brightness ?: 50)
            }
            5 -> {
                binding.rbSceneParty.isChecked = true
                binding.rbEffectModeC.isChecked = true
                changeSceneBg(R.id.rb_scene_party, R.id.rb_effect_mode_c)
                INT_NUM.set(mViewModel.sceneJson.sceneOld6Model?.brightness ?: 50)
            }
            6 -> {
                binding.rbSceneFlash.isChecked = true
                binding.rbEffectModeA.isChecked = true
                changeSceneBg(R.id.rb_scene_flash, R.id.rb_effect_mode_a)
                INT_NUM.set(mViewModel.sceneJson.sceneOld7Model?.brightness ?: 50)
            }
            7 -> {
                binding.rbSceneFlash.isChecked = true
                binding.rbEffectModeB.isChecked = true
                changeSceneBg(R.id.rb_scene_flash, R.id.rb_effect_mode_b)
                INT_NUM.set(mViewModel.sceneJson.sceneOld8Model?.brightness ?: 50)
            }
            8 -> {
                binding.rbSceneFlash.isChecked = true
                binding.rbEffectModeC.isChecked = true
                changeSceneBg(R.id.rb_scene_flash, R.id.rb_effect_mode_c)
                INT_NUM.set(mViewModel.sceneJson.sceneOld9Model?.brightness ?: 50)
            }
            else -> {}
        }
        // The slider and label show the restored value, e.g. 75 when the stored sceneOld5Model
        // brightness is 75.
        mBinding?.seekbarInt?.progress = INT_NUM.get()
        mBinding?.tvIntNum?.text = INT_NUM.get().toString() + "%"
    }

    /**
     * Each post on this bus key saves the current scene as a favourite; the registration is made
     * with this fragment as its owner.
     */
    override fun initData() {
        super.initData()
        FlowBus.with<Any>("bus_elmetor_save_effect_effect_system")
            .register(this) {
                saveEffect()
            }
    }

    /**
     * Enlarges the chosen scene button to 1.1× over 100 ms and returns the other two to 1.0×, then
     * shows the background for the scene and mode pair. An unknown scene or mode gives resource 0,
     * which leaves the ImageView with no image.
     */
    private fun changeSceneBg(rbScenesID: Int?, rbEffectModeID: Int?) {
        val bgResID: Int
        when (rbScenesID) {
            R.id.rb_scene_party -> {
                mBinding?.rbSceneParty?.animate()?.scaleX(1.1f)?.scaleY(1.1f)?.setDuration(100)
                    ?.start()
                mBinding?.rbSceneFlash?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                mBinding?.rbScenePoliceCar?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                bgResID = when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> com.elmetor.libres.R.mipmap.bg_scene_party_a
                    R.id.rb_effect_mode_b -> com.elmetor.libres.R.mipmap.bg_scene_party_b
                    R.id.rb_effect_mode_c -> com.elmetor.libres.R.mipmap.bg_scene_party_c
                    else -> 0
                }
            }
            R.id.rb_scene_flash -> {
                mBinding?.rbSceneFlash?.animate()?.scaleX(1.1f)?.scaleY(1.1f)?.setDuration(100)
                    ?.start()
                mBinding?.rbSceneParty?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                mBinding?.rbScenePoliceCar?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                bgResID = when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> com.elmetor.libres.R.mipmap.bg_scene_flash_a
                    R.id.rb_effect_mode_b -> com.elmetor.libres.R.mipmap.bg_scene_flash_b
                    R.id.rb_effect_mode_c -> com.elmetor.libres.R.mipmap.bg_scene_flash_c
                    else -> 0
                }
            }
            R.id.rb_scene_police_car -> {
                mBinding?.rbScenePoliceCar?.animate()?.scaleX(1.1f)?.scaleY(1.1f)?.setDuration(100)
                    ?.start()
                mBinding?.rbSceneParty?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                mBinding?.rbSceneFlash?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.start()
                bgResID = when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> com.elmetor.libres.R.mipmap.bg_scene_police_car_a
                    R.id.rb_effect_mode_b -> com.elmetor.libres.R.mipmap.bg_scene_police_car_b
                    R.id.rb_effect_mode_c -> com.elmetor.libres.R.mipmap.bg_scene_police_car_c
                    else -> 0
                }
            }
            else -> bgResID = 0
        }
        mBinding?.ivSceneBg?.setImageResource(bgResID)
    }

    /**
     * Builds a fresh SceneJson that holds only the model for the chosen pair, with sceneIdx = 3 ×
     * scene row + mode column (police car 0, party 1, flash 2; A 0, B 1, C 2). Example: party with
     * mode B at 70 gives sceneIdx 4 and sceneOld5Model.brightness 70. If either id matches
     * nothing, no model or index is set, but the object is still converted and sent.
     */
    private fun assemblyData(rbScenesID: Int?, rbEffectModeID: Int?, progress: Int) {
        var sceneJson: SceneJson = SceneJson()
        sceneJson.sceneSpecialType = 0
        when (rbScenesID) {
            R.id.rb_scene_police_car -> {
                when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> {
                        sceneJson.sceneOld1Model = SceneOld1Model()
                        sceneJson.sceneIdx = 0
                        sceneJson.sceneOld1Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_b -> {
                        sceneJson.sceneOld2Model = SceneOld2Model()
                        sceneJson.sceneIdx = 1
                        sceneJson.sceneOld2Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_c -> {
                        sceneJson.sceneOld3Model = SceneOld3Model()
                        sceneJson.sceneIdx = 2
                        sceneJson.sceneOld3Model?.brightness = progress
                    }
                }
            }
            R.id.rb_scene_party -> {
                when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> {
                        sceneJson.sceneOld4Model = SceneOld4Model()
                        sceneJson.sceneIdx = 3
                        sceneJson.sceneOld4Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_b -> {
                        sceneJson.sceneOld5Model = SceneOld5Model()
                        sceneJson.sceneIdx = 4
                        sceneJson.sceneOld5Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_c -> {
                        sceneJson.sceneOld6Model = SceneOld6Model()
                        sceneJson.sceneIdx = 5
                        sceneJson.sceneOld6Model?.brightness = progress
                    }
                }
            }
            R.id.rb_scene_flash -> {
                when (rbEffectModeID) {
                    R.id.rb_effect_mode_a -> {
                        sceneJson.sceneOld7Model = SceneOld7Model()
                        sceneJson.sceneIdx = 6
                        sceneJson.sceneOld7Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_b -> {
                        sceneJson.sceneOld8Model = SceneOld8Model()
                        sceneJson.sceneIdx = 7
                        sceneJson.sceneOld8Model?.brightness = progress
                    }
                    R.id.rb_effect_mode_c -> {
                        sceneJson.sceneOld9Model = SceneOld9Model()
                        sceneJson.sceneIdx = 8
                        sceneJson.sceneOld9Model?.brightness = progress
                    }
                }
            }
        }
        // These flags are the same for every scene built here, whichever branch ran.
        sceneJson.supportGM = false
        sceneJson.sceneSpecialType = 1

        // The payload is derived before the coroutine starts. sceneJson is stored in the view
        // model so that a later saveEffect saves the scene that was last built.
        val data: IntArray = mViewModel.oldSceneTypeData(sceneJson)
        mViewModel.sceneJson = sceneJson
        // Cancelling first means that a quick series of changes leaves only the newest send
        // running if an earlier one has not finished.
        mjob?.cancel()
        mjob = lifecycleScope.launch {
            // The throttle clock is stamped when the send starts, not when assemblyData is called.
            lastCommandTime.set(System.currentTimeMillis())
            mViewModel.saveLastSentData()
            mViewModel.sendData(data)
        }
    }

    /**
     * Stores the last built scene as a user effect of type 3. Fan mode is recorded only for
     * targets that support it and is 0 otherwise, and the demo flag is copied into both the scene
     * and the record. The scene is serialised after those two fields are set, so both are part of
     * effectString.
     */
    private fun saveEffect() {
        mViewModel.sceneJson.fanMode = if(isSupportFanMode) AppKV.currentFanMode.get() else 0
        mViewModel.sceneJson.isFromDemo = AppKV.isDemoMode
        val userLightEffect = UserLightEffect()
        // The effect name comes from getEffectUsefulName with the prefix FX.
        userLightEffect.effectName = DBDeviceData.getEffectUsefulName("FX")
        userLightEffect.effectType = 3
        userLightEffect.userEmail = UserKV.getUserEmail()
        userLightEffect.addTime = System.currentTimeMillis()
        userLightEffect.effectString = GsonUtils.toJson(mViewModel.sceneJson)
        userLightEffect.isFromDemo = AppKV.isDemoMode
        val save = userLightEffect.save()
        // Sync is requested whatever the save result, which is only logged.
        MainServiceProvider.toSyncDataNoNotify()
        LogUtils.e("saveEffect: FX--光效收藏--》$save----${userLightEffect.effectString}")
    }
}
