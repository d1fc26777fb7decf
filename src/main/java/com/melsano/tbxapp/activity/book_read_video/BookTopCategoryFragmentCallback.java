/*
 * Does the same job as the activity version, but for a fragment host. On success it logs the
 * response and refills the fragment's shared categories list. It then builds one
 * TopCategoryFragment page and one tab title per category, and binds the pages to the ViewPager
 * through the child fragment manager. Tab i, page i and categories[i] share an index, and the
 * click and page listeners depend on this. Finally it highlights the first tab, or the tab and
 * page whose id equals categoryId2.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.fragment.TopCategoryFragment;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import network2.EncryptedTypedCallback;
import app.util2.DisplayUtils;
import app.util2.JsonUtils;

public final class BookTopCategoryFragmentCallback extends EncryptedTypedCallback<List<BookCarryTwoLevelCategoryModel>> {
    public final BookTopCategoryFragment fragment;

    public BookTopCategoryFragmentCallback(BookTopCategoryFragment f, FragmentActivity fragmentActivity, String requestUrl, TypeToken typeToken) {
        super(fragmentActivity, requestUrl, typeToken);
        this.fragment = f;
    }


    @Override
    public void onRequestSuccess(List<BookCarryTwoLevelCategoryModel> list) {
        JsonUtils.logObject(list);
        // 赋值
        ArrayList<BookCarryTwoLevelCategoryModel> categories = fragment.categories;
        // Clearing first makes each response replace the previous categories instead of adding to
        // them.
        categories.clear();
        categories.addAll(list);


        // 设置Fragment类表……
        fragment.items.clear();
        // Pages are added in response order, each carrying the category's name and id under the
        // "title" and "id" keys.
        for (int i = 0; i < categories.size(); i++) {
            String title = categories.get(i).getName();
            String categoryId = categories.get(i).getId();
            Fragment pageFragment = new TopCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("id", categoryId);
            pageFragment.setArguments(bundle);
            fragment.items.add(pageFragment);
        }

        int count = categories.size();
        //        将dp值转化为px值
        int topHeight = DisplayUtils.dpToPx(fragment.requireActivity(), 40.0F);

        //        移除所有的View
        fragment.binding.tabContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            //设置每一个选项的布局参数
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topHeight);
            tabParams.leftMargin = 30;
            tabParams.rightMargin = 30;
            tabParams.gravity = Gravity.CENTER;
            TextView topTabTitle = new TextView(fragment.requireActivity());//页卡的标题
            topTabTitle.setGravity(Gravity.CENTER);
            topTabTitle.setPadding(0, 0, 0, 0);
            // The id equals the tab's index, so the page listener can find it again with
            // findViewById(i).
            topTabTitle.setId(i);
            topTabTitle.setText(categories.get(i).getName());
            topTabTitle.setTextColor(fragment.requireActivity().getColorStateList(R.color.top_tab_text));
            topTabTitle.setTextSize(14);
            // Resource ids are passed directly here; a 0 for the other three sides means no
            // drawable on that side.
            topTabTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_top_tab_selected);
            topTabTitle.getPaint().setFakeBoldText(true);
            //点击事件
            topTabTitle.setOnClickListener(new BookTopCategoryFragmentClickListener(fragment, 0));
//        设置参数
            fragment.binding.tabContainer.addView(topTabTitle, tabParams);
        }


        // The child fragment manager is used because these pages live inside a fragment.
        fragment.binding.viewPager.setAdapter(new FragmentListPagerAdapter(fragment.getChildFragmentManager(), fragment.items));
        // The limit keeps every page other than the current one loaded; for example, 3 categories
        // give a limit of 2.
        fragment.binding.viewPager.setOffscreenPageLimit(fragment.items.size() - 1);
        fragment.binding.viewPager.addOnPageChangeListener(new BookTopCategoryFragmentPageListener(fragment));

        //判断一下可能从别的地方传过来的categoryId2是否有值
        if (TextUtils.isEmpty(fragment.categoryId2)) {
            //先让第一项处于选中状态
            if (count > 0) {
                fragment.binding.tabContainer.getChildAt(0).setSelected(true);
            }
        } else {
            //遍历到二级分类id相同的那一项，让其选中
            for (int i = 0; i < list.size(); i++) {
                // The matching tab is marked and the pager moves to its page. If no id matches,
                // no tab is selected.
                if (fragment.categoryId2.equals(list.get(i).getId())) {
                    fragment.binding.tabContainer.getChildAt(i).setSelected(true);
                    fragment.binding.viewPager.setCurrentItem(i);
                }
            }
        }
    }
}
