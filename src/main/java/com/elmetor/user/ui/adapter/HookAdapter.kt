/*
 * Lists HookInfo entries as name rows whose iv_state mark is visible when state is true; it
 * supplies the row layout and the two update hooks that SelectAdapter declares.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.user.R
import com.elmetor.user.model.HookInfo

class HookAdapter : SelectAdapter<HookInfo>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.user_item_hook, parent)
    }

    override fun upItem(holder: QuickViewHolder, position: Int, item: HookInfo?, state: Boolean) {
        // A null item leaves the row showing whatever it was bound to before.
        item?.let {
            holder.getView<AppCompatTextView>(R.id.tv_name).text = it.name
            holder.getView<View>(R.id.iv_state).visibility = if (state) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Changes only the mark and leaves the name text unchanged, e.g. when state flips on a row
     * that is already bound.
     */
    override fun upItemState(holder: QuickViewHolder, state: Boolean) {
        holder.getView<View>(R.id.iv_state).visibility = if (state) View.VISIBLE else View.INVISIBLE
    }
}
