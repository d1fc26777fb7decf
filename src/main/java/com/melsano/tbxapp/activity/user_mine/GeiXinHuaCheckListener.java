/*
 * Saves the switch's new checked state under the user preference key GEI_XIN_HUA each time it
 * changes, and does nothing else.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.widget.CompoundButton;

import app.util2.UserPrefs;

public final class GeiXinHuaCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UserPrefs.putBooleanPref("GEI_XIN_HUA",isChecked);
    }
}
