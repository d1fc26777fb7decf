/*
 * Handles a tap on an item in the popup's list. The popup's adapter marks the tapped position as
 * selected. If the popup has a listener, that listener receives the item and the popup then
 * closes.
 */
package app.xpopup.listener;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.widget.xpopup.XPopupScreen;

import app.adapter.AttrItemAdapter;

public final class XPopupItemClickListener implements AdapterView.OnItemClickListener {
    public final XPopupScreen popup;

    public XPopupItemClickListener(XPopupScreen xPopupScreen) {
        this.popup = xPopupScreen;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        XPopupScreen xPopupScreen = this.popup;
        AttrItemAdapter attrItemAdapter = xPopupScreen.adapter;
        attrItemAdapter.selectPosition(i);
        // With no listener, the selection still moves but the popup stays open.
        if (xPopupScreen.listener != null) {
            xPopupScreen.listener.onItemSelected(attrItemAdapter.getItem(i));
            xPopupScreen.dismiss();
        }
    }
}
