/*
 * Shows audio books of one category in pages of 20. The Chinese tab uses category "5" and the
 * English tab uses "3", which is selected at start. Switching tabs resets to page 1. onFinish
 * reloads page 1 as mode 1 and onStart2 fetches the next page as mode 2. loadAudios replaces the
 * rows when page is 1 and appends them otherwise, and it turns off load-more when a page comes
 * back short. Tapping a row passes the book to AudioManager, and a purchase event requests the
 * current page again.
 */
package com.melsano.tbxapp.activity.book_audio;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudio;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.AudioManager;

import app.book.adapter.BookItemAdapter;
import api.ApiUrls;
import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;
import refresh.listener.RefreshLifecycleListener;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import ui.binding.ActivityBookAudioListBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用途：教材音频分类列表
 */
@Deprecated
public class BookAudioListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

    public static void startBookAudioActivity(Context context) {
        context.startActivity(new android.content.Intent(context, BookAudioListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResult(PurchaseSuccessEvent ev) {
        loadAudios(false);
    }

    /**
     * Page to request; starts at 1 and is reset to 1 by tab switches and onFinish.
     */
    public int page = 1;
    public final int pageSize = 20;
    /**
     * 0 until a refresh or load-more gesture, 1 after onFinish, 2 after onStart2; onFinished uses
     * it to choose which animation to stop.
     */
    public int loadMode = 0;
    public String categoryId = "3";
    /**
     * Posts category, page, page size and s_type "3" as encrypted parameters; showLoading only
     * controls the dialog.
     */
    public final void loadAudios(boolean showLoading) {
        if (showLoading) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.bookListsUrl);
        addEncryptedParams(params, new String[]{"category_id", "page", "limit", "s_type"}, new String[]{categoryId, String.valueOf(page), String.valueOf(pageSize), "3"});
        // Remembers the page this request asked for, so onFinished can tell whether a later call
        // has already changed page before stepping it back.
        final int requestPage = page;
        x.http().post(params, new EncryptedTypedCallback<BookAudio>(this, params.getUri(), new TypeToken<BRes<BookAudio>>() {
        }) {
            private boolean succeeded;

            @Override
            public void onRequestSuccess(BookAudio result) {
                super.onRequestSuccess(result);
                succeeded = true;
                // Checks the current page field, not requestPage, to decide between replacing and
                // appending.
                if (page == 1) {
                    listAdapter.setItems(result.getLists());
                    // A short first page means there are no more pages: 12 rows turns load-more
                    // off, while 20 rows leaves it on.
                    if (result.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    // The empty-state text shows only when page 1 returns no rows.
                    if (result.getLists().size() == 0) {
                        binding.thirdText.setVisibility(View.VISIBLE);
                    } else {
                        binding.thirdText.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append; a page with fewer than 20 rows also turns load-more off
                    // and tells the user the end was reached.
                    listAdapter.addItems(result.getLists());
                    if (result.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success and failure alike, so the refresh animation always stops.
                // A failed load-more steps the page back so the same page is requested again.
                if (!succeeded && loadMode == 2 && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // The initial tab load runs with loadMode 0 and so falls through to
                // finishLoadMore.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Resets both tabs to unselected at 20sp, highlights the chosen one at 24sp, then reloads from
     * page 1 of the new category with the loading dialog; loadMode is left as it was.
     */
    public final void selectTab(TextView textView, String type) {
        binding.secondText.setSelected(false);
        binding.firstText.setSelected(false);
        binding.secondText.setTextSize(20f);
        binding.firstText.setTextSize(20f);
        textView.setSelected(true);
        textView.setTextSize(24f);
        categoryId = type;
        page = 1;
        loadAudios(true);
    }

    public ActivityBookAudioListBinding binding;
    public BookItemAdapter listAdapter;
    public AudioManager audioManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_book_audio_list, null, false);
        // 逐个查找布局中的控件，缺失时记录其ID
        int missingId = R.id.imgBack;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
        if (iconView != null) {
            missingId = R.id.listView;
            ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.listView);
            if (listView != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                missingId = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                if (refreshLayout != null) {
                    missingId = R.id.tvChinese;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.tvChinese);
                    if (firstText != null) {
                        missingId = R.id.tvEnglish;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.tvEnglish);
                        if (secondText != null) {
                            missingId = R.id.tvNoData;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
                            if (thirdText != null) {
                                binding = new ActivityBookAudioListBinding(rootLayout, iconView, listView, refreshLayout, firstText, secondText, thirdText);
                                setContentView(rootLayout);
                                binding.iconView.setOnClickListener(this);
                                binding.secondText.setOnClickListener(this);
                                binding.firstText.setOnClickListener(this);
                                // 注册监听会员开通成功的事件
                                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                                //上拉刷新监听由此方法而来
                                binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));//下拉刷新头
                                binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));//上拉加载更多底

                                // Play readiness only triggers a redraw of the list; a failed play
                                // is ignored.
                                audioManager = new AudioManager(this);
                                audioManager.listener = new AudioManager.AudioCallback() {
                                    @Override
                                    public final void onPlayReady() {
                                        listAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public final void onPlayFailed() {

                                    }
                                };
                                listAdapter = new BookItemAdapter((Context) this);
                                binding.listView.setAdapter(listAdapter);
                                binding.listView.setOnItemClickListener(new BookItemClickListener(this));
                                // The first load comes from selecting the English tab with
                                // category "3".
                                selectTab(binding.secondText, "3");
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Advances the page before loading; if that request fails, onFinished steps it back, so page 3
     * returns to 2.
     */
    @Override
    public final void onStart2() {
        loadMode = 2;
        page = page + 1;
        loadAudios(false);
    }

    /**
     * Reloads from page 1; a page 1 result replaces all rows and sets load-more again from the
     * result size.
     */
    @Override
    public final void onFinish() {
        loadMode = 1;
        page = 1;
        loadAudios(false);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.imgBack) {
            finish();
        } else if (vId == R.id.tvChinese) {
            selectTab(binding.firstText, "5");
        } else if (vId == R.id.tvEnglish) {
            selectTab(binding.secondText, "3");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

}
