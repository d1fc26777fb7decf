/*
 * Fragment showing a text list of one course item's knowledge points, taken from the hosting
 * VideoPlayerActivity. onCreateView inflates the layout and builds a RecyclerPageBinding by hand,
 * throwing if a required view is absent; onViewCreated then sets up the adapter, reads the item
 * position from the arguments and fills the list.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import androidx.viewbinding.ViewBindings;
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

import app.adapter.TextItemAdapter;

import ui.binding.RecyclerPageBinding;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.List;

import app.util2.DividerItemDecoration;

public class ZjFrag extends BFrag {

    public RecyclerPageBinding binding;
    public TextItemAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_zj, container, false);
        // missingId holds the ID being looked up, so the exception below names the first required
        // view that is missing.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.tvEmpty;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
            if (emptyText != null) {
                // The cast assumes the layout's root is a LinearLayout, which becomes the
                // binding's root and the fragment's view.
                LinearLayout rootView = (LinearLayout) view;
                binding = new RecyclerPageBinding(rootView, recyclerView, emptyText);
                return rootView;
            }
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // textView1 starts hidden and is shown below only when the knowledge list is null or
        // empty.
        binding.textView1.setVisibility(View.GONE);
        adapter = new TextItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Divider spacing is given as 24f to DividerItemDecoration.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 24f));

        // Arguments must be present, or this throws NullPointerException; a missing "position" key
        // reads as 0.
        int position = getArguments().getInt("position");
        // The host must be a VideoPlayerActivity whose bookDetails lists hold an entry at this
        // position, or the cast or get throws.
        VideoPlayerActivity activity = (VideoPlayerActivity) requireActivity();
        CourseItemBean bean = activity.bookDetails.getLists().get(position);
        List<String> lists = bean.getKnowledge();
        if (lists == null || lists.size() == 0) {
            binding.textView1.setVisibility(View.VISIBLE);
        } else {
            binding.textView1.setVisibility(View.GONE);
        }

        // The list goes to the adapter even when it is null, in which case only textView1 signals
        // that nothing is there.
        adapter.setNewInstance(lists);
    }
}
