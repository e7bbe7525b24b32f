/*
 * Wraps any ViewBinding as a RecyclerView holder. The secondary constructor inflates the binding
 * from the parent's context without attaching it to the parent.
 */
package com.elmetor.libcommon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    constructor(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
    ) : this(inflate(LayoutInflater.from(parent.context), parent, false))

}
