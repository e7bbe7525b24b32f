/*
 * Shows UserLightEffect rows, each with a fixed pickup icon, the effect name and its formatted add
 * time, and keeps at most one row highlighted for each type key. upSelect moves the highlight by
 * sending Boolean payloads, which the payload bind turns into a background change without
 * rebinding the text. setType only switches which stored selection the binds and upSelect read.
 */
package com.elmetor.control.controlpage.dapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.control.R
import com.elmetor.libcommon.view.RoundRectView
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libframework.ext.drawable
import com.elmetor.libframework.utils.DayTimeFormartUtil

class EffectPickerAdapter(mContext: Context,dataList: MutableList<UserLightEffect>) :
    BaseQuickAdapter<UserLightEffect, QuickViewHolder>() {

    /**
     * Created on the first highlight and then shared by every highlighted row.
     */
    private val bg by lazy { context.drawable(com.elmetor.libres.R.drawable.shape_solid_141414) }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_picker_fx, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserLightEffect?) {
        item ?: return
        // A type with no stored selection gives null, which never equals a position, so the row
        // binds without the highlight.
        upBgState(holder, mapSelect[mtype] == position )
        holder.getView<RoundRectView>(R.id.color).setBackgroundResource(com.elmetor.libres.R.mipmap.icon_effect_pickup)
        holder.getView<AppCompatTextView>(R.id.tv_fx_name).text  = item.effectName
        holder.getView<AppCompatTextView>(R.id.tv_fx_time).text  = DayTimeFormartUtil.getTimeMillis(item.addTime)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserLightEffect?, payloads: List<Any>) {
        if (payloads.isEmpty()) return
        // Only the first payload is read; anything that is not a Boolean leaves the row as it was.
        val checked = payloads[0] as? Boolean ?: return
        upBgState(holder, checked)
    }

    private fun upBgState(holder: QuickViewHolder, state: Boolean) {
        holder.itemView.background = if (state) bg else null
    }

    // Selected position remembered separately for each type
    private val mapSelect = mutableMapOf<String, Int>()
    private var mtype = "LEE"
    val curSelect get() = mapSelect[mtype] ?: -1

    /**
     * Calls no notify, so rows already on screen keep their highlight until they are bound again.
     */
    fun setType(type: String) {
        mtype = type
    }

    /**
     * Passing the already selected index does nothing; a negative index clears the old
     * highlight and the stored selection.
     */
    fun upSelect(clickIndex: Int, block: (index: Int) -> Unit = {}) {
        // Example: with 2 stored, upSelect(5) sends false to row 2 and true to row 5, stores 5 and
        // calls block(5); upSelect(-1) then sends false to row 5, drops the entry and skips block.
        val curSelectIndex = curSelect
        if (clickIndex == curSelectIndex) return

        if (curSelectIndex >= 0) {
            notifyItemChanged(curSelectIndex, false)
            LogUtils.i("GelAdapter--upSelect--type:" + mtype + "||curSelectIndex:" +   curSelectIndex)
        }
        if (clickIndex >= 0) {
            notifyItemChanged(clickIndex, true)
            mapSelect[mtype] = clickIndex
            LogUtils.i("GelAdapter--upSelect--type:" + mtype + "||clickIndex:" +   clickIndex)
            // Runs after the store, so curSelect inside the callback already returns the new
            // index.
            block(clickIndex)
        } else {
            mapSelect.remove(mtype)
        }
    }
}
