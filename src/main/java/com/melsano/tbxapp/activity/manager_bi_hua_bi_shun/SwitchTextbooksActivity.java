/*
 * Lets the user pick a grade, then a textbook, and opens UnitListActivity for that book. On start
 * it may jump straight to the last viewed book. Otherwise it requests the category list, which
 * fills the grade list. Tapping a grade stores its id and requests that grade's books. Tapping a
 * book reports the click, saves the book id, posts a SkipEvent and opens the unit list. The screen
 * registers with EventBus in onCreate and unregisters in onDestroy, so a SkipEvent with page 1 can
 * close it.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.SkipEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.IncludedListsBinding;
import app.dorbevio.ui.BookListAdapter;
import app.dorbevio.ui.CategoryListAdapter;
import app.util2.DisplayUtils;
import app.util2.UserPrefs;

public class SwitchTextbooksActivity extends BActivity {
    public static final int DEFAULT_PAGE = 0;

    public IncludedListsBinding binding;
    public CategoryListAdapter gradeAdapter;
    public BookListAdapter bookAdapter;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishThisPage(SkipEvent event) {
        // UnitListActivity posts page 1 just before it opens a new picker, so an older picker
        // still open closes itself here.
        if (event.getPage() == 1) {
            finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // 使用 ViewBinding 初始化根布局
        binding = IncludedListsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarDark();

        EventBus.getDefault().register(this);

        // 检查跳转逻辑
        if (getIntent().getBooleanExtra("isFirst", true) && !UserPrefs.getStringPref("userRecentlyViewedCategoryId").isEmpty()) {
            Intent intent = new Intent(this, UnitListActivity.class);
            intent.putExtra("bookId", UserPrefs.getStringPref("userRecentlyViewedCategoryId"));
            startActivity(intent);
            finish();
        }

        // 关闭按钮逻辑
        binding.includedInfo.avatarImage.setOnClickListener(v -> finish());

        // 年级列表点击逻辑
        gradeAdapter = new CategoryListAdapter() {
            @Override
            public void onCategoryClicked(int categoryId) {
                // 保存用户选择的年级 ID
                App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE)
                        .edit().putInt("userGradeId", categoryId).commit();

                // 加载对应年级的课本列表
                loadBookList(SwitchTextbooksActivity.this, String.valueOf(categoryId));
            }
        };

        // 书本列表点击逻辑
        int bookListMargin = (int) (DisplayUtils.getScreenWidth(this) * 0.7);
        bookAdapter = new BookListAdapter(bookListMargin) {
            @Override
            public void onBookClicked(String bookId) {
                SwitchTextbooksActivity activity = SwitchTextbooksActivity.this;
                RequestParams clickParams = new RequestParams(ApiUrls.bihuaAddClickUrl);
                // Empty name and value arrays mean only the common encrypted parameters are sent
                // with the click report.
                activity.addEncryptedParams(clickParams, new String[0], new String[0]);
                // The post is asynchronous, so the steps below run without waiting for the click
                // response.
                x.http().post(clickParams, new TextbookListRequest(activity, clickParams.getUri(), new AddClickResultType()));
                // 保存用户选择的课本 ID
                UserPrefs.putStringPref("userRecentlyViewedCategoryId", bookId);
                // 刷新列表
                notifyDataSetChanged();

                // DEFAULT_PAGE is 0, the page UnitListActivity closes on, so an open unit list
                // finishes before the new one starts.
                EventBus.getDefault().post(new SkipEvent(DEFAULT_PAGE));

                // 跳转到单元列表页
                Intent intent = new Intent(activity.selfActivity, UnitListActivity.class);
                // Reads back the preference written just above, so the extra equals the tapped
                // bookId.
                intent.putExtra("bookId", UserPrefs.getStringPref("userRecentlyViewedCategoryId"));
                activity.selfActivity.startActivity(intent);
                activity.finish();
            }
        };

        // 设置 RecyclerView 的配置
        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondList.setAdapter(gradeAdapter);

        // Books are shown two per row, while grades sit in a single column in secondList.
        binding.firstList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.firstList.setAdapter(bookAdapter);

        // 初始化加载数据
        RequestParams categoryParams = new RequestParams(ApiUrls.bihuaCategoryListUrl);
        addEncryptedParams(categoryParams, new String[0], new String[0]);
        // Runs on every creation, including the jump case above. The response is decoded through
        // CategoryListResponseType.
        x.http().post(categoryParams, new GradeListRequest(this, this, categoryParams.getUri(), new CategoryListResponseType()));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a finished screen stops receiving
        // SkipEvents.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sends the chosen grade id as category_id and decodes the reply as a list of books through
     * BookListResponseType.
     */
    public static void loadBookList(SwitchTextbooksActivity activity, String categoryId) {
        RequestParams params = new RequestParams(ApiUrls.bihuaBookListsUrl);
        activity.addEncryptedParams(params, new String[]{"category_id"}, new String[]{categoryId});
        x.http().post(params, new BookListRequest(activity, activity, params.getUri(), new BookListResponseType()));
    }

}
