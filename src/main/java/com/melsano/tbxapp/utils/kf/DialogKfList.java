/*
 * Bottom dialog that lists KfItemBean entries. The constructor only stores the list and listener;
 * onCreate later binds the list to a KfListAdapter in a vertical RecyclerView. Tapping a row hands
 * that row's bean to the OnCallBackListener and closes the dialog. The close icon, a back press or
 * a touch outside close it without any callback.
 */
package com.melsano.tbxapp.utils.kf;

import com.melsano.tbxapp.utils.bean.KfItemBean;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.databinding.DialogKfListBinding;

import java.util.List;

public class DialogKfList extends Dialog {

    private Context context;
    private DialogKfListBinding binding;
    private OnCallBackListener onCallBackListener;

    private KfListAdapter kfListAdapter;
    private List<KfItemBean> data;

    public interface OnCallBackListener {
        void callBackItem(KfItemBean kfItemBean);
    }

    public DialogKfList(@NonNull Context context, List<KfItemBean> data, OnCallBackListener onCallBackListener) {
        // Applies the CustomProgressDialog theme; the window size, position and dimming are set
        // later in onCreate, once the window exists.
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.onCallBackListener = onCallBackListener;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogKfListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The window spans the full width, takes the height of its content, sits at the bottom
        // edge and dims the screen behind it to 0.7. It uses the dialogWindowAnimButtonToTop
        // animation style.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        kfListAdapter = new KfListAdapter();
        kfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (onCallBackListener != null) {
                    // getItem(i) reads the adapter's own list at the tapped position, so the bean
                    // matches the row shown. With a null listener the tap still closes the dialog.
                    onCallBackListener.callBackItem(kfListAdapter.getItem(i));
                }
                dismiss();
            }
        });

        binding.recyclerView.setAdapter(kfListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Data is set after the adapter and layout manager are attached. Only the list reference
        // was kept, so any change made to that list before the dialog is first shown is what
        // appears.
        kfListAdapter.setNewInstance(data);

    }

}
