/*
 * Shows CollectData entries as cards with a title, a formatted time, a column of parameter lines,
 * a background and an optional nameplate. It also supports an editing mode and a loading spinner
 * for one row. openEdit switches the mode and rebinds every row. In editing mode a checkbox
 * replaces the menu icon and mirrors each item's isChecked; outside it, the menu icon opens an
 * OptionsDialog wired to the listener given to setOnOptionListener. onSelectItemView, showLoading
 * and hideLoading change the visible view holders found by position directly, without a rebind.
 */
package com.elmetor.modmain.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.dialog.OptionsDialog
import com.elmetor.libcommon.util.ToolUtils
import com.elmetor.modmain.R
import com.elmetor.modmain.data.CollectData

class FavoritesItemAdapter :
    BaseQuickAdapter<CollectData, FavoritesItemAdapter.FavoritesItemViewHolder>() {

    /**
     * Only openEdit changes this flag, and it rebinds all rows afterwards so that every holder
     * matches it.
     */
    private var isEditingMode = false
    private var onOptionListener: OptionsDialog.OnOptionListener<CollectData>? = null

    fun openEdit(isOpen: Boolean) {
        // An unchanged mode returns early, so repeated calls neither clear checks nor rebind.
        if (isOpen == isEditingMode) return

        // Leaving editing mode clears the checked flag on every item, so the next edit session
        // starts with nothing checked.
        if (!isOpen) {
            items.forEach {
                it.isChecked = false
            }
        }

        isEditingMode = isOpen
        notifyDataSetChanged()
    }

    /**
     * 设置参数操作菜单
     */
    fun setOnOptionListener(onOptionListener: OptionsDialog.OnOptionListener<CollectData>?) {
        this.onOptionListener = onOptionListener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FavoritesItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_effect_cct_layout, parent, false)
        // The holder takes its first visibility from the mode when it is created, and each bind
        // sets it again, so a holder built in one mode still shows correctly after a switch.
        return FavoritesItemViewHolder(view, isEditingMode)
    }

    override fun onBindViewHolder(
        holder: FavoritesItemViewHolder,
        position: Int,
        item: CollectData?
    ) {
        onBindViewHolderData(holder, position, item)

        if (isEditingMode) {
            holder.checkBox.visibility = View.VISIBLE
            holder.menuImage.visibility = View.INVISIBLE
            // A null item shows as unchecked.
            holder.checkBox.isSelected = item?.isChecked ?: false
        } else {
            holder.checkBox.visibility = View.GONE
            holder.menuImage.visibility = View.VISIBLE
            holder.checkBox.isSelected = false
        }

        // isSelect drives the highlighted background and is separate from isChecked, which drives
        // the editing checkbox.
        if (item != null && item.isSelect) {
            holder.itemView.setBackgroundResource(com.elmetor.libres.R.drawable.shape_favorites_item_blue_bg)
        } else {
            holder.itemView.setBackgroundResource(com.elmetor.libres.R.drawable.shape_favorites_item_bg)
        }

        holder.menuImage.setOnClickListener {
            // The dialog gets the position and item from this bind, and the listener that is
            // current when the icon is tapped.
            OptionsDialog(position, item!!, holder.itemView.context).apply {
                mOnOptionListener = onOptionListener
            }.show()
        }
    }

    private fun onBindViewHolderData(
        holder: FavoritesItemViewHolder,
        position: Int,
        item: CollectData?
    ) {
        // The effect name is used before the title when it is present, and a missing add time is
        // formatted as 0.
        holder.titleTv.text = item?.data?.effectName ?: item?.title
        holder.timeTv.text =
            ToolUtils.dateToString(item?.data?.addTime ?: 0, "yyyy-MM-dd HH:mm:ss")

        // Clearing first stops parameter lines from a recycled row from piling up on the next
        // bind.
        holder.paramLayout.removeAllViews()
        item?.params?.forEach {
            val textView = createTextView(context)
            textView.text = it
            holder.paramLayout.addView(textView)
        }

        // A non-null iconID sets a background resource; otherwise the card colour is cardColor, or
        // 0xFFFFFF when that is null.
        item?.iconID?.let {
            holder.cardView.setBackgroundResource(it)
        } ?: holder.cardView.setCardBackgroundColor(item?.cardColor ?: 0xFFFFFF)

        if (item?.isShowNameplate == true) {
            holder.nameplateTv.visibility = View.VISIBLE
            holder.nameplateTv.text = item.nameplateTitle
        } else {
            holder.nameplateTv.visibility = View.GONE
        }
    }

    /**
     * Builds one parameter line: full width, a top margin of dp_8, text size sp_8 and opaque white
     * text.
     */
    private fun createTextView(context: Context): TextView {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val marginLayoutParams = ViewGroup.MarginLayoutParams(layoutParams)
        marginLayoutParams.topMargin = context.resources.getDimension(com.elmetor.libres.R.dimen.dp_8).toInt()
        textView.layoutParams = marginLayoutParams
        // getDimension returns pixels, so the size is set in pixel units.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(com.elmetor.libres.R.dimen.sp_8)
        )
        textView.setTextColor(0xFFFFFFFF.toInt())
        return textView
    }

    class FavoritesItemViewHolder(
        itemView: View,
        isEditingMode: Boolean
    ) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        val nameplateTv: TextView = itemView.findViewById(R.id.nameplate_tv)

        val loadCardView: CardView = itemView.findViewById(R.id.load_cardView)
        val checkBox: View = itemView.findViewById(R.id.check_box)
        val menuImage: AppCompatImageView = itemView.findViewById(R.id.menu_image)
        val loadImage: AppCompatImageView = itemView.findViewById(R.id.load_image)

        val titleTv: TextView = itemView.findViewById(R.id.title_tv)
        val timeTv: TextView = itemView.findViewById(R.id.time_tv)
        val paramLayout: LinearLayout = itemView.findViewById(R.id.param_layout)

        init {
            // The checkbox is disabled so that taps do not act on it; its look comes only from
            // isSelected, which the adapter sets.
            checkBox.isEnabled = false
            if (isEditingMode) {
                checkBox.visibility = View.VISIBLE
                menuImage.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.GONE
                menuImage.visibility = View.VISIBLE
            }
        }

        fun onRefreshStatus(item: CollectData?) {
            checkBox.isSelected = item?.isChecked ?: false
        }
    }

    /**
     * Flips the item's isChecked and refreshes only the checkbox of the visible holder. If the row
     * has no holder on screen, it returns before the item changes, so the flag stays as it was.
     */
    fun onSelectItemView(recyclerView: RecyclerView?, position: Int) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val item = getItem(position)
        val h = (holder as FavoritesItemViewHolder)
        item?.isChecked = !item?.isChecked!!
        h.onRefreshStatus(item)
    }

    /**
     * The holder that is showing the spinner; while it is set, showLoading does nothing until
     * hideLoading clears it.
     */
    private var currentLoadingViewHolder: FavoritesItemViewHolder? = null

    /**
     * Calling showLoading for row 3 and then for row 5 leaves only row 3 spinning; row 5 can spin
     * only after hideLoading.
     */
    fun showLoading(recyclerView: RecyclerView?, position: Int) {
        if (currentLoadingViewHolder != null) return

        val holder = recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val h = (holder as FavoritesItemViewHolder)
        currentLoadingViewHolder = h
        h.menuImage.visibility = View.GONE
        h.checkBox.visibility = View.GONE
        h.loadCardView.visibility = View.VISIBLE
        h.loadImage.animate().cancel()
        // One full turn every 1000 ms about the image centre, repeated without end (repeatCount
        // -1) at a steady rate.
        h.loadImage.startAnimation(
            RotateAnimation(
                0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000
                repeatCount = -1
                interpolator = LinearInterpolator()
            })
    }

    /**
     * Restores the menu icon and hides the checkbox whatever the mode is, and clears the slot even
     * when no holder was set.
     */
    fun hideLoading() {
        currentLoadingViewHolder?.let {
            it.loadImage.clearAnimation()
            it.menuImage.visibility = View.VISIBLE
            it.checkBox.visibility = View.GONE
            it.loadCardView.visibility = View.GONE
        }
        currentLoadingViewHolder = null
    }
}
