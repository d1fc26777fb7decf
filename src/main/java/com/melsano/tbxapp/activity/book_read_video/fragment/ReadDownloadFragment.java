/*
 * Lists the books whose files sit in FileUtils.readDir. onViewCreated reads the file names, takes
 * the part after the first underscore as a book id, joins the ids with commas and posts them to
 * the books-by-ids endpoint. The reply goes to a ReadDownloadCallback bound to this fragment and
 * is parsed as a BookItemModel list. With no files or no ids, only the empty text is shown.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.ReadManager;

import api.ApiUrls;

import app.adapter.BookListAdapter;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.LayoutRefreshListBinding;

import app.util2.DividerItemDecoration;

@Deprecated
public class ReadDownloadFragment extends BFrag {
    public BookListAdapter adapter;
    public ReadManager shelfManager;
    public LayoutRefreshListBinding binding;
    /**
     * Raw file names from readDir, filled once in onViewCreated.
     */
    public ArrayList allItems = null;
    /**
     * Book ids cut from those names, in the same order.
     */
    public ArrayList bookIds = null;
    /**
     * The bookIds joined with commas, sent as the ids parameter.
     */
    public String idsText = "";

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = LayoutRefreshListBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shelfManager = new ReadManager(requireActivity());
        shelfManager.readListener = new ReadManager.ReadCallback() {
            @Override
            public void onReadReady() {
                // Notifies every row with the same payload, which RecyclerView passes on to the
                // adapter's bind call for a partial update.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "是否下载");
            }

            @Override
            public void onReadFailed() {

            }
        };

        adapter = new BookListAdapter(requireActivity());
        adapter.readManager = shelfManager;
        adapter.showDownloaded = true;

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        allItems = new ArrayList();
        bookIds = new ArrayList();

        String bookfilepath = FileUtils.readDir;
        // Only a null name list shows the empty text here; an empty list falls through and ends
        // with no ids.
        if (FileUtils.listFileNames(bookfilepath) == null) {
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setVisibility(View.GONE);

            allItems.addAll(FileUtils.listFileNames(bookfilepath));

            for (int i = 0; i < allItems.size(); i++) {
                // Names without an underscore are skipped, and the cut is made after the first
                // underscore: 12_345 gives 345, and a_b_c gives b_c.
                if (((String) allItems.get(i)).contains("_")) {
                    String cutString = ((String) allItems.get(i)).substring(((String) allItems.get(i)).indexOf("_") + 1);
                    bookIds.add(cutString);
                }
            }
            if (bookIds.size() == 0) {
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setVisibility(View.GONE);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < bookIds.size(); i++) {
                    sb.append((String) bookIds.get(i)).append(",");
                }
                // Drops the trailing comma, which is always present because bookIds is not empty
                // here; ids 12 and 34 build 12,34, and become 12,34.
                idsText = sb.substring(0, sb.length() - 1);
                clearState("加载中..");
                RequestParams p = new RequestParams(ApiUrls.booksByIdsUrl);
                ((BActivity) requireActivity()).addEncryptedParams(p, new String[]{"ids"}, new String[]{idsText});
                x.http().post(p, new ReadDownloadCallback(this, requireActivity(), p.getUri(), new BookItemListTypeToken()));
            }
        }


    }


}
