/*
 * Binds the activity_words_spell1 layout: a LinearLayout root, a DrawerLayout, three ImageViews,
 * two RecyclerViews, a second LinearLayout, a ProgressBar and ten TextViews. inflate looks up
 * nineteen child IDs in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all nineteen are found does it build the binding.
 * Eighteen of those views become fields; linearLayoutSpell is checked for presence and then
 * dropped.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DrawerScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView sideList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Plain field assignment with no checks. A caller building this directly, rather than through
   * inflate, must supply all eighteen child views in this parameter order.
   */
  public DrawerScreenBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView backButton, @NonNull ImageView menuButton, @NonNull ImageView shareButton,
      @NonNull RecyclerView contentList, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView sideList, @NonNull ProgressBar loadingBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView authorText, @NonNull TextView tagText,
      @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView noteText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
    this.contentList = contentList;
    this.emptyLayout = emptyLayout;
    this.sideList = sideList;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.countText = countText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached. With no
   * parent, the root's own layout_ attributes from XML are not resolved, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_words_spell1, null, false);
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks straight to the exception after it. Falling off the
    // end cannot happen because the block finishes with a return.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Field names follow their own scheme rather than the IDs: imgDelete fills menuButton and
      // imgState fills shareButton. The tv IDs below likewise fill the TextView fields in
      // constructor order, from tvAnalysis as titleText through tvWordsCh as footerText.
      id = R.id.imgDelete;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.keyboardGridView;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // R.id.linearLayout becomes emptyLayout; it is a different view from linearLayoutSpell,
      // which is looked up next.
      id = R.id.linearLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Required to be present, but not kept in a field
      id = R.id.linearLayoutSpell;
      // If this view is absent, inflate fails even though no field would hold it. Removing it from
      // the layout therefore means removing this lookup too.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mEditRecycleView;
      RecyclerView sideList = ViewBindings.findChildViewById(rootView, id);
      if (sideList == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvShowInputChar;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvWords2;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tvWordsCh;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since ten of them share the type
      // TextView, swapping two would still compile but bind the wrong views. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DrawerScreenBinding((LinearLayout) rootView, drawerLayout, backButton, menuButton,
          shareButton, contentList, emptyLayout, sideList, loadingBar, titleText, subtitleText,
          priceText, dateText, authorText, tagText, countText, statusText, noteText, footerText);
    }
    // Example: if tvNext is missing, lookups stop there and id holds R.id.tvNext, so the message
    // names that resource. The later TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
