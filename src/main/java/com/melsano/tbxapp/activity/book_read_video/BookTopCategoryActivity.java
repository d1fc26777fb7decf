/*
 * Opens a category screen. It reads a title and two category ids from the starting intent, builds
 * its view binding by hand and shows the title. It then posts an encrypted category-list request
 * with s_type "1". The response goes to BookTopCategoryCallback, which is given this activity, the
 * request URI and a Gson type for a list of two-level category models. start and launcher put the
 * same three extras.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import api.ApiUrls;
import ui.binding.ItemAvatarBinding;
import ui.binding.TabPagerSecondaryBinding;
import androidx.viewbinding.ViewBindings;

public class BookTopCategoryActivity extends BActivity {
    //参数
    public ArrayList items = null;
    //分类ID
    public String categoryId = "";
    public String categoryId2 = "";
    public TabPagerSecondaryBinding binding;
    public ArrayList<BookCarryTwoLevelCategoryModel> categories = null;

    /**
     * The extra keys must match those read in onCreate: "title", "category_id" and "categoryId2".
     */
    public static void start(FragmentActivity activity, String title, String id, String id2) {
        Intent intent = new Intent(activity, BookTopCategoryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("category_id", id);
        intent.putExtra("categoryId2", id2);
        activity.startActivity(intent);
    }

    /**
     * Puts the same extras as start but accepts any Context instead of a FragmentActivity.
     */
    public static void launcher(android.content.Context context, String title, String id, String id2) {
        context.startActivity(new Intent(context, BookTopCategoryActivity.class).putExtra("title", title)
                .putExtra("category_id", id).putExtra("categoryId2", id2));
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_course_classify, null, false);
        //逐个查找必需的子视图，缺失时报告其ID
        int missingId = R.id.appBar;
        View tabBarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (tabBarView != null) {
            ItemAvatarBinding tabBarBinding = ItemAvatarBinding.bind(tabBarView);
            missingId = R.id.linearTitle;
            LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearTitle);
            if (tabLayout != null) {
                missingId = R.id.scrollTitle;
                HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, R.id.scrollTitle);
                if (scrollView != null) {
                    missingId = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
                    if (viewPager != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new TabPagerSecondaryBinding(rootLayout, tabBarBinding, tabLayout, scrollView, viewPager);
                        setContentView(rootLayout);

                        binding.tabBarBinding.avatar.setOnClickListener(new FinishOrDimClickListener(this, 0));

                        setStatusBarDark();

                        // categories and items are created before the request is posted, so both
                        // are non-null whenever the callback runs.
                        categories = new ArrayList<>();

                        //接收数据
                        Intent intent = getIntent();
                        // A missing extra gives null here, replacing the "" default; categoryId is
                        // then sent as the category_id value.
                        categoryId = intent.getStringExtra("category_id");
                        categoryId2 = intent.getStringExtra("categoryId2");
                        String name = intent.getStringExtra("title");
                        //名字
                        binding.tabBarBinding.nameText.setText(name);
                        items = new ArrayList();
                        //获取科目记录
                        String[] keys = new String[]{"category_id", "s_type"};
                        String[] values = new String[]{categoryId, "1"};
                        RequestParams params = new RequestParams(ApiUrls.categoryListsUrl);
                        addEncryptedParams(params, keys, values);
                        org.xutils.x.http().post(params, new BookTopCategoryCallback(this, this, params.getUri(), new TypeToken<BRes<List<BookCarryTwoLevelCategoryModel>>>() {
                        }));
                        return;
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; missingId names the first one
        // that was absent.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
