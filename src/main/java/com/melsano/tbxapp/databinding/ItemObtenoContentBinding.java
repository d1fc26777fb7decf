/*
 * Binds item_obteno_content, whose root is a RelativeLayout holding two text views. inflate
 * creates the tree and calls bind, which casts the root, then requires tvChinese and then tvWord.
 * The constructor receives the root twice, once as rootView for getRoot and once for the public
 * relativeLayout field. A missing text view makes bind throw with its resource name.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * Binds item_obteno_content. The root is exposed both through getRoot and as relativeLayout,
 * which are the same object.
 */
public final class ItemObtenoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvChinese;

  @NonNull
  public final AppCompatTextView tvWord;

  private ItemObtenoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView tvChinese,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvChinese = tvChinese;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtenoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtenoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; attaching happens only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_obteno_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtenoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and without setting id, since the root needs no search; a root of the wrong
      // type throws ClassCastException here instead of the missing-view exception.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Searches run in this order, so when both text views are absent the message names
      // tvChinese.
      id = R.id.tvChinese;
      AppCompatTextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvWord;
      AppCompatTextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemObtenoContentBinding((RelativeLayout) rootView, relativeLayout, tvChinese,
          tvWord);
    }
    // id is definitely assigned here because each break happens after an id is stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
