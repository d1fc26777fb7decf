/*
 * Lists the books of a super combination, passed in the intent under "list", and hands readBookId
 * to BookShelfAdapter as its filter. onCreate binds the layout by hand and wires the back action
 * through ActionClickListener. It then converts each SCItemBean into a BookItemModel for the
 * adapter and shows the empty text when the list is missing or empty.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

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

import adapter.readaloud.BookShelfAdapter;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import ui.binding.FragmentGridBinding;
import ui.binding.ProfileInfoBinding;

import app.util2.DividerItemDecoration;

/**
 * 超级组合 - (新)朗读课本 - 课本界面
 */
public class ScReadAloudBookActivity extends BActivity {
    /**
     * Raw list from the intent; each element is cast to SCItemBean below.
     */
    public ArrayList bookList;
    public FragmentGridBinding binding;
    public BookShelfAdapter bookAdapter;
    public String readBookId = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_multiple_read_aloud_book, null, false);

        View headerView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.appBar)));
        }
        ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
        LinearLayout rootLinearLayout = (LinearLayout) rootView;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmpty)));
        }
        TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFree);
        // tvFree must exist but is not kept in the binding.
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFree)));
        }

        binding = new FragmentGridBinding(rootLinearLayout, header, recyclerView, emptyText);

        setContentView(rootLinearLayout);

        // Action 0 makes ActionClickListener finish this activity.
        binding.header.avatarImage.setOnClickListener(new ActionClickListener(this, 0));
        setStatusBarDark();
        binding.header.subtitleText.setText("(新)朗读课本");

        Intent intent = getIntent();
        bookList = intent.getParcelableArrayListExtra("list");
        readBookId = intent.getStringExtra("readBookId");

        binding.header.divider.setBackgroundResource(R.color.color_7f060007);
        bookAdapter = new BookShelfAdapter(this);
        // The filter is set before the adapter is attached and before any data is given to it.
        bookAdapter.filter = readBookId;
        binding.recyclerView.setAdapter(bookAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A null list and an empty list both show the empty text; only a non-empty list hides it
        // and fills the adapter.
        if (bookList == null) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else if (bookList.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            ArrayList<BookItemModel> data = new ArrayList<>();

            // Copies id, name, cover, purchase flag, bookshelf id and state, and view count into a
            // new BookItemModel.
            for (Object obj : bookList) {
                SCItemBean sc = (SCItemBean) obj;
                BookItemModel dc = new BookItemModel();
                dc.setBook_id(sc.getBook_id());                 // 课本id
                dc.setName(sc.getBook_name());
                dc.setThumb(sc.getThumb());
                dc.setIs_buy(sc.getIs_buy());                   // 是否付费
                dc.setBookrack_id(sc.getBookrack_id());         // 书架id
                dc.setIs_bookrack(sc.getIs_bookrack());         // 是否收藏
                dc.setClick_total(sc.getClick_total());         // 书籍浏览量
                data.add(dc);
                // setList gets the same growing list on each pass, so after the last pass the
                // adapter holds every converted book.
                bookAdapter.setList(data);
            }
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
