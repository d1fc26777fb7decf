/*
 * Shows the user's read-aloud bookshelf in a pull-to-refresh list. onViewCreated wires the refresh
 * layout to this fragment, puts the shelf adapter into edit mode with a RemoveListener pointing
 * back here, and shows a loading message. Every onStart, and every onFinish from the refresh
 * listener, calls loadBookShelf, which posts an encrypted request and replaces the adapter's whole
 * list with the result. The request's onFinished stops the refresh animation if one is running.
 */
package com.melsano.tbxapp.activity.book_read_aloud.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.BFrag;

import adapter.readaloud.BookShelfAdapter;

import api.ApiUrls;

import app.util2.DividerItemDecoration;
import app.util2.JsonUtils;

import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.RecyclerRefreshAltBinding;

public class ReadAloudBookShelfFragment extends BFrag implements RefreshLifecycleListener {

    /**
     * Lets the shelf adapter reach this fragment when a book is removed from the shelf.
     */
    public static final class RemoveListener implements BookShelfAdapter.BookShelfListener {
        /**
         * Set once in the constructor; the listener keeps a strong reference to the fragment for
         * as long as the adapter holds it.
         */
        public final ReadAloudBookShelfFragment owner;

        public RemoveListener(ReadAloudBookShelfFragment owner) {
            this.owner = owner;
        }
    }


    public RecyclerRefreshAltBinding binding;

    public BookShelfAdapter adapter;

    /**
     * Inflates the binding and keeps it in a field because onViewCreated and the request callbacks
     * reach all views through it; its root layout becomes the fragment's view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RecyclerRefreshAltBinding.inflate(inflater, container);
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment receives the refresh layout's events through RefreshLifecycleListener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Load-more stays off because the request carries no paging parameters and returns the
        // whole shelf at once.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new BookShelfAdapter(requireActivity());
        // Edit mode is turned on only here; the purchase list uses the same adapter without it.
        adapter.editMode = true;
        adapter.removeListener = new RemoveListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
    }

    /**
     * Loads on every start, not just the first one, so coming back to this screen always fetches
     * the shelf again.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadBookShelf();
    }

    public void loadBookShelf() {

        // The cast requires the host to be a BActivity, and requireActivity throws if the fragment
        // is no longer attached.
        RequestParams params = new RequestParams(ApiUrls.sentenceBookrackUrl);
        ((BActivity) requireActivity()).addEncryptedParams(params, new String[]{"s_type", "type"}, new String[]{"0", "8"});

        // The anonymous TypeToken subclass keeps the generic type BRes<BookReadVideoModel> at
        // runtime so the callback can parse the decrypted body into that model.
        x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(requireActivity(), params.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {
        }) {

            @Override
            public void onSuccessDecrypt(String result) {
                super.onSuccessDecrypt(result);
                JsonUtils.unescapeUnicode(JsonUtils.formatJson(result));
            }

            @Override
            public void onRequestSuccess(BookReadVideoModel model) {
                super.onRequestSuccess(model);
                JsonUtils.logObject(model);
                //全文点击率显示句子点击率
                if (model.getLists() != null && model.getLists().size() > 0) {
                    // The null and size guard only skips this loop; setList below still receives a
                    // null or empty list unchanged.
                    for (BookItemModel bookItem : model.getLists()) {
                        bookItem.setClick_total(bookItem.getSentence_click_total());
                    }
                }
                // Replaces rather than appends, so a reload never duplicates books.
                adapter.setList(model.getLists());
                // titleText is made visible only when there is nothing to list, and is hidden
                // again as soon as a load returns at least one book.
                if(model.getLists() == null || model.getLists().size() == 0){
                    binding.titleText.setVisibility(View.VISIBLE);
                }else{
                    binding.titleText.setVisibility(View.GONE);
                }
            }

            // Called when the request ends, after a success or a failure, so a running refresh is
            // always stopped; the check skips this when the load came from onStart.
            @Override
            public void onFinished() {
                super.onFinished();
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void onStart2() {

    }

    /**
     * Runs the same full reload as onStart.
     */
    @Override
    public void onFinish() {
        loadBookShelf();
    }
}
