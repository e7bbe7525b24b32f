/*
 * Lists settings rows in two layouts chosen per item: a row whose isDemo is set shows a switch
 * tied to AppKV.isDemoScene, and any other row shows only its name in user_item_right. addItemType
 * registers the create and bind steps for each layout, and onItemViewType picks the type from the
 * item at each position.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.user.R
import com.elmetor.user.model.SetInfo

class SetAdapter : BaseMultiItemAdapter<SetInfo>() {

    companion object {
        private const val SET_TYPE = 0
        private const val STATE_TYPE = 1
    }

    init {
        addItemType(
            SET_TYPE,
            object : OnMultiItemAdapterListener<SetInfo, QuickViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.user_item_right, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: SetInfo?) {
                    item?.let {
                        holder.getView<AppCompatTextView>(R.id.tv_name).text = it.name
                    }
                }

            }
        )
        addItemType(
            STATE_TYPE,
            object : OnMultiItemAdapterListener<SetInfo, QuickViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.user_item_on, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: SetInfo?) {
                    item?.let {
                        holder.getView<AppCompatTextView>(R.id.tv_name).text = it.name
                        holder.getView<AppCompatCheckBox>(R.id.iv_switch).apply {
                            // The check state is set before the listener is replaced, so on a
                            // recycled row the old listener fires with the stored value and writes
                            // that same value back.
                            isChecked = AppKV.isDemoScene
                            // Toggling the switch writes straight to AppKV.isDemoScene, with no
                            // other callback.
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                AppKV.isDemoScene = isChecked
                            }
                        }
                    }
                }
            }
        )
        // Each position is typed from its item; e.g. an item with isDemo true gets STATE_TYPE (1)
        // and the switch layout.
        onItemViewType { i, list ->
            return@onItemViewType if (list[i].isDemo) STATE_TYPE
            else {
                SET_TYPE
            }
        }
    }
}
