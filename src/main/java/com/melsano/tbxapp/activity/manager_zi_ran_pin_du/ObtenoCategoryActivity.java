/*
 * Lets the user choose a textbook category, or skips this when a book has already been chosen.
 * start() checks the stored OBTENO_BOOK_ID: if it is empty it opens this screen, and otherwise it
 * goes straight to ObtenoActivity. onCreate binds the toolbar, the category tab row and the pager,
 * then posts the category request. ObtenoCategoryCallback builds the tabs and pager pages from the
 * response.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ObtenoCategoryResponse;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ObtenoCategoryBinding;
import ui.binding.ProfileInfoBinding;

import api.ApiUrls;

import app.util2.JsonUtils;
import app.util2.UserPrefs;

public class ObtenoCategoryActivity extends BActivity {
    /**
     * An empty stored book id opens this screen, and any other value opens the book directly.
     * equals is called on the pref value, so getStringPref must not return null here.
     */
    public static void start(FragmentActivity context) {
        String bookId = UserPrefs.getStringPref("OBTENO_BOOK_ID");
        if(bookId.equals("")) {
            Intent intent = new Intent(context, ObtenoCategoryActivity.class);
            context.startActivity(intent);
        }else {
            ObtenoActivity.start(context);
        }
    }

    /**
     * Set only after all three required views are found; ObtenoCategoryCallback reads its
     * recyclerView and viewPager.
     */
    public ObtenoCategoryBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_obteno_category, null, false);
        // id reported when a required child view is missing
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarBinding = ProfileInfoBinding.bind(toolbarView);
            // missingId is moved forward before each lookup, so a failed lookup reports its own
            // id.
            missingId = R.id.mNameRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.mNameRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.mViewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.mViewPager);
                if (viewPager != null) {
                    // The layout root must be a LinearLayoutCompat, or this cast throws.
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                    binding = new ObtenoCategoryBinding(rootLayout, toolbarBinding, recyclerView, viewPager);
                    setContentView(rootLayout);
                    setStatusBarDark();
                    binding.toolbarLayout.subtitleText.setText("切换教材");
                    // The toolbar's avatar image only closes this screen.
                    binding.toolbarLayout.avatarImage.setOnClickListener(v -> {
                        finish();
                    });
                    {
                        // The loading indicator is shown before the request goes out.
                        showLoadingWithMessage("加载中..");
                        RequestParams params = new RequestParams(ApiUrls.spellCategoryUrl);
                        // Empty name and value arrays: the request carries no named parameters of
                        // its own, only what addEncryptedParams adds.
                        addEncryptedParams(params, new String[]{}, new String[]{ });
                        // Logs the request headers after addEncryptedParams has run.
                        JsonUtils.logObject(params.getHeaders());
                        // The anonymous subclass keeps the generic type
                        // BRes<List<ObtenoCategoryResponse>> at runtime for Gson.
                        TypeToken<BRes<List<ObtenoCategoryResponse>>>  token = new TypeToken<BRes<List<ObtenoCategoryResponse>>>() {
                        };
                        // The pager and the category tabs stay empty until ObtenoCategoryCallback
                        // fills them.
                        x.http().post(params, new ObtenoCategoryCallback(this,this, params.getUri(), token));
                    }
                    // Reached only when all views were found; otherwise the throw below names the
                    // missing one.
                    return;
                }
            }
        }
        // Reports the resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
