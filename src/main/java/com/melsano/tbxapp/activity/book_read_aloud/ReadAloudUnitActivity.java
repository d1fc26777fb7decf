/*
 * Shows a textbook's units with its title, cover, purchase badge and bookshelf state, and opens
 * the reading screen for a chosen unit. onCreate binds the inflated layout by hand and reads the
 * extras written by start or startSuperCombination. It then calls loadBookDetails, which posts the
 * encrypted book_id request and fills the views and the adapter on success. A purchase event
 * received through EventBus reruns the same load, so the purchase flags refresh. The bookshelf
 * text view also holds state: its text decides whether a tap adds or removes the book, and its tag
 * holds the bookshelf id that removal sends.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudDetailsBean;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import adapter.readaloud.ReadAloudUnitAdapter;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

import api.ApiUrls;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.melsano.tbxapp.listener.PurchaseSuccessEvent;

import ui.binding.FragmentProfileBinding;
import ui.binding.ProfileInfoBinding;

import app.util2.ToastUtil;
import app.util2.ImageLoader;

/**
 * (新)朗读课本 - 课本单元列表页面
 */
public class ReadAloudUnitActivity extends BActivity implements View.OnClickListener {

    public String bookId;
    public boolean isFromSuperCombination;    // 是否为超级组合
    public String readBookId = "";               // 课本ID（isFromSuperCombination = true 时有效）
    // true 表示已购买  false 表示未购买
    public boolean purchased = false;       // 默认就是：false、未购买

    public CollectServer collectServer;
    public FragmentProfileBinding binding;

    public ReadAloudUnitAdapter unitAdapter;

    /**
     * Plain entry: readBookId is empty, and units are opened with bookId.
     */
    public static void start(Context context, String bookId) {
        Intent i = new Intent(context, ReadAloudUnitActivity.class);
        i.putExtra("bookId", bookId);
        i.putExtra("isFromSuperCombination", false);
        i.putExtra("readBookId", "");
        context.startActivity(i);
    }

