/*
 * Serves a view pager from a fragment list and a parallel title list, both kept by reference. The
 * page count follows the fragment list, so the title list must cover every index.
 */
package com.elmetor.libframework.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> title;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> title) {
        super(fm);
        this.list = list;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return title.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the fragment's hashCode, and a null entry gets id 0.
        if (list.get(position) != null) {
            return list.get(position).hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so a data change makes the pager rebuild all pages.
        return POSITION_NONE;
    }
}
