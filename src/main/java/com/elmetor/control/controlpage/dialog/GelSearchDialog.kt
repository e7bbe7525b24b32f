/*
 * Builds a bottom-anchored dialog that lists gel entries in a three-column grid and narrows them
 * as the user types in the search field. setData stores the full list and shows it, and each text
 * change resubmits either that full list or a filtered one. Tapping an entry closes the dialog and
 * passes the entry to the block given through select.
 */
package com.elmetor.control.controlpage.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.control.controlpage.dapter.GelAdapter
import com.elmetor.control.databinding.DialogGelSearchBinding
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.view.photoselect.view.GridItemDecoration
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseDialogFragment
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.toChangedFlow
import com.elmetor.libres.R
import kotlinx.coroutines.launch

class GelSearchDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * Set by select; while it is null, a tap only closes the dialog.
         */
        private var result: ((GELSJson) -> Unit)? = null
        private val binding = DialogGelSearchBinding.inflate(LayoutInflater.from(activity))
        private val gelAdapter: GelAdapter = GelAdapter()
        /**
         * Unfiltered list from setData; every search filters this list, not what the grid
         * currently shows.
         */
        private var firstData: List<GELSJson> = listOf()
        private fun initView() = with(binding) {
            cancel.onClick {
                dismiss()
            }

            recycler.run {
                setHasFixedSize(true)
                val gap = dimenPx(activity, R.dimen.dp_8)
                addItemDecoration(GridItemDecoration(3, gap, false))
                layoutManager = GridLayoutManager(activity, 3)
                adapter = gelAdapter
                gelAdapter.setOnDebouncedItemClick { adapter, view, position ->
                    dismiss()
                    // position indexes the adapter's current, possibly filtered list, not
                    // firstData.
                    result?.invoke(gelAdapter.items[position])
                }
            }
            // Runs in the activity's lifecycle scope, so collection goes on until that scope ends,
            // not when the dialog closes.
            activity.lifecycleScope.launch {
                edit.toChangedFlow().collect {
                    it.apply {
                        if (this.isEmpty()) {
                            gelAdapter.submitList(firstData)
                        } else {
                            // name matches first, then number matches
                            val preList = firstData.filter {
                                // The name match ignores case and must be at the start, e.g. query
                                // "ro" keeps "Rose" but not "Pink Rose"; the number match below is
                                // a case-sensitive substring, and an entry matching both appears
                                // in both parts.
                                it.name.startsWith(this, true) && it.name.contains(
                                    this, true
                                )
                            }
                            val lastList = firstData.filter {
                                it.number.contains(this)
                            }
                            gelAdapter.submitList(preList + lastList)
                        }
                    }
                }

            }
        }

        init {
            setContentView(binding.root)
            // e.g. a 1080-pixel-wide screen gives a 648-pixel-wide dialog.
            setWidth((0.6 * resources.displayMetrics.widthPixels).toInt())
            setHeight((0.75 * resources.displayMetrics.heightPixels).toInt())
            setSpacingY(50)
            setAnimStyle(BaseDialog.AnimStyle.IOS)
            setGravity(Gravity.BOTTOM)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            initView()
        }

        fun setData(data: List<GELSJson>): Builder {
            firstData = data
            // Shows the full list without reapplying any query already typed in the field.
            gelAdapter.submitList(data)
            return this
        }

        fun select(block: (GELSJson) -> Unit): Builder {
            this.result = block
            return this
        }
    }
}
