/*
 * One page of the category pager: a pull-to-refresh list of agents for a single category. The
 * category id comes from the fragment arguments, the first request is made lazily in onLazyLoad
 * through HttpAgent, and the shared page counter decides whether a result replaces the adapter's
 * list or is appended. onStart2 advances the page, onFinish resets it to 1, and a failed load-more
 * rolls it back. httpAgent and categoryId are only set in onLazyLoad, so loadData must not run
 * before it.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.HttpAgent;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListBean;
import com.melsano.tbxapp.fragment.LazyFragment;

import agent.chat.AgentItemClickListener;
import app.agent.adapter.AgentListAdapter;
import app.util2.DividerItemDecoration;
import network2.RequestCallback;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.FragmentAgentCategoryChildListBinding;

public class AgentCategoryChildListFragment extends LazyFragment implements RefreshLifecycleListener {

    public FragmentAgentCategoryChildListBinding binding;
    public AgentListAdapter adapter;
    public HttpAgent httpAgent;

    /**
     * Next page to request, starting at 1; page 1 replaces the list, higher pages are appended.
     */
    public int page = 1;
    public String categoryId = "";


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_category_child_list, container, false);
        // id tracks the view being looked up, so when one is missing the exception names the first
        // missing view; if refreshLayout is absent the message gives its resource name.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                id = R.id.tvNoData;
                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                if (emptyText != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new FragmentAgentCategoryChildListBinding(root, recyclerView, refreshLayout, emptyText);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setEnableLoadMore(true);
        adapter = new AgentListAdapter();
        adapter.setOnItemClickListener(new AgentItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 0.5f, "#dddddd"));
    }

    @Override
    public final void onLazyLoad() {
        // Keys match the arguments AgentCategoryFragment puts in the bundle; the leading tab
        // passes an empty id.
        categoryId = getArguments().getString("categoryId");
        String name = getArguments().getString("name");
        // HttpAgent casts the activity to BActivity, as loadData also does.
        httpAgent = new HttpAgent(requireActivity());
        loadData(true);
    }

    public final void loadData(boolean isShowLoading) {
        if (isShowLoading) {
            ((BActivity) requireActivity()).showLoading();
        }
        httpAgent.fetchAgentList(categoryId, page, new RequestCallback() {
            @Override
            public void onStart() {
                // onStart is reported after a successful response, so it only closes whichever
                // indicator is still running.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                    // A failed load-more undoes the increment from onStart2, so the next load-more
                    // asks for the same page again: failing on page 3 leaves page at 2, and the
                    // retry requests 3.
                    page--;
                }
            }

            @Override
            public void onResult(Object data) {
                AgentListBean bean = (AgentListBean) data;
                if (page == 1) {
                    // The empty message is decided only on page 1; an empty later page leaves it
                    // unchanged.
                    if (bean.getLists().size() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                    adapter.setList(bean.getLists());
                } else {
                    adapter.addData(bean.getLists());
                }
            }
        });
    }
    @Override
    public final void onStart2() {
        // Advances before requesting, so from page 2 the request goes out for page 3 and its items
        // are appended.
        page++;
        loadData(false);
    }

    @Override
    public final void onFinish() {
        // Resetting to 1 makes the result replace the whole list and recheck the empty message.
        page = 1;
        loadData(false);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {

    }
}
