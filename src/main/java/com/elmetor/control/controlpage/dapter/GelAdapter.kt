/*
 * Lists GELSJson entries as a colour swatch, a name, and the number with hue and saturation below
 * it, and keeps one highlighted row for each type key. upSelect stores the chosen position under
 * the current type and toggles row backgrounds through Boolean payloads, which the payload bind
 * applies without rebinding the text. Changing type only changes which stored selection later
 * binds and upSelect use.
 */
package com.elmetor.control.controlpage.dapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.control.R
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.view.RoundRectView
import com.elmetor.libframework.ext.drawable

class GelAdapter : BaseQuickAdapter<GELSJson, QuickViewHolder>() {

    private val bg by lazy { context.drawable(com.elmetor.libres.R.drawable.shape_solid_141414) }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_gel, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GELSJson?) {
        item ?: return
        upBgState(holder, mapSelect[mtype] == position )
        // The swatch is painted from the entry's hex colour value.
        holder.getView<RoundRectView>(R.id.color).setRectColor(item.hexColor)
        holder.getView<AppCompatTextView>(R.id.tv_name).text  = item.name

        // Example: number "A1", hue 30 and saturation 80 give "A1" on the first line and "Hue:30°
        // Sat:80%" on the second.
        holder.getView<AppCompatTextView>(R.id.tv_number).let {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(item.number)
            spannableStringBuilder.append("\n")
            spannableStringBuilder.append("Hue:" + item.hue + "° Sat:" + item.saturation + "%")

            // Copies the builder into an immutable spanned text, so the builder is not held by the
            // view.
            it.text = SpannedString(spannableStringBuilder)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GELSJson?, payloads: List<Any>) {
        if (payloads.isEmpty()) return
        // Only the first payload counts; a payload that is not a Boolean returns without touching
        // the row.
        val checked = payloads[0] as? Boolean ?: return
        upBgState(holder, checked)
    }

    private fun upBgState(holder: QuickViewHolder, state: Boolean) {
        holder.itemView.background = if (state) bg else null
    }

    // Selected position remembered separately for each type
    private val mapSelect = mutableMapOf<String, Int>()
    private var mtype = "LEE"
    /**
     * Returns -1 when the current type has no stored selection, so upSelect then has no old row to
     * clear.
     */
    fun getCurSelect() = mapSelect[mtype] ?: -1

    /**
     * Setting this sends no notify, so rows already shown keep their old highlight until rebound.
     */
    var type: String
        get() = mtype
        set(type) {
            mtype = type
        }

    /**
     * Same index returns early and the callback is not run; a negative index clears the old
     * highlight and the stored value.
     */
    fun upSelect(clickIndex: Int, block: (index: Int) -> Unit = {}) {
        val curSelectIndex = getCurSelect()
        // Because of this check, selecting the current row again never calls the callback.
        if (clickIndex == curSelectIndex) return

        if (curSelectIndex >= 0) {
            notifyItemChanged(curSelectIndex, false)
            LogUtils.i("GelAdapter--upSelect--type:" + mtype + "||curSelectIndex:" +   curSelectIndex)
        }
        if (clickIndex >= 0) {
            notifyItemChanged(clickIndex, true)
            mapSelect[mtype] = clickIndex
            LogUtils.i("GelAdapter--upSelect--type:" + mtype + "||clickIndex:" +   clickIndex)
            // Called after the map update, so getCurSelect inside the callback sees the new index.
            block(clickIndex)
        } else {
            mapSelect.remove(mtype)
        }
    }
}
