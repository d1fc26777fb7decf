/*
 * Runs the favorites screen: it loads the user's favorites from the server into a list adapter,
 * and lets the user toggle an edit mode, select or clear all items, and delete the selected ones.
 * onCreate binds the views by hand, makes this activity the click handler for back, edit,
 * select-all and delete, creates the adapter and then starts the first load. Selection and edit
 * state live on the adapter, in its selectAll and editMode flags and each item's select flag.
 * onClick reads and flips those flags, then asks the adapter to redraw.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionItemModel;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionResultBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.CollectResult;

import adapters.CollectionItemAdapter;

import api.ApiUrls;

import app.util2.ToastUtil;

import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.MyCollectionBinding;

import androidx.viewbinding.ViewBindings;

public class MyCollectionActivity extends BActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;


    /**
     * Created in onCreate before the first load and before any click is handled; onClick and the
     * load callback both use it without a null check.
     */
    public CollectionItemAdapter adapter;

    public MyCollectionBinding binding;

    @Override
    public void onClick(View v) {
        // Only the four views given this listener in onCreate reach here; note that the delete
        // button is the TextView found under the id ll_delete_confirm.
        switch (v.getId()) {

            case R.id.tv_select_all:
                // selectAll works as a toggle: when true every item is deselected and the label
                // returns to 全选, otherwise every item is selected and the label becomes 取消全选. The
                // flag is not recomputed from the items, so it reflects the last press of this
                // button.
                if (adapter.selectAll) {
                    for(int i = 0;i<adapter.getCount();i++){
                        CollectionItemModel model = adapter.getItem(i);
                            model.setSelect(false);
                    }

                    adapter.selectAll = false;
                    // Needed so the rows redraw with their new selection state.
                    adapter.notifyDataSetChanged();
                    binding.tvSelectAll.setText("全选");


                } else {
                    for(int i = 0;i<adapter.getCount();i++){
                        CollectionItemModel model = adapter.getItem(i);
                            model.setSelect(true);
                    }
                    adapter.selectAll = true;
                    adapter.notifyDataSetChanged();
                    binding.tvSelectAll.setText("取消全选");
                }
                break;

            case R.id.ll_delete_confirm:

                CollectionItemAdapter very = adapter;
                // This first pass only counts selected items, so when none is selected the request
                // is skipped and a toast is shown instead.
                int count = 0;

                if (very.getCount() > 0) {
                    for (int i = 0; i < very.getCount(); i++) {

                        CollectionItemModel collectionItem = very.getItem(i);
                        if (collectionItem.isSelect()) {
                            count++;
                        }
                    }
                }

                if (count > 0) {
                    showLoadingWithMessage("加载中..");

                    RequestParams params = new RequestParams(ApiUrls.removeFavoritesUrl);

                    //ids
                    // Ids are joined with a trailing comma: selected ids 3 and 7 give "3,7,".
                    StringBuilder sb = new StringBuilder();

                    // This second pass reads the same select flags as the count above, so the ids
                    // sent are the counted items.
                    if (adapter.getCount() > 0) {
                        for (int i = 0; i < adapter.getCount(); i++) {

                            CollectionItemModel collectionItem = adapter.getItem(i);
                            if (collectionItem.isSelect()) {
                                sb.append(adapter.getItem(i).getId()).append(",");
                            }
                        }
                    }

                    String ids = sb.toString();
                    // The id string is added through addEncryptedParams under the key ids rather
                    // than set on params directly.
                    addEncryptedParams(params, new String[]{"ids"}, new String[]{ids});

                    // What happens after the server replies is decided in
                    // MyCollectionRequestCallback, which receives this activity twice and the
                    // request URI.
                    x.http().post(params, new MyCollectionRequestCallback(this,this, params.getUri(), new TypeToken<BRes<CollectResult>>() {        }));

                } else {
                    ToastUtil.show("请选择");
                }


                break;

            case R.id.tv_edit_toggle:


                // editMode toggles the bottom delete bar: entering shows it and relabels the
                // button 取消, leaving hides it and restores 管理; the adapter is then redrawn so rows
                // can reflect the new mode.
                if (adapter.editMode) {
                    binding.tvEdit.setText("管理");

                    binding.llDelete.setVisibility(View.GONE);
                    adapter.editMode = false;
                    adapter.notifyDataSetChanged();


                } else {


                    binding.tvEdit.setText("取消");

                    binding.llDelete.setVisibility(View.VISIBLE);
                    adapter.editMode = true;
                    adapter.notifyDataSetChanged();
                }

                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_my_collection, null, false);

        //逐个查找必需的控件，缺失时抛出异常
        int missingId = R.id.iv_back;
        // Uses the same missingId pattern as other screens: each id is recorded before its lookup,
        // so a failure names the first view not found.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (ivBack != null) {
            missingId = R.id.llBottom;
            // Note the id mapping: llBottom is the bottom bar held as llDelete, while
            // ll_delete_confirm is the TextView used as the delete button.
            LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llBottom);
            if (llDelete != null) {
                missingId = R.id.lvList;
                ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.lvList);
                if (listView != null) {
                    missingId = R.id.reTop;
                    // reTop and, further down, tvTitle are only checked for presence and are not
                    // kept in the binding.
                    if (ViewBindings.findChildViewById(root, R.id.reTop) != null) {
                        missingId = R.id.tv_select_all;
                        TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(root, R.id.tv_select_all);
                        if (tvSelectAll != null) {
                            missingId = R.id.ll_delete_confirm;
                            TextView tvDelete = (TextView) ViewBindings.findChildViewById(root, R.id.ll_delete_confirm);
                            if (tvDelete != null) {
                                missingId = R.id.tvNoData;
                                TextView tvEmpty = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
                                if (tvEmpty != null) {
                                    missingId = R.id.tv_edit_toggle;
                                    TextView tvEdit = (TextView) ViewBindings.findChildViewById(root, R.id.tv_edit_toggle);
                                    if (tvEdit != null) {
                                        missingId = R.id.tvTitle;
                                        if (ViewBindings.findChildViewById(root, R.id.tvTitle) != null) {
                                            RelativeLayout rootLayout = (RelativeLayout) root;
                                            binding = new MyCollectionBinding(rootLayout, ivBack, llDelete, listView, tvSelectAll, tvDelete, tvEmpty, tvEdit);

                                            setContentView(rootLayout);

                                            binding.ivBack.setOnClickListener(this);
                                            binding.tvEdit.setOnClickListener(this);
                                            binding.tvSelectAll.setOnClickListener(this);
                                            binding.tvDelete.setOnClickListener(this);

                                            setStatusBarDark();

                                            // The adapter must exist before loadCollections runs,
                                            // because the success callback writes the loaded items
                                            // into it.
                                            adapter = new CollectionItemAdapter(this);
                                            binding.listView.setAdapter(adapter);

                                            binding.listView.setOnItemClickListener(new CollectionItemClickListener(this));

                                            // Passing true shows the loading message for this
                                            // first load.
                                            loadCollections(true);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Posts the favorites request with an encrypted type of 1 and, on success, replaces the
     * adapter's items. shouldNotify only decides whether the loading message is shown first, so a
     * refresh can pass false to skip it.
     */
    public final void loadCollections(boolean shouldNotify) {

        if (shouldNotify) {
            showLoadingWithMessage("加载中..");
        }

        RequestParams params = new RequestParams(ApiUrls.favoritesUrl);
        addEncryptedParams(params,new String[]{"type"},new String[]{"1"});

        x.http().post(params, new EncryptedTypedCallback<CollectionResultBean>(this, params.getUri(), new TypeToken<BRes<CollectionResultBean>>() {        }) {
            @Override
            public void onRequestSuccess(CollectionResultBean data) {
                // The base success handler runs before the list is filled.
                super.onRequestSuccess(data);

                adapter.setItems(data.getLists());



                // An empty result shows the no-data text and a non-empty one hides it again, so a
                // reload that returns nothing switches the screen to its empty state.
                if (data.getLists().size() == 0) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }

            }
        });
    }


}
