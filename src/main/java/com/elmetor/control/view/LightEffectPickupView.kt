/*
 * A camera colour-pickup panel. Frames from camera 0 are averaged into one colour and a brightness
 * value, which are either sent to a lighting device at once (live), stored every 200 ms as samples
 * (recording, up to 120 s), or replayed from that list by a Handler loop. curLightPickState holds
 * one of the LIGHT_PICK_STATE constants and decides what onCameraPreviewData does with each frame
 * and which buttons work. The hue, saturation, colour-temperature and GM seek bars only store
 * offsets, which fixHsv and the CCT paths add to each sample before setHSI or setCCT sends it. The
 * host must call onResume with its activity before any click that uses mContext, and onPause or
 * destroy to release the camera.
 */
package com.elmetor.control.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elmetor.control.R
import com.elmetor.control.controlpage.contorlunit.LightEffectService
import com.elmetor.libcommon.dialog.EditDialog
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.util.AppPermissionUnit
import com.elmetor.libcommon.view.proview.LightSeekBar
import com.elmetor.libcommon.view.proview.NV21ToBitmap
import com.elmetor.libcommon.view.proview.RoundRectangleSeekBar
import com.elmetor.libcommon.view.proview.RoundTextView
import com.elmetor.libcommon.view.proview.picker.CameraColorPickerPreview
import com.elmetor.libcommon.view.proview.picker.Cameras
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.ColorUtil
import com.permissionx.guolindev.PermissionX
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import soldafen.nginx.annularlight.utils.BitmapUtil

/**
 * Receives every button click wired in initListener and raw preview frames from
 * CameraColorPickerPreview through onCameraPreviewData; all four constructors lead into init,
 * which inflates the layout into this view.
 */
