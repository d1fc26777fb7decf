/*
 * Forwards a tap on a spelling-list card to the adapter's onItemClick, using the card's id
 * captured when the row was bound.
 */
package app.obteno;

import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.SpellListResponse;

public final class SpellListClickListener implements View.OnClickListener {
    private final SpellListAdapter adapter;
    private final SpellListResponse.SpellListItemBean spell;

    public SpellListClickListener(SpellListAdapter adapter, SpellListResponse.SpellListItemBean spell) {
        this.adapter = adapter;
        this.spell = spell;
    }

    @Override
    public final void onClick(View view) {
        final String id = spell.getId();// 获取当前项的id
        adapter.onItemClick(id);
    }
}
