/*
 * Models an automation rule as an optional trigger Condition, validity settings and a list of
 * Actions, and carries it across Android Parcels. Each class writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order into the positional
 * constructor. Reordering, adding or removing a write without the matching read shifts every later
 * value. The outer bean writes a presence flag before the nested Condition, and a count before the
 * week list and before the actions. The enums supply the integer codes stored in type and
 * timeType.
 */
package com.elmetor.libcommon.model.auto

import android.os.Parcel
import android.os.Parcelable

/**
 * condition is the only nullable property. The two lists are mutable and are written element by
 * element, so an empty list costs one count int.
 */
data class AutomationBean(
    var condition: Condition?, var autoId: Int = -1,
    var name: String = "",
    var enable: Boolean = true,
    var validDateType: Int = 1, var validDefineTime: Long = 0, //一次性定义的时间
    var validWeekTime: MutableList<Int> = mutableListOf(),
    var actions: MutableList<Action> = mutableListOf()
) : Parcelable {

    /**
     * A single class holds the fields for both device and time triggers, and type selects between
     * them. All fields are parcelled whatever the type, so the layout never depends on the trigger
     * kind.
     */
    data class Condition constructor(
        var type: Int = ConditionConstants.CONDITION_DEVICE.value,
        var deviceId: String = "",
        var deviceName: String = "",
        var deviceModel: String = "",
        var devicePic: String = "",
        var on: Boolean = true,
        var timeType: Int = TimeConstants.SPECIFY.value,
        var hour: Int = 0,
        var minute: Int = 0,
        var sunIndex: Int = 3,
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var locationStr: String = ""
    ) :
        Parcelable {
        /**
         * Returning 0 says the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {

            return 0
        }

        /**
         * Parcel layout is one int, four strings, five ints, two doubles and one string.
         * createFromParcel must mirror this exactly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(type)
            dest.writeString(deviceId)
            dest.writeString(deviceName)
            dest.writeString(deviceModel)
            dest.writeString(devicePic)
            // The Boolean travels as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (on) 1 else 0)
            dest.writeInt(timeType)
            dest.writeInt(hour)
            dest.writeInt(minute)
            dest.writeInt(sunIndex)
            dest.writeDouble(longitude)
            dest.writeDouble(latitude)
            dest.writeString(locationStr)
        }

        companion object CREATOR : Parcelable.Creator<Condition> {
            override fun createFromParcel(parcel: Parcel): Condition {
                // Arguments are positional, so each read lands on the matching constructor
                // parameter. The !! throws NullPointerException if a null string was ever written.
                return Condition(
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readDouble(), parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of nulls with the requested length, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Action constructor(
        var type: Int = ActionConstants.ACTION_DEVICE.value, //1:设备 2:场景
        var on: Boolean = true,
        var deviceId: String = "",
        var deviceName: String = "",
        var deviceModel: String = "",
        var devicePic: String = "",

        var briType: Int = 1, //1:定值 2:渐变
        var brightness: Int = 500,

        var duration: Int = 5,
        var brightnessStart: Int = 10,
        var brightnessEnd: Int = 500,

        var mode: Int = 1, //1:CCT 2:HSI 3:场景
        var temperature: Int = 32,
        var hex: String = "#E35650",
        var hue: Int = 220,
        var saturation: Int = 75,
        var lightness: Float = 100.0f,
        var effectId: Int = 1, //灯效id
        var effectIcon: String = "",

        var childSceneId: Int = -1, //场景id
        var name: String = "", //场景名称
        var iconType: Boolean = true, //场景图标 false 系统 true 自定义
        var iconUrl: String = "",  //完整icon url
        var iconIndex: Int = 1
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes 24 values in total. Both brightness groups and the colour fields are always
         * written regardless of briType or mode.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(type)
            dest.writeInt(if (on) 1 else 0)

            dest.writeString(deviceId)
            dest.writeString(deviceName)
            dest.writeString(deviceModel)
            dest.writeString(devicePic)

            dest.writeInt(briType)
            dest.writeInt(brightness)

            dest.writeInt(duration)
            dest.writeInt(brightnessStart)
            dest.writeInt(brightnessEnd)

            dest.writeInt(mode)
            dest.writeInt(temperature)
            dest.writeString(hex)
            dest.writeInt(hue)
            dest.writeInt(saturation)
            // lightness is a Float. It needs writeFloat here and readFloat in the creator, because
            // mixing it with int calls would misalign the read.
            dest.writeFloat(lightness)
            dest.writeInt(effectId)
            dest.writeString(effectIcon)

            dest.writeInt(childSceneId)
            dest.writeString(name)
            dest.writeInt(if (iconType) 1 else 0)
            dest.writeString(iconUrl)
            dest.writeInt(iconIndex)
        }

        companion object CREATOR : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action {
                // The read order is: type, on, four device strings, seven ints from briType
                // through temperature, hex, hue, saturation, lightness, effectId, effectIcon,
                // childSceneId, name, iconType, iconUrl and iconIndex.
                return Action(
                    parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readInt(),
                    parcel.readFloat(), parcel.readInt(),
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readString()!!, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading 0 or 1 records whether a Condition follows, so the reader knows to skip or read
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (condition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Condition is written inline without a class name, so the reader must call
            // Condition.CREATOR directly rather than a generic readParcelable.
            condition?.writeToParcel(dest, flags)
        }
        dest.writeInt(autoId)
        dest.writeString(name)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(validDateType)
        dest.writeLong(validDefineTime)

        // The size comes first, then the items. For example, [1, 3, 5] is written as 3, 1, 3, 5.
        dest.writeInt(validWeekTime.size)
        for (item in validWeekTime) {
            dest.writeInt(item)
        }

        // Each Action's fields follow inline after the count, back to back with no separator.
        dest.writeInt(actions.size)
        for (item in actions) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutomationBean> {
        override fun createFromParcel(parcel: Parcel): AutomationBean {

            var condition: Condition? = null
            // Any nonzero flag means the next values belong to a Condition. A zero leaves
            // condition null and moves straight to autoId.
            if (parcel.readInt() != 0) {
                condition = Condition.CREATOR.createFromParcel(parcel)
            }

            val autoId = parcel.readInt()
            val name = parcel.readString()!!
            val enable = parcel.readInt() != 0
            val validDateType = parcel.readInt()
            val validDefineTime = parcel.readLong()

            val weekSize = parcel.readInt()
            val validWeekTime = mutableListOf<Int>()
            // repeat runs zero times for a count of 0 or below, which yields an empty list.
            repeat(weekSize) {
                validWeekTime.add(parcel.readInt())
            }

            val actionSize = parcel.readInt()
            val actions = mutableListOf<Action>()
            repeat(actionSize) {
                actions.add(Action.CREATOR.createFromParcel(parcel))
            }
            // Values are passed in constructor order, so the condition comes first even though it
            // was read first only because of its flag.
            return AutomationBean(
                condition, autoId, name, enable,
                validDateType, validDefineTime,
                validWeekTime, actions
            )
        }

        override fun newArray(size: Int): Array<AutomationBean?> {
            return arrayOfNulls(size)
        }
    }

    // 1:设备 2:时间
    enum class ConditionConstants(val value: Int) {
        /**
         * These values are stored in Condition.type, which defaults to CONDITION_DEVICE.
         */
        CONDITION_DEVICE(1),
        CONDITION_TIME(2)
    }

    /**
     * Action.type defaults to ACTION_DEVICE.value.
     */
    enum class ActionConstants(val value: Int) {
        ACTION_DEVICE(1),
        ACTION_SCENE(2)
    }

    /**
     * These codes are stored in Condition.timeType, which defaults to SPECIFY.
     */
    enum class TimeConstants(val value: Int) {
        SPECIFY(1),
        SUNRISE(2),
        SUNSET(3)
    }
}