class LightEffectPickupView : ConstraintLayout, View.OnClickListener,
    CameraColorPickerPreview.OnPreviewDataCallback {

    /**
     * State values stored in curLightPickState; NORMAL equals the field's starting 0 and the value
     * reset writes.
     */
    companion object {
        const val LIGHT_PICK_STATE_NORMAL = 0
        const val LIGHT_PICK_STATE_LIVING = 1       // 直播
        const val LIGHT_PICK_STATE_RECORDING = 2    // 录制
        const val LIGHT_PICK_STATE_PAUSING = 3      // 暂停
        const val LIGHT_PICK_STATE_FINISH = 4
        const val LIGHT_PICK_STATE_PLAYING = 5      // 播放

        /**
         * Held in the companion, so every instance of this view sends through the same
         * LightEffectService object.
         */
        private val device = LightEffectService()
        /**
         * Minimum gap in ms between two live or recorded samples and the delay between played
         * samples, which gives five samples a second; the per-second counters act on every fifth
         * sample because of it.
         */
        const val LIGHT_PICK_INTERVAL = 200L
    }

    private lateinit var tvColorTemp: TextView
    /**
     * Preview surface created in initCamera for the open camera; stopCameraPreview removes and
     * nulls it so a new one can be inserted next time.
     */
    private var mCameraPreview: CameraColorPickerPreview? = null
    private var mPreviewParams: LayoutParams? = null
    private lateinit var seekBarHue: AppCompatSeekBar
    private lateinit var seekBarSaturation: AppCompatSeekBar
    private lateinit var tvHue: TextView
    private lateinit var tvBrightness: TextView
    private lateinit var tvLive: RoundTextView
    private lateinit var rtvPlay: RoundTextView

    private lateinit var vLightSeekBar: LightSeekBar

    private lateinit var tvSaturation: TextView
    private lateinit var seekBarColorTemp: AppCompatSeekBar
    private lateinit var seekBarLP: AppCompatSeekBar
    private lateinit var seekBarBrightness: AppCompatSeekBar
    private lateinit var ivFull: ImageView
    private lateinit var ivCut: ImageView
    private lateinit var ivRGB: ImageView
    private lateinit var ivCCT: ImageView
    private lateinit var ivSetting: ImageView
    private lateinit var ivStartRecord: ImageView
    private lateinit var ivStopRecord: ImageView
    private lateinit var ivReset: ImageView
    private lateinit var ivLoop: ImageView
    private lateinit var ivPlay: ImageView
    private lateinit var ivFocus: ImageView
    private lateinit var llColorTemp: LinearLayout
    private lateinit var llHSI: LinearLayout

    private lateinit var cameraPreview: ConstraintLayout
    /**
     * Crop of the latest processed frame, written by processPreviewMap; stopRecord reads it, so at
     * least one frame must have been processed before recording ends.
     */
    private lateinit var previewBitmap: Bitmap
    /**
     * Assigned inside initCamera's posted block, not synchronously; calcLight and
     * processPreviewMap dereference it with !!, and they run only from frame callbacks of this
     * camera.
     */
    private var camera: Camera? = null
    /**
     * Times of the last live sample and the last recorded sample, compared with
     * LIGHT_PICK_INTERVAL in onCameraPreviewData.
     */
    private var latestLiveTime: Long = 0
    private var latestPickupColorTime: Long = 0
    private lateinit var tvLP: TextView
    /**
     * startLiving and stopLiving call it with !!, so it must be set before either runs.
     */
    var listener: OnDataLoadedListener? = null
    private lateinit var tvRecordTime: TextView
    private lateinit var llVideo: ConstraintLayout

    // 视频录制的信号,待录制
    private var curLightPickState: Int = 0

    // 视频录制和直播的信号,是否RGB,还是CCT
    private var isRGBMode = true

    // true--- RGB,CCT ,false--- CCT,
    private var isRGBType = true
    /**
     * Shows elapsed seconds: processRecordProgress sets it to recordTime, showPlayProgress to
     * playTime, and the stop, reset and resume paths set it back to 0.
     */
    private lateinit var roundRectSeekBar: RoundRectangleSeekBar

    private lateinit var tvRealTime: TextView

    //连续拍照信号
    private var isNeedCut = false
    private lateinit var llLive: LinearLayout

    /**
     * Request code for the system permission dialog opened by startCameraPreview; the answer goes
     * to the host activity's permission callback, not to this view.
     */
    private val REQUEST_CAMERA = 100

    /**
     * Assigned only in onResume; startLiving, stopLiving, showFinishDialog and the record buttons'
     * PermissionX calls read it, so onResume must run first.
     */
    private lateinit var mContext: FragmentActivity
    /**
     * Visibility flag set by onResume and cleared by destroy; the play loop and the delayed camera
     * start check it, so a hidden view ends playback at its next tick.
     */
    private var ISVISIADLE = false
    /**
     * Clamp range in kelvin used by fixCCTValue.
     */
    private var minCCT = 3200
    private var maxCCT = 10000

    private lateinit var ibAdd: ImageButton
    private lateinit var ibLess: ImageButton
    private var isDemo = false
    private var deviceMac = ""
    private var mainNodeMac = ""
    private var isGroup = false

    // 色温模式下,色温的fix值---- 以100为单位
    private var colorTempFix = 0

    private var channelNo = 0
    private var networkNo = 0

    // GM模式下的fix值
    private var gmFix = 0
    private var latestShowCCTParamTime: Long = 0

    // Hue的fix值----以1为单位
    private var hue: Int = 0

    // Saturation的fix值----以0.01为单位
    private var saturation: Float = 0.0f

    /**
     * doLive divides the calcLight value by this to get the LightSeekBar level, so 400 becomes 10.
     */
    private val brightnessOfPerBlock = 40

    /**
     * Brightness percentage from 0 to 100, changed by the brightness bar and the plus and minus
     * buttons; calcLight multiplies every frame's light value by it, and the listener receives it.
     */
    private var brightnessScale = 50

    // 录制时间,录制将在此时达到最大值
    private var recordTime = 0
    /**
     * Length in seconds at which processRecordProgress ends a recording; at five samples a second
     * that is 600 samples.
     */
    private val maxRecordTime = 120
    /**
     * Becomes true in initCamera; the start-record button does nothing until then.
     */
    private var canEdit = false

    // 播放的状态是否循环播放
    private var isLooping: Boolean = true

    // 保存录制的颜色效果集合
    private var lightEffectList: ArrayList<LightEffect> = arrayListOf()

    /**
     * Last picked colour as three channels, used to tint the HSI and CCT panels while the offset
     * bars move. It starts as a one-element array, so the size >= 3 checks skip tinting until
     * stopRecord or resumeLightEffect stores three channels.
     */
    private var latestRGB: IntArray = intArrayOf(3)

    // 播放
    private var delayHandler = Handler()
    /**
     * Index of the next sample the play loop sends; startPlay sets it and playTime back to 0.
     */
    private var playIndex = 0
    private var playTime = 0
    /**
     * Count samples up to five; on the fifth, playback advances playTime and recording advances
     * recordTime by one second.
     */
    private var playCountInSecond = 0
    private var recordCountInSecond = 0
    /**
     * Play loop. Each message sends lightEffectList[playIndex] to the device, paints rtvPlay and
     * queues the next message LIGHT_PICK_INTERVAL later. If ISVISIADLE is false the message does
     * nothing and queues nothing, so the loop ends. startPlay sends the first message; stopPlay,
     * pausePlay and destroy clear the queue.
     */
    private val playHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.e("PLAY restart play:======>4---------isRGBMode----$isRGBMode")
            if (ISVISIADLE) {
                // playIndex is in range here: startPlay returns on an empty list, and the loop
                // stops queueing after the last index.
                val lightEffect = lightEffectList[playIndex]
                LogUtil.e("PLAY restart play:======>1111")
                // RGB mode applies the hue and saturation offsets to the stored colour and sends
                // its value as intensity 0 to 100; the stored brightness is not used here. A
                // stored mid-grey of 128 has V of about 0.5 and sends 50.
                if (isRGBMode) {
                    val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
                    Color.colorToHSV(lightEffect.color, hsv)
                    fixHsv(hsv)
                    rtvPlay.delegate.backgroundColor = Color.HSVToColor(hsv)
                    setHSI(hsv[0].toInt(), (hsv[1] * 100).toInt(), (hsv[2] * 100).toInt())
                } else {
                    LogUtil.e("PLAY restart play:======>33333")
                    // CCT mode turns the stored channels into kelvin, adds colorTempFix and sends
                    // the result with gmFix and the stored brightness, which recording already
                    // divided by 10.
                    val cct =
                        ColorUtil.convertRGBToCCT(
                            lightEffect.red,
                            lightEffect.green,
                            lightEffect.blue
                        )
                            .toInt() + colorTempFix
                    val rgb = ColorUtil.colorTemperatureToRGB(cct)
                    rtvPlay.delegate.backgroundColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                    setCCT(cct, gmFix, lightEffect.brightness)
                }
                LogUtil.e("PLAY restart play:======>2222")
                LogUtil.e("PLAY playIndex:" + playIndex.toString())
                // Five samples at 200 ms make one second, so playTime moves once per second, the
                // same way recordTime did during recording.
                playIndex++
                playCountInSecond++
                if (playCountInSecond == 5) {
                    playCountInSecond = 0
                    showPlayProgress()
                }
                // The next sample is queued only while visible; otherwise the loop stops here
                // without the end-of-list restart.
                if (playIndex < lightEffectList.size) {
                    if (ISVISIADLE) {
                        this.sendEmptyMessageDelayed(0, LIGHT_PICK_INTERVAL)
                    }
                } else {
                    LogUtil.e("PLAY finish play:" + recordTime.toString())
                    // After the last sample the player waits 500 ms, then stops, then starts again
                    // if looping is on and the view is still visible. The wait is posted on this
                    // handler, so a stop within it cancels the restart.
                    this.postDelayed({
                        // 暂停播放
                        stopPlay()
                        if (isLooping) {
                            // 如果是循环播放,则重新播放
                            LogUtil.e("PLAY restart play:" + recordTime.toString())
                            if (ISVISIADLE) {
                                startPlay()
                            }
                        }
                    }, 500)
                }
            }
        }
    }
    /**
     * Main-thread scope passed to every setHSI and setCCT call; onDetachedFromWindow cancels it.
     */
    private val viewScope =
        MainScope() + SpecialExceptionHandler()

    /**
     * Registered under CoroutineExceptionHandler's key, so uncaught exceptions from coroutines in
     * viewScope are printed here instead of reaching the thread's default handler.
     */
    private class SpecialExceptionHandler : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Every constructor inflates and wires the layout through init, so all lateinit views exist
     * once construction ends.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    fun setOnDataLoadedListener(listener: OnDataLoadedListener?) {
        this.listener = listener
    }

    /**
     * Inflates the layout with this view as parent, binds each view, writes the starting labels
     * and sets the brightness bar from brightnessScale, then attaches listeners. The values are
     * written before the listeners exist, so these writes trigger none of them.
     */
    private fun init(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.app_elmetor_view_light_effect_pick, this)

        rtvPlay = view.findViewById(R.id.rtvPlay)
        tvColorTemp = view.findViewById(R.id.tvColorTemp)
        tvSaturation = view.findViewById(R.id.tvSaturation)
        vLightSeekBar = view.findViewById(R.id.vLightSeekBar)
        roundRectSeekBar = view.findViewById(R.id.roundRectSeekBar)
        tvLP = view.findViewById(R.id.tvLP)
        tvBrightness = view.findViewById(R.id.tvBrightness)
        tvHue = view.findViewById(R.id.tvHue)

        tvLive = view.findViewById(R.id.tvLive)
        ivFull = view.findViewById(R.id.ivFull)
        ivCut = view.findViewById(R.id.ivCut)
        ivRGB = view.findViewById(R.id.ivRGB)
        ivCCT = view.findViewById(R.id.ivCCT)
        ivSetting = view.findViewById(R.id.ivSetting)
        ivStartRecord = view.findViewById(R.id.ivStartRecord)
        ivStopRecord = view.findViewById(R.id.ivStopRecord)
        ivReset = view.findViewById(R.id.ivReset)

        ivPlay = view.findViewById(R.id.ivPlay)
        ivLoop = view.findViewById(R.id.ivLoop)
        ivFocus = view.findViewById(R.id.ivFocus)
        seekBarColorTemp = view.findViewById(R.id.seekBarColorTemp)
        seekBarLP = view.findViewById(R.id.seekBarLP)
        seekBarHue = view.findViewById(R.id.seekBarHue)
        seekBarSaturation = view.findViewById(R.id.seekBarSaturation)
        seekBarBrightness = view.findViewById(R.id.seekBarBrightness)
        llColorTemp = view.findViewById(R.id.llColorTemp)
        llHSI = view.findViewById(R.id.llHSI)
        llLive = view.findViewById(R.id.llLive)
        llVideo = view.findViewById(R.id.llVideo)

        cameraPreview = view.findViewById(R.id.cameraPreview)
        tvRecordTime = view.findViewById(R.id.tvRecordTime)
        tvRealTime = view.findViewById(R.id.tvRealTime)

        ibAdd = view.findViewById(R.id.btn_int_add)
        ibLess = view.findViewById(R.id.btn_int_less)

        // Placeholders showing 0 until the seek bar listeners write formatted values.
        tvColorTemp.text =
            context.getString(R.string.app_elmetor_control_title_cct) + " " + 0 + "k"
        tvHue.text =
            context.getString(R.string.app_elmetor_control_light_control_hue) + " " + 0 + "°"
        tvSaturation.text =
            context.getString(R.string.app_elmetor_control_light_control_saturation) + " " + 0 + "%"
        seekBarBrightness.progress = brightnessScale
        tvBrightness.text = "$brightnessScale%"
        initListener()

    }

    private fun initListener() {
        Log.e("LightEffectPickupView", "LightEffectPickupView----------->1")
        tvLive.setOnClickListener(this)
        ivFull.setOnClickListener(this)
        ivCut.setOnClickListener(this)
        ivRGB.setOnClickListener(this)
        ivCCT.setOnClickListener(this)
        ivSetting.setOnClickListener(this)
        ivStartRecord.setOnClickListener(this)
        ivStopRecord.setOnClickListener(this)
        ivReset.setOnClickListener(this)
        ivPlay.setOnClickListener(this)
        ivLoop.setOnClickListener(this)
        // Play and loop stay disabled until a recording finishes or a saved effect is resumed.
        ivPlay.isClickable = false
        ivLoop.isClickable = false
        ibAdd.setOnClickListener(this)
        ibLess.setOnClickListener(this)
        // Colour-temperature offset: progress is shifted by 1000 and cut to whole hundreds, so
        // 1250 gives +200 K, 1000 gives 0 and 850 gives -100 K, because integer division rounds
        // toward zero. The label and panel update only when the hundreds value changes.
        seekBarColorTemp.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val fixedValue = (progress - 1000) / 100 * 100
                if (fixedValue != colorTempFix) {
                    colorTempFix = fixedValue
                    tvColorTemp.text = String.format(
                        Locale.ENGLISH,
                        "%s %dK",
                        context.getString(R.string.app_elmetor_control_title_cct),
                        colorTempFix
                    )
                    // Outside live mode the panel shows the last picked colour, turned into kelvin
                    // plus the offset and back into RGB; in live mode doLive applies the offset to
                    // each frame and the panel is not retinted.
                    if (curLightPickState != LIGHT_PICK_STATE_LIVING && latestRGB != null && latestRGB.size >= 3) {
                        val cct =
                            ColorUtil.convertRGBToCCT(
                                latestRGB!![0], latestRGB!![1],
                                latestRGB!![2]
                            ).toInt() + colorTempFix
                        LogUtil.e("CCT:$cct")
                        val rgb = ColorUtil.colorTemperatureToRGB(cct)
                        val color = Color.rgb(rgb[0], rgb[1], rgb[2])
                        llColorTemp.background = ColorDrawable(color)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // GM offset is progress minus 50, so 50 is neutral; setCCT adds 50 back and sends the raw
        // bar position.
        seekBarLP.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                gmFix = progress - 50
                tvLP.text = context.getString(R.string.app_elmetor_control_light_control_gm) +
                        " " + gmFix
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Hue offset in degrees is progress minus 120, so 120 is neutral and 150 gives +30°.
        seekBarHue.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                hue = progress - 120
                tvHue.text =
                    String.format(
                        Locale.ENGLISH,
                        "%s %d°",
                        context.getString(R.string.app_elmetor_control_light_control_hue),
                        hue
                    )
                refreshHSIViewBackground()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Saturation offset is progress minus 30 in percent, stored as a fraction: progress 50
        // gives 20% and 0.2, progress 0 gives -0.3.
        seekBarSaturation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tvSaturation.text =
                    String.format(
                        Locale.ENGLISH,
                        "%s %d%%",
                        context.getString(R.string.app_elmetor_control_light_control_saturation),
                        progress - 30
                    )
                saturation = (progress - 30) / 100.00f
                LogUtil.e("saturation:$saturation")
                refreshHSIViewBackground()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Only user drags update brightnessScale here; the plus and minus buttons set the field
        // themselves before moving the bar, and resetSeekBarValue writes the field's own value.
        seekBarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    tvBrightness.text = "$progress%"
                    brightnessScale = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Repaints the HSI panel with the last picked colour after the hue and saturation offsets, so
     * moving either bar previews its effect. It is skipped in live mode and while latestRGB has
     * fewer than three values.
     */
    private fun refreshHSIViewBackground() {
        Log.e("LightEffectPickupView", "LightEffectPickupView----------->2")
        if (curLightPickState != LIGHT_PICK_STATE_LIVING) {
            val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
            if (latestRGB != null && latestRGB.size >= 3) {
                Color.colorToHSV(Color.rgb(latestRGB!![0], latestRGB!![1], latestRGB!![2]), hsv)
                fixHsv(hsv)
                LogUtil.e("Fixed hsv, h:${hsv[0]}, s:${hsv[1]},, v:${hsv[2]}")
                val hsvColor = Color.HSVToColor(hsv)
                llHSI.background = ColorDrawable(hsvColor)
            }
        }
    }

    /**
     * Switches between centre-crop mode, where processPreviewMap averages only the area under
     * ivCut and ivFocus is shown, and full-frame mode; the two button images swap highlight.
     */
    private fun showCutView(isShow: Boolean) {
        Log.e("LightEffectPickupView", "LightEffectPickupView----------->3")
        isNeedCut = isShow
        if (isShow) {
            ivFull.setImageResource(R.mipmap.app_elmetor_control_picker_1)
            ivCut.setImageResource(R.mipmap.app_elmetor_control_picker_2l)
            ivFocus.visibility = View.VISIBLE
        } else {
            ivFull.setImageResource(R.mipmap.app_elmetor_control_picker_1l)
            ivCut.setImageResource(R.mipmap.app_elmetor_control_picker_2)
            ivFocus.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets RGB or CCT mode and swaps the highlighted button. The panels are swapped only when the
     * other one is visible, so a closed settings panel stays closed. Button visibility is then
     * reapplied through setDoubleTemperatureMode.
     */
    private fun switchColorMode(isRGB: Boolean, isRgbType: Boolean) {
        isRGBMode = isRGB
        LogUtil.e("switchColorMode------->$isRGB ")
        if (isRGB) {
            ivRGB.setImageResource(R.mipmap.app_elmetor_control_picker_color_l)
            ivCCT.setImageResource(R.mipmap.app_elmetor_control_picker_cct)
            if (llColorTemp.visibility == VISIBLE) {
                llColorTemp.visibility = View.INVISIBLE
                llHSI.visibility = View.VISIBLE
            }
        } else {
            ivCCT.setImageResource(R.mipmap.app_elmetor_control_picker_cct_l)
            ivRGB.setImageResource(R.mipmap.app_elmetor_control_picker_color)
            if (llHSI.visibility == VISIBLE) {
                llHSI.visibility = View.INVISIBLE
                llColorTemp.visibility = View.VISIBLE
            }
        }
        setDoubleTemperatureMode(isRgbType)
    }

    /**
     * With isRGBType true, the RGB button is shown only if DeviceConfigInfoUtil reports HSI
     * support for deviceMac; with false, only CCT is offered. The CCT button is visible in both
     * cases.
     */
    private fun setDoubleTemperatureMode(isRGBType: Boolean) {
        this.isRGBType = isRGBType
        LogUtil.e("switchColorMode-------setDoubleTemperatureMode>$isRGBType ")
        if (isRGBType) {
            if (!DeviceConfigInfoUtil.supportHSI(deviceMac)) {
                ivRGB.visibility = View.GONE
            } else {
                ivRGB.visibility = View.VISIBLE
            }
            ivCCT.visibility = View.VISIBLE
        } else {
            // 默认是cct模式
            ivRGB.setImageResource(R.color.color_33A5DC86)
            ivRGB.visibility = View.GONE
            ivCCT.visibility = View.VISIBLE
        }
    }


    // 显示或隐藏GM
    private fun setGmMode(isRGBMode: Boolean) {
        // stopRecord passes isRGBType here, so the GM bar is offered only for the RGB device type.
        LogUtil.e("setGmMode-------isRGBMode>$isRGBMode ")
        if (isRGBMode) {
            tvLP.visibility = View.VISIBLE
            seekBarLP.visibility = View.VISIBLE
        } else {
            tvLP.visibility = View.INVISIBLE
            seekBarLP.visibility = View.INVISIBLE
        }
    }

    /**
     * Sends one hue, saturation and intensity sample through the shared service, but only outside
     * demo mode and only if the database has a device for deviceMac with a non-null MAC; otherwise
     * the sample is dropped without notice. The database lookup runs for every sample.
     */
    private fun setHSI(hue: Int, saturation: Int, intensity: Int) {
        val mDevice = DBDeviceData.getDeviceByMac(deviceMac)
        LogUtil.e("setHSI: hue:$hue saturation:$saturation, intensity:$intensity")
        if (!AppKV.isDemoMode() && mDevice != null && mDevice.deviceMac != null) {
            device.startLightEffectPickForLiveWithHSI(
                deviceMac,
                hue,
                saturation,
                intensity,
                viewScope
            )
        }
    }

    /**
     * Same guards as setHSI. Kelvin is sent in hundreds by integer division, so 5650 K goes out as
     * 56, and gm is shifted back to the bar's scale, so an offset of 0 goes out as 50.
     */
    private fun setCCT(cct: Int, gm: Int, brightness: Int) {
        val mDevice = DBDeviceData.getDeviceByMac(deviceMac)
        val mCct = cct / 100
        LogUtil.e("setCCT: cct:$mCct, gm:$gm, brightness:$brightness")
        if (!AppKV.isDemoMode() && mDevice != null && mDevice.deviceMac != null) {
            device.startLightEffectPickForLiveWithCCT(
                deviceMac,
                brightness,
                mCct,
                gm + 50,
                viewScope
            )
        }
    }

    /**
     * Opens the camera only when CAMERA permission is already granted; otherwise it asks for it
     * with REQUEST_CAMERA and returns with the camera still closed. The cast requires context to
     * be an Activity.
     */
    fun startCameraPreview() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA
            )
        } else {
            initCamera()
        }

    }

    /**
     * Stores visibility and activity, cancels a start still pending from an earlier resume, then
     * after 500 ms starts the preview if visible. If the state is paused, finished, playing or
     * recording, the preview is stopped again 1 s later, so no frames arrive until startRecord
     * restarts it. That second delay is posted on the view itself, so clearing delayHandler does
     * not cancel it.
     */
    fun onResume(context: FragmentActivity, isVisiable: Boolean) {
        ISVISIADLE = isVisiable
        mContext = context
        LogUtil.e("onResume")
        delayHandler.removeCallbacksAndMessages(null)
        Log.e("onResume", "curLightPickState------>$curLightPickState")
        delayHandler.postDelayed(Runnable {
            if (ISVISIADLE) {
                // 相机预览
                startCameraPreview()
            }
            // 停止预览
            if (curLightPickState != LIGHT_PICK_STATE_LIVING &&
                curLightPickState != LIGHT_PICK_STATE_NORMAL
            ) {
                this@LightEffectPickupView.postDelayed(Runnable {
                    camera?.stopPreview()
                },1000)
            }
        }, 500)
    }

    /**
     * Cancels a pending delayed start and releases the camera, then pauses a recording with its
     * state updated or stops a live session, so no mode waits for frames while the camera is
     * closed.
     */
    fun onPause() {
        LogUtil.e("onPause")
        delayHandler.removeCallbacksAndMessages(null)
        stopCameraPreview()
        if (curLightPickState == LIGHT_PICK_STATE_RECORDING) {
            pauseRecord(true)
        } else if (curLightPickState == LIGHT_PICK_STATE_LIVING) {
            stopLiving()
        }
    }

    /**
     * Removes any earlier preview view. Once cameraPreview is laid out, it opens camera 0 and
     * configures it: a preview size fitted to the container, daylight white balance and a focus
     * mode chosen by device model. A second post adds the preview at child index 0, below the
     * other children. If the camera cannot be opened, nothing is added.
     */
    fun initCamera() {
        mCameraPreview?.let {
            cameraPreview?.removeView(it)
        }
        cameraPreview?.let {
            it.post {
                //1.check camera instance
                val cameraInstance = getCameraInstance()

                cameraInstance?.let { camera ->
                    this.camera = camera
                    val parameters = camera.parameters
                    val bestSize = Cameras.getBestPreviewSize(
                        parameters.supportedPreviewSizes,
                        cameraPreview.width,
                        cameraPreview.height, true
                    )
                    parameters.setPreviewSize(bestSize.width, bestSize.height)
                    parameters.whiteBalance = Camera.Parameters.WHITE_BALANCE_DAYLIGHT
                    // One device model gets auto focus; every other model uses continuous-picture
                    // focus.
                    if (Build.MODEL != "KORIDY H30") {
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    } else {
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    }
                    camera.parameters = parameters
                    Cameras.setCameraDisplayOrientation(context, camera)

                    // The preview view takes the best size scaled into the container and is
                    // anchored to its top-left corner.
                    val dimension = Cameras.getProportionalDimension(
                        bestSize, cameraPreview.width, cameraPreview.height, true
                    )
                    mPreviewParams =
                        LayoutParams(dimension[0], dimension[1]).apply {
                            leftToLeft =
                                LayoutParams.PARENT_ID
                        }
                    mPreviewParams?.topToTop = LayoutParams.PARENT_ID
                    //插入View  添加监听
                    cameraPreview.post {
                        mCameraPreview =
                            CameraColorPickerPreview(context, camera)
                        mCameraPreview!!.setPreviewDataCallback(this)
                        cameraPreview.addView(mCameraPreview, 0, mPreviewParams)
                    }
                }
            }
        }
        // Set at once, before the posted blocks open the camera.
        canEdit = true
    }

    /**
     * Camera.open throws when the camera is busy or absent; that becomes null here, and initCamera
     * then skips setup.
     */
    private fun getCameraInstance(): Camera? {
        return try {
            Camera.open(0) // attempt to get a Camera instance
        } catch (e: Exception) {
            e.printStackTrace()
            // Camera is not available (in use or does not exist)
            null // returns null if camera is unavailable
        }
    }


    /**
     * Does nothing unless a camera is open. It stops frames, clears the callback and releases the
     * camera, then removes the preview view and drops its reference, so initCamera starts from an
     * empty container.
     */
    private fun stopCameraPreview() {
        camera?.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.release()
            camera = null
            cameraPreview.removeView(mCameraPreview)
            mCameraPreview = null
        }
    }

    /**
     * Clears the visibility flag, releases the camera and drops every queued play message and the
     * pending restart runnable.
     */
    fun destroy() {
        ISVISIADLE = false
        stopCameraPreview()
        playHandler.removeMessages(0)
        playHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Entry point for each frame. In live mode a frame is processed and sent at most every 200 ms.
     * In recording mode a frame is averaged and appended as a sample at the same rate, and every
     * fifth sample advances the record clock by one second. Frames in any other state are ignored.
     */
    override fun onCameraPreviewData(data: ByteArray, camera: Camera) {
        // 处理相机预览数据
        if (curLightPickState == LIGHT_PICK_STATE_LIVING) {
            if (System.currentTimeMillis() - latestLiveTime > LIGHT_PICK_INTERVAL) {
                latestLiveTime = System.currentTimeMillis()
                doLive(data)
            }
        } else if (curLightPickState == LIGHT_PICK_STATE_RECORDING) {
            if (System.currentTimeMillis() - latestPickupColorTime > LIGHT_PICK_INTERVAL) {
                recordCountInSecond++
                if (recordCountInSecond == 5) {
                    recordCountInSecond = 0
                    processRecordProgress()
                }
                latestPickupColorTime = System.currentTimeMillis()
                processPreviewMap(data)

                LogUtil.e("bitmap cost time:" + (System.currentTimeMillis() - latestPickupColorTime))
                val rgb = ColorUtil.getBitmapAvgColor(previewBitmap)
                // light is the frame's light value multiplied by brightnessScale.
                val light = calcLight(data)
                // Stored on the scale live mode sends, so playback matches it.
                val lightEffect = LightEffect(rgb[0], rgb[1], rgb[2], light / 10)
                lightEffectList.add(lightEffect)
            }
        }
    }

    /**
     * Averages the frame and sends it. CCT mode turns the average into kelvin plus colorTempFix
     * and sends it with gmFix and light / 10. RGB mode applies the hue and saturation offsets and
     * sends intensity V × 100 × brightnessScale / 10, so V 0.4 with a scale of 5 gives 20. The
     * LightSeekBar then shows light / 40 in the colour that was sent.
     */
    private fun doLive(data: ByteArray) {
        processPreviewMap(data)
        val light = calcLight(data)
        val rgb = ColorUtil.getBitmapAvgColor(previewBitmap)
        var color = Color.rgb(rgb[0], rgb[1], rgb[2])
        if (!isRGBMode) {
            val cct =
                ColorUtil.convertRGBToCCT(rgb[0], rgb[1], rgb[2]).toInt() + colorTempFix
            LogUtil.e("CCT:$cct")
            val rgb = ColorUtil.colorTemperatureToRGB(cct)
            color = Color.rgb(rgb[0], rgb[1], rgb[2])
            setCCT(cct, gmFix, light / 10)
        } else {
            val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
            Color.colorToHSV(color, hsv)
            fixHsv(hsv)
            color = Color.HSVToColor(hsv)
            setHSI(
                hsv[0].toInt(),
                (hsv[1] * 100).toInt(),
                (hsv[2] * 100 * brightnessScale / 10).toInt()
            )
        }
        vLightSeekBar.setProgress(light / brightnessOfPerBlock, color)
    }

    /**
     * Reads the preview size from the open camera, gets the frame's light value from the NV21 data
     * and multiplies it by brightnessScale; at scale 0 every result is 0.
     */
    private fun calcLight(data: ByteArray): Int {
        val width = camera!!.parameters.previewSize.width
        val height = camera!!.parameters.previewSize.height
        val light = ColorUtil.getLight(data, width, height)
        return (light * brightnessScale)
    }

    /**
     * Applies the hue and saturation offsets in place, and only when at least one is non-zero. Hue
     * wraps once into (0, 360]: 350 + 20 gives 10, and 10 - 10 gives 360, not 0. Saturation is
     * clamped to 0..1, so 0.9 + 0.2 gives 1. Value is never changed.
     */
    private fun fixHsv(hsv: FloatArray) {
        if (hue != 0 || saturation > 0 || saturation < 0) {
            hsv[0] += hue
            if (hsv[0] > 360) {
                hsv[0] = hsv[0] - 360
            } else if (hsv[0] <= 0) {
                hsv[0] = 360 + hsv[0]
            }
            hsv[1] += saturation
            if (hsv[1] < 0) {
                hsv[1] = 0f
            } else if (hsv[1] > 1) {
                hsv[1] = 1f
            }
        }
    }

    /**
     * Turns the NV21 frame into a bitmap and keeps the part used for averaging in previewBitmap.
     * The scale factors are bitmap size over container size, capped at 1, so the region never
     * exceeds the bitmap: a 640×480 frame in a 1080×1920 container gives 0.593 and 0.25. Cut mode
     * takes an ivCut-sized window centred in that region; full mode takes the region from the
     * top-left and passes it to scaleBitMap with factors of 0.1.
     */
    private fun processPreviewMap(
        data: ByteArray
    ) {
        //处理预览数据，拿到预览数据，将预览数据转成Bitmap,拿到画面平均色值
        val width = camera!!.parameters.previewSize.width
        val height = camera!!.parameters.previewSize.height
        // A converter is created and destroyed for each processed frame, which happens at most
        // five times a second.
        val nv21ToBitmap = NV21ToBitmap(context)
        val bmp = nv21ToBitmap.nv21ToBitmap(data, width, height)
        nv21ToBitmap.destroy()
        val bitmapWidth = bmp.width
        val bitmapHeight = bmp.height
        //bitmap是否符合裁剪条件
        val previewScaleX =
            (bitmapWidth * 1.0f / cameraPreview.width).run {
                if (this > 1) {
                    1.0f
                } else {
                    this
                }
            }
        val previewScaleY =
            (bitmapHeight * 1.0f / cameraPreview.height).run {
                if (this > 1) {
                    1.0f
                } else {
                    this
                }
            }

        val bitmapTemp = if (isNeedCut) {
            //连拍模式取中心
            BitmapUtil.cutBitmap(
                bmp,
                ((bitmapWidth * previewScaleX) - ivCut.width).toInt() / 2,
                ((bitmapHeight * previewScaleY) - ivCut.height).toInt() / 2,
                ivCut.width,
                ivCut.height
            )
        } else {
            //全屏模式取全屏并缩小10倍
            BitmapUtil.scaleBitMap(
                BitmapUtil.cutBitmap(
                    bmp,
                    0,
                    0,
                    (bitmapWidth * previewScaleX).toInt(),
                    (bitmapHeight * previewScaleY).toInt()
                ), 0.1f, 0.1f
            )
        }
        previewBitmap = bitmapTemp
    }

    /**
     * Rounds kelvin to the nearest 100, with a remainder of exactly 50 rounding down, then clamps
     * to minCCT..maxCCT: 5651 gives 5700, 5650 gives 5600, 2900 gives 3200 and 12000 gives 10000.
     */
    private fun fixCCTValue(cct: Int): Int {
        val tail = cct % 100
        var mCct = cct
        if (tail != 0) {
            if (tail > 50) {
                mCct = cct / 100 + 1
                mCct *= 100
            } else {
                mCct = cct / 100
                mCct *= 100
            }
        }
        if (mCct > maxCCT) {
            return maxCCT
        } else if (mCct < minCCT) {
            return minCCT
        }
        return mCct
    }


    /**
     * Enters recording state and restarts the preview, so frames reach onCameraPreviewData again;
     * samples are appended to any already in the list. The start button's tag becomes "play",
     * which the next click reads as a pause, and the mode and crop buttons are dimmed and locked
     * while recording.
     */
    fun startRecord() {
        Log.e("deviceInfo", "ivStartRecord----------->startRecord")
        curLightPickState = LIGHT_PICK_STATE_RECORDING
        if (camera != null) {
            camera!!.startPreview()
        }
        ivStartRecord.setImageResource(R.mipmap.gxsq_icon_play)
        ivStartRecord.tag = "play"
        ivStopRecord.visibility = VISIBLE
        tvLive.visibility = INVISIBLE
        tvRecordTime.visibility = VISIBLE
        tvRealTime.visibility = INVISIBLE
        ivRGB.alpha = 0.5f
        ivCCT.alpha = 0.5f
        ivFull.alpha = 0.5f
        ivCut.alpha = 0.5f
        ivRGB.isClickable = false
        ivCCT.isClickable = false
        ivFull.isClickable = false
        ivCut.isClickable = false
    }

    /**
     * Stops preview frames and shows the start icon with tag "pause". With updateState false the
     * state stays RECORDING, which the finish dialog's cancel button uses to resume; samples
     * already taken stay in the list.
     */
    fun pauseRecord(updateState: Boolean) {
        Log.e("deviceInfo", "pauseRecord----------->pauseRecord")
        if (updateState) {
            curLightPickState = LIGHT_PICK_STATE_PAUSING
        }
        // 停止预览
        ivStartRecord.setImageResource(R.mipmap.app_elmetor_control_gxsq_icon_start)
        ivStartRecord.tag = "pause"
        camera?.stopPreview()
        llLive.visibility = INVISIBLE
    }

    /**
     * Ends recording: enables play and loop, takes the average of the last processed frame as
     * latestRGB, paints the HSI panel with it and the CCT panel with its kelvin colour, shows the
     * panel for the current mode and unlocks the mode buttons. The crop buttons stay dimmed and
     * locked, and recordTime keeps its value.
     */
    private fun stopRecord() {
        curLightPickState = LIGHT_PICK_STATE_FINISH
        recordCountInSecond = 0
        ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_play4)
        ivPlay.isClickable = true
        //设置循环播放图片
        ivLoop.setImageResource(if (isLooping) R.mipmap.app_elmetor_gxsq_icon_shuaxin4 else R.mipmap.app_elmetor_gxsq_icon_danci4)
        ivLoop.isClickable = true

        val rgb = ColorUtil.getBitmapAvgColor(previewBitmap)
        latestRGB = rgb

        val color = Color.rgb(rgb[0], rgb[1], rgb[2])
        llHSI.background = ColorDrawable(color)

        val cct =
            ColorUtil.convertRGBToCCT(rgb[0], rgb[1], rgb[2])
                .toInt()
        val cctColor = ColorUtil.colorTemperatureToRGB(cct)
        val colorResult = Color.rgb(cctColor[0], cctColor[1], cctColor[2])
        llColorTemp.background = ColorDrawable(colorResult)
        if (isRGBMode) {
            llHSI.visibility = VISIBLE
        } else {
            llColorTemp.visibility = VISIBLE
            setGmMode(isRGBType)
        }
        ivReset.visibility = VISIBLE
        ivStartRecord.visibility = INVISIBLE
        ivStopRecord.visibility = INVISIBLE
        ivRGB.alpha = 1.0f
        ivCCT.alpha = 1.0f
        ivRGB.isClickable = true
        ivCCT.isClickable = true
        roundRectSeekBar.progress = 0
    }


    /**
     * Called once per five samples, so recordTime counts seconds; at 120 the recording ends by
     * itself, without the finish dialog.
     */
    private fun processRecordProgress() {
        recordTime++
        tvRecordTime.text = calcTime(recordTime)
        // 更新 RoundRectangleSeekBar的进度
        showTimeSeekBar(recordTime)
        LogUtil.e("PLAY recordTime:" + recordTime.toString())
        if (recordTime >= maxRecordTime) {
            // 停止录制
            stopRecord()
        }
    }

    /**
     * Posted to the seek bar's queue; playTime counts seconds of playback.
     */
    private fun showPlayProgress() {
        roundRectSeekBar.post {
            playTime++
            showTimeSeekBar(playTime)
        }
    }

    private fun showTimeSeekBar(recordTime: Int) {
        Log.e("LightEffectPickupView", "showTimeSeekBar: recordTime-->$recordTime")
        roundRectSeekBar.progress = recordTime
    }

    // 完成录制或者取消录制的dialog
    private fun showFinishDialog() {
        // Cancel resumes recording when the state is still RECORDING, as it is after the stop
        // button's pauseRecord(false); otherwise cancel pauses with the state updated. Confirm
        // ends the recording.
        EditDialog.Builder(mContext)
            .setTitle(context.getString(R.string.light_control_finish_effect_pick))
            .setCancel(context.getString(R.string.default_cancel))
            .setConfirm(context.getString(R.string.app_elmetor_control_confirm))
            .setonCancelListener({
                // 继续录制
                if (curLightPickState == LIGHT_PICK_STATE_RECORDING) startRecord() else pauseRecord(
                    true
                )
            })
            .setonConfirmListener({ // 停止录制
                stopRecord()
            })
            .create().show()
    }

    /**
     * Dispatches by view id. Several buttons carry their mode in a view tag set by the layout or
     * by this class, and the casts require each tag to be a String.
     */
    override fun onClick(v: View) {
        val id = v.id
        // The tag of the pressed button decides, and "on" selects centre crop.
        if (id == R.id.ivFull || id == R.id.ivCut) {
            // 全屏或者裁剪,切换逻辑一致
            showCutView((v.tag as String).contentEquals("on"))
        } else if (id == R.id.ivRGB || id == R.id.ivCCT) {
            // rgb的切换方向
            Log.e("deviceInfo", "deviceInfo----------->1" + (v.tag as String))
            // A tag of "rgb" selects RGB mode; the current device type is kept.
            val flag = (v.tag as String).contentEquals("rgb")
            switchColorMode(flag, isRGBType)
        } else if (id == R.id.tvLive) {
            if (curLightPickState != LIGHT_PICK_STATE_LIVING) {
                startLiving()
            } else {
                stopLiving()
            }
        } else if (id == R.id.ivSetting) {
            // Settings opens or closes the offset panel for the current mode and keeps the open
            // state in its tag.
            if ((v.tag as String).contentEquals("on")) {
                llHSI.visibility = INVISIBLE
                llColorTemp.visibility = INVISIBLE
                ivSetting.tag = "off"
                ivSetting.setImageResource(R.mipmap.app_neewerproshezhi_icon)
            } else {
                ivSetting.tag = "on"
                if (isRGBMode) {
                    llHSI.visibility = VISIBLE
                } else {
                    llColorTemp.visibility = VISIBLE
                }
                ivSetting.setImageResource(R.mipmap.app_neewerproshezhi_icon)
            }
        } else if (id == R.id.ivStartRecord) {
            // Ignored until initCamera has run. Camera permissions are requested again before each
            // change; tag "pause" means not recording, so the click starts it.
            if (canEdit) {
                Log.e("deviceInfo", "ivStartRecord----------->1")
                PermissionX.init(mContext)
                    .permissions(*AppPermissionUnit.REQUIRED_PERMISSION_CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        Log.e("deviceInfo", "ivStartRecord----------->:$allGranted")
                        if (allGranted) {
                            val recordTag = (v.tag as String).contentEquals("pause")
                            Log.e("deviceInfo", "ivStartRecord----------->:$recordTag")
                            if (recordTag) {
                                startRecord()
                            } else {
                                pauseRecord(true)
                            }
                        }

                    }
            }
        } else if (id == R.id.ivStopRecord) {
            // Pauses without changing the state, then asks whether to finish; both steps wait for
            // the camera permissions.
            LogUtil.e("PLAY start: ivStopRecord-----》11111:")
            // 停止录制

            PermissionX.init(mContext)
                .permissions(*AppPermissionUnit.REQUIRED_PERMISSION_CAMERA)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        pauseRecord(false)
                        showFinishDialog()
                    }

                }


        } else if (id == R.id.ivReset) {
            reset()
        } else if (id == R.id.ivPlay) {
            // Tag "stop" means idle; "start" or "pause" stops playback.
            if ((ivPlay.tag as String).contentEquals("stop")) {
                startPlay()
            } else {
                stopPlay()
            }
        } else if (id == R.id.ivLoop) {
            isLooping = !isLooping
            ivLoop.setImageResource(if (isLooping) R.mipmap.app_elmetor_gxsq_icon_shuaxin4 else R.mipmap.app_elmetor_gxsq_icon_danci4)
        } else if (id == R.id.btn_int_less) {
            Log.e("brightnessScale", "ibLess----->" + brightnessScale)
            // Minus works from 1 to 100 and plus from 0 to 99, which keeps brightnessScale within
            // 0..100; both move the seek bar to match.
            if (brightnessScale >= 1 && brightnessScale < 101) {
                brightnessScale -= 1
                tvBrightness.text = brightnessScale.toString() + "%"
                seekBarBrightness.progress = brightnessScale
            }
        } else if (id == R.id.btn_int_add) {
            Log.e("brightnessScale", "ibAdd----->" + brightnessScale)
            if (brightnessScale >= 0 && brightnessScale < 100) {
                brightnessScale += 1
                tvBrightness.text = brightnessScale.toString() + "%"
                seekBarBrightness.progress = brightnessScale
            }
        }
    }

    /**
     * Puts each offset bar at its neutral position, which the listeners turn into zero offsets:
     * 120 for hue, 1000 for colour temperature, 50 for GM and 30 for saturation. Brightness keeps
     * its current value.
     */
    private fun resetSeekBarValue() {
        seekBarHue.progress = 120
        seekBarColorTemp.progress = 1000
        seekBarBrightness.progress = brightnessScale
        seekBarLP.progress = 50
        seekBarSaturation.progress = 30
    }

    /**
     * Returns to the idle state: stops playback, reopens the camera, restores the start button
     * with tag "pause", hides the panels and the reset button, zeroes the offsets and the clock,
     * unlocks the mode and crop buttons, disables play and loop and drops every recorded sample.
     */
    private fun reset() {
        stopPlay()
        curLightPickState = 0
        tvLive.visibility = VISIBLE
        // 恢复
        stopCameraPreview()
        startCameraPreview()
        ivStartRecord.setImageResource(R.mipmap.app_elmetor_control_gxsq_icon_start)
        ivStartRecord.tag = "pause"
        ivStartRecord.visibility = VISIBLE
        ivStopRecord.visibility = GONE
        ivReset.visibility = INVISIBLE
        llColorTemp.visibility = INVISIBLE
        llHSI.visibility = INVISIBLE
        tvRecordTime.text = "00:00"
        // 初始化数据
        resetSeekBarValue()
        recordTime = 0
        // 恢复操作功能
        enableOperator()
        ivPlay.isClickable = false
        ivLoop.isClickable = false
        ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_play2)
        ivLoop.setImageResource(if (isLooping) R.mipmap.app_elmetor_gxsq_icon_shuaxin2 else R.mipmap.app_elmetor_gxsq_icon_danci6)
        lightEffectList.clear()
    }

    private fun enableOperator() {
        ivRGB.alpha = 1.0f
        ivCCT.alpha = 1.0f
        ivFull.alpha = 1.0f
        ivCut.alpha = 1.0f
        ivRGB.isClickable = true
        ivCCT.isClickable = true
        ivFull.isClickable = true
        ivCut.isClickable = true
    }

    /**
     * Does nothing when there are no samples. Otherwise it rewinds, sets the state to PLAYING,
     * swaps the camera preview for the rtvPlay swatch and sends the first play message at once;
     * ivPlay's tag becomes "start", so the next click stops.
     */
    fun startPlay() {

        if (lightEffectList.isNullOrEmpty()) return
        LogUtil.e("PLAY start: size:" + lightEffectList.size.toString())
        playIndex = 0
        playTime = 0
        curLightPickState = LIGHT_PICK_STATE_PLAYING
        cameraPreview.visibility = INVISIBLE
        rtvPlay.visibility = VISIBLE
        rtvPlay.delegate.backgroundColor = lightEffectList[0].color
        playCountInSecond = 0
        playHandler.sendEmptyMessage(0)
        roundRectSeekBar.progress = 0
        ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_zanting2)
        ivPlay.tag = "start"
    }

    /**
     * Clears every queued play message and the end-of-list restart, then shows the preview again;
     * curLightPickState is left as it is.
     */
    fun stopPlay() {
        playHandler.removeCallbacksAndMessages(null)
        roundRectSeekBar.progress = 0
        cameraPreview.visibility = VISIBLE
        rtvPlay.visibility = INVISIBLE
        ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_play4)
        ivPlay.tag = "stop"
        llLive.visibility = INVISIBLE
    }

    /**
     * Stops the loop without rewinding; startPlay sets playIndex back to 0 in any case.
     */
    private fun pausePlay() {
        playHandler.removeCallbacksAndMessages(null)
        ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_play4)
        ivPlay.tag = "pause"
    }

    /**
     * Sets onCameraPreviewData to send each sampled frame, blacks out the colour panels, shows the
     * settings button and the real-time label, hides the recording controls and reports LIVING
     * with brightnessScale to the listener.
     */
    fun startLiving() {
        curLightPickState = LIGHT_PICK_STATE_LIVING

        val color = mContext.getColor(R.color.color_black_80)
        tvLive.delegate.backgroundColor = color
        //清除纯色色块
        llColorTemp.background = ContextCompat.getDrawable(context, R.color.color_black_80)
        llHSI.background = ContextCompat.getDrawable(context, R.color.color_black_80)
        ivSetting.setImageResource(R.mipmap.app_neewerproshezhi_icon)
        ivSetting.visibility = View.VISIBLE
        llLive.visibility = View.GONE
        // 隐藏连拍模式下的按钮
        llVideo.visibility = View.GONE
        ivStartRecord.visibility = INVISIBLE
        tvRealTime.visibility = VISIBLE
        tvRecordTime.visibility = INVISIBLE
        listener!!.onDataLoaded(LIGHT_PICK_STATE_LIVING, brightnessScale)
    }

    /**
     * Returns to NORMAL so frames are ignored again, restores the recording controls, hides both
     * panels, zeroes the offsets through resetSeekBarValue and reports NORMAL to the listener.
     */
    fun stopLiving() {
        // 退出直播
        curLightPickState = LIGHT_PICK_STATE_NORMAL
        // 恢复按钮背景颜色
        tvLive.delegate.backgroundColor = mContext.getColor(R.color.color_black_40)
        ivSetting.visibility = View.INVISIBLE
        llLive.visibility = View.GONE
        // 恢复连拍模式下的按钮
        llVideo.visibility = View.VISIBLE
        llColorTemp.visibility = View.INVISIBLE
        llHSI.visibility = View.INVISIBLE
        ivStartRecord.visibility = VISIBLE
        tvRealTime.visibility = INVISIBLE
        tvRecordTime.visibility = VISIBLE
        resetSeekBarValue()

        listener!!.onDataLoaded(LIGHT_PICK_STATE_NORMAL, brightnessScale)
    }

    fun isLiving(): Boolean {
        return curLightPickState == LIGHT_PICK_STATE_LIVING
    }

    fun isRecording(): Boolean {
        return curLightPickState == LIGHT_PICK_STATE_RECORDING
    }

    fun isPlaying(): Boolean {
        return curLightPickState == LIGHT_PICK_STATE_PLAYING
    }

    /**
     * Returns the list the play loop reads, not a copy, so changes made by the caller affect
     * playback.
     */
    fun getLightEffectList(): ArrayList<LightEffect> {
        return lightEffectList
    }

    fun isRGBMode(): Boolean {
        return isRGBMode
    }

    /**
     * The fields change at once, while the button and panel update is posted to the main looper
     * and runs on the main thread whichever thread calls.
     */
    fun setRGBMode(isRgbMode: Boolean, isRgbType: Boolean) {
        isRGBMode = isRgbMode
        isRGBType = isRgbType
        Log.e("deviceInfo", "deviceInfo----------->$isRgbMode")
        Handler(Looper.getMainLooper()).post {
            switchColorMode(isRgbMode, isRGBType)
        }
    }

    fun getSaturation(): Float {
        return saturation
    }

    fun getHue(): Int {
        return hue
    }

    fun getColorTemperFix(): Int {
        return colorTempFix
    }

    fun getGmFix(): Int {
        return gmFix
    }

    fun getRecordTime(): Int {
        return recordTime
    }

    /**
     * Loads a saved effect as if it had just been recorded. A null or empty sample list resets the
     * view. Otherwise live mode is left, the offset fields are zeroed without moving the bars, the
     * mode comes from isCCT, the duration becomes recordTime, and the samples are rebuilt into
     * lightEffectList; the last sample becomes latestRGB and tints the panels.
     */
    fun resumeLightEffect(
        lightEffectDetail: ReqSaveLightEffect, isCCT: Boolean
    ) {
        if (lightEffectDetail.colorEffectPickDataList.isNullOrEmpty()) {
            reset()
        } else {
            if (curLightPickState == LIGHT_PICK_STATE_LIVING)
                stopLiving()
            tvRecordTime.visibility = VISIBLE
            tvRealTime.visibility = INVISIBLE
            gmFix = 0
            colorTempFix = 0
            hue = 0
            saturation = 0f
            tvLive.visibility = INVISIBLE
            Log.e("deviceInfo", "deviceInfo----------->2")
            // 恢复模式
            switchColorMode(!isCCT, isRGBType)
            curLightPickState = LIGHT_PICK_STATE_FINISH
            recordTime = lightEffectDetail.duration
            tvRecordTime.text = calcTime(recordTime)
            ivPlay.setImageResource(R.mipmap.app_elmetor_gxsq_icon_play4)
            ivPlay.isClickable = true
            //设置循环播放图片
            ivLoop.setImageResource(if (isLooping) R.mipmap.app_elmetor_gxsq_icon_shuaxin4 else R.mipmap.app_elmetor_gxsq_icon_danci4)
            ivLoop.isClickable = true
            lightEffectList.clear()

            lightEffectDetail.colorEffectPickDataList!!.forEach { data ->
                val lightEffect = if (isCCT) {
                    // CCT samples store kelvin in hundreds, so 56 becomes 5600 K before
                    // conversion; their brightness is kept as it is.
                    val rgb = ColorUtil.colorTemperatureToRGB(data.colorTemperature * 100)
                    LightEffect(
                        rgb[0], rgb[1], rgb[2],
                        data.brightness
                    )
                } else {
                    // HSI samples hold hue in degrees and saturation and intensity in percent; 0
                    // to 100 becomes 0 to 1 here, and each channel is masked out of the ARGB int.
                    // Intensity also becomes the sample's brightness.
                    val rgb = Color.HSVToColor(
                        floatArrayOf(
                            data.hue.toFloat(), data.saturation.toFloat() / 100
                            , data.intensity.toFloat() / 100
                        )
                    )
                    val rgbValue = intArrayOf(0, 0, 0)
                    rgbValue[0] = (rgb shr 16) and 0xFF
                    rgbValue[1] = (rgb shr 8) and 0xFF
                    rgbValue[2] = rgb and 0xFF

                    LightEffect(
                        rgbValue[0], rgbValue[1], rgbValue[2],
                        data.intensity
                    )
                }
                lightEffectList.add(lightEffect)
            }

            val latestRgb = intArrayOf(0, 0, 0)
            // The list is not empty here, because the empty case was sent to reset above.
            val lightEffect = lightEffectList[lightEffectList.size - 1]
            latestRgb[0] = lightEffect.red
            latestRgb[1] = lightEffect.green
            latestRgb[2] = lightEffect.blue

            latestRGB = latestRgb

            val color = Color.rgb(latestRgb[0], latestRgb[1], latestRgb[2])
            llHSI.background = ColorDrawable(color)

            val cct =
                ColorUtil.convertRGBToCCT(latestRgb[0], latestRgb[1], latestRgb[2])
                    .toInt()
            val cctColor = ColorUtil.colorTemperatureToRGB(cct)
            val colorResult = Color.rgb(cctColor[0], cctColor[1], cctColor[2])
            llColorTemp.background = ColorDrawable(colorResult)
            if (isRGBMode) {
                llHSI.visibility = VISIBLE
            } else {
                llColorTemp.visibility = VISIBLE
            }

            ivReset.visibility = VISIBLE
            ivStartRecord.visibility = INVISIBLE
            ivStopRecord.visibility = INVISIBLE
            // The crop buttons stay locked, as after a recording, while the mode buttons are
            // enabled.
            ivFull.alpha = 0.5f
            ivCut.alpha = 0.5f
            ivFull.isClickable = false
            ivCut.isClickable = false
            ivRGB.alpha = 1.0f
            ivCCT.alpha = 1.0f
            ivRGB.isClickable = true
            ivCCT.isClickable = true
            ivSetting.visibility = INVISIBLE

            roundRectSeekBar.progress = 0
        }

    }

    /**
     * Reads and writes brightnessScale directly; the brightness label and bar are not updated.
     */
    var progressDate: Int
        get() = brightnessScale
        set(value) {
            brightnessScale = value
        }

    /**
     * Formats seconds from 0 to 120 as mm:ss: 7 gives "00:07", 75 gives "01:15" and 120 gives
     * "02:00".
     */
    private fun calcTime(recordTime: Int): String {
        if (recordTime < 60) {
            return "00:" + (if (recordTime < 10) "0$recordTime" else recordTime.toString())
        } else if (recordTime == 120) {
            return "02:00"
        } else {
            return "01:" + (if (recordTime - 60 < 10) "0${recordTime - 60}" else (recordTime - 60).toString())
        }
    }

    /**
     * One recorded sample: the averaged preview colour as 0..255 channels plus the brightness
     * value from calcLight / 10 or a saved effect. color is rebuilt from the channels on every
     * read, so editing red, green or blue changes it too.
     */
    data class LightEffect(var red: Int, var green: Int, var blue: Int, var brightness: Int) {
        val color: Int
            get() = Color.rgb(red, green, blue)
    }

    /**
     * Stores the MAC that setHSI, setCCT and setDoubleTemperatureMode look up. With isHaveHsi true
     * it forces CCT mode and hides the RGB button; with false it only shows the button and leaves
     * the mode fields unchanged.
     */
    fun setDeviceMac(deviceMac: String, isHaveHsi: Boolean) {
        this.deviceMac = deviceMac
        if (isHaveHsi) {
            isRGBType = false
            isRGBMode = false
            ivRGB.visibility = GONE
        } else {
            ivRGB.visibility = VISIBLE
        }
    }

    fun getLightPickState() = curLightPickState

    /**
     * Cancels viewScope together with any coroutines still running in it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.cancel()
    }

    /**
     * Receives the new state and brightnessScale when live mode starts or stops.
     */
    fun interface OnDataLoadedListener {
        fun onDataLoaded(type: Int, progress: Int)
    }
}
