/*
 * Binds a recommended-video item from item_recommend_video under a RelativeLayout root. bind
 * resolves seven child views, each by its own id and in a fixed order: a CardView, a
 * SampleCoverVideo player, a collection image, an inner RelativeLayout and three text views. The
 * first lookup that returns null stops bind and throws NullPointerException naming that id; only
 * when all seven exist does the private constructor store them in final public fields.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.SampleCoverVideo;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SampleCoverVideo detailPlayer;

  @NonNull
  public final ImageView imgCollection;

  /**
   * Found by the id relativeLayout, whereas rootView is taken by casting the view that bind
   * receives.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBooKName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTag;

  private ItemRecommendVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SampleCoverVideo detailPlayer, @NonNull ImageView imgCollection,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvBooKName,
      @NonNull TextView tvCourseName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailPlayer = detailPlayer;
    this.imgCollection = imgCollection;
    this.relativeLayout = relativeLayout;
    this.tvBooKName = tvBooKName;
    this.tvCourseName = tvCourseName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cardView, detail_player, img_collection, relativeLayout,
    // tvBooKName, tvCourseName, tvTag; if, say, both img_collection and tvTag are absent, only
    // img_collection is reported, because the block exits at its check.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // Assigned as SampleCoverVideo, so a view of another class with id detail_player throws
      // ClassCastException rather than reporting a missing id.
      SampleCoverVideo detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvBooKName;
      TextView tvBooKName = rootView.findViewById(id);
      if (tvBooKName == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemRecommendVideoBinding((RelativeLayout) rootView, cardView, detailPlayer,
          imgCollection, relativeLayout, tvBooKName, tvCourseName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
