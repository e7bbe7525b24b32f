/*
 * Parses a device-parameters notification into a list of typed entries and keeps the raw bytes for
 * re-sending. The first byte is the current mode id. The rest is a run of records, each with a
 * two-byte big-endian length, a type byte and a body. parseProtocol walks the records in order and
 * picks a bean per type; colour bodies are split into 4-byte groups by hsiIntoGroups. Any
 * malformed record makes the whole parse return null, and conversionData returns the stored bytes
 * unchanged.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean
import com.elmetor.libprotocol.bean.LongSizePacket

/**
 * @Description :  设备参数回应
 */
class NotifyDeviceParametersBean(
    var currentModeId: Int,
    val mDeviceParameters: List<Any>,
    private var mData: ByteArray
) : LongSizePacket(0x78, 0x09), Parcelable {

    /**
     * These are the type-byte values compared with the third byte of each record. MUSIC and DIY
     * have no branch in parseProtocol, so records of those types are stepped over without adding
     * anything to the list.
     */
    companion object {
        const val SWITCH: Byte = 0//开关
        const val LIGHTING: Byte = 1//白光
        const val COLOR: Byte = 2//彩光
        const val SCENE: Byte = 3//场景
        const val MUSIC: Byte = 4//音乐
        const val DIY: Byte = 5//自定义

        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceParametersBean? {
            if (data.isEmpty()) return null
            // Index 0 holds the mode id, so record parsing starts at index 1.
            var index = 0
            val currentModeId: Int = data[index++].toInt() and 0xff
            val list = mutableListOf<Any>()
            // Bytes past dataSize are ignored while parsing, but the whole data array is still
            // stored in the result.
            val size = minOf(dataSize, data.size)
            while (index < size) {
                // A lone trailing byte cannot hold a length field, so it ends the loop quietly
                // instead of failing.
                if (index + 2 > size) break
                // packetlength is the exclusive end index of the record, because the length counts
                // the type byte plus the body. For example, at index 1 the bytes 00 02 00 01 give
                // 2+1+2 = 5, so the type is at index 3 (SWITCH) and the body is the single byte
                // [01].
                val packetlength: Int = ((data[index].toInt() and 0xFF) shl 8) +
                        (data[index + 1].toInt() and 0xFF) + index + 2
                // A record must fit in the buffer and hold at least its type byte; otherwise the
                // whole parse fails.
                if (packetlength > size || packetlength < index + 3) {
                    return null
                }
                val type: Byte = data[index + 2]
                val subData: ByteArray = data.copyOfRange(index + 3, packetlength)
                if (type == SWITCH) {
                    if (subData.isEmpty()) return null
                    val isOn = subData[0].toInt() == 1
                    list.add(NotifyDeviceSwitchBean(isOn))
                } else if (type == LIGHTING) {
                    if (subData.size < 3) return null
                    // The two bytes are combined as first*10 + second, so 0x02, 0x05 give 25.
                    val periodica = (subData[0].toInt() and 0xff) * 10 +
                            (subData[1].toInt() and 0xff)
                    val level = subData[2].toInt() and 0xff
                    list.add(NotifyDeviceLightingBean(periodica, level))
                } else if (type == COLOR) {
                    if (subData.size < 3) return null
                    val periodica =
                        (subData[0].toInt() and 0xff) * 10 + (subData[1].toInt() and 0xff)
                    val colorMode = subData[2]
                    // Colour mode 4 has a 10-byte header before its 4-byte groups, and modes 1 and
                    // 2 have a 5-byte header. Any other mode adds nothing for this record.
                    if (colorMode.toInt() == 0x04) {
                        //颜色发生器模式
                        if (subData.size < 10) return null
                        val level: Int = subData[3].toInt() and 0xFF
                        val K: Byte = subData[4]
                        val speed: Byte = subData[5]
                        val brightness: Byte = subData[6]
                        val hue: Byte = subData[7]
                        val saturation: Byte = subData[8]
                        val direction: Byte = subData[9]
                        val bean = hsiIntoGroups(subData.copyOfRange(10, subData.size))
                        val ArrayList = mutableListOf<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>()
                        for (por in bean.indices) {
                            ArrayList.add(
                                DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(
                                    ((bean[por][1].toInt() and 0xFF) shl 8) or (bean[por][2].toInt() and 0xFF),
                                    bean[por][3].toInt(),
                                    bean[por][0].toFloat()
                                )
                            )
                        }
                        val msg = NotifyDeviceColorBean(
                            periodica,
                            colorMode.toInt(),
                            level,
                            ArrayList as ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>
                        )
                        Log.e("TAG", "parseProtocol: 解析" + GsonUtils.toJson(msg))
                        list.add(msg)
                    } else if (colorMode.toInt() == 0x01 || colorMode.toInt() == 0x02) {
                        //彩光模式2、单色模式1
                        if (subData.size < 5) return null
                        val hue: Byte = subData[3]
                        val saturation: Byte = subData[4]
                        val bean = hsiIntoGroups(subData.copyOfRange(5, subData.size))
                        val ArrayList = mutableListOf<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>()
                        for (por in bean.indices) {
                            ArrayList.add(
                                DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(
                                    ((bean[por][1].toInt() and 0xFF) shl 8) or (bean[por][2].toInt() and 0xFF),
                                    bean[por][3].toInt(),
                                    bean[por][0].toFloat()
                                )
                            )
                        }
                        val msg = NotifyDeviceColorBean(
                            periodica,
                            colorMode.toInt(),
                            -1,
                            ArrayList as ArrayList<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean>
                        )
                        Log.e("TAG", "parseProtocol: 解析" + GsonUtils.toJson(msg))
                        list.add(msg)
                    }
                } else if (type == SCENE) {
                    if (subData.size < 2) return null
                    val data: ByteArray = byteArrayOf(subData[0], subData[1])
                    // The effect id is big-endian, so 0x01 0x02 gives 258; it is added to the list
                    // as a Long rather than as a bean.
                    val effectID = ((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF)
                    Log.e("DeviceParametersBean", "initData: effectID-->" + effectID)
                    list.add(effectID.toLong())
                }
                // The loop jumps straight to the next record's length field.
                index = packetlength
            }
            return NotifyDeviceParametersBean(currentModeId, list, data)
        }

        fun hsiIntoGroups(colorData: ByteArray): Array<ByteArray> {
            // The group count is size/4, and any leftover bytes are dropped. For example, a
            // 10-byte input gives 2 groups, and its last 2 bytes are ignored.
            val groupCount: Int =
                (colorData.size % 4).let {
                    colorData.size / 4
                }
            val result = Array(groupCount) { ByteArray(0) }

            for (i in 0 until groupCount) {
                result[i] = ByteArray(4)
            }
            for (i in 0 until groupCount) {
                val startIndex = i * 4
                result[i] = colorData.copyOfRange(startIndex, startIndex + 4)
            }
            return result
        }
    }

    /**
     * The result is a new list built from the whole stored buffer, including the mode byte.
     */
    override fun conversionData(): List<Byte> {
        return mData.toMutableList()
    }
}
