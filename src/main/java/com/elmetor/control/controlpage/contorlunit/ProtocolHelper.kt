/*
 * Builds and checks the byte frames of a device control protocol: a 0x78 header, a one-byte data
 * ID, a one-byte payload length, the payload, and a one-byte checksum that is the low eight bits
 * of the sum of all preceding bytes. Most generate methods only pick a data ID and hand their
 * payload to generateCmd, which lays out the frame and fills in the checksum. checkData applies
 * the same layout and checksum rule to received bytes. The streamer methods build their bytes by
 * hand instead. The object holds no state beyond its constants, so its methods may be called in
 * any order.
 */
package com.elmetor.control.controlpage.contorlunit

import android.util.Log

import com.elmetor.control.BleDeviceControl

object ProtocolHelper {

    private const val TAG = "ProtocolHelper"
    /**
     * First byte of every frame built by generateCmd, and the only header checkData accepts.
     */
    private const val COMMAND_HEADER = 0x78.toByte()
    /**
     * Header, data ID and length bytes come before the payload, so the payload starts at index 3.
     */
    private const val COMMAND_PREFIX_LEN = 3
    /**
     * One trailing checksum byte; with the prefix, the smallest frame is 4 bytes, for an empty
     * payload.
     */
    private const val COMMAND_VALIDATE_LEN = 1
    private const val COMMAND_QUERY_POWER_STATE = 0x85.toByte()
    private const val COMMAND_QUERY_CHANNEL = 0x84.toByte()
    private const val COMMAND_BRIGHTNESS = 0x82.toByte()
    private const val COMMAND_COLOR_TEMP = 0x83.toByte()
    private const val COMMAND_DEVICE_INFO = 0x80.toByte()
    const val COMMAND_SETTING_CHANNEL = 0x8C.toByte()
    const val COMMAND_CONFIG_NETWORK = 0x9F.toByte()
    private const val COMMAND_QUERY_BATTERY = 0x95.toByte()
    private const val COMMAND_FIND_DEVICE = 0x99.toByte()
    private const val COMMAND_QUERY_HARDWARE_INFO = 0x9e.toByte()
    const val COMMAND_EDIT_NETWORK = 0x9B.toByte()
    private const val COMMAND_QUERY_ONLINE = 0x9D.toByte()
    private const val COMMAND_SET_POWER_SWITCH = 0x8D.toByte()
    private const val COMMAND_SET_BLUETOOTH_SWITCH = 0x9A.toByte()
    private const val COMMAND_QUERY_POWER_SWITCH = 0x8E.toByte()
    private const val COMMAND_SET_HSI_PARAMS_BY_MAC = 0x8F.toByte()
    private const val COMMAND_SET_HSI_PARAMS_BY_CHANNEL = 0x92.toByte()

    private const val COMMAND_SET_CCT_PARAMS_BY_MAC = 0x90.toByte()
    private const val COMMAND_SET_CCT_PARAMS_BY_CHANNEL = 0x93.toByte()

    private const val COMMAND_SET_SCENE_MODE_BY_MAC = 0x91.toByte()
    private const val COMMAND_SET_SCENE_MODE_BY_CHANNEL = 0x94.toByte()
    private const val COMMAND_START_FIRMWARE_UPDATE = 0x96.toByte()
    private const val COMMAND_SEND_FIRMWARE_PACKET = 0x97.toByte()
    private const val COMMAND_LIGHT_EFFECT_PICK = 0xA1.toByte()
    private const val COMMAND_SEND_LIGHT_EFFECT_FRAME = 0xA2.toByte()
    private const val COMMAND_QUERY_LIGHT_EFFECT = 0xA0.toByte()


    /**
     * Holds 0x91, the same ID as COMMAND_SET_SCENE_MODE_BY_MAC, and the channel variant below
     * shares 0x94 with COMMAND_SET_SCENE_MODE_BY_CHANNEL, so each paired generator emits identical
     * frames for the same payload.
     */
    private const val COMMAND_SEND_LIGHT_EFFECT_STATUS_MAC = 0x91.toByte()
    private const val COMMAND_SEND_LIGHT_EFFECT_STATUS_CH = 0x94.toByte()
    private const val COMMAND_SEND_STREAMER_EFFECT_FRAME = 0xBF.toByte()

