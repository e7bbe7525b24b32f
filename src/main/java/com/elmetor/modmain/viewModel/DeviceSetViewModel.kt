/*
 * Backs a device settings screen for the selected device. It sends BLE queries for version, Wi‑Fi,
 * double light and booster state, parses the matching replies, and publishes results through
 * LiveData. When the device reports its version, firmware metadata is fetched over HTTP, and
 * isNewVersion compares the two. Firmware files are downloaded with progress reporting. OTAManage
 * drives the upgrade through a listener that writes packets to the device's connection and posts
 * the outcome. currentSoldafenDevice must be set before any query, because every connection lookup
 * reads its MAC and type.
 */
package com.elmetor.modmain.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.ota.OTAListener
import com.elmetor.control.ota.OTAManage
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.fragment.device_set.data.DeviceVersionInfo
import com.elmetor.modmain.httpservice.firmware.FirmwareJsonObject
import com.elmetor.modmain.httpservice.firmware.FirmwareNetControl
import com.elmetor.modmain.httpservice.firmware.FirmwareResultData

import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceSetViewModel :ViewModel(){
    /**
     * Holds the selected device. Every BLE lookup and OTA write reads it through the property
     * below, so a device change takes effect on the next call.
     */
    private val _currentSoldafenDevice = AtomicReference<SoldafenDevice?>(null)
    var mDeviceVersionInfo: DeviceVersionInfo? = null
    private var downloadJob: Job? = null//下载的任务取消用
    var mFirmwareJsonObject: FirmwareJsonObject?=null
    var currentSoldafenDevice: SoldafenDevice?
        get() = _currentSoldafenDevice.get()
        set(value) {
            _currentSoldafenDevice.set(value)
        }
    /**
     * The property getter already compiles to getCurrentSoldafenDevice on the JVM, so this
     * function is renamed there to avoid a signature clash.
     */
    @JvmName("currentSoldafenDeviceOf") fun getCurrentSoldafenDevice() = currentSoldafenDevice
    val refreshDeviceVersionInfoLiveData=MutableLiveData<DeviceVersionInfo>()
    var mFirmwareResultLiveData=MutableLiveData<FirmwareResultData>()//固件升级数据
    val downloadProgressLiveData= MutableLiveData<Int>(0)//下载进度
    val installProgressLiveData= MutableLiveData<Int>(0)//安装进度
    /**
     * Stays null until the first OTA outcome is reported.
     */
    val upgradeStatusLiveData= MutableLiveData<Int>(null)//-1升级错误/1升级完成/-2升级取消
    val wifiStatusLiveData= MutableLiveData<Int>(0)//wifi连接状态
    @JvmName("wifiStatusLiveDataOf") fun getWifiStatusLiveData() = wifiStatusLiveData
    val isBoosterLiveData= MutableLiveData<Boolean>(false)//booster模式是否开启
    private val otaListener: OTAListener= object : OTAListener {
        override fun onVersion(
            deviceMac: String?,
            bleVersion: Float,
            versionCode: Int,
            bleWorkMode: Int,
            deviceName: String, firstCode: Int,
            secondCode: Int,
            thirdCode: Int,
        ) {
            // The BLE version is truncated toward zero, so 1.9f becomes 1.
            mDeviceVersionInfo = DeviceVersionInfo(bleVersion.toInt(), versionCode, bleWorkMode, deviceName,firstCode,secondCode,thirdCode)
            mDeviceVersionInfo?.deviceMac = deviceMac
            refreshDeviceVersionInfoLiveData.postValue(mDeviceVersionInfo)
            // A version report immediately starts the firmware lookup, so mFirmwareResultLiveData
            // always follows the most recently reported device version.
            getFirmwareInfo()
            LogUtils.e("onVersion: $mDeviceVersionInfo")
        }

        override fun onUpgradeType(type: Int) {

        }

        override fun onCompleted() {
            upgradeStatusLiveData.postValue(1)
            LogUtils.e("onCompleted: 升级完成")
        }

        override fun onCancel() {
            upgradeStatusLiveData.postValue(-2)
            LogUtils.e("onCancel: 升级已取消")
        }

        override fun onProgress(progress: Int, total: Int) {
            // Multiplying total by 1.0 forces floating division, so progress 50 of total 200 gives
            // 25. The value is capped at 99, so install progress never shows 100, and completion
            // arrives only as upgradeStatusLiveData value 1.
            val percent = (progress / (1.0 * total) * 100).toInt()
            val progressShow = if (percent >= 100) 99 else percent
            installProgressLiveData.postValue(progressShow)
        }

        override fun onError(errcode: Int, errmsg: String) {
            upgradeStatusLiveData.postValue(-1)
        }

        override suspend fun sendData(buffer: ByteArray) {
            val connection = BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
            var finished = true
            // A null connection skips this branch, because null == false is false, but its null
            // state then fails the check below.
            if (connection?.writeMutMaxArray(buffer)==false&&finished) {//若有一个发送失败
                finished = false
            }
            if (finished){
                // Even after a successful write, a connection that is not in the CONNECTED state
                // counts as a failed upgrade.
                val state = connection?.state?.value
                if (state!= BleConnectionApi.State.CONNECTED){
                    finished = false
                }
            }

            if (!finished) {
                upgradeStatusLiveData.postValue(-1)
            }
        }

        override suspend fun sendData(bufferList: List<ByteArray>) {
            val connection = BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
            val state = connection?.state?.value
            // The list variant checks state before writing and does not inspect the write result.
            if(state== BleConnectionApi.State.CONNECTED){
                connection?.writeArray(bufferList)
            }else{
                upgradeStatusLiveData.postValue(-1)
            }
        }
    }
    /**
     * Device notifications reach this manager through parseOATAData, and it answers through
     * otaListener.
     */
    var otaManage = OTAManage(otaListener)
    @JvmName("otaManageOf") fun getOtaManage() = otaManage

     /**
      * Device type 14 never reports an update. Otherwise the remote "a.b.c" is padded with "0"
      * parts and compared part by part. For example, remote "2.1" becomes [2,1,0]; against device
      * 2.0.5 the first parts match and 1 > 0, so the result is true. With no remote data, the
      * remote version reads as 0.0.0.
      */
     var isNewVersion: () -> Boolean = {
        if (currentSoldafenDevice?.deviceType == 14) {
            false
        } else {
            val s = mFirmwareResultLiveData.value?.versionCode?.split(".") ?: listOf("0", "0", "0")
            val list = if (s.size >= 3) s else s + List(3 - s.size) { "0" }
            if (list[0].toInt() == (mDeviceVersionInfo?.firstCode ?: 0)) {
                if (list[1].toInt() == (mDeviceVersionInfo?.secondCode ?: 0)) {
                    list[2].toInt() > (mDeviceVersionInfo?.thirdCode ?: 0)
                } else {
                    list[1].toInt() > (mDeviceVersionInfo?.secondCode ?: 0)
                }
            } else {
                list[0].toInt() > (mDeviceVersionInfo?.firstCode ?: 0)
            }
        }
    }

    /**
     * Fire-and-forget write on the IO dispatcher. If no connection exists for the MAC, nothing is
     * sent.
     */
    fun sendNormalData(deviceMac:String, arrayData: ByteArray){
        viewModelScope.launch(Dispatchers.IO) {
            BleConnections.getConnection(deviceMac)?.write(arrayData)
        }
    }

    /**
     * Returns false when no device is selected or no connection is found. Otherwise it returns the
     * write result.
     */
    suspend fun getDeviceVersionInfo():Boolean{
        if (currentSoldafenDevice==null){
            return false
        }

        // Devices of connection type 1 are reached through the master device's connection, while
        // the command still names the sub-device's MAC. Other devices are written to directly.
        val connection = if (DeviceConfigInfoUtil.getConnectionType(currentSoldafenDevice?.deviceType?:0) == 1) {
            BleConnections.getConnection(AppKV.getMasterDeviceMac())
        } else {
            BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
        }
        val deviceInfo= if (DeviceConfigInfoUtil.getConnectionType(currentSoldafenDevice?.deviceType?:0) == 1) {
            BleDeviceControl.getInstance().getDeviceInfoByMac(currentSoldafenDevice?.deviceMac?:"")!!
        }else{
            BleDeviceControl.getInstance().deviceInfo!!
        }
        // The OTA device type is set before the version request, so the manager knows the type by
        // the time the reply arrives. An unknown type gives -1.
        otaManage.setDeviceType(currentSoldafenDevice?.deviceType?:-1)
        return if (connection == null) false else connection.write(deviceInfo)
    }

    /**
     * 查询更新类型
     */
    suspend fun getFirmwareUpdateType(){
        val connection = BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
        val otaQueryCommand = otaManage.otaQueryCommand
        // Nothing is sent when the device has no connection.
        connection?.write(otaQueryCommand)
    }

    suspend fun getDeviceWifiStatus(){
        val connection = BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
        // The query is built as a light command with fixed bytes. parseWifiConfigInfo reads the
        // status reply.
        val wifiStatus  = BleDeviceControl.getInstance().setLightValue(0x8A, 0x00, 0x00)
        connection?.write(wifiStatus!!)
    }

    suspend fun getDoubleLightState(){
        val connection = BleConnections.getConnection(currentSoldafenDevice?.deviceMac)
        val wifiStatus  = BleDeviceControl.getInstance().queryDoubleLightState(currentSoldafenDevice?.deviceMac)
        connection?.write(wifiStatus!!)
    }

    suspend fun getBoosterModeState(){
        // The booster query names the sub-device's MAC but travels over the master device's
        // connection, like the setter below.
        val wifiStatus  = BleDeviceControl.getInstance().getBoosterStateDataByMac(currentSoldafenDevice?.deviceMac)
        sendNormalData(AppKV.getMasterDeviceMac(),wifiStatus!!)
    }
    fun setBoosterModeState(isBooster:Boolean){
        val wifiStatus  = BleDeviceControl.getInstance().getBoosterDataByMac(currentSoldafenDevice?.deviceMac,isBooster)
        sendNormalData(AppKV.getMasterDeviceMac(),wifiStatus!!)
    }

     fun getFirmwareInfo() {
        LogUtil.e("subDeviceStyle--->111"+currentSoldafenDevice)

        // With no device selected, the type is -1. A blank update type means there is no firmware
        // channel, so no request is made.
        val deviceType = currentSoldafenDevice?.deviceType ?: -1
        val updateType = FirmwareNetControl.getUpdateType(deviceType)
        if (StringUtils.isTrimEmpty(updateType)) return

        val subDeviceStyle = DeviceSetName.getSubDeviceStyle(currentSoldafenDevice!!.deviceType, currentSoldafenDevice?.subDeviceStyle)
        LogUtil.e("subDeviceStyle--->222"+subDeviceStyle+"---"+updateType)
        // Failed calls and non-success responses are ignored, so mFirmwareResultLiveData keeps its
        // previous value.
        FirmwareNetControl.getFirmwareInfo(subDeviceStyle ?:"", updateType?:"", object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        val responseBody: String? = response.body()?.string()
                        // Parse errors are caught and logged, leaving the previous LiveData value
                        // in place.
                        mFirmwareJsonObject = GsonUtils.fromJson(responseBody, FirmwareJsonObject::class.java)
                        val resultData = mFirmwareJsonObject?.resultData
                        // Posts only when the response contains resultData.
                        resultData?.apply { mFirmwareResultLiveData.postValue(resultData)}
                        LogUtils.e(responseBody)
                        LogUtils.e(mFirmwareJsonObject)
                    } catch (e: Exception) {
                        LogUtils.e(e.toString())
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }
    fun downloadFirmwareFile(fileSize: Long, downloadUrl: String, saveFilePath: String) {
        // Cancelling the previous job keeps one download at a time writing to the progress
        // LiveData.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = withContext(Dispatchers.IO) {
                    FirmwareNetControl.downloadFileSync(downloadUrl)
                }

                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        body.byteStream().use { inputStream ->
                            FileOutputStream(saveFilePath).use { outputStream ->
                                val buffer = ByteArray(8192)
                                var written = 0L
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    if (read == -1) break
                                    outputStream.write(buffer, 0, read)
                                    written += read
                                    // Progress is measured against the caller's fileSize, so 4096
                                    // of 8192 bytes gives 50. A fileSize of 0 throws
                                    // ArithmeticException, which the catch below turns into -1.
                                    val progress = (written * 100 / fileSize).toInt()
                                    LogUtils.e("$saveFilePath 下载进度：$progress"+"，文件大小$written")
                                    downloadProgressLiveData.postValue(progress)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("下载失败: ${e.message}")
                // -1 marks a failed download. Cancellation by a newer download or by the ViewModel
                // scope posts nothing. A non-success response also posts nothing.
                if (e !is CancellationException) downloadProgressLiveData.postValue(-1)
            }
        }
    }
    suspend fun parseOATAData(data: ByteArray) {
        // Raw notification bytes go to OTAManage, which reports back through otaListener.
        otaManage.callCharacteristicChanged(data)
    }
     var lampControlStatus=0
     fun parseLampControl(cmd: ByteArray) {
        // Only 11-byte frames starting 0x78 0x13 are read. Byte 9 holds the status, and values
        // above 2 reset to 0, so 5 becomes 0. A negative byte stays negative after toInt.
        if (cmd.size == 11 && cmd[0] == 0x78.toByte() && cmd[1] == 0x13.toByte()) {
            lampControlStatus = cmd[9].toInt()
            if (lampControlStatus > 2) lampControlStatus = 0
        }
    }

    /**
     * 回复wifi连接状态
     */
    fun parseWifiConfigInfo(data: ByteArray) {
        // Only 5-byte frames starting 0x78 0x03 are read. Byte 3 is posted as a signed value.
        if (data.size == 5 && data[0] == 0x78.toByte() && data[1] == 0x03.toByte()) {
            LogUtils.e("wifi 连接状态: ${data[3]}")
            wifiStatusLiveData.postValue(data[3].toInt())
        }
    }

    /**
     * 回复booster模式连接状态
     */
    fun parseBoosterMode(data: ByteArray) {
        if (BleDeviceControl.getInstance().isCB200BBoosterCommand(data)) {
            // Bytes 3 through 8 carry the MAC. Replies for MACs not in the database are dropped. A
            // byte 9 of 0x01 means on and 0x02 means off, and any other value leaves
            // isBoosterLiveData unchanged.
            val macAddress = byteArrayOf(data[3], data[4], data[5], data[6], data[7], data[8])
            DBDeviceData.getDeviceByMac(BleDeviceControl.getInstance().getMacString(macAddress)) ?: return
            if (data[9] == 0x01.toByte()) {
                isBoosterLiveData.postValue(true)
            }else if (data[9] == 0x02.toByte()) {
                isBoosterLiveData.postValue(false)
            }
        }
    }
}
