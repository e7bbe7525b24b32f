/*
 * Lets the user pick one of eight three-hour ranges of the day in a dialog fragment and returns
 * the chosen label on confirm. The hour wheel shows the range labels, and its change listener
 * stores the picked label in hour. A minute wheel of "00".."59" sits beside it and sets minute the
 * same way. A delayed updateDate scrolls only the range wheel to the current label. The callback
 * receives the range label as its first argument and the minute field as its second; minute stays
 * empty unless the minute wheel's listener has run.
 */
package com.elmetor.libcommon.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.elmetor.libcommon.R
import com.elmetor.libcommon.view.wheelpicker.WheelPicker

/**
 * 时间段选择器
 */
class SelectTimeRangDialog : DialogFragment() {
    companion object{
        private const val TAG = "AutomationSelectTimeDialog"
    }

    interface OnSelectListener {
        fun timeCallback(hour: String, minute: String)
    }

    private lateinit var onSelectListener: OnSelectListener

    private lateinit var wheelHour: WheelPicker
    private lateinit var wheelMinute: WheelPicker

    /**
     * Holds a range label rather than an hour and starts on the first entry that initData builds.
     */
    private var hour = "00:00 ~ 03:00"
    private var minute = ""

    private val mHourList = ArrayList<String>()
    private val mMinuteList = ArrayList<String>()

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelectListener = onSelectListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_select_rang_time, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

        wheelHour = view.findViewById(R.id.wp_time_hour_value)
        wheelMinute = view.findViewById(R.id.wp_time_min_value)

        wheelHour.setData(mHourList)
        wheelMinute.setData(mMinuteList)

        // Only the range wheel gets this selected-item colour; the minute wheel keeps its default.
        wheelHour.setSelectedItemTextColor(com.elmetor.libres.R.color.color_00acfe)

        Log.e(TAG, "onViewCreated: hour --> $hour , minute --> $minute")

        // 位置超出范围时按列表长度回绕
        wheelHour.setOnItemChangeListener { _, position ->
            var pos = position
            // Wraps against the 8-entry range list: -1 + 8 = 7 gives "21:00 ~ 24:00".
            if (pos < 0) pos += mHourList.size
            else if (pos > mHourList.size) pos -= mHourList.size

            hour = mHourList[pos]
        }

        wheelMinute.setOnItemChangeListener { _, position ->
            var pos = position
            if (pos < 0) pos += mMinuteList.size
            else if (pos > mMinuteList.size) pos -= mMinuteList.size
            minute = mMinuteList[pos]
        }


        // Dismisses first, then reports hour and minute. Without a prior setOnSelectListener call,
        // the lateinit read throws.
        view.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onSelectListener.timeCallback(hour, minute)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        // 延迟后将滚轮定位到当前时间段
        Handler(Looper.getMainLooper()).postDelayed({
            // 100 ms after onViewCreated, scrolls the range wheel to the stored label.
            updateDate(hour, minute)
        }, 100)

    }


    private fun initData() {
        // Eight contiguous labels in order, each three hours wide, so position i covers hours 3i
        // to 3i+3. For example, index 4 is "12:00 ~ 15:00".
        mHourList.add("00:00 ~ 03:00")
        mHourList.add("03:00 ~ 06:00")
        mHourList.add("06:00 ~ 09:00")
        mHourList.add("09:00 ~ 12:00")
        mHourList.add("12:00 ~ 15:00")
        mHourList.add("15:00 ~ 18:00")
        mHourList.add("18:00 ~ 21:00")
        mHourList.add("21:00 ~ 24:00")
        repeat(60) {
            if (it < 10) mMinuteList.add("0$it") else mMinuteList.add(it.toString())

        }
    }


    /**
     * Returns the index of the first label equal to value; the default "00:00 ~ 03:00" resolves to
     * 0.
     */
    private fun getPosition(list: List<String>, value: String): Int {
        val size = list.size
        val index = 0
        for (i in 0..size) {
            if (list[i] == value) {
                Log.e(TAG, "getPosition: index-->$i")
                return i
            }
        }
        return index
    }

    /** 更新当前选中的时间段  */
    private fun updateDate(hourStr:String , minuteStr:String) {
        // Stores both arguments, but only the range wheel is repositioned; the minute wheel keeps
        // its own position.
        hour= hourStr
        minute = minuteStr
        wheelHour.setSelectedItemPosition(
            getPosition(
                mHourList,
                hour
            ),
            false
        )
    }

}
