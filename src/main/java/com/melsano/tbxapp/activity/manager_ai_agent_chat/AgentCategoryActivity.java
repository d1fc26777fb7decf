/*
 * Builds a tabbed category screen for agents: it binds the layout by hand, requests the category
 * list, and on a non-empty reply puts a leading 推荐 entry before the server categories. Each
 * category then gets one AgentCategoryChildListFragment page in the ViewPager and one bold
 * TextView tab in the horizontal strip, created in the same order so list index, tab index and
 * page index all match. A TabPageChangeListener is attached to the pager and a NavClickListener to
 * each tab, and the first tab starts selected.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryChildListFragment;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.ActivityAgentClassifyBinding;
import ui.binding.TitleBarBinding;
import network2.RequestCallback;
import app.util2.DisplayUtils;

@Deprecated
public class AgentCategoryActivity extends BActivity implements View.OnClickListener {

    public ActivityAgentClassifyBinding binding;
    /**
     * Final and empty, so the selection code always takes the branch that selects the first tab.
     */
    public final String selectedCategoryId = "";
    /**
     * Filled only inside the request callback; index i is the category shown by tab i and page i.
     */
    public ArrayList<AgentCategoryItemBean> categoryList;
    /**
     * One fragment per entry of categoryList, in the same order; handed to the pager adapter.
     */
    public ArrayList<Fragment> fragmentList = null;


    @Override
    public void onClick(View view) {
        // Only a view whose id is back finishes the screen; onCreate registers the title bar's
        // back button with this listener.
        if (view.getId() == R.id.back) {
            finish();
        }

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_agent_classify, null, false);
        // missingId always names the view being looked up, so the exception at the end reports the
        // first one the layout lacks.
        int missingId = R.id.includeBar;
        View titleBar = ViewBindings.findChildViewById(root, R.id.includeBar);
        if (titleBar != null) {
            TitleBarBinding tabBarBinding = TitleBarBinding.bind(titleBar);
            missingId = R.id.linearTitle;
            LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearTitle);
            if (tabContainer != null) {
                missingId = R.id.scrollTitle;
                HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, R.id.scrollTitle);
                if (scrollView != null) {
                    missingId = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
                    if (viewPager != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        // Every required child was found, so the binding is built from them and
                        // the root becomes the content view.
                        binding = new ActivityAgentClassifyBinding(rootLayout, tabBarBinding, tabContainer, scrollView, viewPager);
                        setContentView(rootLayout);
                        binding.tabBarBinding.backButton.setOnClickListener(this);
                        setStatusBarDark();

                        // Both lists are created before the request is posted, because the
                        // callback appends into them.
                        categoryList = new ArrayList<>();
                        binding.tabBarBinding.titleText.setText("智能体");
                        fragmentList = new ArrayList<>();
                        RequestCallback<List<AgentCategoryItemBean>> callback = new RequestCallback<List<AgentCategoryItemBean>>() {

                            @Override
                            public void onResult(List<AgentCategoryItemBean> result) {
                                // An empty reply leaves the screen with no tabs, no pages and no
                                // pager adapter.
                                if (result.size() > 0) {

                                    //添加“推荐”
                                    AgentCategoryItemBean bean = new AgentCategoryItemBean();
                                    bean.setName("推荐");
                                    bean.setId("");
                                    bean.setSort("");
                                    // The 推荐 entry has an empty id, so its fragment receives an
                                    // empty categoryId. For a reply [A, B], result and
                                    // categoryList become [推荐, A, B].
                                    result.add(0, bean);

                                    categoryList.addAll(result);//在0的位置添加推荐
                                    fragmentList.clear();

                                    // ---- 处理 ViewPager 分类 ----
                                    for (int i = 0; i < categoryList.size(); i++) {
                                        String name = categoryList.get(i).getName();
                                        String categoryId = categoryList.get(i).getId();

                                        AgentCategoryChildListFragment f = new AgentCategoryChildListFragment();
                                        Bundle b = new Bundle();
                                        b.putString("name", name);  // 分类名称
                                        b.putString("categoryId", categoryId);  // 分类ID
                                        f.setArguments(b);
                                        fragmentList.add(f);
                                    }

                                    // ---- 创建SUB菜单和 ViewPager UI  ----
                                    int tabsLength = categoryList.size();
                                    // 40dp 换算成PX
                                    int linearLayoutHeight = DisplayUtils.dpToPx(currentActivity, 40f);
                                    // Clearing the strip first means only tabs from this reply
                                    // exist, so child i is category i.
                                    binding.tabContainer.removeAllViews();
                                    for (int i = 0; i < tabsLength; i++) {
                                        // Each tab is 40dp high and as wide as its text; the 30
                                        // side margins are raw pixels, not dp.
                                        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutHeight);
                                        textViewLayoutParams.leftMargin = 30;
                                        textViewLayoutParams.rightMargin = 30;
                                        textViewLayoutParams.gravity = Gravity.CENTER;
                                        RelativeLayout rl = new RelativeLayout(currentActivity);
                                        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                        rlLayoutParams.topMargin = 5;
                                        TextView textView = new TextView(AgentCategoryActivity.this);
                                        textView.setGravity(Gravity.CENTER);
                                        textView.setPadding(0, 0, 0, 0);
                                        // The tab's view id is its index, e.g. the third tab gets
                                        // id 2.
                                        textView.setId(i);
                                        textView.setText(categoryList.get(i).getName());
                                        textView.setTextColor(getColorStateList(R.color.tab_text_selector_false));
                                        textView.setTextSize(14f);
                                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.sh_y_tiaozhuangding);
                                        //此处为设置字体为粗体
                                        textView.getPaint().setFakeBoldText(true);
                                        //设置点击事件
                                        textView.setOnClickListener(new NavClickListener(AgentCategoryActivity.this, 0));
                                        // Tabs are added in category order; the selection code
                                        // below relies on getChildAt(i) being category i.
                                        binding.tabContainer.addView(textView, textViewLayoutParams);
                                    }
                                    // 添加ViewPage 管理容器
                                    binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList));
                                    // 设置缓存的页面个数以便快速切换
                                    binding.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
                                    // 添加页面切换事件监听
                                    binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(AgentCategoryActivity.this));

                                    // 处理页面初始化时候的选择，默认选中[0]
                                    String categoryId = selectedCategoryId;
                                    // With no preset id the first tab is only marked selected; the
                                    // pager stays at its starting page 0.
                                    if (TextUtils.isEmpty(categoryId)) {
                                        binding.tabContainer.getChildAt(0).setSelected(true);
                                    } else {
                                        // Indices in result match tab indices because 推荐 was also
                                        // inserted into result at position 0.
                                        for (int i = 0; i < result.size(); i++) {
                                            if (categoryId.equals(result.get(i).getId())) {
                                                binding.tabContainer.getChildAt(i).setSelected(true);
                                                binding.viewPager.setCurrentItem(i);
                                            }
                                        }
                                    }

                                }
                            }
                        };
                        // The category request is posted with empty name and value arrays passed
                        // to addEncryptedParams; CategoryListCallback receives the request uri,
                        // the list type token and the callback above.
                        RequestParams params = new RequestParams(ApiUrls.zntCategoryUrl);
                        addEncryptedParams(params, new String[0], new String[0]);
                        HttpManager manager = x.http();
                        String uri = params.getUri();
                        AgentCategoryListToken typeToken = new AgentCategoryListToken();
                        manager.post(params, new CategoryListCallback(this, uri, typeToken, callback));
                        // Returning here skips the exception, which is reached only when a lookup
                        // above failed.
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
