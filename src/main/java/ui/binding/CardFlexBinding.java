/*
 * Inflates the fragment_obteno_dismantle layout and binds its LinearLayout root and nine required
 * child views into final fields. inflate looks up each child by ID in a fixed order. The first
 * lookup that comes back null abandons the build and throws a NullPointerException naming that ID.
 * The constructor can also be called directly with views the caller already holds.
 */
package ui.binding;

import com.melsano.tbxapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class CardFlexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  public CardFlexBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FlexboxLayout flexLayout, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayoutCompat tagLayout,
      @NonNull RecyclerView itemList, @NonNull RelativeLayout footerLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView descText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flexLayout = flexLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.tagLayout = tagLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.descText = descText;
  }

  /**
   * Passing parent lets the inflater resolve the root's layout parameters against it. Because
   * attachToRoot is false, the returned root is not added to parent, and the caller must attach
   * it.
   */
  @NonNull
  public static CardFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_obteno_dismantle, parent, false);
    // id is set before every lookup, so after a failed lookup it still holds the ID that was not
    // found.
    int id;
    // Labeled block: each break jumps past the return straight to the exception below. The block
    // ends in a return, so it can only be left early through a break.
    missingId: {
      id = R.id.cardBtn;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rcyControl;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.rlEntity;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Field names do not follow the IDs: tvHint is stored as nameText and, next, tvName as
      // descText.
      id = R.id.tvHint;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new CardFlexBinding((LinearLayout) rootView, cardView, flexLayout, iconImage,
          arrowImage, tagLayout, itemList, footerLayout, nameText, descText);
    }
    // Example: if ivStatus is absent, id still holds R.id.ivStatus here, so the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
