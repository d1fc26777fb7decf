package com.melsano.tbxapp.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragment instances (tabs, or the pages of a point-read
 * book). The list is the caller's, so callers can still reach the fragments by position.
 */
public class FragPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public FragPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // LazyFragment pages load on setUserVisibleHint, so the pager must still call it
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