    fun generateCmd(dataId: Byte, data: ByteArray): ByteArray {
        // Allocates the whole frame up front; the last slot stays zero until the checksum is
        // written, and generateCheckSum skips that slot anyway.
        val ret = ByteArray(COMMAND_PREFIX_LEN + COMMAND_VALIDATE_LEN + data.size)
        ret[0] = COMMAND_HEADER
        ret[1] = dataId
        // Only the low eight bits of the payload size fit here. checkData reads this byte unsigned
        // and requires the frame to be exactly 4 bytes longer than it, so a payload over 255 bytes
        // makes a frame that checkData rejects.
        ret[2] = data.size.toByte()
        if (data.isNotEmpty()) {
            data.copyInto(ret, COMMAND_PREFIX_LEN, 0, data.size)
        }
        // Worked example from generateBrightnessCmd(50): bytes 0x78, 0x82, 0x01 and 0x32 sum to
        // 120+130+1+50 = 301, and 301 and 0xff = 45, so the frame ends in 0x2D.
        ret[ret.size - 1] = generateCheckSum(ret)
        return ret
    }

    /**
     * Calculate the checksum of input byte array, excluding its last byte
     */
    fun generateCheckSum(b: ByteArray): Byte {
        var sum = 0
        // Stops before the last index because that slot holds, or will hold, the checksum itself;
        // an empty array yields 0.
        for (i in 0 until b.size - 1) {
            // Bytes are signed, so 0x82 adds -126 rather than 130; masking the total with 0xff
            // still gives the same low eight bits as an unsigned sum.
            sum += b[i]
        }
        return (sum and 0xff).toByte()
    }

    /**
     * sum input byte array
     */
    fun generateCheckSum2(b: ByteArray): Byte {
        var sum = 0
        // Unlike generateCheckSum, this includes the last byte, so it suits arrays that carry no
        // trailing checksum slot.
        for (i in b.indices) {
            sum += b[i]
        }
        return (sum and 0xff).toByte()
    }

    /**
     * Check received command validity
     *
     * Received command format: header(1byte) + dataID(1byte) + dataLen(1byte) + command content(nbyte) + checksum(1byte)
     */
    fun checkData(command: ByteArray): Boolean {
        if (command.isEmpty()) {
            Log.e(TAG, "Check data result failed, command is empty.")
            return false
        }
        val lenCommand = command.size
        // Four bytes is the minimum: header, ID, length and checksum with an empty payload.
        if (lenCommand < COMMAND_PREFIX_LEN + COMMAND_VALIDATE_LEN) {
            Log.e(TAG, "Check data result failed, command len is invalid.")
            return false
        }
        if (command[0] != COMMAND_HEADER) {
            Log.e(TAG, "Check data failed, command header is invalid.")
            return false
        }
        // Masked so the length reads as 0..255 rather than as a negative signed byte.
        val len = command[2].toInt() and 0xff
        // The frame size must match the declared length exactly, so extra or missing bytes fail
        // here before the checksum is computed.
        if (command.size != (COMMAND_PREFIX_LEN + COMMAND_VALIDATE_LEN + len)) {
            Log.e(TAG, "Check data failed, data len is invalid.")
            return false
        }
        // Recomputes over everything except the received checksum byte, which is the same range
        // generateCmd summed.
        val checksum = generateCheckSum(command)
        if (command[lenCommand - 1] != checksum) {
            Log.e(
                TAG,
                "Check data failed, checksum is invalid. " +
                        "command checksum:" + command[lenCommand - 1] +
                        ", calc checksum:" + checksum
            )
            return false
        }
        return true
    }

    fun generateBrightnessCmd(brightness: Int): ByteArray {
        // Clamped to 0..100 before narrowing to a byte: 150 sends 100 and -5 sends 0.
        var value = brightness
        if (value < 0) {
            value = 0
        } else if (value > 100) {
            value = 100
        }
        return generateCmd(COMMAND_BRIGHTNESS, byteArrayOf(value.toByte()))
    }

