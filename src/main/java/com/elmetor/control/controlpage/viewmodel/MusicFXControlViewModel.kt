/*
 * Turns live microphone analysis into periodic BLE light commands. The JNI listener parses each
 * recorder message into an AudioDataJson and posts it to a Handler, which stores FFT bands and
 * queues the sample. A self-rescheduling tick on the same Handler averages the queued samples.
 * Depending on the MusicFxMapBean control mode, it then sends CCT or HSI values to one light, to a
 * group's lights, or through the master device. initData must run before playback, setMusicFxJson
 * before the musicFxMapBean setter, and a map bean must be set before the first tick.
 */
package com.elmetor.control.controlpage.viewmodel

import android.os.Handler
import android.os.Message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elmetor.control.BleDeviceControl
import com.elmetor.control.controlpage.contorlunit.MusicFxMapBean
import com.elmetor.control.controlpage.contorlunit.MusicUnit
import com.elmetor.control.controlpage.contorlunit.VoolUtil
import com.elmetor.control.controlpage.contorlunit.WayUnit
import com.elmetor.control.opensles.AudioDataJson
import com.elmetor.control.opensles.AudioRecorder
import com.elmetor.control.opensles.JNIListener
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.MusicFxJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.BaseTimer
import com.elmetor.libnetwork.viewmodel.BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Coroutines launched in viewModelScope for BLE writes are cancelled when this view model is
 * cleared.
 */
class MusicFXControlViewModel: BaseViewModel(), BaseTimer.TimerCallBack {

    lateinit var mMusicFxJson: MusicFxJson
    var mVolumeDb = MutableLiveData<Int>()
    var mFftData = MutableLiveData<IntArray>()
    var isGroup = false
    var haveHsi = false
    /**
     * Tag for audio frames posted by the JNI listener; it must stay different from
     * MSG_CYCLIC_BPM_DELAY (4), because the handler dispatches on it.
     */
    var SOUND_MESSAGE = 0
        private set
    var currentGroup: SoldafenGroup? = null
    var currentDevice: SoldafenDevice? = null
    private var isSoundAnalysised = false



