/*
 * Lists video books supplied by the caller and opens the player for the tapped one. launch packs
 * the items and a readBookId into the intent, and onCreate reads them and gives the list to the
 * adapter. A click passes the item's book id and the readBookId to
 * VideoPlayerActivity.startFromBook. Nothing is fetched here; the screen shows only what launch
 * supplied.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.adapter.MultipleVideoBookAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.databinding.ActivitySuperCombinationMultipleVideoBookBinding;

import java.util.ArrayList;
import java.util.List;

public class MultipleVideoBookActivity extends BActivity {

    private ActivitySuperCombinationMultipleVideoBookBinding binding;

    private MultipleVideoBookAdapter multipleVideoBookAdapter;

    private List<SCItemBean> listData;

    private String title = "";

    private String readBookId = "";

    public static void launch(Context context,
                              List<SCItemBean> listData,
                              String readBookId) {

        Intent i = new Intent(context, MultipleVideoBookActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listData);
        i.putExtra("readBookId", readBookId);
        context.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySuperCombinationMultipleVideoBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.imgBack.setOnClickListener((view) -> {
            finish();
        });

        setStatusBarLight();

        binding.appBar.tvTitle.setText("同步视频");

        Intent intent = getIntent();
        // This relies on launch having put the list extra, because setNewData below does not
        // accept null.
        listData = intent.getParcelableArrayListExtra("list");
        readBookId = intent.getStringExtra("readBookId");

        multipleVideoBookAdapter = new MultipleVideoBookAdapter(this);
        binding.lvList.setAdapter(multipleVideoBookAdapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                SCItemBean item = multipleVideoBookAdapter.getItem(i);

                // Opens the player for the tapped item's book id and carries along the readBookId
                // this list was opened with.
                VideoPlayerActivity.startFromBook(context, item.getBook_id(), readBookId);


            }
        });

        multipleVideoBookAdapter.setNewData(listData);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish, the same as the back arrow in the app bar.
        finish();
    }
}