    fun generateColorTempCmd(colorTemp: Int): ByteArray {
        // Same 0..100 clamp as brightness.
        var value = colorTemp
        if (value < 0) {
            value = 0
        } else if (value > 100) {
            value = 100
        }
        return generateCmd(COMMAND_COLOR_TEMP, byteArrayOf(value.toByte()))
    }

    fun generateQueryChannelCmd(): ByteArray {
        // An empty payload gives a 4-byte frame: header, ID, length 0 and checksum.
        return generateCmd(COMMAND_QUERY_CHANNEL, byteArrayOf())
    }

    fun generateQueryPowerState(): ByteArray {
        return generateCmd(COMMAND_QUERY_POWER_STATE, byteArrayOf())
    }

    fun generateQueryDeviceInfo(): ByteArray {
        return generateCmd(COMMAND_DEVICE_INFO, byteArrayOf())
    }
    fun generateChannelSettingCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SETTING_CHANNEL, data)
    }

    fun generateConfigNetworkCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_CONFIG_NETWORK, data)
    }

    // battery
    fun generateQueryBatteryCmd(data: ByteArray): ByteArray {
        // The payload is passed through as given; nothing checks its length or content here.
        return generateCmd(COMMAND_QUERY_BATTERY, data)
    }

    // find device
    fun generateFindDeviceCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_FIND_DEVICE, data)
    }

    // hardware
    fun generateQueryHardwareInfo(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_QUERY_HARDWARE_INFO, data)
    }

    // edit_network
    fun generateEditNetworkCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_EDIT_NETWORK, data)
    }

    // query_online_devices
    fun generateQueryOnlineCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_QUERY_ONLINE, data)
    }

    // set_power_switch
    fun generateSetPowerSwitchCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_POWER_SWITCH, data)
    }

    // set_bluetooth_switch
    fun generateSetBluetoothSwitchCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_BLUETOOTH_SWITCH, data)
    }

    // query_power_switch
    fun generateQueryPowerSwitchCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_QUERY_POWER_SWITCH, data)
    }

    // set_hsi_mode_parameter_by_device_mac
    fun generateHSIParamsByMacCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_HSI_PARAMS_BY_MAC, data)
    }

    // set_hsi_mode_parameter_by_device_channel
    fun generateHSIParamsByChannelCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_HSI_PARAMS_BY_CHANNEL, data)
    }

    // set_cct_mode_parameter_by_device_mac
    fun generateCCTParamsByMacCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_CCT_PARAMS_BY_MAC, data)
    }

    // set_cct_mode_parameter_by_device_channel
    fun generateCCTParamsByChannelCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_CCT_PARAMS_BY_CHANNEL, data)
    }

    // set_scene_mode_parameter_by_device_channel
    fun generateSetSceneModeByChannelCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_SCENE_MODE_BY_CHANNEL, data)
    }

    // send_light_effect_status_by_device_channel
    fun generateSetSceneSwicthModeByChannelCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SEND_LIGHT_EFFECT_STATUS_CH, data)
    }

    // send_light_effect_status_by_device_mac
    fun generateSetSceneSwicthModeByMacCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SEND_LIGHT_EFFECT_STATUS_MAC, data)
    }

    // set_scene_mode_parameter_by_device_mac
    fun generateSetSceneModeByMacCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SET_SCENE_MODE_BY_MAC, data)
    }

    fun generateStartFirmwareUpdateCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_START_FIRMWARE_UPDATE, data)
    }

    fun generateSendFirmwarePacketCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SEND_FIRMWARE_PACKET, data)
    }

    fun generateLightEffectPickCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_LIGHT_EFFECT_PICK, data)
    }

    fun generateSendLightEffectFrameCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_SEND_LIGHT_EFFECT_FRAME, data)
    }

    fun generateQueryLightEffectCmd(data: ByteArray): ByteArray {
        return generateCmd(COMMAND_QUERY_LIGHT_EFFECT, data)
    }


    //SetStreamerEffectFrameCmd
    fun generateSendStreamerEffectFrameCmd(
        mac: String,
        mEquipmentQuantity: Int,
        mColorQuantity: Int,
        mCurrentColorNumber: Int,
        mUseColor: Int,
        mStreamerMode: Int,
        data: ByteArray
    ): ByteArray {
        // The fixed part is the 3-byte prefix plus 12 bytes of MAC and streamer fields, then one
        // checksum byte, so the payload starts at index 15.
        val ret = ByteArray(COMMAND_PREFIX_LEN + 6 + 6 + 1 + data.size)

        ret[0] = COMMAND_HEADER
        ret[1] = COMMAND_SEND_STREAMER_EFFECT_FRAME
        ret[2] = 5
        //mac

        val bytes: ByteArray = BleDeviceControl.getInstance().getMacBytes(mac)
        // Copies whatever getMacBytes returns, starting at index 3.
        System.arraycopy(bytes, 0, ret, COMMAND_PREFIX_LEN, bytes.size)

        //streamer info
        ret[8] = mEquipmentQuantity.toByte()
        // Counts go out as two bytes, high byte first: 300 colors are sent as 0x01, 0x2C.
        ret[9] = getHighByte(mColorQuantity)
        ret[10] = getLowByte(mColorQuantity)
        ret[11] = getHighByte(mCurrentColorNumber)
        ret[12] = getLowByte(mCurrentColorNumber)

        ret[13] = mUseColor.toByte()
        ret[14] = mStreamerMode.toByte()

        if (data.isNotEmpty()) {
            // The payload follows the fixed fields at index 15 and ends just before the checksum
            // slot.
            data.copyInto(ret, COMMAND_PREFIX_LEN + 6 + 6, 0, data.size)
        }
        // Uses the same checksum rule as generateCmd, over every byte before the last.
        ret[ret.size - 1] = generateCheckSum(ret)

        return ret
    }

    fun generateSendStreamerEffectStepOne(
        deviceNum: Int,
        modifyColorNum: Int,
        totalColorNum: Int
    ): ByteArray {
        // Returns payload bytes only, with no header or checksum: the device count, then the
        // modified and total color counts, each high byte first.
        val ret = ByteArray(5)

        ret[0] = deviceNum.toByte()
        ret[1] = getHighByte(modifyColorNum)
        ret[2] = getLowByte(modifyColorNum)
        ret[3] = getHighByte(totalColorNum)
        ret[4] = getLowByte(totalColorNum)

        return ret
    }

    fun generateSendStreamerEffectStepTwo(
        deviceNum: Int,
        occupyColorNum: Int,
        startColor: Int,
        mac: String
    ): ByteArray {
        // Ten-byte payload with no header or checksum: device count, occupied color count, 16-bit
        // start color high byte first, then MAC bytes from index 4.
        val ret = ByteArray(10)
        ret[0] = deviceNum.toByte()
        ret[1] = occupyColorNum.toByte()
        ret[2] = getHighByte(startColor)
        ret[3] = getLowByte(startColor)

        val bytes: ByteArray = BleDeviceControl.getInstance().getMacBytes(mac)
        // If getMacBytes returns six bytes, they fill indices 4..9 exactly; more than six makes
        // System.arraycopy throw.
        System.arraycopy(bytes, 0, ret, 4, bytes.size)
        return ret
    }

    fun generateSendStreamerEffectStepThree(dataLength: Int): ByteArray {
        // Only a four-byte header, with no payload or checksum: header byte, streamer ID and a
        // 16-bit length.
        val ret = ByteArray(4)
        ret[0] = COMMAND_HEADER
        ret[1] = COMMAND_SEND_STREAMER_EFFECT_FRAME
        // The length is written low byte first here, the reverse of the color fields above: 300
        // becomes 0x2C, 0x01.
        ret[2] = getLowByte(dataLength)
        ret[3] = getHighByte(dataLength)

        return ret
    }

    fun getHighByte(value: Int): Byte {
        // Takes bits 8 to 15 of the value, so anything above 65535 loses its upper bits.
        return (value shr 8).toByte()
    }

    fun getLowByte(value: Int): Byte {
        // toByte keeps only the low eight bits: 300 (0x012C) gives 0x2C.
        return value.toByte()
    }
}
