/*
 * Shows a list of books for one study mode, built from the item list that launch packs into the
 * intent. launch stores the mode, the list and readBookId as extras. onCreate inflates the layout,
 * looks up each required view by hand and reads those extras back. It then sets the subtitle and
 * tag by mode and copies each SCItemBean into a BookItemModel for the adapter. A null or empty
 * list shows the empty text instead.
 */
package com.melsano.tbxapp.activity.book_words;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import api.ApiUrls;
import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_words.adapter.PriveLorAdapter;
import com.melsano.tbxapp.bean.BookItemModel;
import ui.binding.ListWithFooterBinding;
import ui.binding.ProfileInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级组合-单词句读书列表-单句背诵->单句听写
 */
public class ScPriveLorListActivity extends BActivity {

    /**
     * Assigned only after all three required views are found; before that it is null.
     */
    public ListWithFooterBinding binding;
    /**
     * 0 means recitation and 1 means dictation; -1 when the extra is absent, which matches neither
     * branch and leaves the subtitle and tag unset.
     */
    public int mode;
    /**
     * Holds SCItemBean objects from the "list" extra, or null when the extra is missing.
     */
    public ArrayList wordList;
    public PriveLorAdapter adapter;
    public String readBookId = "";
    public static final int DEFAULT_MODE = 0;

    /**
     * The list is cast to ArrayList, so a caller passing another List type gets a
     * ClassCastException; the extra keys must match the ones onCreate reads.
     */
    public static void launch(Context context, int model, List<SCItemBean> list, String readBookId) {
        Intent intent = new Intent(context, ScPriveLorListActivity.class);
        intent.putExtra("model", model);
        intent.putParcelableArrayListExtra("list", (ArrayList) list);
        intent.putExtra("readBookId", readBookId);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 手动绑定布局中的视图，缺少视图时抛出异常
        View rootView = getLayoutInflater().inflate(R.layout.activity_super_combination_multiple_book_words_list, null, false);
        // missingId always holds the view ID currently being looked up, so the exception at the
        // end names the first view that was not found.
        int missingId = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding headerBinding = ProfileInfoBinding.bind(headerView);
            // The cast assumes the layout's root is a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            missingId = R.id.lvList;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.lvList);
            if (listView != null) {
                missingId = R.id.tvEmpty;
                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                if (footerText != null) {
                    binding = new ListWithFooterBinding(rootLayout, headerBinding, listView, footerText);
                    setContentView(rootLayout);

                    // The header's avatar image works as the back control.
                    binding.headerBinding.avatarImage.setOnClickListener(new BackClickListener(this));

                    binding.footerText.setVisibility(View.GONE);

                    setStatusBarDark();

                    Intent intent = getIntent();
                    mode = intent.getIntExtra("model", -1);

                    wordList = intent.getParcelableArrayListExtra("list");
                    readBookId = intent.getStringExtra("readBookId");
                    if (mode == DEFAULT_MODE) {
                        String url = ApiUrls.baseUrl;
                    } else if (mode == 1) {
                        String url = ApiUrls.baseUrl;
                    }

                    if (mode == DEFAULT_MODE) {
                        binding.headerBinding.subtitleText.setText("单词背诵");
                        postTag("单词背诵");
                    } else if (mode == 1) {
                        binding.headerBinding.subtitleText.setText("单词听写");
                        postTag("单词听写");
                    }

                    // The adapter is attached before the list is checked, so the ListView has an
                    // adapter even when the empty text is shown.
                    adapter = new PriveLorAdapter(this, mode);

                    adapter.readBookId = readBookId;
                    binding.listView.setAdapter(adapter);

                    // A missing list and an empty list are handled the same way: only the empty
                    // text is shown.
                    if (wordList == null) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else if (wordList.size() == 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);

                        //原数据wordList转换成BookItemModel
                        ArrayList<BookItemModel> subIndexBeans = new ArrayList<>();
                        for (SCItemBean priveLorBean : (ArrayList<SCItemBean>) wordList) {
                            BookItemModel subIndexBean = new BookItemModel();//实例化对象
                            subIndexBean.setBook_id(priveLorBean.getBook_id());
                            // Both id and book_id get the source book_id.
                            subIndexBean.setId(priveLorBean.getBook_id());
                            subIndexBean.setName(priveLorBean.getBook_name());//专辑名称
                            subIndexBean.setThumb(priveLorBean.getThumb()); // 专辑封面
                            subIndexBean.setIs_buy(priveLorBean.getIs_buy());//是否被购买
                            subIndexBean.setBookrack_id(priveLorBean.getBookrack_id());
                            subIndexBean.setIs_bookrack(priveLorBean.getIs_bookrack()); //是否加入了书架
                            subIndexBean.setClick_total(priveLorBean.getClick_total()); //点击次数
                            subIndexBeans.add(subIndexBean);

                            // Called on every pass with the growing list, e.g. three items give
                            // three calls and the last one holds all three.
                            adapter.setItems(subIndexBeans);
                        }
                    }
                    // Skips the exception below, which is reached only when a view lookup returned
                    // null.
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
