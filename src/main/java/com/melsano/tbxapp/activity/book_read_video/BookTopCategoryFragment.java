/*
 * Fragment version of the category screen. It binds the tab strip, scroll view and pager by hand
 * and reads the two category ids from its arguments. When LazyFragment calls onLazyLoad, it posts
 * the same encrypted category-list request with s_type "1". Results go to
 * BookTopCategoryFragmentCallback along with the host activity.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import api.ApiUrls;
import ui.binding.FragmentBookTopCategoryBinding;
import androidx.viewbinding.ViewBindings;

public class BookTopCategoryFragment extends LazyFragment {
    public FragmentBookTopCategoryBinding binding;

    /**
     * Nothing is done on visibility changes; the only load goes through onLazyLoad.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_classify, container, false);
        //逐个查找必需的子视图，缺失时报告其ID
        int missingId = R.id.linearTitle;
        LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearTitle);
        if (tabLayout != null) {
            missingId = R.id.scrollTitle;
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, R.id.scrollTitle);
            if (scrollView != null) {
                missingId = R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
                if (viewPager != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new FragmentBookTopCategoryBinding(rootLayout, tabLayout, scrollView, viewPager);
                    return rootLayout;
                }
            }
        }
        // Reached only when a required view is absent; missingId holds the id of the first one
        // that failed.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //参数
    public ArrayList items = null;
    //分类ID
    public String categoryId = "";
    public String categoryId2 = "";
    public ArrayList<BookCarryTwoLevelCategoryModel> categories = null;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categories = new ArrayList<>();
        // getArguments must not be null, so the fragment has to be created with a Bundle holding
        // "category_id" and "categoryId2".
        Bundle args = getArguments();
        categoryId = args.getString("category_id");
        categoryId2 = args.getString("categoryId2");
        items = new ArrayList();
    }

    @Override
    public final void onLazyLoad() {
        //获取科目记录
        RequestParams params = new RequestParams(ApiUrls.categoryListsUrl);
        String[] keys = new String[]{"category_id", "s_type"};
        // categoryId is set in onViewCreated, so this request relies on onLazyLoad running after
        // it.
        String[] values = new String[]{categoryId, "1"};
        ((BActivity) requireActivity()).addEncryptedParams(params, keys, values);
        // The parameters were added through the host cast to BActivity, so this fragment only
        // works inside a BActivity; the callback receives the same host activity.
        org.xutils.x.http().post(params, new BookTopCategoryFragmentCallback(this, requireActivity(), params.getUri(), new TypeToken<BRes<List<BookCarryTwoLevelCategoryModel>>>() {
        }));
    }
}
