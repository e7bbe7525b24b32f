/*
 * Parses the timer-list reply into a DeviceTimerListBean. The first byte is the expected timer
 * count. It is followed by length-prefixed records, each with a two-byte length, a two-byte start
 * time and a body of at least six bytes: enable, loop flag, brightness, temperature, mode and
 * cycle type, then bytes that depend on the cycle type. Unlike the other parsers, any malformed
 * record or a count mismatch yields an empty list, never null.
 */
package com.elmetor.libcommon.model.protocol.notify

import android.os.Parcelable
import com.elmetor.libcommon.model.device.DeviceTimerListBean
import com.elmetor.libcommon.util.TimeUtils
import com.elmetor.libprotocol.bean.Packet

/**
 * @Description :  设备定时数据回应
 */
class NotifyDeviceTimersBean(
    private val mDeviceTimerList: DeviceTimerListBean
) : Packet(0x78, 0x20), Parcelable {

    companion object {
        @JvmStatic
        fun parseProtocol(data: ByteArray, dataSize: Int): NotifyDeviceTimersBean {
            //第一个字节表示定时个数
            if (data.isEmpty()) {
                return NotifyDeviceTimersBean(DeviceTimerListBean(mutableListOf()))
            }
            var index = 0
            val timerQuantity: Int = data[index++].toInt() and 0xff

            val timerList = mutableListOf<DeviceTimerListBean.DeviceTimerBean>()
            val size = minOf(dataSize, data.size)
            while (index < size) {
                // A single trailing byte ends the loop. The count check at the end then decides
                // whether the parsed timers are kept.
                if (index + 2 > size) {
                    break
                }
                // This is the exclusive end index of the record; the length counts every byte
                // after the two length bytes.
                val packetlength: Int =
                    ((data[index].toInt() and 0xFF) shl 8) +
                            (data[index + 1].toInt() and 0xFF) +
                            index + 2

                // Each record needs the 2-byte start time plus the 6 fixed body bytes. For
                // example, at index 1 a length of 0x0008 ends at 11, which just meets the minimum
                // of 1+10.
                if (packetlength > size || packetlength < index + 4 + 6) {
                    return NotifyDeviceTimersBean(DeviceTimerListBean(mutableListOf()))
                }
                // The start time is the decimal string of the two bytes combined, so 0x04 0xB0
                // becomes "1200".
                val startTime: String =
                    (((data[index + 2].toInt() shl 8) +
                            (data[index + 3].toInt() and 0xFF)).toString())
                var subData: ByteArray = data.copyOfRange((index + 4), packetlength)

                val enable: Byte = subData[0]
                val circulate: Boolean = subData[1].toInt() == 1
                val brightness: Byte = subData[2]
                val temperature: Byte = subData[3]
                val mode: Byte = subData[4]
                val cycleSetting: Byte = subData[5]//周期类型
                val cycleData: ArrayList<Int> = arrayListOf()
                // These defaults stay in place for any cycle type other than 4 and 5.
                var cycleStartTime: Long = 0L
                var cycleWeek: Byte = -1
                when (cycleSetting.toInt()) {
                    4 -> {//周期数组：bit0~bit5 对应 2~7，bit6 对应 1
                        if (subData.size < 7) {
                            return NotifyDeviceTimersBean(DeviceTimerListBean(mutableListOf()))
                        }
                        cycleWeek = subData[6]
                        // Days are added in bit order, not day order. For example, 0x41 yields [2,
                        // 1].
                        if ((cycleWeek.toInt() and 0x01) == 0x01) cycleData.add(2)
                        if ((cycleWeek.toInt() and 0x02) == 0x02) cycleData.add(3)
                        if ((cycleWeek.toInt() and 0x04) == 0x04) cycleData.add(4)
                        if ((cycleWeek.toInt() and 0x08) == 0x08) cycleData.add(5)
                        if ((cycleWeek.toInt() and 0x10) == 0x10) cycleData.add(6)
                        if ((cycleWeek.toInt() and 0x20) == 0x20) cycleData.add(7)
                        if ((cycleWeek.toInt() and 0x40) == 0x40) cycleData.add(1)
                    }
                    5 -> {//自定义日期
                        // A custom date uses body bytes 7 to 10 and does not read byte 6, so
                        // cycleWeek stays -1.
                        if (subData.size < 11) {
                            return NotifyDeviceTimersBean(DeviceTimerListBean(mutableListOf()))
                        }
                        // The year is big-endian across two bytes. Month and day are zero-padded
                        // to two digits to form the yyyy-MM-dd text passed to TimeUtils.
                        val year: Int = (subData[7].toInt() shl 8) + (subData[8].toInt() and 0xFF)
                        val month: String = "%02d".format(subData[9].toInt())
                        val day: String = "%02d".format(subData[10].toInt())
                        cycleStartTime =
                            TimeUtils.string2Millis("$year-${month}-${day}", "yyyy-MM-dd")
                    }
                }
                val bean = DeviceTimerListBean.DeviceTimerBean(
                    startTime,
                    "",
                    brightness.toInt(),
                    temperature.toInt(),
                    cycleSetting.toInt(),
                    cycleStartTime,
                    cycleData,
                    circulate,
                    enable.toInt() == 1,
                    cycleWeek.toInt()
                )
                timerList.add(bean)
                index = packetlength
            }
            // If the leading count disagrees with the records actually parsed, all timers are
            // discarded. For example, a count of 3 with only 2 records in the buffer gives an
            // empty list.
            if (timerQuantity == timerList.size) {
                return NotifyDeviceTimersBean(DeviceTimerListBean(timerList))
            } else {
                return NotifyDeviceTimersBean(DeviceTimerListBean(mutableListOf()))
            }
        }
    }

    fun getMDeviceTimerList(): DeviceTimerListBean {
        return mDeviceTimerList
    }

}
