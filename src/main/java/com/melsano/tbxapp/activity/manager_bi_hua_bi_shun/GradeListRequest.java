/*
 * Handles the grade list for SwitchTextbooksActivity and then starts the book-list load, so grades
 * are fetched before books. The chosen grade id lives in the "tbx" shared preferences under
 * "userGradeId", where 0 means none is saved. After filling the grade adapter, it marks that saved
 * id as selected and requests books for it.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CategoryStrokeOrderean;

import java.util.List;

import network2.EncryptedTypedCallback;
import app.dorbevio.ui.CategoryListAdapter;

public final class GradeListRequest extends EncryptedTypedCallback<List<CategoryStrokeOrderean>> {
    public final SwitchTextbooksActivity activity;


    public GradeListRequest(SwitchTextbooksActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<CategoryStrokeOrderean> result) {
        // An empty list leaves the adapter, the saved grade and the book list untouched.
        if (result.size() == 0) return;

        // Default the user's grade to the first category if none is saved yet
        if (App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).getInt("userGradeId", 0) == 0) {
            int categoryId = result.get(0).getCategory_id();
            App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).edit().putInt("userGradeId", categoryId).commit();
        }

        CategoryListAdapter gradeAdapter = activity.gradeAdapter;
        gradeAdapter.categories = result;
        gradeAdapter.selectedCategoryId = App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).getInt("userGradeId", 0);
        gradeAdapter.notifyDataSetChanged();
        // Example: on a first run whose first category id is 3, the code stores 3, selects grade 3
        // and loads books for "3".
        SwitchTextbooksActivity.loadBookList(activity,
                String.valueOf(App.instance.getSharedPreferences("tbx", Context.MODE_PRIVATE).getInt("userGradeId", 0)));
    }
}
