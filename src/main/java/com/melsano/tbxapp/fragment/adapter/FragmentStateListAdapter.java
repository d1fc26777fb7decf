/*
 * Serves a caller-supplied list of fragments to a ViewPager2, using the position as the index for
 * both the page count and each page's fragment.
 */
package com.melsano.tbxapp.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 *
 * List Fragments pager adapter
 */
public final class FragmentStateListAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so any edit to the list must be followed by a notify call before the
     * pager sees it.
     */
    public final List<Fragment> fragments;


    public FragmentStateListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
