/*
 * Turns the category list into the tabs and pager pages of ObtenoCategoryActivity. Only the first
 * two categories get a tab and a CategoryFragment, each with its category id in the fragment
 * arguments. With fewer than two categories, the pager gets no pages and the tab adapter gets no
 * list. Selecting a tab moves the pager and stores that category's name under SCHOOL_NAME, which
 * BookDetailCallback later shows.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ObtenoCategoryResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.CategoryFragment;

import app.obteno.CategoryAdapter;
import app.obteno.ObtenoCategoryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import network2.EncryptedTypedCallback;

import app.util2.UserPrefs;

public final class ObtenoCategoryCallback extends EncryptedTypedCallback<List<ObtenoCategoryResponse>> {
    /**
     * The screen whose binding receives the adapters.
     */
    public final ObtenoCategoryActivity activity;
    public ObtenoCategoryCallback(ObtenoCategoryActivity activity, Context context, String url, TypeToken<?> typeToken) {super(context, url, typeToken);this.activity = activity;}
    @Override
    public void onRequestSuccess(List<ObtenoCategoryResponse> response) {
        List<ObtenoCategoryResponse> categories = response;
        // position indexes the full categories list, which matches the tabs, because the tabs are
        // its first two items in the same order.
        CategoryAdapter categoryAdapter = new CategoryAdapter() {
            @Override
            public void onItemSelected(int position) {
                activity.binding.viewPager.setCurrentItem(position);
                // This value is later read by BookDetailCallback to build the publisher text.
                UserPrefs.putStringPref("SCHOOL_NAME", categories.get(position).getCategory_name());
            }
        };
        ArrayList<CategoryFragment> fragments = new ArrayList<>();
        // Worked example: 5 categories give 2 tabs and 2 pages (items 0 and 1); 1 category gives
        // none of either.
        if (categories.size() >= 2) {
            for (int i = 0; i < 2; i++) {
                ObtenoCategoryResponse route = categories.get(i);
                String categoryId = route.getCategory_id();
                Bundle bundle = new Bundle();
                CategoryFragment fragment = new CategoryFragment();
                // The fragment gets its category id in its arguments under the key category_id.
                bundle.putString("category_id", categoryId);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            categoryAdapter.setList(categories.subList(0, 2));
        }
        // The pager adapter is set even when fragments is empty.
        ObtenoCategoryPagerAdapter pagerAdapter = new ObtenoCategoryPagerAdapter(activity, fragments);
        activity.binding.viewPager.setAdapter(pagerAdapter);
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.currentActivity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.recyclerView.setAdapter(categoryAdapter);
        // A plain field write that calls no method, so onItemSelected does not run and SCHOOL_NAME
        // is not written here.
        if (categories.size() > 0) {
            categoryAdapter.selectedPosition = 0;
        }
    }
}
