/*
 * Binds the title_center_4_date_seek_white layout, whose root must be a RelativeLayout, to five
 * child view fields. Either inflate overload creates the tree and calls bind on its root. bind
 * finds date, fsfh, img_back, seek and title in that order and calls the private constructor only
 * when none is null; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenter4DateSeekWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView date;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView seek;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, and every field is a non-null
   * view already found in the tree.
   */
  private TitleCenter4DateSeekWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView date, @NonNull ImageView fsfh, @NonNull LinearLayout imgBack,
      @NonNull ImageView seek, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.seek = seek;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenter4DateSeekWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter4DateSeekWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attachToRoot stays false, so inflate
    // returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.title_center_4_date_seek_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter4DateSeekWhiteBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // A view found before a failure is simply discarded; e.g. with date and fsfh found but
    // img_back missing, bind throws for R.id.img_back and returns nothing.
    missingId: {
      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fsfh;
      ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
      if (fsfh == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.seek;
      ImageView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new TitleCenter4DateSeekWhiteBinding((RelativeLayout) rootView, date, fsfh, imgBack,
          seek, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
