/*
 * Builds the category pager: it fetches the category list, puts a leading entry with an empty id
 * in front of it, then creates one AgentCategoryChildListFragment, one tab and one pager page per
 * entry. Tab, page and position in categories share the same index, which the click and
 * page-change listeners rely on to keep tab selection and the visible page together. Nothing is
 * built until the request returns a non-empty list, and an empty list leaves the tab row and pager
 * empty.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_ai_agent_chat.HttpAgent;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import agent.chat.MultiClickListener;
import agent.chat.TabPageChangeListener;
import app.util2.DisplayUtils;
import network2.RequestCallback;
import ui.binding.FragmentAgentCategoryBinding;

public class AgentCategoryFragment extends BFrag {
    /**
     * Set to empty in the constructor; when empty the first tab is selected, otherwise the tab
     * whose category id matches.
     */
    public final String selectedCategoryId;
    public FragmentAgentCategoryBinding binding;
    public ArrayList categories;
    public ArrayList fragments = null;


    public AgentCategoryFragment() {
        selectedCategoryId = "";
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_category, container, false);
        int id = R.id.linearTitle;
        // Same manual binding as the child list: id records which view was looked up last so the
        // exception names the missing one.
        LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearTitle);
        if (tabContainer != null) {
            id = R.id.scrollTitle;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.scrollTitle);
            if (scrollView != null) {
                id = R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new FragmentAgentCategoryBinding(root, tabContainer, scrollView, viewPager);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists are recreated on each view creation, so a recreated view starts with no
        // categories.
        categories = new ArrayList<>();
        fragments = new ArrayList<>();
        new HttpAgent(requireActivity()).fetchCategories(new RequestCallback() {
            @Override
            public void onResult(Object data) {
                List infoBeans = (List) data;
                if (infoBeans.size() > 0) {
                    AgentCategoryItemBean item = new AgentCategoryItemBean();
                    item.setName("推荐");
                    // This empty id reaches the child fragment as categoryId and is sent as an
                    // empty category_id.
                    item.setId("");
                    item.setSort("");
                    // The received list is changed in place; index 0 is now the inserted entry, so
                    // infoBeans and categories line up with the tabs built below.
                    infoBeans.add(0, item);
                    categories.addAll(infoBeans);


                    final ArrayList items = categories;
                    fragments.clear();
                    // Each child gets its name and categoryId through arguments, read back in its
                    // onLazyLoad.
                    for (int i = 0; items.size() > i; i++) {
                        String name = ((AgentCategoryItemBean) (items.get(i))).getName();
                        String categoryId = ((AgentCategoryItemBean) (items.get(i))).getId();
                        Fragment f = new AgentCategoryChildListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("categoryId", categoryId);
                        f.setArguments(bundle);
                        fragments.add(f);
                    }

                    final int count = categories.size();
                    // 40 dp is converted to a pixel height, while the 30 margins below are raw
                    // pixels.
                    int height = DisplayUtils.dpToPx(requireActivity(), 40.0F);
                    binding.tabContainer.removeAllViews();
                    for (int i = 0; i < count; i++) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                height);
                        params.leftMargin = 30;
                        params.rightMargin = 30;
                        params.gravity = Gravity.CENTER;

                        new RelativeLayout(requireActivity());
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params2.topMargin = 5;

                        TextView tab = new TextView(requireActivity());
                        tab.setGravity(Gravity.CENTER);
                        tab.setPadding(0, 0, 0, 0);
                        // The tab id is its index, so tab i, fragment i and categories.get(i)
                        // refer to the same category.
                        tab.setId(i);
                        tab.setText(((AgentCategoryItemBean) categories.get(i)).getName());
                        tab.setTextColor(requireActivity().getColorStateList(R.color.color_7f060065));
                        tab.setTextSize(17f);
                        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.selector_shape_1db49f_0000_size_30_2);
                        tab.getPaint().setFakeBoldText(true);
                        tab.setOnClickListener(new MultiClickListener(AgentCategoryFragment.this, 0));
                        binding.tabContainer.addView(tab, params);
                    }

                    binding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
                    // The list holds at least two entries here, so the limit is at least 1 and
                    // every other page is kept alive alongside the current one; with 5 entries the
                    // limit is 4.
                    binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
                    binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(AgentCategoryFragment.this));

                    if (TextUtils.isEmpty(selectedCategoryId)) {
                        // No setCurrentItem is needed here since the pager starts on page 0.
                        binding.tabContainer.getChildAt(0).setSelected(true);
                    } else {
                        for (int i = 0; i < infoBeans.size(); i++) {
                            String id = ((AgentCategoryItemBean) infoBeans.get(i)).getId();
                            // Indexes come from infoBeans, which after the insert at 0 matches the
                            // tab order.
                            if (selectedCategoryId.equals(id)) {
                                binding.tabContainer.getChildAt(i).setSelected(true);
                                binding.viewPager.setCurrentItem(i);
                            }
                        }
                    }
                }
            }
        });
    }
}
