/*
 * Drives a music-reactive lighting screen: it finds the device or group currently under control,
 * builds a colour-to-frequency mapping bean from the view model's saved JSON, draws a preview
 * strip of that mapping, and starts or stops playback through the view model. initData fixes the
 * order: view-model init, device or group lookup, JSON load, mapping build, LiveData observers,
 * click handlers, then BPM setup and tagging the target's mode. The BPM index mBpmProgress is
 * shared by the seek bar, the plus and minus buttons and the JSON's beatPerMinute field. Playback
 * state lives in isPlaying and changes only through onMusicFxPlayClick, which pausing the fragment
 * also calls.
 */
package com.elmetor.control.controlpage.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Range
import android.view.View
import android.widget.SeekBar

import com.blankj.utilcode.util.StringUtils
import com.elmetor.control.controlpage.contorlunit.MusicFxMapBean
import com.elmetor.control.controlpage.contorlunit.OnMusicFxListener
import com.elmetor.control.controlpage.dialog.MusicfxColorMapDialog
import com.elmetor.control.controlpage.viewmodel.MusicFXControlViewModel
import com.elmetor.control.databinding.FragmentMusicfxControlBinding
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.dialog.PermissionExplainDialog
import com.elmetor.libcommon.dialog.PermissionRejectDialog
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseMvvmFragment
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.ext.string
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.ColorUtils
import com.elmetor.libframework.utils.DialogUtils
import com.elmetor.libres.R
import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.launch

class MusicFXControlFragment : BaseMvvmFragment<FragmentMusicfxControlBinding, MusicFXControlViewModel>() {

    var isPlayRequestPermission = false
    /**
     * Index into mViewModel.mBpmArray, not a BPM value; initData replaces the 12 with the stored
     * index.
     */
    var mBpmProgress = 12
    /**
     * Flipped only inside onMusicFxPlayClick, so the button icons and this flag stay in step.
     */
    var isPlaying: Boolean = false
    /**
     * Assigned only from a non-empty group's configuration.
     */
    var isUnit1000 = false
    var mContext: Context? = null
    var haveGM: Boolean = false

    /**
     * Null until initDeviceData finds a device or group; setColorMapUI then skips range-mode
     * drawing.
     */
    var mDevCCTRange: Range<Int>? = null //灯珠的cct范围
    /**
     * Assigned in setMusicFxData, so any read before initData reaches that call throws.
     */
    lateinit var mMusicFxMapBean: MusicFxMapBean
    /**
     * Built in setMusicFxData; the edit-button handler uses it, which is why initClick runs after
     * setMusicFxData.
     */
    private lateinit var mMusicfxColorMapDialog: MusicfxColorMapDialog

    var visible = false

