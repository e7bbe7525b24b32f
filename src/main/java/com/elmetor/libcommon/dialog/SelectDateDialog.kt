/*
 * Lets the user pick a date on three wheel pickers, for year, month and day, and reports it as a
 * zero-padded "year-month-day" string to a listener when confirm is tapped. onViewCreated binds
 * the views, fills the year and month lists, builds a day list, attaches the listeners and finally
 * applies the constructor's date. The day list depends on the selected year and month, so it is
 * rebuilt whenever either wheel changes. The listener must be set before confirm is tapped, since
 * it is lateinit.
 */
package com.elmetor.libcommon.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.elmetor.libcommon.R
import com.elmetor.libcommon.util.TimeUtils
import com.elmetor.libcommon.view.wheelpicker.WheelPicker

class SelectDateDialog(private var mYear: Int, private var mMonth: Int, private var mDay: Int) : DialogFragment() {
    /**
     * A fragment rebuilt by the framework goes through a no-arg constructor, so it starts from
     * this default rather than the original arguments.
     */
    constructor() : this(TimeUtils.getCurrentYear(), 1, 1)

    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvCancel: AppCompatTextView
    private lateinit var wheelYear: WheelPicker
    private lateinit var wheelMonth: WheelPicker
    private lateinit var wheelDay: WheelPicker

    private val mYearList = mutableListOf<String>()
    private val mMonthList = mutableListOf<String>()
    private val mDayList = mutableListOf<String>()
    private val limitYear = 2099
    /**
     * Zero-padded text of the current selection, read by updateDayData and by the confirm
     * callback. updateCurrentDate overwrites these from the constructor values.
     */
    private var selectYear = "2024"
    private var selectMonth = "09"
    private var selectDay = "13"

    private lateinit var onSelectListener: OnSelectListener

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        this.onSelectListener = onSelectListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_select_date, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)
        initYearData()
        initMonthData()
        updateDayData()
        initEvent()
        updateCurrentDate()
    }

    private fun initEvent() {
        tvConfirm.setOnClickListener {
            dismiss()
            // The result is built from the padded fields, for example month 3 and day 7 give
            // "<year>-03-07".
            onSelectListener.dateCallback("$selectYear-$selectMonth-$selectDay")
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        wheelYear.setOnItemChangeListener { _, position ->
            var idx = position
            if (idx < 0) idx += mYearList.size
            else if (idx > mYearList.size) idx -= mYearList.size
            selectYear = mYearList[idx]
            // Month length can depend on the year, so the day list is rebuilt.
            updateDayData()
        }
        wheelMonth.setOnItemChangeListener { _, position ->
            var idx = position
            if (idx < 0) idx += mMonthList.size
            else if (idx > mMonthList.size) idx -= mMonthList.size
            selectMonth = mMonthList[idx]
            updateDayData()
        }
        wheelDay.setOnItemChangeListener { _, position ->
            var idx = position
            if (idx < 0) idx += mDayList.size
            else if (idx > mDayList.size) idx -= mDayList.size
            selectDay = mDayList[idx]
        }
    }

    private fun initView(view: View) {
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvCancel = view.findViewById(R.id.tv_cancel)
        wheelYear = view.findViewById(R.id.wp_time_year_value)
        wheelMonth = view.findViewById(R.id.wp_time_month_value)
        wheelDay = view.findViewById(R.id.wp_time_day_value)
    }

    private fun initYearData() {
        var currentYear = TimeUtils.getCurrentYear()
        // A requested year below the threshold starts the list there, so that year can still be
        // found and selected.
        if (mYear < 2024) currentYear = mYear

        // The list runs from the start year through limitYear inclusive, for example a start of
        // limitYear minus 2 gives three entries. A start at or past limitYear yields only
        // limitYear.
        if (currentYear < limitYear) {
            var year = currentYear
            while (year <= limitYear) {
                mYearList += "$year"
                year++
            }
        } else {
            mYearList += "$limitYear"
        }
        wheelYear.setData(mYearList)
    }

    private fun initMonthData() {
        // Covers 1 through 12, padded to "01" to "12" so they match the format of the callback.
        for (i in 1 until 13) {
            if (i < 10) mMonthList += "0$i"
            else mMonthList += "$i"
        }
        wheelMonth.setData(mMonthList)
    }

    private fun updateDayData() {
        // The list is emptied first, so it only ever holds the days of the selected month.
        mDayList.clear()
        // toInt turns padded text such as "09" back into 9 for the month-length lookup.
        val day = TimeUtils.getDaysNumByMonth(selectYear.toInt(), selectMonth.toInt())
        for (i in 1..day) {
            if (i < 10) mDayList += "0$i"
            else mDayList += "$i"
        }
        wheelDay.setData(mDayList)
    }

    private fun updateCurrentDate() {
        selectYear = "$mYear"
        if (mMonth < 10) selectMonth = "0$mMonth"
        else selectMonth = "$mMonth"
        if (mDay < 10) selectDay = "0$mDay"
        else selectDay = "$mDay"
        // Rebuilds the days for the constructor's year and month before their positions are
        // searched.
        updateDayData()

        var yearPosition = 0
        // A year that is not in the list, such as one after limitYear, leaves the wheel at
        // position 0.
        for (i in mYearList.indices) { if (mYearList[i].toInt() == mYear) { yearPosition = i; break } }
        var monthPosition = 0
        for (j in mMonthList.indices) { if (mMonthList[j].toInt() == mMonth) { monthPosition = j; break } }
        var dayPosition = 0
        // The day list here reflects mYear and mMonth, so a day past that month's length falls
        // back to position 0.
        for (k in mDayList.indices) { if (mDayList[k].toInt() == mDay) { dayPosition = k; break } }

        // Give the wheels time to lay out before scrolling them
        Handler(Looper.getMainLooper()).postDelayed({
            wheelYear.setSelectedItemPosition(yearPosition, false)
            wheelMonth.setSelectedItemPosition(monthPosition, false)
            wheelDay.setSelectedItemPosition(dayPosition, false)
        }, 100)
    }

    /**
     * Receives the confirmed date. This class always passes a non-null string.
     */
    interface OnSelectListener {
        fun dateCallback(date: String?)
    }

}
