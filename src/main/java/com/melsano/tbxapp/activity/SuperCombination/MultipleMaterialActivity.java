/*
 * Shows a list of study-material items supplied by the caller and opens the tapped one in
 * MaterialFileActivity. launch packs the items as a parcelable list together with a readBookId,
 * and onCreate unpacks both and gives the list to the adapter. Each click passes the item's
 * document id and name, true, and the readBookId on. Nothing is fetched here; the screen shows
 * only what launch supplied.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.adapter.MultipleMaterialParentAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.content_material.MaterialFileActivity;
import com.melsano.tbxapp.databinding.ActivitySuperCombinationListMaterialBinding;

import java.util.ArrayList;
import java.util.List;

public class MultipleMaterialActivity extends BActivity {

    private ActivitySuperCombinationListMaterialBinding binding;

    private List<SCItemBean> listData;

    private MultipleMaterialParentAdapter multipleMaterialParentAdapter;

    private String readBookId = "";

    public static void launch(Context c,
                              List<SCItemBean> listData,
                              String readBookId) {

        Intent i = new Intent(c, MultipleMaterialActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        i.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listData);
        i.putExtra("readBookId", readBookId);
        c.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySuperCombinationListMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.imgBack.setOnClickListener((view) -> finish());

        setStatusBarLight();

        Intent intent = getIntent();
        // This relies on launch having put the list extra, because setNewData below does not
        // accept null.
        listData = intent.getParcelableArrayListExtra("list");
        readBookId = intent.getStringExtra("readBookId");

        binding.appBar.tvTitle.setText("学习资料");
        binding.appBar.appBarLine.setBackgroundResource(R.color.CF5F5F5);

        multipleMaterialParentAdapter = new MultipleMaterialParentAdapter(this);
        binding.lvList.setAdapter(multipleMaterialParentAdapter);

        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                SCItemBean item = multipleMaterialParentAdapter.getItem(i);

                // context is a member inherited from BActivity; the anonymous listener reaches it
                // through the outer activity.
                MaterialFileActivity.launch(
                        context,
                        item.getDocument_id(),
                        item.getName(),
                        true,
                        readBookId);

            }
        });

        // This runs last, after the click listener is in place, and fills the list with the items
        // from the intent.
        multipleMaterialParentAdapter.setNewData(listData);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish, the same as the back arrow in the app bar.
        finish();
    }
}
