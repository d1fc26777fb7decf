/*
 * Feeds a ViewPager2 from a fixed list of fragment instances, taking the page count and each page
 * straight from the list.
 */
package ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                               List<Fragment> list) {
        super(fragmentManager, lifecycle);
        this.fragments = list;
    }

    @Override
    @NonNull
    public final Fragment createFragment(int i) {
        // Returns the stored instance rather than a new one. i must be below the list size, or get
        // throws.
        return this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
