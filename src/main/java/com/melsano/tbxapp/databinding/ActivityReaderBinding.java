/*
 * Gives typed access to the views of the activity_reader layout, whose root is a RelativeLayout.
 * inflate builds the view tree and passes it to bind. bind looks up ten ids in a fixed order and
 * hands the results, together with the root, to the private constructor. The layout field is not
 * found by id: it is the root itself, so layout and getRoot return the same object. A missing id
 * stops binding with an exception that names it.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as the public layout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView exit;

  /**
   * The same instance as rootView, so any change made through either reference affects the one
   * root view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView pages;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout rlMenuContainer;

  @NonNull
  public final RelativeLayout rlPages;

  @NonNull
  public final ImageView up;

  /**
   * Reached only from bind, once all ten lookups have succeeded.
   */
  private ActivityReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView down, @NonNull ImageView exit,
      @NonNull RelativeLayout layout, @NonNull ImageView menu, @NonNull TextView pages,
      @NonNull ImageView pause, @NonNull ImageView play, @NonNull RelativeLayout rlMenuContainer,
      @NonNull RelativeLayout rlPages, @NonNull ImageView up) {
    this.rootView = rootView;
    this.container = container;
    this.down = down;
    this.exit = exit;
    this.layout = layout;
    this.menu = menu;
    this.pages = pages;
    this.pause = pause;
    this.play = play;
    this.rlMenuContainer = rlMenuContainer;
    this.rlPages = rlPages;
    this.up = up;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only on request, so the returned root is always
    // the layout's RelativeLayout and never parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // The root view itself is bound as "layout"
      RelativeLayout layout = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just before this lookup, so a root of another type
      // throws ClassCastException before menu and the later views are even checked.
      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The underscore ids rl_menu_container and rl_pages feed the camelCase fields
      // rlMenuContainer and rlPages.
      id = R.id.rl_menu_container;
      RelativeLayout rlMenuContainer = rootView.findViewById(id);
      if (rlMenuContainer == null) {
        break missingId;
      }

      id = R.id.rl_pages;
      RelativeLayout rlPages = rootView.findViewById(id);
      if (rlPages == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the root and once as layout.
      return new ActivityReaderBinding((RelativeLayout) rootView, container, down, exit, layout,
          menu, pages, pause, play, rlMenuContainer, rlPages, up);
    }
    // Example: if pause is absent, container through pages were found, id holds R.id.pause, and
    // getResourceName gives a name of the form package:id/pause for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
