/*
 * Stores nine views exactly as the constructor receives them and returns rootView from getRoot; it
 * inflates and looks up nothing.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a DrawerLayout with left and right panels, a ListView, an image, two titles and a
 * ViewPager. getRoot returns the LinearLayout root, which is a different object from drawerLayout.
 */
public final class ActivityAnswerDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Drawer calls go through this field, since getRoot gives the outer LinearLayout, which has no
   * drawer methods.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * rootView, leftPanel and rightPanel share a type, so the constructor tells its three
   * LinearLayout arguments apart only by position: root first, then left, then right.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments map one-to-one onto fields in declaration order. titleText and subtitleText are both
   * TextView, so swapping them still compiles.
   */
  public ActivityAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout leftPanel, @NonNull ListView listView,
      @NonNull LinearLayout rightPanel, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.listView = listView;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
