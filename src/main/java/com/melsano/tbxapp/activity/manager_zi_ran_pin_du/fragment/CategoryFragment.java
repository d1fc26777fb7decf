/*
 * Shows a category's publishers in a vertical list and that publisher's books in a two-column
 * grid, both filled from POST requests sent through xUtils. showPublishInfo runs once the views
 * are bound, and its response goes to PublishInfoCallback. Picking a publisher stores its display
 * name, builds a JSON attr filter from the publisher group id and the chosen id, and calls
 * loadSpells, whose response goes to SpellListCallback. Picking a book saves its id in
 * preferences, opens ObtenoActivity and closes this screen.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.CategoryRequest;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;
import com.melsano.tbxapp.fragment.BFrag;

import app.obteno.PublishInfoAdapter;
import app.obteno.SpellListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.DualRecyclerBinding;

import app.util2.DisplayUtils;
import app.util2.UserPrefs;

import api.ApiUrls;

import androidx.viewbinding.ViewBindings;

public class CategoryFragment extends BFrag {

    public static final int DEFAULT_INDEX = 0;
    public DualRecyclerBinding binding;
    public String categoryId;

    public PublishInfoResponse publishInfo;
    public ArrayList spellItems;
    public ArrayList publishItems;
    public SpellListAdapter bookAdapter;
    public PublishInfoAdapter categoryAdapter;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obteno_category, container, false);
        // id always holds the view being looked up, so a null lookup makes the exception name that
        // view. For example, if booksRecycleVIew is found but nameRecycleVIew is not, id has
        // already moved on and the message names nameRecycleVIew.
        int id = R.id.booksRecycleVIew;
        RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.booksRecycleVIew);
        if (firstRecyclerView != null) {
            id = R.id.nameRecycleVIew;
            RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.nameRecycleVIew);
            if (secondRecyclerView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new DualRecyclerBinding(root, firstRecyclerView, secondRecyclerView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int screenWidth = DisplayUtils.getScreenWidth(requireActivity());
        // Each book cell gets 70% of the screen width, truncated to whole pixels: a screen 1080 px
        // wide gives 756.
        int itemWidth = (int) (screenWidth * 0.7);
        // Without arguments, categoryId stays null and is passed on as null to both requests.
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
        }
        spellItems = new ArrayList();
        publishItems = new ArrayList();
        bookAdapter = new SpellListAdapter(itemWidth) {
            @Override
            public final void onItemClick(String id) {
                // The chosen book ID is saved under OBTENO_BOOK_ID before ObtenoActivity starts,
                // and this activity then finishes so Back does not return here.
                UserPrefs.putStringPref("OBTENO_BOOK_ID", id);
                ObtenoActivity.start(requireActivity());
                requireActivity().finish();
            }
        };

        categoryAdapter = new PublishInfoAdapter() {
            @Override
            public final void onSelectedIdChanged(String newId) {
                // 出版社
                for (int i = 0; i < publishInfo.getValues().size(); i++) {
                    if (newId.equals(publishInfo.getValues().get(i).getId())) {
                        UserPrefs.putStringPref("PUBLISH_NAME", publishInfo.getValues().get(i).getValue());
                    }
                }

                // The filter is a one-element list that Gson turns into a JSON array. It pairs
                // publishInfo's own id with the selected value id and is sent as the attr
                // parameter.
                List<CategoryRequest> list = new ArrayList<>();
                list.add(new CategoryRequest(publishInfo.getId(), newId));
                Gson gson = new Gson();
                String attr = gson.toJson(list);
                loadSpells(CategoryFragment.this, categoryId, attr);
            }
        };

        // Publishers go in the second RecyclerView as a vertical list, and books go in the first
        // as a grid of two columns.
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.secondRecyclerView.setAdapter(categoryAdapter);

        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.firstRecyclerView.setAdapter(bookAdapter);
        // Called last, so both adapters and layout managers exist before the request is sent and
        // its callback can use them.
        showPublishInfo(categoryId);
    }

    private void showPublishInfo(String id) {
        clearState("加载中..");
        RequestParams params = new RequestParams(ApiUrls.spellPublishUrl);
        // Names and values are paired by position, so the two arrays must keep the same length and
        // order.
        addRequestParams(params,
                new String[]{"category_id"},
                new String[]{id
                });
        // PublishInfoType lets Gson rebuild the generic BRes<PublishInfoResponse> type. The
        // category id is handed to the callback as well.
        x.http().post(params, new PublishInfoCallback(this, requireActivity(), params.getUri(), new PublishInfoType(), id));
    }

    /**
     * Static, and takes the fragment explicitly so the anonymous adapter can call it through
     * CategoryFragment.this. The limit value is sent as a string, like every other value here.
     */
    public static void loadSpells(CategoryFragment fragment, String categoryId, String attr) {
        fragment.clearState("加载中..");
        RequestParams params = new RequestParams(ApiUrls.spellListsUrl);
        fragment.addRequestParams(params,
                new String[]{"category_id", "attr", "limit"},
                new String[]{categoryId, attr, "100"
                });
        x.http().post(params, new SpellListCallback(fragment, fragment.requireActivity(), params.getUri(), new SpellListType()));
    }

}
