/*
 * Hosts a caller-supplied RecyclerView adapter in a centered dialog fragment with a close arrow.
 * The view is inflated in onCreateView, then onViewCreated sizes the window and wires the grid, so
 * the adapter is attached only once the view exists.
 */
package com.elmetor.control.controlpage.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.control.databinding.DialogListDisplayBinding

/**
 * Shows the given adapter's items in a five-column grid. A copy the system restores has no
 * adapter and shows an empty grid.
 */
class ListDisplayDialog<VH : RecyclerView.ViewHolder>(
    val mAdapter: RecyclerView.Adapter<VH>? = null
) : DialogFragment() {
    /**
     * Null until onCreateView runs, hence the null-checked access in initView.
     */
    private var mBinding: DialogListDisplayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogListDisplayBinding.inflate(layoutInflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is 75% of screen width and 80% of height, e.g. 1080×1920 pixels gives
            // 810×1536.
            window.setLayout(
                (0.75 * resources.displayMetrics.widthPixels).toInt(),
                (0.8 * resources.displayMetrics.heightPixels).toInt()
            )
            // Gravity is changed on the attributes object and then assigned back so the window
            // applies it.
            window.attributes.apply {
                gravity = Gravity.CENTER
            }.let {
                window.attributes = it
            }
        }
        initView()
    }

    private fun initView() {
        mBinding?.ivArrow?.setOnClickListener {
            dismiss()
        }
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 5)
        mBinding?.recyclerView?.adapter = mAdapter
    }
}
