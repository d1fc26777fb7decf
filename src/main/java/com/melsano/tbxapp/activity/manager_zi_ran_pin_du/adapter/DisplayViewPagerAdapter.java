/*
 * Builds a fixed six-page pager for one spelling item of a course, creating one fragment type per
 * position in a fixed order. Every page gets courseBean.getSpell().get(index), except page 2,
 * which gets the whole spell list plus index. The fragments created at positions 0 and 1 are kept
 * so the host can reach them through the getters. Both stay null until the pager has created those
 * pages.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ChooseFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.DismantleFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ReadFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.SpellFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.StudyFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.WriteFragment;

public class DisplayViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Set in createFragment case 0 and overwritten whenever the pager recreates that page.
     */
    private StudyFragment studyFragment;
    /**
     * Set in createFragment case 1, under the same rule as studyFragment.
     */
    private ReadFragment readFragment;

    public StudyFragment getStudyFragment() {
        return studyFragment;
    }

    public ReadFragment getReadFragment() {
        return readFragment;
    }

    private BookDetailResponse.CourseBean courseBean;
    /**
     * Position within courseBean.getSpell(); it must be in range, or every createFragment call
     * except a bad position throws from get.
     */
    private int index;
    private int baseIndex;

    public DisplayViewPagerAdapter(@NonNull FragmentActivity fragmentActivity,  BookDetailResponse.CourseBean courseBean, int index) {
        super(fragmentActivity);
        this.courseBean = courseBean;
        this.index = index;
        this.baseIndex = baseIndex;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 5 map one-to-one to fragments, matching getItemCount; any other position
        // throws.
        switch (position) {
            case 0:
                studyFragment = StudyFragment.newInstance(courseBean.getSpell().get(index));
                return studyFragment;
            case 1:
                readFragment = ReadFragment.newInstance(courseBean.getSpell().get(index));
                return readFragment;
            case 2:
                // Only this page receives the full spell list rather than a single item.
                return ChooseFragment.newInstance(courseBean.getSpell(),index);
            case 3:
                return DismantleFragment.newInstance(courseBean.getSpell().get(index));
            case 4:
                return SpellFragment.newInstance(courseBean.getSpell().get(index));
            case 5:
                return WriteFragment.newInstance(courseBean.getSpell().get(index));
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
    }

    @Override
    public int getItemCount() {
        // This count and the switch cases must change together.
        return 6; // 总共有6个Fragments
    }
}
