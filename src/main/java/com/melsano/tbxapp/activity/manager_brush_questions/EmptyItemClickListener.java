/*
 * Item-click listener that ignores every click, so list rows trigger no action.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
