/*
 * Builds six study pages for one word of a course in a ViewPager2: study, read, choose, dismantle,
 * spell and write, in positions 0 to 5. Each page gets its data through a Bundle. Most steps
 * receive the word at index; the choose step receives the whole word list plus index. The study
 * and read pages are also kept in public fields, and each new creation overwrites the field with
 * the newest instance.
 */
package app.obteno;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ChooseFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.DismantleFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ReadFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.SpellFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.StudyFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.WriteFragment;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

// 为当前学习的单词创建各个学习环节的页面
public final class StudyPagerAdapter extends FragmentStateAdapter {

    // 保存学习和读词页面的引用
    public StudyFragment studyFragment;
    /**
     * Set only when createFragment builds page 0 or 1, and null until then.
     */
    public ReadFragment readFragment;

    public final BookDetailResponse.CourseBean course; // 课程数据
    /**
     * Index into course.getSpell(). Every page except the choose page calls get(index), so it must
     * be in range or page creation throws.
     */
    public final int index; // 当前单词的索引

    public StudyPagerAdapter(@NonNull FragmentActivity fragmentActivity, BookDetailResponse.CourseBean course, int index) {
        super(fragmentActivity);
        this.course = course;
        this.index = index;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // 使用switch-case创建不同的fragment
        switch (position) {
            case 0: {// 学习
                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(index);
                Bundle bundle = new Bundle();
                // Pages 0 and 1 use the key "spellBeanX", while pages 3 to 5 use "SpellBeanX".
                // Bundle keys are case-sensitive, so each fragment must read its exact key.
                bundle.putSerializable("spellBeanX", spellBeanX);
                StudyFragment fragment = new StudyFragment();
                // Serializes the whole word to JSON for the log each time page 0 is created.
                Log.i("StudyFragment", "spellBeanX: " + new Gson().toJson(spellBeanX));
                fragment.setArguments(bundle);
                this.studyFragment = fragment;
                return fragment;
            }
            case 1: {// 读词
                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable("spellBeanX", spellBeanX);
                ReadFragment fragment = new ReadFragment();
                fragment.setArguments(bundle);
                readFragment = fragment;
                return fragment;
            }
            case 2: {// 选词
                List<BookDetailResponse.CourseBean.SpellBeanX> spell = course.getSpell();
                Bundle bundle = new Bundle();
                // The cast requires getSpell() to return an ArrayList at runtime, otherwise it
                // throws ClassCastException. The full list and index are passed together so the
                // page can tell which word is current.
                bundle.putSerializable("spellBeanXList", (ArrayList<BookDetailResponse.CourseBean.SpellBeanX>) spell);
                bundle.putInt("index", index);
                Fragment fragment = new ChooseFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case 3: {// 拆解
                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SpellBeanX", spellBeanX);
                Fragment fragment = new DismantleFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case 4: {// 拼读
                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SpellBeanX", spellBeanX);
                Fragment fragment = new SpellFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case 5: {// 写词
                BookDetailResponse.CourseBean.SpellBeanX spellBeanX = course.getSpell().get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable("SpellBeanX", spellBeanX);
                Fragment fragment = new WriteFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Unreachable while getItemCount returns 6 and the pager asks only for positions
                // below it.
                throw new IllegalArgumentException("Invalid position: " + position);
        }
    }

    @Override
    public final int getItemCount() {
        // This fixed count matches cases 0 to 5 above, so adding a step means changing both.
        return 6;
    }
}
