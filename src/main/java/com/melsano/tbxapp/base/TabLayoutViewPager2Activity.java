/*
 * Demonstrates tabs over a ViewPager2. It looks up the header, the tab strip and the pager in that
 * order, builds ten titled pages, and links tabs and pages through a mediator. titles and
 * fragments are filled in the same order, so index i in each refers to the same page, and the tab
 * callback reads titles by that position. Any failed lookup drops to the end of onCreate, where
 * missingId names the first view not found.
 */
package com.melsano.tbxapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import java.util.ArrayList;

import ui.binding.ActivityTabBinding;
import ui.binding.ItemDualIconBinding;
import ui.pager.FragmentListAdapter;
import androidx.viewbinding.ViewBindings;

public class TabLayoutViewPager2Activity extends BActivity implements View.OnClickListener {
    /**
     * Stays null unless all three view lookups in onCreate succeed. After that it holds one page
     * per title, in title order.
     */
    public ArrayList<Fragment> fragments = null;//储存fragment的集合
    /**
     * Tab labels read by position in the mediator callback, so their order and count must match
     * fragments.
     */
    public ArrayList<String> titles;

    public ActivityTabBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_tab_layout_view_pager_2, null, false);
        // id of the view reported as missing if a lookup fails
        int missingId = R.id.appPar;
        View header = ViewBindings.findChildViewById(root, R.id.appPar);
        if (header != null) {
            ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(header);
            // Advanced before each lookup so that, if this one fails, the exception below names
            // the tab layout instead of the header.
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager2;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager2);
                if (viewPager != null) {
                    LinearLayout layout = (LinearLayout) root;
                    // Assigned only after all three views are found, so binding stays null
                    // whenever onCreate throws.
                    binding = new ActivityTabBinding(layout, headerBinding, tabLayout, viewPager);
                    setContentView(layout);

                    binding.header.leftIcon.setOnClickListener(this);
                    binding.header.subtitleText.setText("TabLayoutViewPager2Activity代码示例");

                    fragments = new ArrayList<>();
                    //构造标签item储存在集合中
                    titles = new ArrayList<>();
                    // Ten titles are added, which later gives ten pages and ten tabs.
                    titles.add("TAB1");
                    titles.add("TAB2");
                    titles.add("TAB3");
                    titles.add("TAB4");
                    titles.add("TAB5");
                    titles.add("TAB6");
                    titles.add("TAB7");
                    titles.add("TAB8");
                    titles.add("TAB9");
                    titles.add("TAB10");

                    //根据标签item的多少构造同等数量的fragment
                    for (String title : titles) {
                        // One page per title, so fragments.size() equals titles.size(): ten here.
                        fragments.add(TabLayoutViewPager2Fragment.newInstance(title));
                    }
                    //将frgment及其函数通过适配器加载的viewpager中
                    FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
                    // The adapter has to be set before mediator.attach below, which needs the
                    // pager to have one.
                    binding.viewPager.setAdapter(adapter);
                    // With ten pages the limit is 10 - 1 = 9. The nine pages other than the
                    // visible one stay within the offscreen range, so every page is kept loaded.
                    binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);//预加载全部页面

                    //构造和viewpager2 适配的tablayout适配器，它能感应viewpager的改变，从而改变自己。viewpager也能感应它的改变，从而改变自己
                    TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        // Invoked by the mediator once per tab position. Position 0 gets "TAB1"
                        // and position 9 gets "TAB10".
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                            //在每条标签中显示对应的文字item
                            tab.setText(titles.get(position));
                        }
                    });
                    // The pager already has its adapter at this point. TabLayoutMediator throws
                    // IllegalStateException when attached to a pager without one.
                    mediator.attach();//必须调用完全建立关系
                    // Returning here keeps the success path from reaching the exception below.
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. missingId then holds the id of
        // that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }
}
