/*
 * Pages through a caller-owned list of fragments for a ViewPager, with each position mapping
 * directly to a list index.
 */
package com.melsano.tbxapp.fragment.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 *
 * List Fragments pager adapter
 */
@Deprecated
public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, so changes to the list show only after notifyDataSetChanged.
     */
    public final List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged treats each page as gone
        // and rebuilds it from the list.
        return -2;
    }

}
