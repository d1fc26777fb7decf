/*
 * Backs a ViewPager2 with a fixed list of fragments supplied by the caller. Page n shows the
 * fragment at index n, and the page count is the size of the list.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentStateFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> childFragments;

    public FragmentStateFragmentAdapter(FragmentManager fm, Lifecycle lifecycle, List<Fragment> childFragments) {
        super(fm, lifecycle);
        this.childFragments = childFragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's existing instance rather than building a new one.
        return this.childFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.childFragments.size();
    }

}
