/*
 * A compound view inflates seven day checkboxes into itself and converts their checked states to
 * and from three forms: a bitmask with Monday in bit 0 through Sunday in bit 6, a list of
 * java.util.Calendar day constants, and a label string. The checkbox fields are looked up once
 * during construction, and every getter and updater after that reads or writes those same boxes.
 * All three getters report days Monday first, even though Calendar numbers Sunday first. If a
 * checkbox id is missing from the layout, findViewById yields null and that day is skipped by
 * every method.
 */
package com.elmetor.libcommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetor.libcommon.R
import java.util.Calendar
import com.elmetor.libres.R as LibRes

class WeekRepeatChooseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,  defStyleAttr: Int = 0,  defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {






    companion object{
        /**
         * One bit per day, Monday lowest; for example, Monday, Wednesday and Sunday give 1 + 4 +
         * 64 = 69. getDayMask and updateDayMask both depend on these exact values.
         */
        const val DAY_MON = 1 shl 0
        const val DAY_TUE = 1 shl 1
        const val DAY_WED = 1 shl 2
        const val DAY_THU = 1 shl 3
        const val DAY_FRI = 1 shl 4
        const val DAY_SAT = 1 shl 5
        const val DAY_SUN = 1 shl 6
    }



    /**
     * These stay null until initView assigns them; because they are public vars, assigning another
     * box from outside changes which box the methods read.
     */
    var timerChooseWeekMon : CheckBox?=null
    var timerChooseWeekTue : CheckBox?=null
    var timerChooseWeekWed : CheckBox?=null
    var timerChooseWeekThu : CheckBox?=null
    var timerChooseWeekFri : CheckBox?=null
    var timerChooseWeekSat : CheckBox?=null
    var timerChooseWeekSun : CheckBox?=null


    init {
        initView(context,attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the root attaches the layout's children to this view, and it must
        // run before the findViewById calls below, which would otherwise find nothing.
        LayoutInflater.from(context).inflate(R.layout.merge_week_repeat_choose, this)
        timerChooseWeekMon = findViewById(R.id.timerChooseWeekMon)
        timerChooseWeekTue = findViewById(R.id.timerChooseWeekTue)
        timerChooseWeekWed = findViewById(R.id.timerChooseWeekWed)
        timerChooseWeekThu = findViewById(R.id.timerChooseWeekThu)
        timerChooseWeekFri = findViewById(R.id.timerChooseWeekFri)
        timerChooseWeekSat = findViewById(R.id.timerChooseWeekSat)
        timerChooseWeekSun = findViewById(R.id.timerChooseWeekSun)
    }




    /**
     * The mask is built by ORing in the bit of each checked box, so no boxes checked gives 0 and
     * all seven give 127.
     */
    fun getDayMask(): Int {
        var mask = 0
        if(timerChooseWeekMon?.isChecked == true){
            mask = mask or DAY_MON
        }
        if(timerChooseWeekTue?.isChecked == true){
            mask = mask or DAY_TUE
        }
        if(timerChooseWeekWed?.isChecked == true){
            mask = mask or DAY_WED
        }
        if(timerChooseWeekThu?.isChecked == true){
            mask = mask or DAY_THU
        }
        if(timerChooseWeekFri?.isChecked == true){
            mask = mask or DAY_FRI
        }
        if(timerChooseWeekSat?.isChecked == true){
            mask = mask or DAY_SAT
        }
        if(timerChooseWeekSun?.isChecked == true){
            mask = mask or DAY_SUN
        }
        return mask
    }

    /**
     * A fresh list is returned in Monday-to-Sunday order; with Monday and Sunday checked the
     * result is [2, 1], since Calendar.MONDAY is 2 and Calendar.SUNDAY is 1. An empty list means
     * no day is checked.
     */
    fun getDayArray(): MutableList<Int> {
        val weekList = mutableListOf<Int>()
        if(timerChooseWeekMon?.isChecked == true){
            weekList.add(Calendar.MONDAY)
        }
        if(timerChooseWeekTue?.isChecked == true){
            weekList.add(Calendar.TUESDAY)
        }
        if(timerChooseWeekWed?.isChecked == true){
            weekList.add(Calendar.WEDNESDAY)
        }
        if(timerChooseWeekThu?.isChecked == true){
            weekList.add(Calendar.THURSDAY)
        }
        if(timerChooseWeekFri?.isChecked == true){
            weekList.add(Calendar.FRIDAY)
        }
        if(timerChooseWeekSat?.isChecked == true){
            weekList.add(Calendar.SATURDAY)
        }
        if(timerChooseWeekSun?.isChecked == true){
            weekList.add(Calendar.SUNDAY)
        }
        return weekList
    }

    /**
     * Every box is overwritten, so any day absent from the list is unchecked. Order and duplicates
     * in the list do not matter, and values that are not Calendar day constants have no effect.
     */
    fun updateDayArray(dayList: MutableList<Int>) {
        timerChooseWeekMon?.isChecked = dayList.contains(Calendar.MONDAY)

        timerChooseWeekTue?.isChecked = dayList.contains(Calendar.TUESDAY)

        timerChooseWeekWed?.isChecked = dayList.contains(Calendar.WEDNESDAY)

        timerChooseWeekThu?.isChecked =dayList.contains(Calendar.THURSDAY)
        timerChooseWeekFri?.isChecked = dayList.contains(Calendar.FRIDAY)

        timerChooseWeekSat?.isChecked = dayList.contains(Calendar.SATURDAY)

        timerChooseWeekSun?.isChecked = dayList.contains(Calendar.SUNDAY)

    }

    /**
     * Labels come from the given context. Each label except Sunday's is followed by one space.
     */
    fun getDayString(context: Context): String {
        return StringBuilder().apply {
            if(timerChooseWeekMon?.isChecked == true){
                append(context.getString(LibRes.string.week_mon)).append(" ")
            }
            if(timerChooseWeekTue?.isChecked == true){
                append(context.getString(LibRes.string.week_tue)).append(" ")
            }
            if(timerChooseWeekWed?.isChecked == true){
                append(context.getString(LibRes.string.week_wed)).append(" ")
            }
            if(timerChooseWeekThu?.isChecked == true){
                append(context.getString(LibRes.string.week_thu)).append(" ")
            }
            if(timerChooseWeekFri?.isChecked == true){
                append(context.getString(LibRes.string.week_fri)).append(" ")
            }
            if(timerChooseWeekSat?.isChecked == true){
                append(context.getString(LibRes.string.week_sat)).append(" ")
            }
            if(timerChooseWeekSun?.isChecked == true){
                append(context.getString(LibRes.string.week_sun))
            }
        }.toString()
    }

    /**
     * Infix and binds tighter than ==, so each test reads as (dayMask and bit) == bit. Bits above
     * bit 6 are ignored, and 69 checks Monday, Wednesday and Sunday while unchecking the rest.
     */
    fun updateDayMask(dayMask: Int) {
        timerChooseWeekMon?.isChecked = dayMask and DAY_MON == DAY_MON

        timerChooseWeekTue?.isChecked = dayMask and DAY_TUE == DAY_TUE

        timerChooseWeekWed?.isChecked = dayMask and DAY_WED == DAY_WED

        timerChooseWeekThu?.isChecked = dayMask and DAY_THU == DAY_THU
        timerChooseWeekFri?.isChecked = dayMask and DAY_FRI == DAY_FRI

        timerChooseWeekSat?.isChecked = dayMask and DAY_SAT == DAY_SAT

        timerChooseWeekSun?.isChecked = dayMask and DAY_SUN == DAY_SUN
    }


}
