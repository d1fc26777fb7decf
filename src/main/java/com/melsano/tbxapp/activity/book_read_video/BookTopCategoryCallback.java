/*
 * Handles a successful category-list response for the top-category activity. It copies the
 * categories into the activity's shared list, builds one TopCategoryFragment page per category,
 * and creates a matching row of clickable tab titles. It then wires the tabs and pages to the
 * activity's ViewPager. Tabs and pages share an index, so tab i, page i and categories[i] are
 * always the same category; the click listener and the page listener depend on that to keep the
 * tab selection and the pager position in step. Last, it selects either the first tab or the tab
 * whose id equals categoryId2.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.fragment.TopCategoryFragment;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import network2.EncryptedTypedCallback;
import app.util2.DisplayUtils;

public final class BookTopCategoryCallback extends EncryptedTypedCallback<List<BookCarryTwoLevelCategoryModel>> {
    public final BookTopCategoryActivity activity;

    public BookTopCategoryCallback(BookTopCategoryActivity activity, Context context, String requestUrl, TypeToken typeToken) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<BookCarryTwoLevelCategoryModel> list) {
        // 赋值
        ArrayList<BookCarryTwoLevelCategoryModel> categories = activity.categories;
        // The list is cleared before refilling, so a repeated response replaces the earlier
        // categories instead of appending to them.
        categories.clear();
        categories.addAll(list);


        // 设置Fragment类表……
        activity.items.clear();
        // Pages are built in response order, so each page's index matches its category's index.
        // Each page carries the category name and id as its "title" and "id" arguments.
        for (int i = 0; i < categories.size(); i++) {
            String title = categories.get(i).getName();
            String categoryId = categories.get(i).getId();
            Fragment fragment = new TopCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("id", categoryId);
            fragment.setArguments(bundle);
            activity.items.add(fragment);
        }

        int count = categories.size();
        //        将dp值转化为px值
        int topHeight = DisplayUtils.dpToPx(activity.currentActivity, 40.0F);

        //        移除所有的View
        activity.binding.tabContainer.removeAllViews();
        // Old tabs were removed just above, so the child positions start at 0 and line up with the
        // page indexes.
        for (int i = 0; i < count; i++) {
            //设置每一个选项的布局参数
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topHeight);
            // These margins are raw pixel values, unlike the height, which was converted from
            // 40dp.
            tabParams.leftMargin = 30;
            tabParams.rightMargin = 30;
            tabParams.gravity = Gravity.CENTER;
            RelativeLayout relativeLayout = new RelativeLayout(activity.currentActivity);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleParams.topMargin = 5;
            TextView topTabTitle = new TextView(activity);//页卡的标题
            topTabTitle.setGravity(Gravity.CENTER);
            topTabTitle.setPadding(0, 0, 0, 0);
            // The view id is set to the tab's own index; the page listener finds each tab again
            // through findViewById(i).
            topTabTitle.setId(i);
            topTabTitle.setText(categories.get(i).getName());
            // Text color comes from a color state list, so it can change with the tab's selected
            // state.
            topTabTitle.setTextColor(activity.getColorStateList(R.color.top_tab_text));
            topTabTitle.setTextSize(14);
            Drawable drawable = activity.getDrawable(R.drawable.shape_top_tab_selected);
            topTabTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
            topTabTitle.getPaint().setFakeBoldText(true);
            //点击事件
            topTabTitle.setOnClickListener(new CategoryTabClickListener(activity, 0));
            //        设置参数
            activity.binding.tabContainer.addView(topTabTitle, tabParams);
        }


        // The adapter gets the items list that was just filled, so the pager shows one page per
        // category.
        activity.binding.viewPager.setAdapter(new FragmentListPagerAdapter(activity.getSupportFragmentManager(), activity.items));
        // With the limit at items.size() - 1, every other page is kept loaded; for example, 5
        // categories give a limit of 4.
        activity.binding.viewPager.setOffscreenPageLimit(activity.items.size() - 1);
        // Swiping to a page scrolls the tab strip and moves the highlight to the tab with the same
        // index.
        activity.binding.viewPager.addOnPageChangeListener(new BookTopCategoryPageListener(activity));

        //判断一下可能从别的地方传过来的categoryId2是否有值
        if (TextUtils.isEmpty(activity.categoryId2)) {
            //先让第一项处于选中状态
            if (activity.binding.tabContainer.getChildCount() > 0) {
                activity.binding.tabContainer.getChildAt(0).setSelected(true);
            }
        } else {
            //遍历到二级分类id相同的那一项，让其选中
            for (int i = 0; i < list.size(); i++) {
                // Ids are checked in response order, which is also tab order. If several ids
                // match, each matching tab is selected and the pager ends on the last match.
                if (activity.categoryId2.equals(list.get(i).getId())) {
                    activity.binding.tabContainer.getChildAt(i).setSelected(true);
                    activity.binding.viewPager.setCurrentItem(i);
                }
            }
        }
    }
}
