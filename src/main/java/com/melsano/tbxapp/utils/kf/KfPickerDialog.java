/*
 * Bottom sheet that lists customer service entries. Tapping an entry opens that chat through the
 * manager reached via SelectCallback, then closes the sheet. onCreate inflates image_recycler,
 * checks each required child view, builds the binding, and sets the window's size, position,
 * dimming and animation. It then fills the adapter with the items given to the constructor. If a
 * required view is missing, onCreate throws a NullPointerException naming that view's resource id.
 */
package com.melsano.tbxapp.utils.kf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.bean.KfItemBean;

import java.util.List;

import ui.binding.ImageRecyclerBinding;
import listener.ItemClickListener;
import androidx.viewbinding.ViewBindings;

public final class KfPickerDialog extends Dialog {

    public final Context context;
    /**
     * Typed as the empty SelectListener interface. The click handler casts it back to
     * SelectCallback to reach the manager.
     */
    public final SelectListener listener;
    public final List<KfItemBean> items;

    /**
     * Assigned in onCreate, so it is null until the dialog is first created.
     */
    public ImageRecyclerBinding binding;
    /**
     * Also created in onCreate, and null before then.
     */
    public KfItemAdapter adapter;

    public interface SelectListener {
    }

    /**
     * Applies the API_Dialog theme. The items list is kept as given and passed to the adapter in
     * onCreate.
     */
    public KfPickerDialog(Context context, List<KfItemBean> items, SelectCallback listener) {
        super(context, R.style.API_Dialog);
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.image_recycler, null, false);
        // every child view is required; the id of the first missing one is reported
        int id = R.id.imgClose;
        // id is updated before each lookup, so it always names the view currently being checked.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgClose);
        if (imageView != null) {
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(inflate, R.id.line);
            if (divider != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.tvTopName;
                    // This view is only checked for presence; it is not stored in the binding.
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTopName) != null) {
                        // The cast requires the layout root to be a RelativeLayout; any other root
                        // would throw ClassCastException.
                        RelativeLayout root = (RelativeLayout) inflate;
                        binding = new ImageRecyclerBinding(root, imageView, divider, recyclerView);
                        setContentView(root);
                        setCancelable(true);
                        setCanceledOnTouchOutside(true);
                        // The sheet spans the screen width and fits its content.
                        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
                        getWindow().getAttributes().gravity = Gravity.BOTTOM;
                        // dimAmount runs from 0 (no dimming) to 1 (fully black); 0.7 darkens the
                        // screen behind the sheet strongly.
                        getWindow().getAttributes().dimAmount = 0.7f;
                        getWindow().setWindowAnimations(R.style.dialog_anim_bottom);

                        // The close icon dismisses the sheet without choosing an entry.
                        binding.imageView.setOnClickListener(v -> dismiss());

                        adapter = new KfItemAdapter();
                        adapter.itemClickListener = new ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // With a null listener, a tap only closes the sheet.
                                if (listener != null) {
                                    KfItemBean item = (KfItemBean) adapter.getItem(position);
                                    ((SelectCallback) listener).listCallback.manager.openChat(item.getCorpId(), item.getUrl());
                                }
                                // Runs after openChat, so the chat request is sent before the
                                // sheet closes.
                                dismiss();
                            }
                        };

                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        // The adapter is attached before the data is set, so the list shows as
                        // soon as it is filled.
                        adapter.setList(items);
                        // Returning here skips the missing-view exception below.
                        return;
                    }
                }
            }
        }
        // Only reached when a lookup failed, so id names the first missing view. For example, if
        // line is absent, id is R.id.line.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
