/*
 * Shows the free-today section of the home screen once its list arrives. The header and grid are
 * made visible, the title, more label and right-arrow icon are set, and the grid adapter takes the
 * new items.
 */
package book.hb.listeners;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;

import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HomeHbActivity;
import com.melsano.tbxapp.bean.Lists;

import network2.RequestCallback;

public final class HomeLatestCallback extends RequestCallback<Lists<DalteNixItemBean>> {

    public final HomeHbActivity activity;

    public HomeLatestCallback(HomeHbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Lists<DalteNixItemBean> hbLatest) {
        // Header and grid are made visible here, only when a result arrives.
        activity.binding.freeHeader.setVisibility(View.VISIBLE);
        activity.binding.freeGrid.setVisibility(View.VISIBLE);
        activity.binding.freeTitle.setText("今日免费");
        activity.binding.freeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_hb, 0);
        activity.binding.freeMore.setText("更多");
        activity.gridAdapter.setItems(hbLatest.getLists());
    }
}
