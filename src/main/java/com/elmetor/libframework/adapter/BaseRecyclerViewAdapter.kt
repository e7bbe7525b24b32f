package com.elmetor.libframework.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a list of T whose rows are built from view bindings of type B.
 */
abstract class BaseRecyclerViewAdapter<T, B : ViewBinding> : RecyclerView.Adapter<BaseViewHolder>() {

    private val data = mutableListOf<T>()

    /** Subclasses fill the rows through this list. */
    fun getData(): MutableList<T> = data

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = getDefItemViewType(position)

    open fun getDefItemViewType(position: Int) = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        onCreateDefViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    abstract fun onCreateDefViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder

    abstract fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): B
}

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

class BaseBindViewHolder<B : ViewBinding>(val binding: B) : BaseViewHolder(binding.root)
