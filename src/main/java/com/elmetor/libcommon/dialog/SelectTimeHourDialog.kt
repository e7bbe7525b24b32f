/*
 * Offers the same hour and minute wheels as a dialog fragment, starting from "01" and "00", and
 * passes the chosen pair to the listener on confirm. Nothing is saved across recreation, and the
 * wheels are not scrolled on their own. A caller positions them with the public updateDate, which
 * must run after onViewCreated has assigned wheelHour and wheelMinute and filled the lists.
 * Between those calls, the change listeners keep hour and minute in step with the wheels.
 */
package com.elmetor.libcommon.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.elmetor.libcommon.R
import com.elmetor.libcommon.view.wheelpicker.WheelPicker

/**
 * 滚动时间选择器
 */
class SelectTimeHourDialog : DialogFragment() {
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
     * Confirm reports these defaults if neither wheel listener fires and updateDate is never
     * called. Nothing scrolls the wheels to match them.
     */
    private var hour = "01"
    private var minute = "00"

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
        return inflater.inflate(R.layout.dialog_select_hour_time, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

        wheelHour = view.findViewById(R.id.wp_time_hour_value)
        wheelMinute = view.findViewById(R.id.wp_time_min_value)

        wheelHour.setData(mHourList)
        wheelMinute.setData(mMinuteList)

        Log.e(TAG, "onViewCreated: hour --> $hour , minute --> $minute")

        // 位置超出范围时按列表长度回绕
        wheelHour.setOnItemChangeListener { _, position ->
            var pos = position
            // Same wrap as the minute wheel below: -1 becomes 23 here and 59 there.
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


        // dismiss runs before the callback. Without a prior setOnSelectListener call, reading the
        // lateinit listener throws.
        view.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onSelectListener.timeCallback(hour, minute)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

    }


    private fun initData() {
        repeat(24) {
            if (it < 10) mHourList.add("0$it") else mHourList.add(it.toString())
        }
        // Here the minute wheel gets 60 entries, "00".."59".
        repeat(60) {
            if (it < 10) mMinuteList.add("0$it") else mMinuteList.add(it.toString())

        }
    }

    /**
     * Returns at the first exact match, otherwise 0, so a value absent from the list selects the
     * first entry.
     */
    private fun getPosition(list: List<String>, value: String): Int {
        val size = list.size
        val index = 0
        for (i in 0 until size) {
            if (list[i] == value) {
                Log.e(TAG, "getPosition: index-->$i")
                return i
            }
        }
        return index
    }

    /** 更新当前选中的时、分  */
    fun updateDate(hour:String , minute:String) {
        // The arguments are matched as given, so "1" does not match "01". The hour wheel goes to
        // position 0 while the field keeps "1".
        this.hour = hour
        this.minute = minute
        wheelHour.setSelectedItemPosition(
            getPosition(
                mHourList,
                hour
            ),
            false
        )
        wheelMinute.setSelectedItemPosition(
            getPosition(
                mMinuteList,
                minute
            ),
            false
        )
    }

}
