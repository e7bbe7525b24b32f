/*
 * Tracks one selected position and lets subclasses draw each item by that state. changedSelect
 * moves the selection and sends Boolean payloads, so a payload bind only calls upItemState, while
 * a full bind calls upItem with the flag kept in stateArray.
 */
package com.elmetor.user.ui.adapter

import android.util.SparseBooleanArray
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

abstract class SelectAdapter<T : Any> : BaseQuickAdapter<T, QuickViewHolder>() {
    private var selectIndex = 0
    private val changed = 111
    private val stateArray = SparseBooleanArray()

    /**
     * 设置默认选中
     */
    fun defaultSelect(index: Int) {
        // Flags are changed without notifying, so rows already on screen keep their old look until
        // they are rebound.
        stateArray.put(selectIndex, false)
        stateArray.put(index, true)
        selectIndex = index
    }

    /**
     * 条目的状态是否为选中
     */
    fun isSelect(upIndex: Int) = upIndex == selectIndex

    /**
     * 更改条目状态
     */
    fun changedSelect(upIndex: Int, block: () -> Unit = {}) {
        // Selecting the current row again does nothing and skips block; e.g. with 2 selected,
        // changedSelect(5) redraws row 2 with false and row 5 with true, then runs block.
        if (isSelect(upIndex)) return
        stateArray.put(selectIndex, false)
        notifyItemChanged(selectIndex, false)
        stateArray.put(upIndex, true)
        notifyItemChanged(upIndex, true)
        selectIndex = upIndex
        block()
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: T?
    ) {
        upItem(holder, position, item, stateArray[position])
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) return
        val payload = payloads[0]
        when (payload) {
            is Boolean -> {
                upItemState(holder, payload)
            }
            else -> {}
        }
    }

    protected abstract fun upItem(holder: QuickViewHolder, position: Int, item: T?, state: Boolean)
    abstract fun upItemState(holder: QuickViewHolder, state: Boolean)
}