    /**
     * Picks the target from the stored control model: "control_device" always loads a device by
     * MAC, while "control_group" and "control_map" need exactly one of a group id above -1 or a
     * non-empty MAC. If both or neither are set, nothing is loaded and the CCT range and GM flag
     * keep their earlier values.
     */
    fun initDeviceData() {
        if (AppKV.getCurrentControlModel() == "control_device") {
            mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())
            mViewModel.haveHsi = DeviceConfigInfoUtil.supportHSI(AppKV.getCurrentDeviceMac())
            mViewModel.isGroup = false
            updateViewByDevice()
        } else if (AppKV.getCurrentControlModel()
            == "control_group"
        ) {
            // Group id -1 with a MAC set means one device chosen from the group screen, so it is
            // treated as a single device.
            if (AppKV.getCurrentGroupId() == -1
                && !StringUtils.isEmpty(AppKV.getCurrentGroupDeviceMac())
            ) {
                mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())
                mViewModel.haveHsi = DeviceConfigInfoUtil.supportHSI(AppKV.getCurrentGroupDeviceMac())
                mViewModel.isGroup = false
                updateViewByDevice()
            } else if (AppKV.getCurrentGroupId() > -1
                && StringUtils.isEmpty(AppKV.getCurrentGroupDeviceMac())
            ) {
                mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentGroupId())
                mViewModel.isGroup = true
                mViewModel.haveHsi = DeviceConfigInfoUtil.getGroupSupportHSI(AppKV.getCurrentGroupId())
                updateViewByGroup()
            }
        } else if (AppKV.getCurrentControlModel()
            == "control_map"
        ) {
            // Same rule as group mode, with the group case checked first.
            if (StringUtils.isEmpty(AppKV.getCurrentMapDeviceMac())
                && AppKV.getCurrentMapGroupId() > -1
            ) {
                mViewModel.currentGroup = DBDeviceData.getGroupByGroupId(AppKV.getCurrentMapGroupId())
                mViewModel.isGroup = true
                mViewModel.haveHsi = DeviceConfigInfoUtil.getGroupSupportHSI(AppKV.getCurrentMapGroupId())
                updateViewByGroup()
            } else if (!StringUtils.isEmpty(AppKV.getCurrentMapDeviceMac())
                && AppKV.getCurrentMapGroupId() == -1
            ) {
                mViewModel.currentDevice = DBDeviceData.getDeviceByMac(AppKV.getCurrentMapDeviceMac())
                mViewModel.haveHsi = DeviceConfigInfoUtil.supportHSI(AppKV.getCurrentMapDeviceMac())
                mViewModel.isGroup = false
                updateViewByDevice()
            }
        }
    }

    fun updateViewByDevice() {
        // currentDevice!! throws if the MAC lookup returned null. The CCT range and GM support
        // come from the device type, not from the individual device.
        val deviceType = mViewModel.currentDevice!!.deviceType
        mDevCCTRange = DeviceConfigInfoUtil.getDeviceCCTRange(deviceType)
        haveGM = DeviceConfigInfoUtil.haveGM(deviceType)
        updateView()
    }

    fun updateViewByGroup() {
        if (DBDeviceData.getDevicesByGroup2(mViewModel.currentGroup).isEmpty()) {
            // A group with no devices falls back to Range(3200, 5600), and haveGM and isUnit1000
            // keep their previous values.
            mDevCCTRange = Range(3200, 5600)
            updateView()
            return
        }
        // Reached only when the group has devices; currentGroup!! throws if the id lookup found
        // nothing.
        val groupId: Int = mViewModel.currentGroup!!.groupId
        mDevCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId)
        var groupGMState = DeviceConfigInfoUtil.getGroupGMState(groupId)
        // haveGM is true only when the group's GM state equals 2.
        haveGM = groupGMState == 2
        isUnit1000 = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId)
        updateView()
    }

    private fun updateView() {
    }

    fun initObv() {
        // Observers are bound to the fragment's lifecycle; initData registers them once per call.
        mViewModel.mVolumeDb.observe(this) { db: Int ->
            LogUtil.e("setOnClickListener--------mVolumeDb------>")
            binding.dgvVol.setCurrentDB(db)
            // A level of 0 dB switches the visualiser to idle.
            if (db == 0) {
                binding.audioVisualizeView.setPlayingAudio(false)
            }
        }
        mViewModel.mFftData.observe(this) { fftData: IntArray ->
            LogUtil.e("setOnClickListener--------mViewModel.mFftData------>")
            binding.audioVisualizeView.setPlayingAudio(true)
            // Arrays of size 0 or 1 still mark the visualiser as playing but are not drawn.
            if (fftData.size > 1) {
                binding.audioVisualizeView.onFftDataCapture(fftData)
            }
        }
    }


    private fun initClick() {
        //编辑选图
        binding.ivColorMapEdit.setOnClickListener {
            LogUtil.e("setOnClickListener--------ivColorMapEdit------>")
            // Guards against opening the dialog again while it is already showing.
            if (!DialogUtils.isDialogFragmentShowing(mMusicfxColorMapDialog)) {
                mMusicfxColorMapDialog.show(
                    requireFragmentManager(),
                    "MusicfxColorMapDialog"
                )
            }
        }
        //play
        binding.ivMusicfxPlay.setOnClickListener {
            LogUtil.e("setOnClickListener-----ivMusicfxPlay------>")
            // Playback toggles only when RECORD_AUDIO is granted; a denial leaves the state
            // unchanged.
            permissionsJudge(
                Manifest.permission.RECORD_AUDIO
            ) {
                if (it) {
                    onMusicFxPlayClick()
                }
            }
        }

        binding.appElmetorControlVsbCctInt.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Also fires on programmatic setProgress calls, so the plus and minus buttons and
            // initData run this path again.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBpmProgress = progress
                mViewModel.BPM_NUM = mViewModel.mBpmArray[mBpmProgress]
                // Per-beat delay in ms with integer division, e.g. BPM 120 gives 500 and BPM 7
                // gives 8571; every mBpmArray entry must be non-zero.
                mViewModel.mCurrBpmDelay = (60000 / mViewModel.BPM_NUM).toLong()
                setBpmText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.appElmetorControlVsbCctIntReduce.setOnClickListener {
            // Decrements only from index 1 or higher, so the index never goes below 0.
            if (mBpmProgress >= 1 && mBpmProgress <= mViewModel.mCurBpmArraySize - 1) {
                mBpmProgress--
                mViewModel.BPM_NUM = mViewModel.mBpmArray[mBpmProgress]
                mViewModel.mCurrBpmDelay = (60000 / mViewModel.BPM_NUM).toLong()
                binding.appElmetorControlVsbCctInt.setProgress(mBpmProgress)
                setBpmText()
            }
        }

        binding.appElmetorControlVsbCctIntAdd.setOnClickListener {
            // Increments only while below the last index, so the index never passes
            // mCurBpmArraySize - 1.
            if (mBpmProgress >= 0 && mBpmProgress < mViewModel.mCurBpmArraySize - 1) {
                mBpmProgress++
                mViewModel.BPM_NUM = mViewModel.mBpmArray[mBpmProgress]
                mViewModel.mCurrBpmDelay = (60000 / mViewModel.BPM_NUM).toLong()
                binding.appElmetorControlVsbCctInt.setProgress(mBpmProgress)
                setBpmText()
            }
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        mContext = requireActivity()
        // The view model's own data is initialised only while islateinit is not true.
        if (mViewModel.islateinit.value != true) {
            mViewModel.initData()
        }
        // Must run before setMusicFxData, which reads haveGM and mDevCCTRange.
        initDeviceData()
        mViewModel.setMusicFxJson()
        setMusicFxData()
        initObv()
        initClick()
        // Slider range 0..size-1 lets the progress index mBpmArray directly.
        binding.appElmetorControlVsbCctInt.max = mViewModel.mCurBpmArraySize - 1
        // A stored value of -1 selects the last array entry; any other value is used as the index.
        mBpmProgress = if (mViewModel.mMusicFxJson.beatPerMinute == -1) mViewModel.mCurBpmArraySize - 1 else mViewModel.mMusicFxJson.beatPerMinute
        binding.appElmetorControlVsbCctInt.setProgress(mBpmProgress)
        mViewModel.BPM_NUM = mViewModel.mBpmArray[mBpmProgress]
        mViewModel.mCurrBpmDelay = (60000 / mViewModel.BPM_NUM).toLong()
        setBpmText()

        if (mViewModel.isGroup) {
            // The group or device is tagged with mode type 24 and saved; a null target skips both
            // steps.
            mViewModel.currentGroup?.modeType = 24

            mViewModel.currentGroup?.update()
        } else {
            mViewModel.currentDevice?.modeType = 24

            mViewModel.currentDevice?.update()
        }
    }

    fun setColorMapUI() {
        LogUtil.e("setColorMapUI--->")
        mViewModel.musicFxMapBean = mMusicFxMapBean
        // Frequencies are taken as fractions of a 0..2000 span, e.g. 500..1500 gives 0.25..0.75.
        var startFreRadio = mMusicFxMapBean.freMinAndMAX.get(0) / 2000f
        var endFreRadio = mMusicFxMapBean.freMinAndMAX.get(1) / 2000f
        LogUtil.e("startFreRadio--->" + startFreRadio + "--endFreRadio---->" + endFreRadio)

        // A device whose CCT bounds are equal cannot show a range, so the mode becomes single with
        // the upper bound as its value.
        if (mDevCCTRange != null && mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE
            && mDevCCTRange?.upper == mDevCCTRange?.lower) {
            mMusicFxMapBean.mControlMode = MusicFxMapBean.CCT_SINGLE_MODE
            mMusicFxMapBean.CCT_NUM = mDevCCTRange!!.upper
        }
        if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_SINGLE_MODE) {
            val color =
                ColorUtils.CCTToColor(mMusicFxMapBean.CCT_NUM * 100)
            // The solid strip is as wide as the selected frequency span on the 2000 scale (1000 px
            // for 0.25..0.75) and dp_18 tall.
            var bitmap = Bitmap.createBitmap(
                ((endFreRadio - startFreRadio) * 2000).toInt(),
                mContext!!.resources.getDimension(R.dimen.dp_18).toInt(),
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(color)
            // Clip 0..1 keeps the whole strip and draws it into 250..750 of the 1000-px output;
            // the rest stays transparent.
            bitmap = createBitmap(bitmap, 0f, 1f, startFreRadio, endFreRadio)
            binding.ivHue.setImageBitmap(bitmap)
            binding.tvColorMap.setText(R.string.sound_to_cct)
        } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE) {
            if (mDevCCTRange == null) return
            // The range is in kelvin and cctMinAndMAX in hundreds of kelvin. Example: range
            // 3200..5600 gives 24; a selection of 40..48 maps to 0.33..0.67 of the
            // colour-temperature image.
            val range = (mDevCCTRange!!.upper - mDevCCTRange!!.lower) / 100.0f
            var cctStartRadio =
                (mMusicFxMapBean.cctMinAndMAX.get(0) - (mDevCCTRange!!.lower / 100)) / range
            var cctEndRadio =
                (mMusicFxMapBean.cctMinAndMAX.get(1) - (mDevCCTRange!!.lower / 100)) / range
            // The colour-temperature image is cut to the selected CCT fraction and then placed at
            // the frequency fraction.
            var bitmap = BitmapFactory.decodeResource(resources, R.mipmap.color_temperature)

            bitmap = createBitmap(bitmap, cctStartRadio, cctEndRadio, startFreRadio, endFreRadio)
            binding.ivHue.setImageBitmap(bitmap)
            binding.tvColorMap.setText(R.string.sound_to_cct)

        } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
            // Hue at full saturation and value gives the single-colour strip.
            val color = ColorUtils.HSVToColor(mMusicFxMapBean.HUE_NUM, 100, 100)
            var bitmap = Bitmap.createBitmap(
                ((endFreRadio - startFreRadio) * 2000).toInt(),
                mContext!!.resources.getDimension(R.dimen.dp_18).toInt(),
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(color)
            bitmap = createBitmap(
                bitmap,
                0f,
                1f,
                startFreRadio,
                endFreRadio
            )
            binding.ivHue.setImageBitmap(bitmap)
            binding.tvColorMap.setText(R.string.sound_to_hsi)

        } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_RANGE_MODE) {
            // Hue degrees as fractions of the hue bar, e.g. 90..270 gives 0.25..0.75.
            var hueStartRadio = mMusicFxMapBean.huesMinAndMAX.get(0) / 360.0f
            var hueEndRadio = mMusicFxMapBean.huesMinAndMAX.get(1) / 360.0f
            var bitmap = BitmapFactory.decodeResource(resources, R.mipmap.color_bar_hue)

            bitmap = createBitmap(bitmap, hueStartRadio, hueEndRadio, startFreRadio, endFreRadio)
            binding.ivHue.setImageBitmap(bitmap)
            binding.tvColorMap.setText(R.string.sound_to_hsi)
        }

    }

    private fun setMusicFxData() {

        // selectCCT equal to 0 chooses the CCT modes and anything else the HSI modes;
        // selectSinglePoint equal to 0 chooses single mode and anything else range mode.
        var modelControl = MusicFxMapBean.CCT_SINGLE_MODE
        if (mViewModel.musicFxJson?.selectCCT == 0) {
            modelControl =
                if (mViewModel.musicFxJson?.selectSinglePoint == 0) {
                    MusicFxMapBean.CCT_SINGLE_MODE
                } else {
                    MusicFxMapBean.CCT_RANGE_MODE
                }
            binding.tvColorMap.setText(R.string.sound_to_cct)
        } else {
            modelControl = if (mViewModel.musicFxJson?.selectSinglePoint == 0) {
                MusicFxMapBean.HSI_SINGLE_MODE
            } else {
                MusicFxMapBean.HSI_RANGE_MODE
            }
            binding.tvColorMap.setText(R.string.sound_to_hsi)
        }

        // musicFxJson!! throws here if the view model holds no JSON.
        val freRang = intArrayOf(
            mViewModel.musicFxJson!!.minFrequency,
            mViewModel.musicFxJson!!.maxFrequency
        )
        val cctRange =
            intArrayOf(mViewModel.musicFxJson!!.minCCT, mViewModel.musicFxJson!!.maxCCT)
        val hueRang =
            intArrayOf(mViewModel.musicFxJson!!.minHue, mViewModel.musicFxJson!!.maxHue)
        val singleHue = mViewModel.musicFxJson!!.singleHue
        val singleCCT = mViewModel.musicFxJson!!.singleCCT
        // -1 is passed as the GM value when the target has no GM support.
        val singleGM = if (haveGM) mViewModel.musicFxJson!!.singleGM else -1

        var rangeSaturation = mViewModel.musicFxJson!!.rangeSaturation

        mMusicFxMapBean =
            MusicFxMapBean(
                modelControl,
                freRang,
                mDevCCTRange,
                cctRange,
                hueRang,
                singleHue,
                singleCCT,
                singleGM,
                rangeSaturation
            )

        // A new dialog is built on each call, sharing the same bean instance.
        mMusicfxColorMapDialog = MusicfxColorMapDialog(mMusicFxMapBean)


        mMusicfxColorMapDialog.setOnMusicFxListener(object : OnMusicFxListener {
            override fun onCancel() {}

            // The confirmed bean replaces the fragment's copy and the preview is redrawn; play
            // uses this bean.
            override fun onSure(musicFxMapBean: MusicFxMapBean) {
                mMusicFxMapBean = musicFxMapBean
                LogUtil.e("mMusicfxColorMapDialog------>${mMusicFxMapBean}")
                setColorMapUI()
            }
        })
        // Draws the preview once for the loaded settings.
        setColorMapUI()
    }

    private fun onMusicFxPlayClick() {
        // While playing, the edit button is dimmed and disabled so the mapping cannot change;
        // stopping restores it.
        if (isPlaying) {
            binding.ivMusicfxPlay.setImageDrawable(resources.getDrawable(R.mipmap.app_music_fx_play))
            binding.ivLiveRedPoint.setImageDrawable(resources.getDrawable(R.drawable.shape_gray_point))
            binding.ivColorMapEdit.setAlpha(1f)
            binding.ivColorMapEdit.isEnabled = true
            isPlaying = !isPlaying
            // The view model receives the new state, after the flip, along with the current
            // mapping.
            mViewModel.btnPlayOnClick(isPlaying, mMusicFxMapBean)
        } else {
            binding.ivMusicfxPlay.setImageDrawable(resources.getDrawable(R.mipmap.app_fx_music_pause))
            binding.ivLiveRedPoint.setImageDrawable(
                resources.getDrawable(
                    R.drawable.shape_version_updatable_point
                )
            )
            binding.ivColorMapEdit.setAlpha(0.4f)
            binding.ivColorMapEdit.isEnabled = false
            isPlaying = !isPlaying
            mViewModel.btnPlayOnClick(isPlaying, mMusicFxMapBean)
        }
    }

    private fun setBpmText() {
        binding.appElmetorControlVsbIntNum.setText(mViewModel.BPM_NUM.toString())
        // Stores the slider index, not the BPM, which is the form initData reads back.
        mViewModel.mMusicFxJson.beatPerMinute = mBpmProgress
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        visible = false
        //null check
        if (mViewModel != null) {
            if (isPlaying) {
                // Leaving the screen while playing goes through the normal stop path, so the icons
                // and the view model both update.
                onMusicFxPlayClick()
            }
        }
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        // Visibility is posted on the "bus_elmetor_refresh_music_fx_ui" channel from the
        // view-lifecycle scope.
        viewLifecycleScope.launch {
            FlowBus.with<Boolean>("bus_elmetor_refresh_music_fx_ui").post(isVisibleToUser)
        }
    }

    /**
     * Returns a bitmap the same size as src, with the horizontal slice between the clip fractions
     * stretched into the slice between the display fractions. Everything outside that slice stays
     * transparent, and a null src gives null.
     */
    private fun createBitmap(
        src: Bitmap?,
        startClipRadio: Float, endClipRadio: Float,
        startDisplayRadio: Float, endDisplayRadio: Float
    ): Bitmap? {
        if (src == null) {
            return null
        }
        val width = src.width
        val height = src.height

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Clip and display rectangles always span the full height; only the horizontal bounds come
        // from the fractions.
        val srcRect = Rect((startClipRadio * width).toInt(), 0, (endClipRadio * width).toInt(), height)
        val desRect = Rect((startDisplayRadio * width).toInt(), 0, (width * endDisplayRadio).toInt(), height)
        canvas.drawBitmap(src, srcRect, desRect, null)
        canvas.save()
        canvas.restore()
        return bmp
    }

    private fun changeUiByLightState(isLight: Boolean) {
        // When the light is off, the mask covers the controls and any running playback is stopped
        // through the normal toggle.
        if (isLight) {
            binding.maskLayer.visibility = View.GONE
        } else {
            binding.maskLayer.visibility = View.VISIBLE
            if (isPlaying) {
                onMusicFxPlayClick()
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun permissionsJudge(permissionStr: String, result: ((Boolean) -> Unit)? = null) {
        // Shows an explanation dialog before the system request and a settings-guide dialog for
        // permanent denial. The callback gets true only when every requested permission is
        // granted.
        PermissionX.init(this)
            .permissions(
                permissionStr
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = string(requireContext(), R.string.request_permission_tips)
                scope.showRequestReasonDialog(PermissionExplainDialog(requireContext(), message, deniedList))
            }
            .onForwardToSettings { scope, deniedList ->
                val message = string(requireContext(), R.string.default_permission_denied_guide)
                scope.showForwardToSettingsDialog(
                    PermissionRejectDialog(requireContext(), message, deniedList)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (result != null) {
                        result(true)
                    }
                } else {
                    if (result != null) {
                        result(false)
                    }
                }
            }
    }

    /**
     * 显示权限被拒绝对话框
     */
    private fun showPermissionDeniedDialog() {
        MessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.default_permission_denied))
            .setMessage(
                getString(R.string.default_permission_denied_guide)
                        + "\n " + getString(R.string.request_permission_tips)
            )
            .setConfirm(getString(R.string.action_to_settings))
            .setCancel(getString(R.string.default_cancel))
            .setonConfirmListener { v ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Opens this app's system details page through a package URI so the user can grant
                // the permission there.
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(intent)
            }
            .create()
            .show()
    }
}
