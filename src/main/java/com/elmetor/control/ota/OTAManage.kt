/*
 * Runs a firmware update over a byte-frame protocol, with frames going out through
 * OTAListener.sendData and device replies arriving through callCharacteristicChanged.
 * setUpdateTypeService and setOTAFile must come first: they fix the package size, measure the
 * file, open it for reading and compute the byte-sum code. onStart then resends the update request
 * until a device reply sets the shared upgraded flag. After that, each reply to cmd[1] = 0x06
 * decides whether the next, current or first package is read from the shared RandomAccessFile and
 * sent. currentPackageIndex and lastData carry that position between replies.
 */
package com.elmetor.control.ota

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.utils.ByteUtil
import java.io.File
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OTAManage(
    otaListener: OTAListener
) {
    private val TAG = OTAManage::class.java.name
    private var otaListener: OTAListener? = otaListener
    private var mOtaFilePath: String? = null
    private var mOTAFileLength: Long = 0
    /**
     * Payload bytes per firmware package: 4096 or 128, set by setUpdateTypeService and again by an
     * 0x1A reply.
     */
    private var dataPackageSize = 128
    /**
     * Number of packages the file splits into at dataPackageSize; subtype 3 compares it with
     * currentPackageIndex to decide between completion and error.
     */
    private var packageTotal = 0
    /**
     * Opened by setOTAFile and read in dataPackageSize steps; its file pointer is the send
     * position, and onStart and subtype 2 rewind it to 0.
     */
    private var mOTARandomAccessFile: RandomAccessFile? = null

    /**
     * Volatile because setOTAFile writes it on Dispatchers.IO, while requestUpdateCmd may read it
     * on another thread.
     */
    @Volatile
    private var verificationCode = -1//固件包生成的验证码
    /**
     * Counts the packages read from the file since onStart or the last first-package resend; it is
     * not advanced when a read hits end of file.
     */
    private var currentPackageIndex = AtomicInteger(0)
    private var deviceType = -1//OTA 设备类型
    /**
     * Set by any 0x06 reply with subtype 0, 1 or 2; it ends the request loop in onStart.
     */
    private val upgraded = AtomicBoolean(false)//设备是否已应答升级请求
    private var upgradedCount = AtomicInteger(0)//升级请求发送的次数
    /**
     * Payload of the most recent package, kept so that resend requests and end-of-file reads can
     * send it again.
     */
    private var lastData = byteArrayOf()
    /**
     * Chooses the two-byte-length frame layout in getFirmwarePackageCmd; only an 0x1A reply sets
     * it.
     */
    private var updateType = 0//升级类型，1 时数据包长度占 2 字节
    private var updateTypeService = ""

    /**
     * Suspends until the device answers or the retries run out; the reply must arrive concurrently
     * through callCharacteristicChanged, because this loop only polls the flag.
     */
    suspend fun onStart(
        versionCode: String,
        projectName: String,
        firstCode: Int,
        secondCode: Int,
        thirdCode: Int
    ) {
        // A zero length means setOTAFile has not succeeded yet (or the file is empty), so no
        // request is built.
        if (mOTAFileLength == 0L) {
            otaListener?.onError(-1, "升级文件大小为空")
            return
        }
        upgraded.set(false)
        upgradedCount.set(0)
        currentPackageIndex.set(0)
        // Rewinds the file so the first subtype-0 reply reads from byte 0 again after an earlier
        // attempt.
        mOTARandomAccessFile?.seek(0)
        val bytes = requestUpdateCmd(versionCode, mOTAFileLength, projectName, firstCode, secondCode, thirdCode)
        //每 5 秒重发升级请求，直到设备应答或超过重试次数
        while (true) {
            if (upgraded.get()) break
            // The count is checked before each send, so the request goes out at counts 0 to 5, six
            // times over about 30 seconds, and the seventh check reports failure.
            if (upgradedCount.get() > 5) {
                otaListener?.onError(-1, "升级失败")
                break
            }
            otaListener?.sendData(bytes)
            upgradedCount.set(upgradedCount.get() + 1)
            delay(1000 * 5)
        }
    }

    /**
     * Cuts data into consecutive pieces with only the last one short; for example 45 bytes at the
     * default 20 give pieces of 20, 20 and 5.
     */
    private fun splitIntoChunks(data: ByteArray, chunkSize: Int = 20): List<ByteArray> {
        require(chunkSize > 0) { "chunkSize must be positive" }
        if (data.isEmpty()) return emptyList()

        val numberOfChunks = (data.size + chunkSize - 1) / chunkSize // 向上取整
        return List(numberOfChunks) { index ->
            val start = index * chunkSize
            val end = minOf(start + chunkSize, data.size)
            data.copyOfRange(start, end)
        }
    }

    fun setDeviceType(deviceType: Int) {
        this.deviceType = deviceType
    }

    /**
     * Exactly "OTA_PRO" selects 4096-byte packages and anything else 128. Call this before
     * setOTAFile, since packageTotal is computed there from the current size.
     */
    fun setUpdateTypeService(type: String) {
        this.updateTypeService = type
        if (type == "OTA_PRO")
            dataPackageSize = 4096
        else dataPackageSize = 128
    }

    /**
     * Returns false for a null, empty or nonexistent path and leaves the earlier file state in
     * place; on success it replaces the length, count, reader and verification code.
     */
    suspend fun setOTAFile(path: String?): Boolean {
        if (path == null || path.isEmpty()) {
            return false
        }
        this.mOtaFilePath = path
        Log.e(TAG, "setOTAFile$path")
        val file = File(path)
        if (!file.exists()) {
            return false
        }
        mOTAFileLength = file.length()
        // Ceiling division: a 1000-byte file with 128-byte packages gives 7 full packages plus a
        // 104-byte tail, so 8. The total is recomputed if the device later reports its update
        // type.
        packageTotal = if (mOTAFileLength % dataPackageSize > 0) {
            (mOTAFileLength / dataPackageSize).toInt() + 1
        } else {
            (mOTAFileLength / dataPackageSize).toInt()
        }

        // The whole file is loaded into memory here just to sum it, while the separate
        // RandomAccessFile serves the per-package reads later.
        withContext(Dispatchers.IO) {
            mOTARandomAccessFile = RandomAccessFile(path, "r")
            val byteData = FileIOUtils.readFile2BytesByStream(path)
            var byteSize = 0
            // Adds each byte as unsigned 0..255, so the bytes 0x01 and 0xFF give 256, not 0.
            byteData.onEach {
                byteSize += it.toInt() and 0xFF
            }
            verificationCode = byteSize
            Log.e(TAG, "固件包检验码------$verificationCode，byteSize == ${byteData.size}")
        }

        return true
    }

    /**
     * Formats every byte as two lowercase hex digits with no separator, for the log lines below.
     */
    private fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

    /**
     * Builds the update request frame from three header bytes, an 11-byte fixed part plus the
     * ASCII project name, and one sum byte; a two-character name gives 13 content bytes in a
     * 17-byte frame.
     */
    private fun requestUpdateCmd(
        versionCode: String,
        firmwareSize: Long,
        projectName: String,
        firstCode: Int,
        secondCode: Int,
        thirdCode: Int
    ): ByteArray {
        Log.e(
            TAG,
            "固件包检验码$verificationCode,versionCode:$versionCode firmwareSize:$firmwareSize,projectName:$projectName,firstCode:${firstCode}\",secondCode:${secondCode}\",thirdCode:${thirdCode}\""
        )
        val projectNameByte = projectName.toByteArray(Charsets.US_ASCII)
        val codeBytes = byteArrayOf(firstCode.toByte(), secondCode.toByte(), thirdCode.toByte())
        //内容: 升级码 3字节 + 固件大小 4字节 + 固件验证码 4字节 + 项目名称 byte[]
        val contentLength = 11 + projectNameByte.size
        // Content layout: three code bytes at 0, firmware size big-endian at 3, verification code
        // big-endian at 7, project name from 11.
        val main_update_command_length = ByteArray(contentLength)
        val firmwareSizeBytes = byteArrayOf(
            ((firmwareSize shr 24) and 0xffL).toByte(),
            ((firmwareSize shr 16) and 0xffL).toByte(),
            ((firmwareSize shr 8) and 0xffL).toByte(),
            (firmwareSize and 0xffL).toByte()
        )//4字节
        // Big-endian split, so a code of 256 becomes 00 00 01 00.
        val verificationCodeBytes = byteArrayOf(
            (verificationCode shr 24 and 0xff).toByte(),
            (verificationCode shr 16 and 0xff).toByte(),
            (verificationCode shr 8 and 0xff).toByte(),
            (verificationCode and 0xff).toByte()
        )//4字节
        System.arraycopy(codeBytes, 0, main_update_command_length, 0, 3)
        System.arraycopy(firmwareSizeBytes, 0, main_update_command_length, 3, 4)
        System.arraycopy(verificationCodeBytes, 0, main_update_command_length, 7, 4)
        System.arraycopy(projectNameByte, 0, main_update_command_length, 11, projectNameByte.size)

        //头 3字节 + 内容 + 校验和 1字节
        val params = ByteArray(projectNameByte.size + 15)
        // The buffer holds name size + 15 bytes: 3 header bytes + 11 fixed bytes + name + 1 sum
        // byte.
        params[0] = 0x78
        params[1] = 0x96.toByte()
        // Only the low byte of the content length fits here.
        params[2] = contentLength.toByte()
        System.arraycopy(main_update_command_length, 0, params, 3, contentLength)
        // Fills the last byte in place; the array is otherwise complete at this point.
        checkSum(params)
        return params
    }

    //ota 获取版本 Device information query 命令类型 2字节
    val otaQueryCommand: ByteArray get() {
        // Four bytes, with the sum of 0x78 + 0xd0 + 0 = 0x148 truncated to 0x48 written into the
        // last byte.
        val params = byteArrayOf(0x78, 0xd0.toByte(), 0, 0)
        checkSum(params)
        return params
    }

    //发送升级包 Send firmware package  命令类型 2字节
    private fun getFirmwarePackageCmd(
        firmwareData: ByteArray
    ): ByteArray {
        // Type 1 frames carry a two-byte length and have 5 bytes of overhead; otherwise a one-byte
        // length gives 4, so a 128-byte package becomes a 132-byte frame.
        if (updateType == 1) {
            val params = ByteArray(firmwareData.size + 5)
            // The first byte depends on what DeviceConfigInfoUtil.getDeviceClassify returns for
            // deviceType; 6 selects 0x85.
            params[0] = if (DeviceConfigInfoUtil.getDeviceClassify(deviceType) == 6) {
                0x85.toByte()
            } else {
                0x78.toByte()
            }
            params[1] = 0xCF.toByte()
            // Low byte of size + 1 here, high byte next; for 4096 bytes, 4097 = 0x1001 gives 0x01
            // then 0x10.
            params[2] = ((firmwareData.size + 1) shl 8 shr 8).toByte()
            params[3] = ((firmwareData.size + 1) shr 8).toByte()
            System.arraycopy(firmwareData, 0, params, 4, firmwareData.size)
            checkSum(params)
            return params
        } else {
            val params = ByteArray(firmwareData.size + 4)
            params[0] = if (DeviceConfigInfoUtil.getDeviceClassify(deviceType) == 6) {
                0x85.toByte()
            } else {
                0x78.toByte()
            }
            params[1] = 0x97.toByte()
            // Only the low eight bits of the size are stored, which holds the 128-byte packages
            // whole.
            params[2] = firmwareData.size.toByte()
            System.arraycopy(firmwareData, 0, params, 3, firmwareData.size)
            checkSum(params)
            return params
        }
    }

    /**
     * Sums bytes 0 to size-2 as unsigned values and writes the low eight bits of the total into
     * the last byte, changing the given array and returning it.
     */
    private fun checkSum(params: ByteArray): ByteArray {
        val len: Int = params.size - 2
        var sum = 0
        for (i in 0..len) {
            val value: Int = params[i].toInt() and 0xFF
            sum += value
        }
        params[params.size - 1] = sum.toByte()
        return params
    }

    private fun isCheckSumSuccess(params: ByteArray): Boolean {
        // Rejects frames shorter than five bytes and any whose first byte is not 0x78.
        if (params.size < 5 || (params[0].toInt() and 0xFF) != 0x78) {
            return false
        }
        var sum = 0
        // Negative bytes get 256 added, the same unsigned sum that checkSum computes.
        for (i in 0..params.size - 2) {
            val value: Int = params[i].toInt()
            sum += if (value < 0) {
                value + 256
            } else {
                value
            }
        }
        // Frames that either BleDeviceControl version check accepts pass without comparing the sum
        // byte.
        if (BleDeviceControl.getInstance()
                .isDeviceSoftwareVersionCommand(params) || BleDeviceControl.getInstance()
                .isDeviceSoftwareVersionCommandWithMac(params)
        ) {
            return true
        }
        // Compares only the low eight bits, the same truncation that checkSum writes.
        return params[params.size - 1] == sum.toByte()
    }

    /**
     * Entry point for device replies; it drops frames that fail the sum or whose cmd[2] length
     * overruns the frame, then branches on cmd[1].
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun callCharacteristicChanged(cmd: ByteArray) {
        if (!isCheckSumSuccess(cmd)) {
            return
        }
        val ex_cmd_sub_command_length =
            cmd[2].toInt() and 0xFF
        // cmd[2] counts the content bytes after the three-byte head, so a length larger than size
        // - 3 cannot be copied.
        if (ex_cmd_sub_command_length > cmd.size - 3) {
            return
        }
        val ex_cmd_Content = ByteArray(ex_cmd_sub_command_length)
        if (ex_cmd_sub_command_length > 0) {
            System.arraycopy(cmd, 3, ex_cmd_Content, 0, ex_cmd_sub_command_length)
        }
        Log.e(TAG, "接收----> " + ByteUtil.bytesToHex(cmd))
        // Codes not listed here are ignored.
        when (cmd[1].toInt() and 0xFF) {
            0x00 -> {//ota 版本号
                val cmd_sub_command_length =
                    cmd[2].toInt() and 0xFF
                val ex_cmd_Content = ByteArray(cmd_sub_command_length)
                // The version reply needs six fixed bytes; anything beyond them is read as a UTF-8
                // type string.
                if (cmd_sub_command_length > 0 && cmd_sub_command_length >= 6) {
                    System.arraycopy(cmd, 3, ex_cmd_Content, 0, cmd_sub_command_length)

                    // Major byte plus a tenth of the minor byte, so 1 and 5 give 1.5f.
                    val deivceVersionName = (ex_cmd_Content[0] + ex_cmd_Content[1] / 10f)
                    // Joins the decimal texts of three bytes before parsing, so 1, 2, 3 give 123
                    // and 1, 12, 3 give 1123.
                    val deivceVersionCode =
                        ("" + ex_cmd_Content[2].toInt() + ex_cmd_Content[3].toInt() + ex_cmd_Content[4].toInt()).toInt()
                    val updateKernel = ex_cmd_Content[5].toByte()//升级类型
                    val updateType = String(
                        ex_cmd_Content, 6, cmd_sub_command_length - 6, Charsets.UTF_8
                    )
                    otaListener?.onVersion(
                        null,
                        deivceVersionName,
                        deivceVersionCode,
                        updateKernel.toInt(),
                        updateType,
                        ex_cmd_Content[2].toInt(),
                        ex_cmd_Content[3].toInt(),
                        ex_cmd_Content[4].toInt()
                    )
                }
            }

            0x08 -> {//ota 返回设备信息

                Log.e(TAG, "返回设备信息---->")
                val cmd_sub_command_length =
                    cmd[2].toInt() and 0xFF
                val ex_cmd_Content = ByteArray(cmd_sub_command_length)
                // Six MAC bytes, then the same six version fields as the 0x00 reply, with any
                // remainder read as text.
                if (cmd_sub_command_length >= 12) {
                    System.arraycopy(cmd, 3, ex_cmd_Content, 0, cmd_sub_command_length)

                    // Stdlib Byte.toHexString (hence the OptIn) gives two lowercase digits per
                    // byte, joined by colons.
                    val deivceMac =
                        ex_cmd_Content[0].toHexString() + ":" +
                                ex_cmd_Content[1].toHexString() + ":" +
                                ex_cmd_Content[2].toHexString() + ":" +
                                ex_cmd_Content[3].toHexString() + ":" +
                                ex_cmd_Content[4].toHexString() + ":" +
                                ex_cmd_Content[5].toHexString()
                    val deivceVersionName = (ex_cmd_Content[6] + ex_cmd_Content[7] / 10f)
                    val deivceVersionCode =
                        ("" + ex_cmd_Content[8].toInt() + ex_cmd_Content[9].toInt() + ex_cmd_Content[10].toInt()).toInt()
                    val updateKernel = ex_cmd_Content[11]//升级类型
                    val updateType = String(
                        ex_cmd_Content, 12, cmd_sub_command_length - 12, Charsets.UTF_8
                    )
                    otaListener?.onVersion(
                        deivceMac,
                        deivceVersionName,
                        deivceVersionCode,
                        updateKernel.toInt(),
                        updateType,
                        ex_cmd_Content[8].toInt(),
                        ex_cmd_Content[9].toInt(),
                        ex_cmd_Content[10].toInt()
                    )
                }
            }

            0x1A -> {//升级的类型
                if (ex_cmd_sub_command_length <= 0) return
                val ex_updateType = ex_cmd_Content[0]
                updateType = ex_updateType.toInt()
                // Overrides the size set by setUpdateTypeService, and packageTotal is worked out
                // again for the new size.
                dataPackageSize = if (ex_updateType.toInt() == 1)
                    4096
                else 128
                packageTotal = ((mOTAFileLength + dataPackageSize - 1) / dataPackageSize).toInt()
                val test = dataPackageSize
                otaListener?.onUpgradeType(ex_updateType.toInt())
                Log.e(TAG, "升级方式 $test")
            }

            0x06 -> {//ota 请开始升级
                if (ex_cmd_sub_command_length <= 0) return
                // Subtypes 0, 1 and 2 all count as the device answering the update request and
                // stop the onStart loop.
                val subType = ex_cmd_Content[0]
                when (subType.toInt()) {
                    0 -> {//下发下一包数据
                        upgraded.set(true)
                        val packageIndex = currentPackageIndex.get()
                        // Reads at most one package from the current file position, so consecutive
                        // replies walk through the file.
                        var firmwareData = ByteArray(dataPackageSize)
                        val readByte = mOTARandomAccessFile?.read(firmwareData) ?: -1
                        // At end of file the last package is sent again and the index stays where
                        // it was.
                        if (readByte == -1) {
                            Log.e(TAG, "读完了，没有内容了")
                            val firmwarePackageCmd = getFirmwarePackageCmd(lastData)
                            otaListener?.sendData(
                                firmwarePackageCmd
                            )
                        } else {
                            // A short read happens only on the tail package, and it is trimmed so
                            // the frame length matches the real data.
                            if (readByte < dataPackageSize) {
                                firmwareData = Arrays.copyOf(firmwareData, readByte)
                            }
                            lastData = firmwareData
                            val firmwarePackageCmd = getFirmwarePackageCmd(firmwareData)
                            otaListener?.sendData(
                                firmwarePackageCmd
                            )
                            // With a 1000-byte file at 128 bytes per package, the eighth read
                            // leaves the index at 8, equal to packageTotal.
                            currentPackageIndex.set(packageIndex + 1)
                            Log.e(
                                TAG,
                                "发送----> 下一包:$packageTotal : ${currentPackageIndex.get()}" +
                                        ",size：${firmwarePackageCmd.size}" +
                                        ",内容：${firmwarePackageCmd.toHexString()}"
                            )
                            otaListener?.onProgress(currentPackageIndex.get(), packageTotal)
                        }
                    }

                    1 -> {//重发当前包
                        upgraded.set(true)
                        // Before any package has gone out, resend requests are ignored.
                        if (lastData.isEmpty()) return
                        // Resends the same payload without reading the file or moving the index.
                        val firmwarePackageCmd = getFirmwarePackageCmd(lastData)

                        otaListener?.sendData(
                            firmwarePackageCmd
                        )
                        Log.e(
                            TAG,
                            "发送----> 重发:$packageTotal : ${currentPackageIndex.get()}" +
                                    ",size：${firmwarePackageCmd.size}" +
                                    ",内容：${firmwarePackageCmd.toHexString()}"
                        )
                        otaListener?.onProgress(currentPackageIndex.get(), packageTotal)
                    }

                    2 -> {//重发第一包
                        upgraded.set(true)
                        // Rewinds before reading, so the next subtype-0 reply continues with the
                        // second package.
                        mOTARandomAccessFile?.seek(0)
                        var firmwareData = ByteArray(dataPackageSize)
                        val readByte = mOTARandomAccessFile?.read(firmwareData) ?: -1
                        if (readByte == -1) {
                            Log.e(TAG, "读完了，没有内容了")
                            return
                        }
                        if (readByte < dataPackageSize)
                            firmwareData = Arrays.copyOf(firmwareData, readByte)
                        // The index restarts at 1 because the first package has just been read.
                        currentPackageIndex.set(1)
                        lastData = firmwareData

                        val firmwarePackageCmd = getFirmwarePackageCmd(firmwareData)
                        otaListener?.sendData(
                            firmwarePackageCmd
                        )
                        Log.e(
                            TAG,
                            "发送----> 第一个:$packageTotal : ${currentPackageIndex.get()}" +
                                    ",size：${firmwarePackageCmd.size}" +
                                    ",size：${firmwarePackageCmd.toHexString()}" +
                                    ",内容：${firmwarePackageCmd.toHexString()}"
                        )
                        otaListener?.onProgress(currentPackageIndex.get(), packageTotal)
                    }

                    3 -> {//固件包校验结果
                        // The device's verification reply counts as success only when every
                        // package was read, i.e. the index equals packageTotal.
                        if (currentPackageIndex.get() == packageTotal)
                            otaListener?.onCompleted()
                        else
                            otaListener?.onError(-1, "固件包错误")
                        return
                    }

                    4 -> {//取消升级
                        // Reports the device's cancel without closing the file or resetting the
                        // index; the next onStart rewinds both.
                        otaListener?.onCancel()
                        return
                    }

                    else -> {
                        return
                    }
                }
            }
        }
    }


}
