/*
 * Shows one picture book's details, fetched by the id passed in the intent and handed to
 * BookDetailsCallback. The action button's text decides what a tap does: buy, download through
 * EllaReaderApi, open the reader, contact support or open membership. The labels set on that
 * button must therefore match the strings tested in onClick. The favorite button adds or removes
 * the book from the shelf through CollectServer, keeping the rack id for later removal. EventBus
 * events for membership, paid and zero-price purchases either fetch the details again or update
 * the button in place, and downloads are stopped when the screen pauses or is destroyed.
 */
package com.melsano.tbxapp.activity.book_hb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import book.hb.listeners.BookDetailsCallback;
import book.hb.listeners.DownloadCallback;
import book.hb.listeners.DownloadProgressListener;

import com.quanozo.saassdk.EllaReaderApi;
import com.quanozo.saassdk.data.BookInfo;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.HttpHbServer;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;
import com.melsano.tbxapp.widget.RoundImageView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network2.RequestCallback;

import signal.ListenerHolder;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.listener.ZeroPurchaseSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import app.util2.RequestSigner;
import app.util2.ToastUtil;

import androidx.viewbinding.ViewBindings;

import databinding.HbDetailsBinding;

public class HbDetailsActivity extends BActivity implements View.OnClickListener {
    public HbDetailsBinding binding;
    public HttpHbServer httpServer;
    /**
     * Reader type passed to checkIsDownloaded when choosing between the read and download labels.
     */
    public final byte readerType = 1;
    /**
     * Signed into each download and read request; because it holds "FORMAL_READ", the comparison
     * passed to DownloadCallback is true.
     */
    public final String formalReadType = "FORMAL_READ";

    /**
     * Not assigned in this file; the action branches read it without a null check, while the shelf
     * branch checks for null first.
     */
    public DalteNixItemBean book;
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 3.5 becomes "3.50"
     * and 12 becomes "12.00".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#####0.00");
    public CollectServer collectServer;

