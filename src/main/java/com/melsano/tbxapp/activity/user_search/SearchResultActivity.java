/*
 * Shows search results for the query passed in the searchTxt extra. It posts an encrypted search
 * request and turns each non-empty result category into a titled group. Each group becomes one
 * fragment page and one text tab in a ViewPager. Tabs and pages share indexes, which the tab click
 * listener and page change listener rely on to keep selection and scrolling in step. A new intent
 * reruns the same load with the new query, replacing the tabs and pages. Tapping the search bar
 * reopens the search screen, and the back text closes this one.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import api.ApiUrls;
import ui.binding.ActivitySearchResultBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultBean;
import com.melsano.tbxapp.activity.user_search.bean.SearchTitleBean;
import com.melsano.tbxapp.activity.user_search.fragment.SearchDataFragment;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;
import network2.EncryptedTypedCallback;
import app.util2.DisplayUtils;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 查询显示的结果列表
 */
public class SearchResultActivity extends BActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate only after every required view has been found.
     */
    public ActivitySearchResultBinding binding;

    /**
     * Replaced from the searchTxt extra in onCreate and onNewIntent, and becomes null if the extra
     * is absent.
     */
    public String searchText = "";  //查询条件
    /**
     * Only the first page is ever requested, with up to 30 results.
     */
    public final int page = 1;
    public final int pageLimit = 30;

    /**
     * Cleared and refilled on every load, then handed to a new pager adapter.
     */
    public ArrayList fragments = null;  //scroll页的 fragment 列表

    /**
     * Holds one entry per non-empty result category, in tab order.
     */
    public ArrayList<SearchTitleBean> titleBeans = null;
    /**
     * Kept so the previous listener can be removed before a new one is added on a reload.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = null;
    //默认标志
    public final static int DEFAULT_FLAG = 0;

    //加载查询结果列表
    public final void loadSearchResults() {
        // Sends keyword, type 0, page and limit as encrypted parameters, with each value matched
        // to its key by array index.
        RequestParams params = new RequestParams(ApiUrls.SEARCH_URL);
        String[] paramsKey = new String[]{"keyword", "type", "page", "limit"};
        String[] paramsValue = new String[]{searchText, "0", String.valueOf(page), String.valueOf(pageLimit)};
        addEncryptedParams(params, paramsKey, paramsValue);
        x.http().post(params, new EncryptedTypedCallback<SearchResultBean>(this, params.getUri(), new TypeToken<BRes<SearchResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(String keyword, String type, SearchResultBean data) {
                super.onRequestSuccess(data);
                // Cleared first so a repeated search does not keep the previous groups.
                titleBeans.clear();
                // The order of these checks sets the tab order: video, read-along, answers,
                // compositions, reading, and an empty category gets no tab. Example: results with
                // only answers and reading give two tabs, with answers at index 0.
                if (data.getShipin().size() > 0) {
                    titleBeans.add(new SearchTitleBean("视频", data.getShipin()));
                }
                // The read-along group is added only when the is_user_mode preference is true and
                // both isMajorCity checks return false.
                if (UserPrefs.getBooleanPref("is_user_mode") && !isMajorCity(keyword) && !isMajorCity(type)) {
                    if (data.getDiandu().size() > 0) {
                        titleBeans.add(new SearchTitleBean("点读", data.getDiandu()));
                    }
                }
                if (data.getDaan().size() > 0) {
                    titleBeans.add(new SearchTitleBean("答案", data.getDaan()));
                }
                if (data.getZuowen().size() > 0) {
                    titleBeans.add(new SearchTitleBean("作文", data.getZuowen()));
                }
                if (data.getSentence().size() > 0) {
                    titleBeans.add(new SearchTitleBean("朗读", data.getSentence()));
                }
                createViewPage(titleBeans);
            }
        });
    }

    //生成 页卡和 view pager
    private void createViewPage(ArrayList<SearchTitleBean> sqTitle) {
        //设置fragment
        fragments.clear();
        // Each group's data is serialized to JSON and handed to its fragment as the jsonStr
        // argument.
        for (int i = 0; i < sqTitle.size(); i++) {
            String jsonStr = new Gson().toJson(sqTitle.get(i).getData());
            SearchDataFragment dataFragment = new SearchDataFragment();
            Bundle dataParams = new Bundle();
            dataParams.putString("jsonStr", jsonStr);
            dataFragment.setArguments(dataParams);
            fragments.add(dataFragment);
        }

        // Example: three groups give three tabs, each 30dp high with a 30px right margin and no
        // left margin.
        int columnCount = sqTitle.size(); //划分总页数
        int spaceLeft = 0;
        int spaceRight = 30;
        int h = DisplayUtils.dpToPx(currentActivity, 30.0F);  //TAB高度
        //加载TAB信息
        binding.secondTabLayout.removeAllViews();
        for (int i = 0; i < columnCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, h);
            params.leftMargin = spaceLeft;
            params.rightMargin = spaceRight;
            params.gravity = Gravity.CENTER;
            //每个TAB生成
            RelativeLayout layout = new RelativeLayout(currentActivity);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = 5;
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 0, 0, 0);
            // The id equals the tab's index, which the page change listener relies on when
            // updating selection.
            tab.setId(i);
            tab.setText(sqTitle.get(i).getTitle());
            ColorStateList csl = getColorStateList(R.color.tab_text_color);
            tab.setTextColor(csl);
            tab.setTextSize(14.0F);
            Drawable drawable = getDrawable(R.drawable.ic_tab_indicator);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            tab.setOnClickListener(new SearchTabClickListener(this));
            binding.secondTabLayout.addView(tab, params);
        }

        // A fresh adapter is built over the refilled fragment list, so the pages match the tabs
        // just created.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        //为ViewPager设置一个监听器，当我们左右拖动界面的时候会触发SearchTabPageChangeListener中的事件处理
        if (pageChangeListener != null) {
            // Removing the old listener keeps each reload from stacking another one.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new SearchTabPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        //默认选中第一个（没有结果时没有TAB）
        if (binding.secondTabLayout.getChildCount() > 0) {
            // Guarded by the child count because an empty result builds no tab to select.
            binding.secondTabLayout.getChildAt(0).setSelected(true);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. missingId holds the last id tried, so the error below can
        // name the view that was not found.
        View _baseView = getLayoutInflater().inflate(R.layout.activity_search_result, null, false);
        //逐个查找必需的控件，缺少时抛出异常
        int missingId;
        // Any missing view breaks out of this labeled block and falls through to the throw, while
        // success returns before it.
        bindViews:
        {
            missingId = R.id.first_tab_layout;
            LinearLayout firstTabLayout = (LinearLayout) ViewBindings.findChildViewById(_baseView, missingId);
            if (firstTabLayout == null) {
                break bindViews;
            }
            missingId = R.id.second_tab_layout;
            LinearLayout secondTabLayout = (LinearLayout) ViewBindings.findChildViewById(_baseView, missingId);
            if (secondTabLayout == null) {
                break bindViews;
            }
            missingId = R.id.scroll_view;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(_baseView, missingId);
            if (scrollView == null) {
                break bindViews;
            }
            missingId = R.id.first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(_baseView, missingId);
            if (firstText == null) {
                break bindViews;
            }
            missingId = R.id.second_text;
            TextView secondText = (TextView) ViewBindings.findChildViewById(_baseView, missingId);
            if (secondText == null) {
                break bindViews;
            }
            missingId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(_baseView, missingId);
            if (viewPager == null) {
                break bindViews;
            }
            LinearLayout root = (LinearLayout) _baseView;
            binding = new ActivitySearchResultBinding(root, firstTabLayout, secondTabLayout, scrollView, firstText, secondText, viewPager);
            setContentView(root);

            binding.firstTabLayout.setOnClickListener(this);
            binding.firstText.setOnClickListener(this);
            setStatusBarDark();

            // The lists are created before loadSearchResults because the response callback clears
            // and refills them.
            titleBeans = new ArrayList<>();
            //设置fragment
            fragments = new ArrayList();
            //获取传入的 string
            Intent intent = getIntent();
            searchText = intent.getStringExtra("searchTxt");
            binding.secondText.setText(searchText);
            //加载数据显示
            loadSearchResults();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(_baseView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing binding and lists, and the load below replaces the old tabs and
        // pages.
        searchText = intent.getStringExtra("searchTxt");
        binding.secondText.setText(searchText);
        //加载数据显示
        loadSearchResults();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_tab_layout:
                //打开另一个搜索框
                Intent intent = new Intent(this, SearchMainActivity.class);
                intent.putExtra("searchTxt", searchText);
                startActivity(intent);
                overridePendingTransition(R.anim.search_from_right_enter, R.anim.search_shrink_exit);
                break;
            case R.id.first_text:
                // The back text only closes this screen.
                finish();
                break;
            default:
                break;
        }
    }
}
