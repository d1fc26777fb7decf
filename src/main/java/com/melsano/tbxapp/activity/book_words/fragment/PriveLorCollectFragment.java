/*
 * Shows the user's collected word-book entries in a list. onCreateView inflates the layout and
 * builds the binding. onViewCreated then reads the "model" argument, attaches a PriveLorAdapter
 * and asks CollectServer for the collected words of the matching collect type. The result goes to
 * a PriveLorCollectListener that holds this fragment, so the binding and adapter fields must be
 * set before the request is sent.
 */
package com.melsano.tbxapp.activity.book_words.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.FrameListBinding;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;
import app.privelor.PriveLorCollectListener;

import com.melsano.tbxapp.activity.book_words.adapter.PriveLorAdapter;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.http.CollectServer;

/**
 * 单词本收藏列表
 */
public class PriveLorCollectFragment extends BFrag {
    public CollectServer collectServer;          // 处理网络请求
    public FrameListBinding binding;
    public PriveLorAdapter adapter;             // 列表的适配器
    public int model;                            // -1 表示未指定类型


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_words_book_collect, container, false);

        // 查找必需的子视图，缺失时抛出异常
        int missingId = R.id.lvList;
        // missingId is moved forward before each lookup so the exception names the first required
        // view not found. For example, if lvList exists but tvEmpty does not, the message names
        // tvEmpty.
        ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.lvList);
        if (listView != null) {
            missingId = R.id.tvEmpty;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
            if (emptyText != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new FrameListBinding(root, listView, emptyText);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        collectServer = new CollectServer(requireContext());
        // getArguments() must be non-null here. A missing "model" key falls back to -1, which
        // skips the request below.
        model = getArguments().getInt("model", -1);

        // 设置适配器
        adapter = new PriveLorAdapter(requireActivity(), model);
        adapter.listener = new PriveLorAdapter.OnListChangeListener() {  // 添加监听
            @Override
            public void onListChanged() {
            }
        };

        binding.listView.setAdapter(adapter);

        if (model != -1) {
            binding.emptyText.setVisibility(View.GONE);

            // Maps the model to the server's collect type: 0 becomes "6" and 1 becomes "5". Any
            // other value except -1 sends an empty string.
            String type = "";
            if (model == 0) {
                type = "6";
            } else if (model == 1) {
                type = "5";
            }

            // 获取收藏的数据
            collectServer.getCollectedWords(type, new PriveLorCollectListener(PriveLorCollectFragment.this));
            return;
        }

        // Reached only when model is -1: a toast is shown and no request is made.
        ToastUtil.show("无法区分");
    }
}
