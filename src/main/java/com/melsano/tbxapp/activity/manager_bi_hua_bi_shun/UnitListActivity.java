/*
 * Shows the units of one textbook in an expandable list and lets the user go back to choose
 * another book. It reads bookId from the launching intent and requests that book's detail.
 * Membership status sets the adapter's indicator flag at creation and again whenever a
 * MemberSuccessEvent arrives. EventBus registration lasts from onCreate to onDestroy, and a
 * SkipEvent with page 0 closes the screen.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.SkipEvent;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.ExpandableListBinding;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import app.dorbevio.ui.CourseExpandableAdapter;

public class UnitListActivity extends BActivity {

    public static final int PAGE_UNIT_LIST = 0;

    public ExpandableListBinding binding;
    public CourseExpandableAdapter unitAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishThisPage(SkipEvent event) {
        // SwitchTextbooksActivity posts page 0 before it opens a new unit list, so an older unit
        // list closes.
        if (event.getPage() == PAGE_UNIT_LIST) {
            finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);

        // 初始化 ViewBinding
        binding = ExpandableListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarDark();

        binding.titleBar.subtitleText.setText("");
        // 设置关闭按钮点击事件
        binding.titleBar.avatarImage.setOnClickListener(v -> finish());

        // 设置跳转按钮点击事件
        binding.actionButton.setOnClickListener(v -> {
            // Page 1 closes any picker already open. isFirst=false stops the new picker from
            // jumping straight back to a unit list. This screen stays open until a book is picked
            // and page 0 is posted.
            EventBus.getDefault().post(new SkipEvent(1));
            Intent intent = new Intent(selfActivity, SwitchTextbooksActivity.class);
            intent.putExtra("isFirst", false);
            selfActivity.startActivity(intent);
        });

        // 初始化单元列表的适配器
        unitAdapter = new CourseExpandableAdapter(this, MembershipDateUtils.isVipValid()) {
        };
        binding.expandableList.setAdapter(unitAdapter);

        // getStringExtra returns null when no bookId was passed, and that value is sent unchanged
        // as book_id.
        String bookId = getIntent().getStringExtra("bookId");


        RequestParams params = new RequestParams(ApiUrls.bihuaBookDetailUrl);
        addEncryptedParams(params, new String[]{"book_id"}, new String[]{bookId});
        x.http().post(params, new CategoryInfoRequest(this, this, params.getUri(), new CategoryInfoResponseType()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent memberChangedEvent) {
        if (unitAdapter != null) {
            // Recomputes the flag from the current membership state, then redraws every row so the
            // change shows at once.
            unitAdapter.hideIndicators = MembershipDateUtils.isVipValid();
            unitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
