/*
 * Feeds ViewPager2 from a list of ready-made fragments.
 */
package com.elmetor.libframework.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages, one fragment each, in the order given to setData.
 */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var fragments: List<Fragment> = listOf()

    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
        // The whole list is replaced, so every page is rebound. An empty list leaves the pager
        // with no pages.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
