/*
 * Builds byte payloads for light-effect commands aimed at one device by MAC and writes them over
 * BLE. Each public method decodes the MAC into the start of a buffer, fills fixed offsets after
 * it, wraps the buffer through ProtocolHelper and picks a route from the stored device's
 * connection type. Type 1 writes through the master device's connection, and type 2 writes through
 * the device's own connection. Writes run as coroutines on viewScope or on a caller's scope, so
 * each method returns before its write happens.
 */
package com.elmetor.control.controlpage.contorlunit

import android.util.Log
import com.elmetor.control.controlpage.contorlunit.ProtocolHelper.generateLightEffectPickCmd
import com.elmetor.control.controlpage.contorlunit.ProtocolHelper.generateQueryLightEffectCmd
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.AppConstant
import com.elmetor.libframework.local.MMKVUtils
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.utils.ByteUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class LightEffectService {

    /**
     * Main-thread scope whose handler logs an exception thrown by a launched write instead of
     * letting it crash the app.
     */
    private val viewScope = MainScope() + CoroutineExceptionHandler { _, throwable ->
        Log.e("MyCustomView", "Coroutine error: ${throwable.message}")
    }


    /**
     * start the local light effect, only when the saved effect status is stopped
     */
    fun startLightEffectPickForLocal(deviceMac: String, seqNum: Int, brightness: Int, speed: Int, confusion: Int, direction: Int, isLoop: Boolean) {
        val status = MMKVUtils.defaultHolder().decodeString(AppConstant.EFFECT_STATUS)
        // A command with status 1 goes out only when the stored effect status equals the stop
        // constant; otherwise the call does nothing.
        if (status.equals(AppConstant.EFFECT_STATUS_STOP)) {
            setLightEffectPickForLocal(deviceMac, seqNum, brightness, speed, confusion, direction, isLoop, 1)
        }
    }

    /**
     * stop the local light effect
     */
    fun stopLightEffectPickForLocal(deviceMac: String, seqNum: Int, brightness: Int, speed: Int, confusion: Int, direction: Int, isLoop: Boolean) {
        setLightEffectPickForLocal(deviceMac, seqNum, brightness, speed, confusion, direction, isLoop, 0)
    }

    /**
     * pause the local light effect
     */
    fun pauseLightEffectPickForLocal(deviceMac: String, seqNum: Int, brightness: Int, speed: Int, confusion: Int, direction: Int, isLoop: Boolean) {
        setLightEffectPickForLocal(deviceMac, seqNum, brightness, speed, confusion, direction, isLoop, 2)
    }

    /**
     * The three public callers pass status 1 for start, 0 for stop and 2 for pause, and it lands
     * at offset 13. The buffer is 8 + mac.size long, so with a six-byte MAC offsets 6 to 13 fit
     * exactly; every fixed offset here assumes the MAC decodes to six bytes.
     */
    private fun setLightEffectPickForLocal(deviceMac: String, seqNum: Int, brightness: Int, speed: Int, confusion: Int, direction: Int, isLoop: Boolean, status: Int) {
        val mac = convertMac2ByteArray(deviceMac)
        val effPickParams: ByteArray = ByteArray(8 + mac.size)

        mac.copyInto(effPickParams)

        // Offset 6 selects the command kind: 1 here for a local effect pick, 2 for download
        // preparation and 0 for live HSI or CCT control.
        effPickParams[6] = 1
        effPickParams[7] = seqNum.toByte()
        // Brightness is clamped, so 150 becomes 100 and -5 becomes 0. Speed, confusion, direction
        // and seqNum are not clamped, and toByte keeps only their low 8 bits, so 300 becomes 44.
        effPickParams[8] = checkAndFixValueRange(brightness, 0, 100).toByte()
        effPickParams[9] = speed.toByte()
        effPickParams[10] = confusion.toByte()
        effPickParams[11] = direction.toByte()
        effPickParams[12] = if (isLoop) 0x01 else 0x00
        effPickParams[13] = status.toByte()

        // The stored device supplies the type that chooses the route; connection types other than
        // 1 and 2 match no branch, so no command is sent.
        val device = DBDeviceData.getDeviceByMac(deviceMac)
        // 1: send through the master device connection, 2: send through the device's own connection
        when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
            1 -> {
                addCommandData(
                    generateLightEffectPickCmd(
                        effPickParams
                    ), viewScope)
            }

            2 -> {
                addCommandData2(device, generateLightEffectPickCmd(
                    effPickParams
                ), viewScope)
            }
        }
    }

    private fun convertMac2ByteArray(deviceMac: String): ByteArray {
        // Colons are stripped before hex decoding, so "AA:BB:CC:11:22:33" becomes "AABBCC112233"
        // and then six bytes.
        return deviceMac.replace(":", "").hex2ByteArray()
    }

    /**
     * Decodes pairs of hex digits after removing spaces. A trailing odd digit is ignored because
     * the loop runs length / 2 times, and a non-hex pair throws NumberFormatException from
     * toInt(16).
     */
    fun String.hex2ByteArray(): ByteArray {
        var tmpStr = this.replace(" ", "")
        val ret = ByteArray(tmpStr.length / 2)
        for (i in 0 until tmpStr.length / 2) {
            val index = i * 2
            // Each pair parses to 0 to 255, and toByte wraps values above 127, so "FF" gives 255
            // and then -1 as a signed byte.
            val highBitHex: Int = tmpStr.substring(index, index + 2).toInt(16)
            ret[i] = (highBitHex).toByte()
        }
        return ret
    }

    /**
     * The connection check runs before launching, so if the master is not connected the command is
     * dropped without any error.
     */
    private fun addCommandData(command: ByteArray, scope: CoroutineScope) {
        if (BleConnections.isConnect(AppKV.masterDeviceMac)) {
            scope.launch {
                // If getConnection returns null, the safe call skips the write.
                BleConnections.getConnection(AppKV.masterDeviceMac)?.write(command)
            }
        }
    }

    /**
     * Writes on the device's own connection without checking first whether it is connected; a null
     * connection skips the write through the safe call.
     */
    private fun addCommandData2(device: SoldafenDevice, command: ByteArray, scope: CoroutineScope) {
        scope.launch {
            BleConnections.getConnection(device.deviceMac)?.write(command)
        }
    }


    /**
     * query light effect pick status and info.
     * @param deviceMac ctrl device mac
     */
    fun queryLightEffectPick(deviceMac: String) {
        // The query payload is only the MAC bytes, copied into a fresh array of the same size.
        val params = convertMac2ByteArray(deviceMac)
        val commandParams = ByteArray(params.size)
        params.copyInto(commandParams)

        val device = DBDeviceData.getDeviceByMac(deviceMac)
        when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
            1 -> {
                addCommandData(generateQueryLightEffectCmd(commandParams), viewScope)
            }

            2 -> {
                addCommandData2(device, generateQueryLightEffectCmd(commandParams), viewScope)
            }
        }
    }

    /**
     * prepare the device to download a light effect file
     */
    fun prepareLightEffectDownload(deviceMac: String, seqNum: Int, fileLen: Int, fileChecksum: Int) {
        LogUtil.e("prepareLightEffectDownload---->")

        val mac = convertMac2ByteArray(deviceMac)
        // Buffer of 6 + mac.size bytes: offset 6 holds download subcommand 2, offset 7 the
        // sequence number, offsets 8 and 9 the file length and offsets 10 and 11 the checksum.
        val effPickParams: ByteArray = ByteArray(6 + mac.size)
        mac.copyInto(effPickParams)

        effPickParams[6] = 2
        effPickParams[7] = seqNum.toByte()

        // toShort keeps the low 16 bits, so 40000 (0x9C40) keeps the same bits as -25536. The two
        // bytes from short2Bytes are stored in the reverse of their returned order.
        val dataLenBuf = ByteUtil.short2Bytes(fileLen.toShort())
        effPickParams[8] = dataLenBuf[1]
        effPickParams[9] = dataLenBuf[0]

        // The checksum is packed the same way as the length.
        val dataCrcBuf = ByteUtil.short2Bytes(fileChecksum.toShort())
        effPickParams[10] = dataCrcBuf[1]
        effPickParams[11] = dataCrcBuf[0]

        val device = DBDeviceData.getDeviceByMac(deviceMac)
        when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
            1 -> {
                addCommandData(
                    generateLightEffectPickCmd(
                        effPickParams
                    ), viewScope)
            }

            2 -> {
                addCommandData2(device, generateLightEffectPickCmd(
                    effPickParams
                ), viewScope)
            }
        }
    }

    /**
     * set cmd to ctrl start light effect using HSI mode
     */
    fun startLightEffectPickForLiveWithHSI(
        deviceMac: String,
        hue: Int,
        saturation: Int,
        brightness: Int,
        scope: CoroutineScope
    ) {
        val mac = convertMac2ByteArray(deviceMac)
        // Live HSI layout: offset 7 holds brightness, offset 8 the mode flag 1 for HSI, offsets 9
        // and 10 the hue and offset 11 saturation.
        val effPickParams: ByteArray = ByteArray(6 + mac.size)

        mac.copyInto(effPickParams)

        effPickParams[6] = 0
        effPickParams[7] = checkAndFixValueRange(brightness, 0, 100).toByte()
        effPickParams[8] = 1
        // Hue is clamped to 0 to 360 and needs two bytes because it can exceed 255; for example,
        // 300 is 0x012C. Its bytes are stored reversed, like the download length.
        val hueBuffer = ByteUtil.short2Bytes(checkAndFixValueRange(hue, 0, 360).toShort())
        effPickParams[9] = hueBuffer[1]
        effPickParams[10] = hueBuffer[0]
        effPickParams[11] = checkAndFixValueRange(saturation, 0, 100).toByte()

        val device = DBDeviceData.getDeviceByMac(deviceMac)
        // Both routes launch on the caller's scope, so if that scope is already cancelled the
        // write does not run.
        when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
            1 -> {
                addCommandData(
                    generateLightEffectPickCmd(
                        effPickParams
                    ), scope)
            }

            2 -> {
                addCommandData2(device, generateLightEffectPickCmd(
                    effPickParams
                ), scope)
            }
        }
    }

    /**
     * set cmd to ctrl start light effect using CCT mode
     */
    fun startLightEffectPickForLiveWithCCT(
        deviceMac: String,
        brightness: Int,
        colorTemperature: Int,
        gm: Int,
        scope: CoroutineScope
    ) {
        val mac = convertMac2ByteArray(deviceMac)
        // Live CCT layout in 5 + mac.size bytes: offset 7 holds brightness, offset 8 the mode flag
        // 0 for CCT, offset 9 colour temperature and offset 10 gm, each clamped to 0 to 100.
        val effPickParams: ByteArray = ByteArray(5 + mac.size)

        mac.copyInto(effPickParams)

        effPickParams[6] = 0
        effPickParams[7] = checkAndFixValueRange(brightness, 0, 100).toByte()
        effPickParams[8] = 0
        effPickParams[9] = checkAndFixValueRange(colorTemperature, 0, 100).toByte()
        effPickParams[10] = checkAndFixValueRange(gm, 0, 100).toByte()

        val device = DBDeviceData.getDeviceByMac(deviceMac)
        when (DeviceConfigInfoUtil.getConnectionType(device.deviceType)) {
            1 -> {
                addCommandData(
                    generateLightEffectPickCmd(
                        effPickParams
                    ), viewScope)
            }

            2 -> {
                addCommandData2(
                    device,
                    generateLightEffectPickCmd(
                        effPickParams
                    ), viewScope)
            }
        }
    }

    /**
     * Clamps value into min..max inclusive. The method assumes min <= max, because when min > max
     * a value below min returns min without being checked against max.
     */
    private fun checkAndFixValueRange(value: Int, min: Int, max: Int): Int {
        if (value < min) return min
        if (value > max) return max

        return value
    }
}
