/*
 * Feeds a ViewPager from a replaceable fragment list, identifying each page by its fragment
 * instance rather than by its position.
 */
package com.elmetor.libframework.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * @Description: Fragment ViewPage Adapter
 */
class ViewPageFragmentAdapter(fragmentManager: FragmentManager, var fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {

    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter tags its cached fragments with this id, so a new instance placed at
        // an old position is not mistaken for the cached one.
        return System.identityHashCode(fragments[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        // POSITION_NONE lets the pager drop pages whose fragment has left the list when
        // notifyDataSetChanged runs.
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
}
