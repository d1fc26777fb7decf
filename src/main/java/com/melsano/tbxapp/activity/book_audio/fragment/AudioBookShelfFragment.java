/*
 * Shows the user's audio bookshelf in a pull-to-refresh list and lets the user select books and
 * remove them. onViewCreated builds the adapter, audio manager and click listeners, and onStart,
 * which Android calls after onViewCreated, posts the shelf request. That request's callback fills
 * the adapter and toggles the empty notice, and the onFinish hook repeats the same request.
 * onClick either flips the selection of every item or sends the ids of the selected items for
 * removal, after which BookShelfRequestCallback reloads the shelf. The adapter's items are the
 * shared state that the click handlers read and the load callback replaces.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.manager.AudioManager;

import java.util.ArrayList;

import app.book.adapter.BookItemAdapter;
import api.ApiUrls;
import ui.binding.ListRefreshBinding;
import refresh.listener.RefreshLifecycleListener;
import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.util2.JsonUtils;
import app.util2.ToastUtil;

/**
 * Bookshelf list screen. Tapping tvAllSelect toggles select-all, and tapping tvDeleteAll removes the
 * selected books from the shelf.
 */
@Deprecated
public class AudioBookShelfFragment extends BFrag implements RefreshLifecycleListener, View.OnClickListener {
    /**
     * binding is set in onCreateView, and adapter and manager are set in onViewCreated, so all
     * three are null before the view exists; adapter and manager are public because
     * BookShelfItemClickListener reads them.
     */
    public ListRefreshBinding binding;
    public BookItemAdapter adapter;
    public AudioManager manager;

    @Override
    public final void onStart2() {

    }

    @Override
    public final void onFinish() {
        // Refresh hook: it reloads the whole shelf in one request, since load-more is disabled and
        // there is no paging to continue.
        loadBookshelf();
    }

    /**
     * 加载书架
     */
    public final void loadBookshelf() {
        // The key and value arrays pair by index, so the encrypted parameters carry s_type 0 and
        // type 2.
        RequestParams params = new RequestParams(ApiUrls.bookrackUrl);
        ((BActivity) requireActivity()).addEncryptedParams(params, new String[]{"s_type", "type"}, new String[]{"0", "2"});
        x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(requireActivity(),params.getUri(),new TypeToken<BRes<BookReadVideoModel>>(){}) {
            @Override
            public void onRequestSuccess(BookReadVideoModel data) {
                super.onRequestSuccess(data);
                JsonUtils.logObject(data);
                // Hands the returned list to the adapter; the select-all and delete branches of
                // onClick later read adapter.items.
                adapter.setItems(data.getLists());
                // countText is visible only when the shelf comes back empty, and hidden otherwise.
                if (data.getLists().size() == 0) {
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    binding.countText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // finishRefresh is called only while the layout is in its refreshing state, so
                // loads that a pull did not start leave the layout alone.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public final void onClick(View v) {
        // Both branches return early when the adapter has not been built yet, that is, before
        // onViewCreated has run.
        if (v.getId() == R.id.tvAllSelect) {
            if (adapter == null)
                return;
            // This toggles based on showCollect. When it is true, every item is cleared and
            // showCollect becomes false. Otherwise every item is selected. The select-all label is
            // then set to "全选" or "取消全选".
            boolean showCollect = adapter.showCollect;
            // items is the adapter's own list, so setSelect changes what the adapter holds, and
            // notifyDataSetChanged makes the rows redraw.
            ArrayList<BookItemModel> items = adapter.items;
            if (showCollect) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(false);
                }
                adapter.showCollect = false;
                adapter.notifyDataSetChanged();
                binding.subtitleText.setText("全选");
            } else {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(true);
                }
                adapter.showCollect = true;
                adapter.notifyDataSetChanged();
                binding.subtitleText.setText("取消全选");
            }
        } else if (v.getId() == R.id.tvDeleteAll) {
            if (adapter == null)
                return;
            ArrayList<BookItemModel> items = adapter.items;
            // The first pass only counts selected items, so an empty selection shows a toast
            // without opening the loading dialog or sending a request.
            int selectCount = 0;
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelect()) {
                        selectCount++;
                    }
                }
            }
            if (selectCount > 0) {
                ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
                // Each selected id is followed by a comma and the last comma is kept; for example,
                // selected ids 12 and 34 give "12,34,".
                StringBuffer buffer = new StringBuffer();
                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isSelect()) {
                            BookItemModel item = items.get(i);
                            String id = item.getId();
                            buffer.append(id);
                            buffer.append(",");
                        }
                    }
                }
                String ids = buffer.toString();
                RequestParams params = new RequestParams(ApiUrls.removeBookrackUrl);
                // Uses addRequestParams rather than the encrypted variant used for loading; type 2
                // matches the value sent when the shelf is loaded.
                addRequestParams(params, new String[]{"ids", "type"}, new String[]{ids, "2"});
                // BookShelfRequestCallback reloads the shelf on success, so removed books leave
                // the list only after the server accepts the removal.
                x.http().post(params, new BookShelfRequestCallback(this, requireActivity(), params.getUri(), new TypeToken<BRes<BookReadVideoModel>>(){}));
            } else {
                ToastUtil.show("请选择");
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListRefreshBinding.inflate(inflater, container);
        return binding.rootLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loads each time the fragment starts, so the shelf is fetched again whenever the user
        // comes back to this screen.
        loadBookshelf();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subtitle and title views send their taps to onClick, which dispatches on the view
        // id.
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh stays on but load-more is off, because the shelf arrives in a single
        // request.
        binding.refreshLayout.setEnableLoadMore(false);
        manager = new AudioManager(requireActivity());
        // ShelfSelectionListener leaves both play callbacks empty, so play events change nothing
        // on this screen.
        manager.listener = new ShelfSelectionListener();
        adapter = new BookItemAdapter(requireActivity());
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new BookShelfItemClickListener(this));
        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
    }
}
