/*
 * Lists word books supplied by the caller in one of two modes and opens the tapped book in
 * PriveLorDetailsActivity. The int model selects the mode: 0 gives the 单词背诵 title and page
 * statistic, and 1 gives 单词听写. The same model value goes to the adapter and to the details screen.
 * launch packs the mode, the items and a readBookId into the intent. onCreate reads them, shows an
 * empty notice when there are no items, and loads the adapter.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.adapter.MultiplePriveLorListAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.databinding.ActivitySuperCombinationMultipleBookWordsListBinding;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiplePriveLorListActivity extends BActivity {

    private ActivitySuperCombinationMultipleBookWordsListBinding binding;

    private MultiplePriveLorListAdapter multiplePriveLorListAdapter;

    private List<SCItemBean> listData;

    private String readBookId = "";

    private String httpUrl;
    /**
     * This is -1 when the intent has no model extra, which matches neither mode branch below.
     */
    private int model;

    public static void launch(Context context, int model,
                              List<SCItemBean> listData, String readBookId) {
        Intent i = new Intent(context, MultiplePriveLorListActivity.class);
        i.putExtra("model", model);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listData);
        i.putExtra("readBookId", readBookId);
        context.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySuperCombinationMultipleBookWordsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.imgBack.setOnClickListener((v) -> {
            finish();
        });

        // The notice starts hidden, and the list check below decides whether it appears.
        binding.tvEmpty.setVisibility(View.GONE);

        setStatusBarLight();

        Intent intent = getIntent();
        model = intent.getIntExtra("model", -1);

        listData = intent.getParcelableArrayListExtra("list");
        readBookId = intent.getStringExtra("readBookId");

        // A missing list and an empty list both show the empty notice.
        if (listData == null) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        } else {

            if (listData.size() == 0) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
            }

        }

        if (model == 0) {

            httpUrl = Api.WORDS_BOOK_LIST_BS;
            LogUtil.d("LogUtil", "背诵模式" + Api.WORDS_BOOK_LIST_BS);

        } else if (model == 1) {

            httpUrl = Api.WORDS_BOOK_LIST_TX;
            LogUtil.d("LogUtil", "听写模式" + Api.WORDS_BOOK_LIST_TX);

        }

        multiplePriveLorListAdapter = new MultiplePriveLorListAdapter(this, model);
        binding.lvList.setAdapter(multiplePriveLorListAdapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                SCItemBean item = multiplePriveLorListAdapter.getItem(i);

                // The model read from the intent is passed on unchanged, together with true and
                // the readBookId, so the details screen receives the same mode value as this list.
                PriveLorDetailsActivity.launch(
                        context,
                        item.getBook_id(),
                        model,
                        true,
                        readBookId);


            }
        });

        // The title and the statistics call share this mode check, so any model other than 0 or 1
        // leaves the title unset and sends no page statistic.
        if (model == 0) {
            binding.appBar.tvTitle.setText("单词背诵");
            this.httpStatisticsPage("单词背诵");
        } else if (model == 1) {
            binding.appBar.tvTitle.setText("单词听写");
            this.httpStatisticsPage("单词听写");
        }

        // The adapter is filled last, after the mode-dependent setup above.
        multiplePriveLorListAdapter.setNewData(listData);

    }

}
