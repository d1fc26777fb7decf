/*
 * Supplies a ViewPager2 with fragments taken in order from the list given at construction, which
 * it keeps by reference rather than copying.
 */
package com.melsano.tbxapp.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

// Fragment切换adapter 使用viewpager2
public class V2FragmentStateAdapter extends FragmentStateAdapter {
    //没有提供add方法，所以只能用集合的方式
    private final List<Fragment> childFragments;

    public V2FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        this.childFragments = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already stored at that index rather than building a new fragment.
        return childFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The list's size is read on each call, so the page count follows the shared list.
        return childFragments.size();
    }

}
