/*
 * Serves caller-built fragments as pager pages, one per list element in list order.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.CategoryFragment;

import java.util.List;

public class ObtenoCategoryViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Owned by the caller; createFragment returns the same instance stored at that position
     * instead of building a new one.
     */
    private List<CategoryFragment> list;
    public ObtenoCategoryViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<CategoryFragment> list) {
        super(fragmentActivity);
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }
}
