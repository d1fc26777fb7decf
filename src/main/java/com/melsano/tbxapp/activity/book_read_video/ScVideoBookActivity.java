/*
 * Lists the video books linked to a read book. The SCItemBean list passed in the launching intent
 * is copied into BookItemModel objects and shown through BookListAdapter in a vertical
 * RecyclerView with dividers. A missing or empty list shows the footer text instead. The read
 * book's id reaches the adapter as its sourceTag.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.bean.BookItemModel;

import app.adapter.BookListAdapter;
import ui.binding.ListFooterBinding;
import ui.binding.ProfileInfoBinding;
import app.util2.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public class ScVideoBookActivity extends BActivity {

    public ListFooterBinding binding;
    /**
     * Raw list taken from the intent extra "list". Its elements are cast to SCItemBean during
     * conversion, so the sender must put SCItemBean parcelables under that key.
     */
    public ArrayList sourceItems;
    public BookListAdapter adapter;
    /**
     * Compared with the list size; any count above it fills the list.
     */
    public static final int DEFAULT_VALUE = 0;
    public String readBookId = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_super_combination_multiple_video_book, null, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // that was not found.
        int missingId = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            LinearLayout root = (LinearLayout) rootView;
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.tvEmpty;
                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                if (emptyText != null) {
                    binding = new ListFooterBinding(root, titleBar, recyclerView, emptyText);
                    setContentView(root);
                    // The title bar's avatar image acts as the back button.
                    binding.headerBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    setStatusBarDark();
                    binding.headerBinding.subtitleText.setText("同步视频");
                    Intent intent = getIntent();
                    sourceItems = intent.getParcelableArrayListExtra("list");
                    readBookId = intent.getStringExtra("readBookId");
                    adapter = new BookListAdapter(ScVideoBookActivity.this);
                    // Gives the adapter the read book's id; it is null when the launching intent
                    // carries no readBookId extra.
                    adapter.sourceTag = readBookId;
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.addItemDecoration(new DividerItemDecoration(ScVideoBookActivity.this, 8.0f));
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(ScVideoBookActivity.this));
                    if (sourceItems == null) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else if (sourceItems.size() > DEFAULT_VALUE) {
                        binding.footerText.setVisibility(View.GONE);
                        ArrayList<BookItemModel> bookItemModels = new ArrayList<>();
                        // Copies from each source item only the fields the list adapter uses.
                        for (SCItemBean itemModel : (ArrayList<SCItemBean>) sourceItems) {
                            BookItemModel bookItemModel = new BookItemModel();
                            bookItemModel.setBook_id(itemModel.getBook_id());
                            bookItemModel.setName(itemModel.getBook_name());
                            bookItemModel.setThumb(itemModel.getThumb());
                            bookItemModel.setIs_buy(itemModel.getIs_buy());
                            bookItemModel.setBookrack_id(itemModel.getBookrack_id());
                            // these are the read book's video books: the read button opens the player
                            bookItemModel.setHas_video("1");
                            bookItemModel.setIs_bookrack(itemModel.getIs_bookrack());
                            bookItemModels.add(bookItemModel);
                            // setList runs once per item with the same growing list, so the last
                            // call passes every converted item.
                            adapter.setList(bookItemModels);
                        }
                    } else {
                        binding.footerText.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
