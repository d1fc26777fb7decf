/*
 * Lists read-aloud books supplied by the caller and opens the units of the tapped book. launch
 * packs the items and a readBookId into the intent. onCreate reads them and fills the adapter. A
 * click passes the item's book id and the readBookId to
 * ReadAloudUnitActivity.startSuperCombination.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.adapter.MultipleReadAloudAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.databinding.ActivityMultipleReadAloudBookBinding;
import com.melsano.tbxapp.http.CollectServer;

import java.util.ArrayList;
import java.util.List;

public class MultipleReadAloudBookActivity extends BActivity {

    private ActivityMultipleReadAloudBookBinding binding;

    /**
     * Public, and created in onCreate with this activity as its argument, so it is null until
     * onCreate has run.
     */
    public CollectServer collectServer;

    private MultipleReadAloudAdapter multipleReadAloudAdapter;

    private List<SCItemBean> listData;

    private String readBookId = "";

    public static void launch(Context context,
                              List<SCItemBean> listData,
                              String readBookId) {

        Intent i = new Intent(context, MultipleReadAloudBookActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listData);
        i.putExtra("readBookId", readBookId);
        context.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMultipleReadAloudBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.imgBack.setOnClickListener((view) -> finish());

        setStatusBarLight();

        binding.appBar.tvTitle.setText("(新)朗读课本");

        Intent intent = getIntent();
        // This relies on launch having put the list extra, because setNewData below does not
        // accept null.
        listData = intent.getParcelableArrayListExtra("list");
        readBookId = intent.getStringExtra("readBookId");

        binding.appBar.appBarLine.setBackgroundResource(R.color.CF5F5F5);

        collectServer = new CollectServer(this);

        multipleReadAloudAdapter = new MultipleReadAloudAdapter(this);
        binding.lvList.setAdapter(multipleReadAloudAdapter);
        binding.lvList.setOnItemClickListener((parent, view, position, id) -> {

            SCItemBean item = multipleReadAloudAdapter.getItem(position);

            // The tapped item's own book id opens the units, and the readBookId the list came with
            // is passed along as the second id.
            ReadAloudUnitActivity.startSuperCombination(context, item.getBook_id(), readBookId);


        });

        // The adapter is filled after the click listener is set, using the items from the intent.
        multipleReadAloudAdapter.setNewData(listData);

    }

}
