/*
 * Shows a list of search result items that arrives as a JSON string in the fragment arguments.
 * onCreateView inflates the layout and builds the binding; onViewCreated, which needs that
 * binding, then creates the purchase checker, the two managers and the adapter, wires item clicks,
 * and finally parses the JSON into the adapter. A click picks its target by the item's type: some
 * open an activity directly, others first query purchase status and continue in a callback that
 * reaches back into this fragment's fields.
 */
package com.melsano.tbxapp.activity.user_search.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.content_article.CompositionDetailsActivity;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.http.PurchaseStatusChecker;
import com.melsano.tbxapp.manager.AudioManager;
import com.melsano.tbxapp.manager.ReadManager;

import app.search.ui.SearchResultAdapter;

import java.util.List;

import ui.binding.ItemListBinding;

import callback.DirectBuyCallback;

/**
 * 搜索结果界面
 *
 */
public class SearchDataFragment extends BFrag {

    public ItemListBinding binding;

    public String jsonData = "";

    public SearchResultAdapter adapter;

    public PurchaseStatusChecker buyApi;
    /**
     * The names are crossed: audioManager holds a ReadManager and readManager holds an
     * AudioManager; BuyResultCallback uses readManager to open audio books.
     */
    public ReadManager audioManager;
    public AudioManager readManager;

    public SearchDataFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Throws a NullPointerException naming the missing view's resource if the layout has no
        // listView child.
        ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.listView);
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root view to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) view;
        binding = new ItemListBinding(root, listView);
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        buyApi = new PurchaseStatusChecker(requireActivity());
        audioManager = new com.melsano.tbxapp.manager.ReadManager(requireActivity());
        // When reading becomes ready the list is redrawn; a failure is ignored.
        audioManager.readListener = new com.melsano.tbxapp.manager.ReadManager.ReadCallback() {
            @Override
            public void onReadReady() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReadFailed() {

            }
        };
        readManager = new AudioManager(requireActivity());
        // Playback readiness also redraws the list, and playback failure is likewise ignored.
        readManager.listener = new AudioManager.AudioCallback() {
            @Override
            public void onPlayReady() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayFailed() {

            }
        };
        adapter = new SearchResultAdapter(requireActivity());

        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, itemView, position, id) -> {
            SearchResultItemBean item = adapter.getItem(position);
            // Switching on a String throws NullPointerException if the type is null; types other
            // than those listed fall through and do nothing.
            switch (item.getType()) {
                case "1"://视频播放界面
                    VideoPlayerActivity.startFromCourse(requireActivity(), "come_from_book", item.getId(), "");
                    break;
                // Types 2 and 3 both check purchase status by id but differ in callback:
                // DirectBuyCallback here, and for type 3 BuyResultCallback, which opens an audio
                // book.
                case "2"://先查询购买状态
                    buyApi.queryPurchaseStatus(item.getId(), new DirectBuyCallback(this, item));
                    break;
                case "3"://查询购买状态后打开音频书
                    buyApi.queryPurchaseStatus(item.getId(), new BuyResultCallback(this, item));
                    break;
                case "6"://作文 ,阅读界面
                    CompositionDetailsActivity.start(requireActivity(), "", "", item.getId());
                    break;
                case "8"://绘本
                    ReadAloudUnitActivity.start(requireActivity(), item.getId());
                    break;
            }
        });

        // getArguments() must be non-null and carry "jsonStr" holding a JSON array of items, such
        // as [{"type":"1","id":"7"}], which becomes one item of type 1.
        jsonData = getArguments().getString("jsonStr");
        List<SearchResultItemBean> data = new Gson().fromJson(jsonData,new TypeToken<List<SearchResultItemBean>>() {
        }.getType());
        adapter.setItems(data);
    }


}
