/*
 * Inflates an empty layout and returns it as the fragment's view. It keeps no state, and its click
 * handler does nothing.
 */
package com.melsano.tbxapp.base;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.fragment.BFrag;

public class NullFragment extends BFrag implements View.OnClickListener {

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_null, container, false);
        // A null inflation result is reported as NullPointerException with the message rootView.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return (LinearLayout) root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onClick(View v) {

    }
}