    private lateinit var audioRecorder: AudioRecorder
    private var isGroupGone = false
    private var isSceneOne = true
    /**
     * Drives the tick period in btnPlayOnClick: 60000 / 1200 gives a 50 ms base delay.
     */
    var BPM_NUM = 1200
    val mBpmArray = intArrayOf(30, 60, 75, 80, 100, 120, 150, 200, 240, 300, 400, 600, 1200)
    /**
     * Matches the 13 entries of mBpmArray.
     */
    var mCurBpmArraySize = 13 // 数组的长度
    var frequencyTime: Long = 0
    /**
     * Energy from the previous toSendData call; it starts at 0, so the first call compares against
     * nothing.
     */
    var previousEnergy = 0
    lateinit var mMusicFxMapBean: MusicFxMapBean
    private var mMapType =
        MAP_TYPE_NULL
    /**
     * Last averaged sample. It is resent unchanged on ticks where no new frames arrived.
     */
    private var mCurrAudioData = AudioDataJson()
    /**
     * Frames collected between ticks. It is filled in handleMessage and drained in sendBPMData.
     */
    private var mCurrAudioDataList = ArrayList<AudioDataJson>()
    var mAudioDiData = 150
    var mAudioZhongData = 1500
    var mAudioGaoData = 6500
    private val _messageFlow = MutableSharedFlow<String>()
    val messageFlow: SharedFlow<String> = _messageFlow.asSharedFlow()
    private var mCurrentSelectDevices = ArrayList<String>()
    lateinit var mJniListener: JNIListener
    var islateinit = MutableLiveData(false)
    var sensitivitytLiveData = MutableLiveData(50)
    var toSendPhoneLiveData = MutableLiveData(false)
    /**
     * One tick of the send loop. It averages the frames gathered since the last tick, sends them
     * in the current mode's format, then schedules the next tick with the same message and delay.
     */
    fun sendBPMData(msg: Int, delay: Long) {
        // Drops any pending tick so only one stays queued, even when this is called from outside
        // the handler.
        handler.removeMessages(msg)
        // 如果列表有数据就汇总计算 然後發送數據
        if (mCurrAudioDataList.isNotEmpty()) {
            var audioFre: Int? = 0
            var audioVol: Int? = 0
            for (audio in mCurrAudioDataList) {
                audioFre = audioFre?.plus(audio.fre)
                audioVol = audioVol?.plus(audio.vol)
            }
            // Integer averages, for example frequencies 400, 500 and 620 give 1520 / 3 = 506.
            audioFre = audioFre?.div(mCurrAudioDataList.size)
            audioVol = audioVol?.div(mCurrAudioDataList.size)
            mCurrAudioData = audioFre?.let { audioVol?.let { it1 ->
                AudioDataJson(it,
                    it1, intArrayOf(0,0))
            }}!!
            // setValue must run on the main thread; this holds because the method normally runs
            // from the handler.
            mVolumeDb.setValue(mCurrAudioData.vol)
            mCurrAudioDataList.clear()
        }

        // A mode matching none of the four branches sends nothing, but the loop still reschedules
        // below.
        if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_SINGLE_MODE) {
            sendCCTData(mCurrAudioData)
        } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE) {
            sendCCTData(mCurrAudioData)
        } else if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
            sendHSIData(mCurrAudioData)
        } else if (mMusicFxMapBean.mControlMode === MusicFxMapBean.HSI_RANGE_MODE) {
            sendHSIData(mCurrAudioData)
        }

        handler.sendEmptyMessageDelayed(msg, delay)
    }

    /**
     * The no-arg Handler binds to the Looper of the thread that creates this view model. Frame
     * messages and ticks therefore run one at a time there and never interleave on the sample
     * list.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what === SOUND_MESSAGE) {
                val audioDataJson = msg.obj as AudioDataJson
                if (audioDataJson.buffer.size > 1) {
                    mFftData.value = audioDataJson.buffer

                    // The edited FFT is split into low, middle and high band values, which replace
                    // the 150/1500/6500 defaults.
                    val fft_h_200 = VoolUtil.editFft1000(audioDataJson.buffer)
                    mAudioDiData = VoolUtil.getLowFFT(fft_h_200)
                    mAudioZhongData = VoolUtil.getMiddleFFT(fft_h_200)
                    mAudioGaoData = VoolUtil.getHighFFT(fft_h_200)


                    VoolUtil.getSensitivity(BPM_NUM)

                }
                // Every frame is queued for averaging, including those whose buffer has one
                // element or fewer.
                mCurrAudioDataList.add(audioDataJson)
            } else if (msg.what === MSG_CYCLIC_BPM_DELAY) {
                LogUtil.e("mCurrBpmDelay / 3 * 2------->" + mCurrBpmDelay / 3 * 2)
                // The next tick comes after two thirds of the base delay in Long arithmetic: 50 /
                // 3 = 16, then × 2 = 32 ms.
                sendBPMData(MSG_CYCLIC_BPM_DELAY, mCurrBpmDelay / 3 * 2)
            }
        }
    }

    /**
     * Must run before startAnalysis, which subscribes mJniListener to the recorder. Frames arrive
     * on the recorder's callback thread and are handed to the handler as messages.
     */
    fun initData() {
        mJniListener = object : JNIListener {
            override fun onAcceptMessage(string: String) {
                val audioDataJson = WayUnit.convertAudioDataJsonToBean(string)
                val message = Message.obtain()
                message.obj = audioDataJson
                message.what = SOUND_MESSAGE
                handler.sendMessage(message)
            }

            override fun onAcceptMessageVal(messVal: Int) {}
        }
        // postValue can be called from any thread; observers see true once the listener exists.
        islateinit.postValue(true)
    }

    /**
     * Maps a volume reading to brightness in steps of 10. Below 98 gives 0 and above 118 gives
     * 100. In between: 98 → (3×4=12 → 12/10=1, +1) ×10 = 20; 105 → (40/10+1) ×10 = 50; 118 →
     * (92/10+1) ×10 = 100.
     */
    fun getBrightnessInt(volume: Int): Int {
        var brightness = 0
        if (volume < 98) {
            brightness = 0
        } else if (volume <= 118) {
            brightness = ((((volume - 95) * 4f).toInt() / 10 + 1)) * 10
        } else {
            brightness = 100
        }
        return brightness
    }

    /**
     * Sends brightness from volume and a colour temperature. In single mode the temperature is the
     * fixed CCT_NUM; in range mode it follows frequency.
     */
    fun sendCCTData(audio: AudioDataJson) {
        LogUtil.e("send--------->")
        // Frequency is divided by 10 before comparing with freMinAndMAX, so 4370 becomes 437.
        var a = audio.fre / 10
        var v = audio.vol
        var cctNum = mMusicFxMapBean.CCT_NUM
        var value = getBrightnessInt(v)

        if (mMusicFxMapBean.mControlMode == MusicFxMapBean.CCT_RANGE_MODE) {
            if (a < mMusicFxMapBean.freMinAndMAX[0]) {
                cctNum = mMusicFxMapBean.cctMinAndMAX[0]
            } else if (a > mMusicFxMapBean.freMinAndMAX[1]) {
                cctNum = mMusicFxMapBean.cctMinAndMAX[1]
            } else {
                // Linear interpolation, for example freMinAndMAX [100, 300], cctMinAndMAX [3200,
                // 5600] and a = 200 give 0.5 and cctNum 4400.
                var percent =
                    (a - mMusicFxMapBean.freMinAndMAX[0]).toDouble() / (mMusicFxMapBean.freMinAndMAX[1] - mMusicFxMapBean.freMinAndMAX[0])
                cctNum =
                    (mMusicFxMapBean.cctMinAndMAX[0] + percent * (mMusicFxMapBean.cctMinAndMAX[1] - mMusicFxMapBean.cctMinAndMAX[0])).toInt()
            }
        }
        if (isGroup) {
            // A GM_NUM of -1 is replaced by 80 as the third value.
            val rgbData =
                intArrayOf(value, cctNum, if (mMusicFxMapBean.GM_NUM != -1) mMusicFxMapBean.GM_NUM else 80)
            val groupInfityList = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
            val groupBleList = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)
            // Each group light is handled by command type: type 0 gets nothing, type 1 with GM
            // gets the three-value form, and any other light gets the two-count form.
            if (groupBleList!!.isNotEmpty()) {
                groupBleList.forEach { mBleDeviceBean ->
                    if (mBleDeviceBean != null && DeviceConfigInfoUtil.getCommandType(mBleDeviceBean.deviceType) == 0) {
                        // 单面板不发送

                    } else if (mBleDeviceBean != null &&DeviceConfigInfoUtil.getCommandType(mBleDeviceBean.deviceType) == 1 && DeviceConfigInfoUtil.haveGM(
                            mBleDeviceBean!!.deviceType
                        )
                    ) {
                        val cmd = if (mMusicFxMapBean.GM_NUM != -1) mMusicFxMapBean.GM_NUM else 80
                        // Each write runs in its own IO coroutine, so the writes are not ordered
                        // with respect to each other.
                        viewModelScope.launch(Dispatchers.IO) {
                            BleConnections.getConnection(mBleDeviceBean!!.deviceMac)
                                ?.write(BleDeviceControl.getInstance().setRGBLightValue(135, 3, rgbData));
                        }

                    } else {
                        viewModelScope.launch(Dispatchers.IO) {
                            BleConnections.getConnection(mBleDeviceBean?.deviceMac)
                                ?.write(BleDeviceControl.getInstance().setRGBLightValue(135, 2, rgbData));
                        }
                    }
                }
            }
            // Lights on the infinity list are reached with one group command written through the
            // master device, on the current channel.
            if (groupInfityList!!.isNotEmpty()) {
                LogUtil.e("groupInfityList---->" + AppKV.currentCH + "-----" + groupInfityList)
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)
                        ?.write(BleDeviceControl.getInstance().setRGB1GroupLightValue(147, 3, 135, AppKV.currentCH, rgbData));
                }
            }
        } else {
            var cmd = if (mMusicFxMapBean.GM_NUM != -1) mMusicFxMapBean.GM_NUM else 80
            // 判断是不是智联
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                val rgbData = intArrayOf(value, cctNum, cmd)
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)
                        ?.write(BleDeviceControl.getInstance().setRGB1EffectValue(144, 3, 135, rgbData, currentDevice!!.deviceMac));
                }
            } else {
                //判断是否单面板
                if (currentDevice != null && DeviceConfigInfoUtil.getCommandType(currentDevice?.deviceType?:-1) == 0) {
                    // Command type 0 builds the values but sends nothing.
                    val rgbData = intArrayOf(value, cctNum)
                } else {
                    if (currentDevice != null && DeviceConfigInfoUtil.getCommandType(currentDevice?.deviceType?:-1) == 1 && DeviceConfigInfoUtil.haveGM(
                            currentDevice?.deviceType?:-1
                        )
                    ) {
                        val rgbData = intArrayOf(value, cctNum, cmd)
                        viewModelScope.launch(Dispatchers.IO) {
                            BleConnections.getConnection(currentDevice!!.deviceMac)?.write(
                                BleDeviceControl.getInstance().setRGBLightValue(135, 3, rgbData))
                        }
                    } else {
                        val rgbData = intArrayOf(value, cctNum)
                        viewModelScope.launch(Dispatchers.IO) {
                            BleConnections.getConnection(currentDevice?.deviceMac)?.write(
                                BleDeviceControl.getInstance().setRGBLightValue(135, 2, rgbData));
                        }
                    }
                }
            }

        }
    }



    /**
     * Sends hue, saturation and brightness. In single mode, frequency drives saturation from 0 to
     * 100 over freMinAndMAX. In range mode, frequency drives hue across huesMinAndMAX while
     * saturation stays SAT_NUM.
     */
    fun sendHSIData(audio: AudioDataJson) {


        var a = audio.fre / 10
        var v = audio.vol


        var SATNum = mMusicFxMapBean.SAT_NUM
        var HUENum = mMusicFxMapBean.HUE_NUM

        // Outside the frequency range, values clamp to the ends: saturation 0 or 100, or the hue
        // minimum or maximum.
        if (a < mMusicFxMapBean.freMinAndMAX[0]) {
            if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
                SATNum = 0
            } else {
                HUENum = mMusicFxMapBean.huesMinAndMAX[0]
            }
        } else if (a > mMusicFxMapBean.freMinAndMAX[1]) {
            if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
                SATNum = 100
            } else {
                HUENum = mMusicFxMapBean.huesMinAndMAX[1]
            }
        } else {
            // Example: with range [20, 120] and a = 45, percent is 0.25. Single mode gives
            // saturation 25; hues [0, 360] give hue 90.
            var percent =
                (a - mMusicFxMapBean.freMinAndMAX[0]).toDouble() / (mMusicFxMapBean.freMinAndMAX[1] - mMusicFxMapBean.freMinAndMAX[0]);

            if (mMusicFxMapBean.mControlMode == MusicFxMapBean.HSI_SINGLE_MODE) {
                SATNum = (percent * 100).toInt()
            } else {
                HUENum =
                    mMusicFxMapBean.huesMinAndMAX[0] +
                            (percent * (mMusicFxMapBean.huesMinAndMAX[1] - mMusicFxMapBean.huesMinAndMAX[0])).toInt()
            }
        }

        // Payload order is hue low byte, hue high byte, saturation, brightness.
        var value = intArrayOf(0, 0, 0, 0)
        value[3] = getBrightnessInt(v)
        // Hue is split into signed bytes. 300 (0x12C) gives 44 and 1; 200 (0xC8) gives -56 and 0.
        value[0] = (HUENum shl 8 shr 8).toByte().toInt()
        value[1] = (HUENum shr 8).toByte().toInt()
        value[2] = SATNum

        if (isGroup) {
            //群組
            if (AppKV.currentCH  == -1) {
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.currentDeviceMac)?.let { writeMsgUtil ->
                        writeMsgUtil.write(BleDeviceControl.getInstance().setRGBLightValue(134, 4, value))
                    }
                }

            } else {
                val groupInfityList = DBDeviceData.getInfityDevicesByGroupId2(AppKV.currentGroupId)
                val groupBleList = DBDeviceData.getBlueDevicesByGroupId2(AppKV.currentGroupId)

                // Infinity lights get one group command on the current channel through the master
                // device. Each BLE light then gets its own write, with no command-type check,
                // unlike the CCT path.
                if (groupInfityList!!.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        BleConnections.getConnection(AppKV.masterDeviceMac)?.let { writeMsgUtil ->
                            writeMsgUtil.write(
                                BleDeviceControl.getInstance().setRGB1GroupLightValue(
                                    146, 4, 134, AppKV.currentCH, value
                                )
                            )
                        }
                    }
                }
                if (groupBleList!!.isNotEmpty()) {
                    groupBleList.forEach {
                        viewModelScope.launch(Dispatchers.IO) {
                            BleConnections.getConnection(it.deviceMac)?.let { writeMsgUtil ->
                                writeMsgUtil.write(
                                    BleDeviceControl.getInstance().setRGBLightValue(134, 4, value)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            //智聯
            if (DeviceConfigInfoUtil.getConfig(AppKV.currentDeviceMac).connectionType == 1) {
                // As in sendCCTData, connectionType 1 routes through the master device, here
                // addressed with currentDeviceMac.
                viewModelScope.launch(Dispatchers.IO) {
                    BleConnections.getConnection(AppKV.masterDeviceMac)?.let {
                        val advertisingData =
                            BleDeviceControl.getInstance().setRGB1EffectValue(143, 4, 134, value, AppKV.currentDeviceMac)
                        it.write(advertisingData);
                    }
                }
            } else {
                //单灯
                viewModelScope.launch(Dispatchers.IO) {
                    // Any other device gets the four-value command directly over its own
                    // connection.
                    BleConnections.getConnection(AppKV.currentDeviceMac)?.write(
                        BleDeviceControl.getInstance().setRGBLightValue(134, 4, value))
                }
            }
        }
    }




    /**
     * The setter mirrors the map bean into mMusicFxJson, so setMusicFxJson must have run first or
     * the lateinit access throws.
     */
    var musicFxMapBean: MusicFxMapBean
        get() = mMusicFxMapBean
        set(musicFxMapBean) {
        mMusicFxMapBean = musicFxMapBean
        // selectCCT is 0 for CCT modes and 1 for HSI modes; selectSinglePoint is 0 for single
        // modes and 1 for range modes.
        if (mMusicFxMapBean.mControlMode === MusicFxMapBean.CCT_SINGLE_MODE) {
            mMusicFxJson.selectCCT = 0
            mMusicFxJson.selectSinglePoint = 0
        } else if (mMusicFxMapBean.mControlMode === MusicFxMapBean.CCT_RANGE_MODE) {
            mMusicFxJson.selectCCT = 0
            mMusicFxJson.selectSinglePoint = 1
        } else if (mMusicFxMapBean.mControlMode === MusicFxMapBean.HSI_SINGLE_MODE) {
            mMusicFxJson.selectCCT = 1
            mMusicFxJson.selectSinglePoint = 0
        } else if (mMusicFxMapBean.mControlMode === MusicFxMapBean.HSI_RANGE_MODE) {
            mMusicFxJson.selectCCT = 1
            mMusicFxJson.selectSinglePoint = 1
        }

        mMusicFxJson.minFrequency = mMusicFxMapBean.freMinAndMAX[0]
        mMusicFxJson.maxFrequency = mMusicFxMapBean.freMinAndMAX[1]
        mMusicFxJson.minCCT = mMusicFxMapBean.cctMinAndMAX[0]
        mMusicFxJson.maxCCT = mMusicFxMapBean.cctMinAndMAX[1]
        mMusicFxJson.minHue = mMusicFxMapBean.huesMinAndMAX[0]
        mMusicFxJson.maxHue = mMusicFxMapBean.huesMinAndMAX[1]
        mMusicFxJson.maxHue = mMusicFxMapBean.huesMinAndMAX[1]


        // Single-point values are copied whatever the mode, so switching modes keeps them.
        mMusicFxJson.singleCCT = mMusicFxMapBean.CCT_NUM
        mMusicFxJson.singleGM = mMusicFxMapBean.GM_NUM
        mMusicFxJson.singleHue = mMusicFxMapBean.HUE_NUM
        mMusicFxJson.rangeSaturation = mMusicFxMapBean.SAT_NUM
    }

    /**
     * Starting sets the bean and the base delay, then begins recording. Stopping zeroes the
     * volume, releases the recorder and empties the handler queue.
     */
    fun btnPlayOnClick(isStartPlay: Boolean, musicFxMapBean: MusicFxMapBean) {
        LogUtil.e("btnPlayOnClick---->" + isStartPlay)
        if (isStartPlay) {
            mMusicFxMapBean = musicFxMapBean
            // For example, BPM_NUM 1200 gives 60000 / 1200 = 50 ms.
            mCurrBpmDelay = 60 * 1000 / BPM_NUM.toLong()
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(MSG_CYCLIC_BPM_DELAY, mCurrBpmDelay)
            // If recording is not already running, startAnalysis clears the delayed tick just
            // queued and sends an immediate one instead.
            startAnalysisSound(MAP_TYPE_BPM)
        } else {
            mVolumeDb.setValue(0)
            // 清空麻克风
            stopAnalysis()
            // stopAnalysis only clears the queue while recording, so this call also stops a tick
            // loop that is running without a recorder.
            handler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * A new recorder is only created when none is running, so repeated starts keep the existing
     * one.
     */
    fun startAnalysisSound(mapType: Int) {
        if (!isSoundAnalysised) {
            startAnalysis()
        }
    }

    /**
     * Each call creates a fresh AudioRecorder, stopping and releasing the old one first if needed.
     * It then restarts the tick loop at once.
     */
    private fun startAnalysis() {
        if (isSoundAnalysised) {
            stopAnalysis()
        }
        audioRecorder = AudioRecorder()
        audioRecorder.nsubscribeListener(mJniListener)
        audioRecorder.startRecord()
        isSoundAnalysised = true
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(MSG_CYCLIC_BPM_DELAY)
    }

    /**
     * Does nothing unless recording. Otherwise it unsubscribes the listener before stopping and
     * releasing the recorder, then marks recording as stopped.
     */
    fun stopAnalysis() {
        if (isSoundAnalysised) {
            handler.removeCallbacksAndMessages(null)
        }
        if (isSoundAnalysised) {
            audioRecorder.ndismissListener()
            audioRecorder.stopRecord()
            audioRecorder.release()
            isSoundAnalysised = false
        }
    }

    val musicFxJson: MusicFxJson
        get() = mMusicFxJson

    /**
     * Group mode needs currentGroup set and passes no MAC; single-device mode passes group id -1
     * and the current device's MAC.
     */
    fun setMusicFxJson() {
        LogUtil.e("isHaveHsi------》" + haveHsi)
        if (isGroup) {
            mMusicFxJson = MusicUnit.newMusicFxJson(isGroup, currentGroup!!.groupId, null, haveHsi)
        } else {
            mMusicFxJson = MusicUnit.newMusicFxJson(isGroup, -1, currentDevice?.deviceMac, haveHsi)

        }
    }

    /**
     * Plain sum of the FFT values; an empty list gives 0.
     */
    fun add(fftList: List<Int>): Int {
        var total = 0
        for (value in fftList) {
            total += value
        }
        return total
    }

    /**
     * Reports a beat when energy rises by more than keyId since the last call, and stores the new
     * energy for the next call.
     */
    fun toSendData(fftList: List<Int>, keyId: Int): Boolean {
        LogUtil.e("toSendData----->111" + keyId)
        val currentEnergy = add(fftList)
        LogUtil.e("toSendData----->222" + currentEnergy)
        // Example: previous 500, current 800 and keyId 200 give a rise of 300, so it returns true.
        val output = currentEnergy - previousEnergy
        LogUtil.e("toSendData----->333" + output)
        previousEnergy = currentEnergy
        LogUtil.e("toSendData----->444" + previousEnergy)
        return output > keyId
    }

    override fun callback(timerMode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * MAP_TYPE_BPM is what btnPlayOnClick passes to startAnalysisSound; mMapType starts at
     * MAP_TYPE_NULL.
     */
    companion object {
        const val MAP_TYPE_NULL = -1
        const val MAP_TYPE_DB_TO_INT = 0
        const val MAP_TYPE_HZ_TO_CT = 1
        const val MAP_TYPE_HZ_TO_SAT = 2
        const val MAP_TYPE_HZ_TO_HUE = 3
        const val MAP_TYPE_BPM = 4
    }
    val MSG_CYCLIC_BPM_DELAY = 4
    /**
     * Replaced by 60000 / BPM_NUM when playback starts; ticks then repeat every two thirds of this
     * value.
     */
    var mCurrBpmDelay = 100.toLong()
}
