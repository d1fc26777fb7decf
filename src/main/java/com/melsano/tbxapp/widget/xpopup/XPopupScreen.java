/*
 * A partial-shadow XPopup that shows attribute items in a grid. The caller supplies both the
 * adapter and the listener at construction. onCreate attaches the grid to that adapter and to an
 * item-click handler that receives this popup. Dismissal is passed on to the listener's onDismiss
 * when a listener was given.
 */
package com.melsano.tbxapp.widget.xpopup;

import android.content.Context;
import android.widget.GridView;

import androidx.annotation.NonNull;

import app.adapter.AttrItemAdapter;
import app.xpopup.listener.XPopupItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.bean.AttrItemModel;

/**
 * 描述：筛选器
 */
public class XPopupScreen extends PartShadowPopupView {

    public interface ScreenListener {                             //定义点击接口
        void onItemSelected(AttrItemModel model);

        void onDismiss();
    }

    /**
     * The caller owns this adapter and its data; the popup only attaches it to the grid.
     */
    public final AttrItemAdapter adapter;                        //适配器
    public final ScreenListener listener;                        //点击接口
    public GridView gridView;

    public XPopupScreen(@NonNull Context context, AttrItemAdapter adapter, ScreenListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onCreate() {
        // The grid is looked up in onCreate, after the content layout from getImplLayoutId is in
        // place.
        gridView = findViewById(R.id.screenGridView);
        gridView.setAdapter( adapter );
        // The click handler is given this popup rather than the listener.
        gridView.setOnItemClickListener( new XPopupItemClickListener( this ) );

    }

    @Override
    public final void onDismiss() {
        // The listener may be null; in that case dismissal triggers nothing else.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_screen;
    }
}
