/*
 * Pages a list of ready-made CategoryFragment instances in a ViewPager2. The page count and page
 * order follow the list passed in.
 */
package app.obteno;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCategoryActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

public final class ObtenoCategoryPagerAdapter extends FragmentStateAdapter {
    public final List<CategoryFragment> fragments;// 各分类页面

    // 多个分类片段的适配器
    public ObtenoCategoryPagerAdapter(ObtenoCategoryActivity fragmentActivity, ArrayList<CategoryFragment> fragments) {
        super(fragmentActivity);
        // The list is stored as given, so later changes to it change what the pager reports.
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // position is expected in the range 0 to size−1; List.get throws IndexOutOfBoundsException
        // for anything else.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
