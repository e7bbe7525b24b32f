/*
 * Shows a list of option buttons that slides up from the bottom, one button per State value,
 * labelled with that State's string resource. setData submits the list to an adapter. Each bound
 * button dismisses the dialog and then passes its State to the lambda given to
 * setOnSelectListener. DATA_1 and DATA_2 are ready-made option lists for setData.
 */
package com.elmetor.modmain.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.modmain.R
import com.elmetor.modmain.databinding.DialogBottomSelectBinding
import com.elmetor.modmain.databinding.ItemMaterialBtnBinding

/**
 * 底部选项弹框：每个选项一个按钮，点击后关闭并回调所选项
 */
class BottomSelectDialog {

    /**
     * Each constant carries the string resource used as its button label. CANCEL is an ordinary
     * option and reaches the listener like the rest.
     */
    enum class State(@StringRes val text: Int) {
        RENAME(R.string.default_rename), DELETE(R.string.default_delete), HIDE(R.string.scene_hide), CANCEL(R.string.default_cancel)
    }

    /**
     * Shared read-only lists; callers pass one of them to setData.
     */
    companion object {
        /** 演示场景 */
        val DATA_1 = listOf(State.HIDE, State.CANCEL)

        /** 普通场景 */
        val DATA_2 = listOf(State.RENAME, State.DELETE, State.CANCEL)
    }

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogBottomSelectBinding.inflate(LayoutInflater.from(activity))
        /**
         * Read when a button is tapped, so it may be set after setData. While it is null, taps
         * only dismiss.
         */
        private var onSelect: ((State) -> Unit)? = null
        private val selectAdapter = object : BaseQuickAdapter<State, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                QuickViewHolder(ItemMaterialBtnBinding.inflate(LayoutInflater.from(context), parent, false).root)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: State?) {
                // Null items bind nothing.
                item ?: return
                // bind reuses the holder's inflated view instead of inflating again. The listener
                // is set again on each bind, so a recycled button reports its current item.
                ItemMaterialBtnBinding.bind(holder.itemView).btn.run {
                    setText(item.text)
                    setOnClickListener {
                        // Dismisses before invoking, so the listener runs after the close has been
                        // requested.
                        dismiss()
                        onSelect?.invoke(item)
                    }
                }
            }
        }

        init {
            setContentView(binding.root)
            setGravity(Gravity.BOTTOM)
            setAnimStyle(R.style.BottomAnimStyle)
            binding.recycler.layoutManager = LinearLayoutManager(activity)
            binding.recycler.adapter = selectAdapter
        }

        /**
         * Returns the builder for chaining; submitList replaces any earlier list.
         */
        fun setData(data: List<State>): Builder {
            selectAdapter.submitList(data)
            return this
        }

        fun setOnSelectListener(listener: (State) -> Unit): Builder {
            onSelect = listener
            return this
        }
    }
}
