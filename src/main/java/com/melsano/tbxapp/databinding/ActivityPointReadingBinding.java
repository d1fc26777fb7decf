/*
 * Binds the views of the activity_point_reading layout into typed public fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up each required ID under the root and then builds the binding in one constructor call.
 * The app bar is wrapped in its own nested binding, and the root must be a LinearLayout. A missing
 * view stops construction with an exception that names its ID, so no partly filled binding is ever
 * returned.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyListView;

public final class ActivityPointReadingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the app bar; it is built by that class's own bind, which resolves the views
   * inside the app bar.
   */
  @NonNull
  public final ActivityBarDiandu01Binding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgCatalog;

  @NonNull
  public final LinearLayout llMainLeft;

  /**
   * Typed as the app's MyListView, so the view under this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyListView lvSyncVideo;

  @NonNull
  public final ListView lvTopic;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ImageView tvPlay;

  @NonNull
  public final TextView tvSyncVideo;

  @NonNull
  public final TextView tvTranslationContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, and only after each of the twelve lookups has
   * returned a non-null view.
   */
  private ActivityPointReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityBarDiandu01Binding appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgCatalog, @NonNull LinearLayout llMainLeft,
      @NonNull MyListView lvSyncVideo, @NonNull ListView lvTopic, @NonNull TextView tvBookName,
      @NonNull TextView tvPageNum, @NonNull ImageView tvPlay, @NonNull TextView tvSyncVideo,
      @NonNull TextView tvTranslationContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imgCatalog = imgCatalog;
    this.llMainLeft = llMainLeft;
    this.lvSyncVideo = lvSyncVideo;
    this.lvTopic = lvTopic;
    this.tvBookName = tvBookName;
    this.tvPageNum = tvPageNum;
    this.tvPlay = tvPlay;
    this.tvSyncVideo = tvSyncVideo;
    this.tvTranslationContent = tvTranslationContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPointReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the
    // root's layout params can be generated from it. When attachToParent is true, addView attaches
    // the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_point_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointReadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block can report exactly which view is absent. Lookups run in field order, so
    // only the first missing view is named.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // May throw on its own if a view inside the app bar is missing.
      ActivityBarDiandu01Binding binding_appBar = ActivityBarDiandu01Binding.bind(appBar);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgCatalog;
      ImageView imgCatalog = rootView.findViewById(id);
      if (imgCatalog == null) {
        break missingId;
      }

      id = R.id.llMainLeft;
      LinearLayout llMainLeft = rootView.findViewById(id);
      if (llMainLeft == null) {
        break missingId;
      }

      id = R.id.lvSyncVideo;
      MyListView lvSyncVideo = rootView.findViewById(id);
      if (lvSyncVideo == null) {
        break missingId;
      }

      id = R.id.lvTopic;
      ListView lvTopic = rootView.findViewById(id);
      if (lvTopic == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvPageNum;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      ImageView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvSyncVideo;
      TextView tvSyncVideo = rootView.findViewById(id);
      if (tvSyncVideo == null) {
        break missingId;
      }

      id = R.id.tvTranslationContent;
      TextView tvTranslationContent = rootView.findViewById(id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPointReadingBinding((LinearLayout) rootView, binding_appBar, drawerLayout,
          imgCatalog, llMainLeft, lvSyncVideo, lvTopic, tvBookName, tvPageNum, tvPlay,
          tvSyncVideo, tvTranslationContent, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/name string, for example com.melsano.tbxapp:id/viewPager for the last lookup.
    // The local variable reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