    /**
     * Kept from the intent so the event handlers can fetch the same book again.
     */
    public String bookId = "";

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, HbDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread after membership is opened and fetches the details again, so
     * BookDetailsCallback can rebuild the screen for the new membership.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent event) {
        httpServer.getDalteNixDetail(bookId, new BookDetailsCallback(this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_hb_details, null, false);
        // Each lookup first records its ID here, so a null result leads to an exception naming
        // that view.
        int missingId = R.id.imgBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
        if (backButton != null) {
            missingId = R.id.imgBg;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBg);
            if (backgroundImage != null) {
                missingId = R.id.imgBookIcon;
                RoundImageView bookIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.imgBookIcon);
                if (bookIcon != null) {
                    missingId = R.id.imgBookshelf;
                    ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBookshelf);
                    if (favoriteButton != null) {
                        missingId = R.id.imgPreview;
                        RoundImageView coverView = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.imgPreview);
                        if (coverView != null) {
                            missingId = R.id.linearBtn;
                            // This layout and tvLinLan below only have to exist; neither is kept
                            // in the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearBtn) != null) {
                                missingId = R.id.tvBookName;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBookName);
                                if (titleView != null) {
                                    missingId = R.id.tvDetails;
                                    TextView infoView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetails);
                                    if (infoView != null) {
                                        missingId = R.id.tvDownloadFailHint;
                                        TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownloadFailHint);
                                        if (detailView != null) {
                                            missingId = R.id.tvLinLan;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvLinLan) != null) {
                                                missingId = R.id.tvOpenDownloadHb;
                                                TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOpenDownloadHb);
                                                if (buyButton != null) {
                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                    // imgBookshelf becomes bookshelfButton and
                                                    // tvOpenDownloadHb becomes actionButton, the names
                                                    // used in onClick.
                                                    binding = new HbDetailsBinding(root, backButton, backgroundImage, bookIcon,
                                                            favoriteButton, coverView, titleView, infoView, detailView, buyButton);
                                                    setContentView(root);

                                                    // One listener serves all three views; onClick tells
                                                    // them apart by view ID.
                                                    binding.backButton.setOnClickListener(this);
                                                    binding.bookshelfButton.setOnClickListener(this);
                                                    binding.actionButton.setOnClickListener(this);

                                                    // Paired with EventBus.getDefault().unregister(this) in onDestroy; add or
                                                    // remove the two together.
                                                    EventBus.getDefault().register(this);

                                                    // The action button starts disabled so it cannot be
                                                    // tapped before details arrive; nothing in this file
                                                    // enables it again.
                                                    binding.actionButton.setEnabled(false);
                                                    //初始化数据
                                                    showLoadingWithMessage("加载中..");
                                                    this.httpServer = new HttpHbServer(HbDetailsActivity.this);
                                                    collectServer = new CollectServer(HbDetailsActivity.this);

                                                    Intent intent = getIntent();
                                                    // May be null if the extra is absent; it is sent to
                                                    // getDalteNixDetail as it is.
                                                    bookId = intent.getStringExtra("id");
                                                    httpServer.getDalteNixDetail(bookId, new BookDetailsCallback(HbDetailsActivity.this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvOpenDownloadHb) {
            // The action is chosen from the button's current text, so an empty label is treated as
            // details that never loaded.
            String status = binding.actionButton.getText().toString();
            if (TextUtils.isEmpty(status)) {
                ToastUtil.show("数据获取失败！");
                return;
            }
            // Uses contains, so any label that holds this word, not just the exact word, opens the
            // single-purchase page.
            if (status.contains("单买")) {//单买
                PurchaseActivity.start(this, 4, book.getId());
            } else if ("立即下载".equals(status) || "重试".equals(status) || "继续下载".equals(status)) {
                // Download, retry and resume all start the same download, signed from the book
                // code and the read type, with progress reported to DownloadProgressListener.
                EllaReaderApi.getInstance().startDownload(this, book.getBookCode(), RequestSigner.buildSignedBody(book.getBookCode(), formalReadType), new DownloadProgressListener(this));
            } else if ("联系客服反馈".equals(status)) {//联系客服
                new CustomerServiceManager(currentActivity).loadServiceList();
            } else if ("立即观看".equals(status)) {
                // A loading indicator shows while the reader opens; the request is signed the same
                // way as a download.
                showLoading();
                DownloadCallback downloadCallback = new DownloadCallback(this, this, book.getBookCode(), "FORMAL_READ".equals(formalReadType));
                BookInfo bookInfo = new BookInfo(book.getBookCode(), RequestSigner.buildSignedBody(book.getBookCode(), formalReadType), downloadCallback);
                EllaReaderApi.getInstance().startReader(this, bookInfo);
            } else if ("开通SVIP".equals(status)) {
                // Passes the bookId field rather than an id read from the book object.
                MembersActivity.startForBook(this, 4, bookId);
            }
        } else if (id == R.id.imgBookshelf) {
            // Shelf changes need the loaded book, so taps before the details arrive do nothing.
            if (book == null) return;
            //判断当前是收藏还是取消收藏
            if (binding.bookshelfButton.isSelected()) {//取消收藏
                // Removal goes by rack id, which the collect branch below stores from the server's
                // response.
                collectServer.cancelCollect(book.getRack_id(), "3", new RequestCallback() {
                    @Override
                    public final void onResult(Object bean) {
                        CollectResult result = (CollectResult) bean;
                        if (result.isSuccess()) {
                            ToastUtil.show("取消收藏成功");
                            binding.bookshelfButton.setSelected(false);
                        } else {
                            ToastUtil.show("取消收藏失败");
                        }
                    }
                });
            } else {//收藏
                collectServer.collectBook(book.getId(), "3", new RequestCallback() {
                    @Override
                    public final void onResult(Object bean) {
                        CollectResult result = (CollectResult) bean;
                        if (result.isSuccess()) {
                            ToastUtil.show("收藏成功");
                            // Stores the id the server returned so a later removal can pass it to
                            // cancelCollect.
                            book.setRack_id(result.getId());
                            binding.bookshelfButton.setSelected(true);
                        } else {
                            ToastUtil.show("收藏失败");
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the shared static listener, stops any download and unregisters from EventBus so
        // events no longer reach this destroyed activity.
        super.onDestroy();
        ListenerHolder.listener = null;
        EllaReaderApi.getInstance().stopDownload();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        // A purchase is marked as bought locally instead of fetching the details again; both
        // labels chosen here are ones onClick handles, so the next tap reads or downloads.
        binding.actionButton.setBackgroundResource(R.drawable.bg_common_button);
        book.setIs_buy("1");
        boolean ret = EllaReaderApi.getInstance().checkIsDownloaded(book.getBookCode(), readerType);
        if (ret) {
            binding.actionButton.setText("立即观看");
        } else {
            binding.actionButton.setText("立即下载");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any running download stops when the screen pauses; a tap on a label such as "继续下载"
        // starts it again through the same download call in onClick.
        EllaReaderApi.getInstance().stopDownload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroPurchaseSuccess(ZeroPurchaseSuccessEvent event) {
        httpServer.getDalteNixDetail(bookId, new BookDetailsCallback(this));
    }
}
