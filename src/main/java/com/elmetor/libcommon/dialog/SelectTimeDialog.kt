/*
 * Shows an hour wheel and a minute wheel in a dialog fragment and hands the chosen pair to a
 * listener when the confirm text is tapped. initData fills both wheels with zero-padded labels.
 * Each wheel's change listener writes the picked label back into hour or minute. A delayed
 * updateDate then scrolls the wheels to the starting values, which come from the constructor and
 * survive recreation through the saved-state bundle. setOnSelectListener has to be called before
 * the user confirms, since the confirm handler reads the lateinit listener.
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
import com.elmetor.libframework.ext.asTwoDigit

/**
 * 滚动时间选择器
 */
class SelectTimeDialog(
    private var hour:String,
    private var minute:String,
) : DialogFragment() {
    /**
     * The no-argument constructor starts at "00" and "00". When the framework re-creates the
     * fragment through it, onCreate replaces those defaults with the saved values.
     */
    constructor() : this("00", "00")

    companion object{
        private const val TAG = "AutomationSelectTimeDialog"
        private const val KEY_HOUR = "key_hour"
        private const val KEY_MINUTE = "key_minute"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only on recreation. The current field value is the fallback, so a missing key
        // keeps "00" from the no-argument constructor.
        savedInstanceState?.let {
            hour = it.getString(KEY_HOUR, hour)
            minute = it.getString(KEY_MINUTE, minute)
        }
    }

    /**
     * Saves whatever the wheels or updateDate last stored, so a recreated dialog starts from that
     * selection rather than from the constructor values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_HOUR, hour)
        outState.putString(KEY_MINUTE, minute)
    }

    interface OnSelectListener {
        fun timeCallback(hour: String, minute: String)
    }

    private lateinit var onSelectListener: OnSelectListener



    private lateinit var wheelHour: WheelPicker
    private lateinit var wheelMinute: WheelPicker

    /**
     * After the first initData, index i holds i as a zero-padded label, so a position equals its
     * numeric value.
     */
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
        return inflater.inflate(R.layout.dialog_select_time, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lists must be filled before setData hands them to the wheels.
        initData()

        wheelHour = view.findViewById(R.id.wp_time_hour_value)
        wheelMinute = view.findViewById(R.id.wp_time_min_value)

        wheelHour.setData(mHourList)
        wheelMinute.setData(mMinuteList)

        Log.e(TAG, "onViewCreated: hour --> $hour , minute --> $minute")

        // 位置超出范围时按列表长度回绕
        wheelHour.setOnItemChangeListener { _, position ->
            var pos = position
            // Wraps a position outside the list back into range: -1 + 24 = 23 gives "23", and 26 -
            // 24 = 2 gives "02".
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


        // Dismisses first, then reports the fields as last set by a wheel listener or by
        // updateDate.
        view.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onSelectListener.timeCallback(hour, minute)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        // 延迟后将滚轮定位到传入的时间
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs once on the main thread 100 ms after onViewCreated, when both wheels already
            // hold their data.
            updateDate(hour, minute)
        }, 100)

    }


    private fun initData() {
        repeat(24) {
            if (it < 10) mHourList.add("0$it") else mHourList.add(it.toString())
        }
        repeat(60) {
            if (it < 10) mMinuteList.add("0$it") else mMinuteList.add(it.toString())

        }
    }


    /**
     * Linear search for an exact string match. It returns the first matching index, or 0 when
     * nothing matches, so an unknown value lands on "00".
     */
    private fun getPosition(list: List<String>, value: String): Int {
        val size = list.size
        var index = 0
        for (i in 0 until size) {
            val viewHour = list[i]
            if (viewHour == value) {
                Log.e(TAG, "getPosition: index-->$i")
                index = i
                break
            }
        }
        return index
    }

    /** 更新当前选中的时、分  */
    private fun updateDate(hourStr:String , minuteStr:String) {
        // The lookup key is hour.toInt().asTwoDigit(), not the raw string. A non-numeric string
        // makes toInt throw NumberFormatException before any wheel moves.
        hour= hourStr
        minute = minuteStr
        wheelHour.setSelectedItemPosition(
            getPosition(
                mHourList,
                hour.toInt().asTwoDigit()
            ),
            false
        )
        wheelMinute.setSelectedItemPosition(
            getPosition(
                mMinuteList,
                minute.toInt().asTwoDigit()
            ),
            false
        )
    }

}