    /**
     * Super-combination entry: details still load by bookId, but units are opened with readBookId.
     */
    public static void startSuperCombination(Context context, String bookId, String readBookId) {
        Intent i = new Intent(context, ReadAloudUnitActivity.class);
        i.putExtra("bookId", bookId);
        i.putExtra("isFromSuperCombination", true);
        i.putExtra("readBookId", readBookId);
        context.startActivity(i);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required child is looked up, and a missing one throws NullPointerException naming
        // its resource, so a layout without these views fails right here.
        View upV = getLayoutInflater().inflate(R.layout.activity_read_aloud_details, null, false);
        View appBar = ViewBindings.findChildViewById(upV, R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.appBar)));
        }
        ProfileInfoBinding headLayout = ProfileInfoBinding.bind(appBar);
        RoundImageView icon = (RoundImageView) ViewBindings.findChildViewById(upV, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.icon)));
        }
        MyListView list = (MyListView) ViewBindings.findChildViewById(upV, R.id.listView);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.listView)));
        }
        LinearLayout rootView = (LinearLayout) upV;

        TextView nameText = (TextView) ViewBindings.findChildViewById(upV, R.id.tvAddBookshelf);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.tvAddBookshelf)));
        }
        TextView infoText = (TextView) ViewBindings.findChildViewById(upV, R.id.tvBookTitle);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.tvBookTitle)));
        }
        ImageView chapter = (ImageView) ViewBindings.findChildViewById(upV, R.id.tvBuy);
        if (chapter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.tvBuy)));
        }
        // tvClickCount must exist to pass this check but is not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(upV, R.id.tvClickCount) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(upV.getResources().getResourceName(R.id.tvClickCount)));
        }

        binding = new FragmentProfileBinding(rootView, headLayout, icon, list,
                nameText, infoText, chapter);

        setContentView(rootView);

        binding.header.avatarImage.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        setStatusBarDark();
        // purchaseSuccessEvent is delivered only while registered, from here until onDestroy.
        EventBus.getDefault().register(this);

        binding.header.subtitleText.setText("听课文");
        binding.badge.setVisibility(View.GONE);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        isFromSuperCombination = intent.getBooleanExtra("isFromSuperCombination", false);
        readBookId = intent.getStringExtra("readBookId");

        collectServer = new CollectServer(this);
        unitAdapter = new ReadAloudUnitAdapter(this);
        // Hands the chosen unit's id, name and both playback articles to
        // ReadAloudDisplayModeActivity with REPEAT_MODE. The book id passed is readBookId in the
        // super-combination case and bookId otherwise.
        unitAdapter.selectListener = item -> ReadAloudDisplayModeActivity.start(currentActivity,
                "", // CHINESE：表示只展示中文
                isFromSuperCombination ? readBookId : bookId,
                item.getUnit_id(), item.getUnit_name(),
                item.getPlayback_article_zh(), item.getPlayback_article_en(),
                null, ReadAloudDisplayModeActivity.REPEAT_MODE);
        binding.list.setAdapter(unitAdapter);

        loadBookDetails();
    }

    /**
     * Runs on the main thread. Each purchase triggers a fresh request instead of changing local
     * flags, so purchased, the badge and the icons come from the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        loadBookDetails();
    }

    /**
     * 加载课本详情
     */
    public final void loadBookDetails() {
        // book_id goes through addEncryptedParams, and the typed callback uses
        // ReadAloudDetailsTypeToken to parse the BRes-wrapped details.
        RequestParams entity = new RequestParams(ApiUrls.sentenceUnitsUrl);
        addEncryptedParams(entity, new String[]{"book_id"}, new String[]{bookId});
        x.http().post(entity, new EncryptedTypedCallback<ReadAloudDetailsBean>(this, entity.getUri(), new ReadAloudDetailsTypeToken()) {

            @Override
            public void onRequestSuccess(ReadAloudDetailsBean resultBean) {
                binding.infoText.setText(resultBean.getName());

                purchased = "1".equals(resultBean.getIs_buy());

                // The adapter's icon is shown only when the date-range check, VIP validity and
                // purchase are all false. Either way the list is redrawn.
                boolean hideIcon1 = MembershipDateUtils.isWithinDateRange() || MembershipDateUtils.isVipValid() || purchased;
                if (!hideIcon1) {
                    unitAdapter.showIcon = true;
                    unitAdapter.notifyDataSetChanged();
                } else {
                    unitAdapter.showIcon = false;
                    unitAdapter.notifyDataSetChanged();
                }

                ImageLoader.loadImage(currentActivity, resultBean.getThumb(), binding.avatar);

                // 是否存在于书架
                if ("1".equals(resultBean.getIs_bookrack())) {
                    binding.nameText.setText("已收藏");
                } else {
                    binding.nameText.setText("收藏课本");
                }

                // "1" 表示已购买，显示标志；否则隐藏
                if ("1".equals(resultBean.getIs_buy())) {
                    binding.badge.setVisibility(View.VISIBLE);
                } else {
                    binding.badge.setVisibility(View.GONE);
                }

                // The tag stores bookrack_id so that a later removal can send it.
                binding.nameText.setTag(resultBean.getBookrack_id());
                unitAdapter.setItems(resultBean.getUnit_lists());
            }

            @Override
            public void onRequestError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tvAddBookshelf:   // 收藏课本
                // State is read from the displayed text, so this string must match the ones set in
                // loadBookDetails and in the callbacks below.
                if ("已收藏".equals(binding.nameText.getText().toString())) {    // 已收藏，则取消收藏
                    String bookrack_id = binding.nameText.getTag().toString();
                    collectServer.cancelCollect(bookrack_id, "8", new RequestCallback() {
                        @Override
                        public void onResult(Object result) {
                            // After removal the text flips back and the tag becomes "0".
                            binding.nameText.setText("收藏课本");
                            binding.nameText.setTag("0");
                        }
                    });
                } else {                                     // 未收藏，则收藏
                    collectServer.collectBook(bookId, "8", new RequestCallback() {
                        @Override
                        public void onResult(Object object) {
                            CollectResult result = (CollectResult) object;
                            // Only a successful add flips the text, and the returned bookshelf id
                            // becomes the tag for the next removal.
                            if (result.isSuccess()) {
                                binding.nameText.setText("已收藏");
                                binding.nameText.setTag(result.getId());
                            }
                        }
                    });
                    break;
                }
                break;

            case R.id.imgBack:   // 返回
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // purchase events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
