/*
 * ViewPager2 adapter that pages through a caller-supplied list of fragments: position i yields
 * list element i, and the item count is the list size.
 */
package com.melsano.tbxapp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @fileName: TabLayoutViewPager2Adapter
 * @packageName: com.melsano.tbxapp.base
 * @describe: ViewPager2适配器
 */
public class TabLayoutViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> childFragments;

    public TabLayoutViewPager2Adapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // Stored by reference, so later changes to the caller's list change what createFragment
        // and getItemCount see.
        this.childFragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return childFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return childFragments.size();
    }
}
