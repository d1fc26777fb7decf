/*
 * Shows the subcategories of one course category as a row of scrollable title tabs over a
 * ViewPager of CourseClassifyFragment pages. onCreate reads the category id and title from the
 * intent and calls httpGetTop02. Its success callback builds the fragments, the tab views and the
 * pager adapter, in that order, from the same listCategory, so tab i matches page i. Tapping a tab
 * moves the pager, and a page change calls selectTab, which scrolls the tab strip and updates the
 * selected state.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.fragment.CourseClassifyFragment;
import com.melsano.tbxapp.fragment.adapter.FragPagerAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.WkCategoryModel02;
import com.melsano.tbxapp.utils.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 课程分类
 */

@ContentView(R.layout.activity_course_classify)
public class CourseClassifyActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.view_pager)
    private ViewPager view_pager;

    @ViewInject(R.id.scroll_title)
    private HorizontalScrollView scroll_title;

    @ViewInject(R.id.linear_title)
    private LinearLayout linear_title;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    private Context context;
    private ArrayList<Fragment> fragments = null;
    /**
     * Set by selectTab to the index of the page last selected.
     */
    private int columnSelectIndex = 0;
    /**
     * Sent as category_id in the request. It is null if the launching intent has no such extra.
     */
    private String category_id = "";
    private ArrayList<WkCategoryModel02> listCategory = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        listCategory = new ArrayList<>();
        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        String title = intent.getStringExtra("title");
        tv_title.setText(title);
        fragments = new ArrayList<>();
        httpGetTop02();
    }


    /**
     * Builds one fragment per subcategory, in list order, from each entry's name and id. The list
     * is cleared first so a repeated response does not duplicate pages.
     */
    private void initFrag(ArrayList<WkCategoryModel02> list) {
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            CourseClassifyFragment frag_item = CourseClassifyFragment.newInstance(list.get(i).getName(), list.get(i).getId());
            fragments.add(frag_item);
        }
    }

    //设置头部
    private void setNavigation(ArrayList<WkCategoryModel02> list) {
        int size = list.size();

        int viewHeight = ScreenSizeUtil.Dp2Px(context, 40);
        linear_title.removeAllViews();
        // Each tab is a TextView whose id is set to its index. selectTab relies on that id to find
        // the tab again.
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight);
            par.leftMargin = 30;
            par.rightMargin = 30;
            par.gravity = Gravity.CENTER;
            RelativeLayout rl = new RelativeLayout(context);
            RelativeLayout.LayoutParams rPar = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rPar.topMargin = 5;


            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 0, 0, 0);
            tv.setId(i);
            tv.setText(list.get(i).getName());
            // Both the text color and the bottom drawable are selectors, so setSelected on the
            // view changes its color and its underline together.
            tv.setTextColor(getResources().getColorStateList(R.color.selector_color07));
            tv.setTextSize(14);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.selector004));
            tv.getPaint().setFakeBoldText(true);
            // Marks only the tapped child as selected and moves the pager to that child's index.
            // When that changes the page, onPageSelected runs selectTab as well.
            tv.setOnClickListener(v -> {
                for (int j = 0; j < linear_title.getChildCount(); j++) {
                    View localView = linear_title.getChildAt(j);
                    if (localView != v) {
                        localView.setSelected(false);
                    } else {
                        localView.setSelected(true);
                        view_pager.setCurrentItem(j);
                    }
                }
            });
            linear_title.addView(tv, par);

        }

    }


    private void setViewPagerV() {
        // The adapter receives the same list that initFrag filled, so this has to run after
        // initFrag.
        view_pager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        //预加载的多个fragment数量
        view_pager.setOffscreenPageLimit(fragments.size() - 1);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }


    /**
     * Scrolls the strip so the chosen tab starts 30 px from the left edge; a tab at left 250
     * scrolls to 220. It then selects the child at tab_postion and clears the rest, finding each
     * child by the id setNavigation gave it.
     */
    private void selectTab(int tab_postion) {
        columnSelectIndex = tab_postion;
        View tabView = linear_title.getChildAt(tab_postion);
        int tabWidth = tabView.getMeasuredWidth();
        int rGuodu = 30;
        int scrollPos = tabView.getLeft() - rGuodu;
        scroll_title.smoothScrollTo(scrollPos, 0);
        for (int i = 0; i < linear_title.getChildCount(); i++) {
            TextView mChild = (TextView) linear_title.getChildAt(i);
            // isSelect is true only for the tab at tab_postion.
            boolean isSelect = !(i != tab_postion);
            mChild.findViewById(i).setSelected(isSelect);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Event({R.id.img_back})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
        }
    }


    private void httpGetTop02() {
        RequestParams params = new RequestParams(ApiUtils.get_lists_wk);
        String[] keyArray = {"category_id", "s_type"};
        String[] valueArray = {category_id, "1"};
        RequestParamsUtils.setParams(this, params, keyArray, valueArray);
        // The TypeToken lets the callback unwrap the BRes envelope into a list of subcategories.
        x.http().post(params, new XSuperCallBack<List<WkCategoryModel02>>(this, new TypeToken<BRes<List<WkCategoryModel02>>>() {
        }) {

            @Override
            public void onRequestSuccess(List<WkCategoryModel02> model) {
                super.onRequestSuccess(model);
                listCategory.clear();
                listCategory.addAll(model);
                initFrag(listCategory);
                setNavigation(listCategory);
                setViewPagerV();
                //按钮默认点击选中第一个
                if (linear_title.getChildCount() > 0) {
                    linear_title.getChildAt(0).setSelected(true);
                }
            }
        });
    }





}
