/*
 * Inflates a layout with a fragment container, checks that the container exists, and places a
 * NullFragment in it. The public fragment field decides the path. When it is null, a new
 * NullFragment is created and added. When it is already set, the same instance is detached and
 * attached again in one committed transaction.
 */
package com.melsano.tbxapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import androidx.viewbinding.ViewBindings;

public class FrameLayoutActivity extends BActivity {

    public NullFragment fragment;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_frame_layout, null, false);
        // Fails at startup with the missing view's resource name, rather than failing later when
        // the fragment is added to that container.
        if (ViewBindings.findChildViewById(root, R.id.frag_container) == null) {
            String resourceName = root.getResources().getResourceName(R.id.frag_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((LinearLayout) root);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only a fragment set before onCreate takes this branch. Otherwise the field is still null
        // here and the add path runs.
        if (fragment != null) {
            ft.detach(fragment);
        }
        if(fragment==null){
            fragment=new NullFragment();
            ft.add(R.id.frag_container, fragment);
        }else{
            ft.attach(fragment);
        }
        ft.commit();
    }
}
