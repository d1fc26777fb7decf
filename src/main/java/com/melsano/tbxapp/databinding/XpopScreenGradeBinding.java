/*
 * Wraps the xpop_screen_grade layout, whose LinearLayout root holds a single GridView with the
 * listView id. inflate builds the view tree and hands it to bind. bind returns a binding only when
 * the grid is found and otherwise throws with the resource name of the missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class XpopScreenGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView listView;

  private XpopScreenGradeBinding(@NonNull LinearLayout rootView, @NonNull GridView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopScreenGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopScreenGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked; attachToParent true with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.xpop_screen_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopScreenGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded first so the thrown message can name it if the lookup below returns
      // null.
      id = R.id.listView;
      GridView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another view type fails the cast.
      return new XpopScreenGradeBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
