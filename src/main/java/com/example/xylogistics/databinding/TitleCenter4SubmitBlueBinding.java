/*
 * Turns the title_center_4_submit_blue layout into typed fields for its views. inflate builds the
 * tree and passes its root to bind, which looks up fsfh, img_back, seek, tb_submit and title and
 * throws a NullPointerException naming the first one that is absent. titleColor is not looked up:
 * it is the root cast to RelativeLayout, the same object getRoot returns.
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

public final class TitleCenter4SubmitBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView seek;

  @NonNull
  public final TextView tbSubmit;

  @NonNull
  public final TextView title;

  /**
   * Alias of rootView, so any change to it applies to the layout root itself.
   */
  @NonNull
  public final RelativeLayout titleColor;

  private TitleCenter4SubmitBlueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull ImageView seek, @NonNull TextView tbSubmit,
      @NonNull TextView title, @NonNull RelativeLayout titleColor) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.seek = seek;
    this.tbSubmit = tbSubmit;
    this.title = title;
    this.titleColor = titleColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenter4SubmitBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter4SubmitBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_center_4_submit_blue, parent, false);
    // Reached only with attachToParent true, which requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter4SubmitBlueBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Each check leaves id on the view just searched, so the error always names the earliest
    // missing view in field order; e.g. a tree without seek and title reports R.id.seek.
    missingId: {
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

      id = R.id.tb_submit;
      TextView tbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tbSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root rather than a search, after every lookup has succeeded, so it never
      // appears in the missing-view message.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      return new TitleCenter4SubmitBlueBinding((RelativeLayout) rootView, fsfh, imgBack, seek,
          tbSubmit, title, titleColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
