/*
 * Maps the title_center_3_submit layout onto typed view fields. inflate creates the tree and hands
 * the root to bind, which searches it for fsfh, img_back, tb_submit and title and stops with a
 * NullPointerException at the first one missing. titleColor needs no search because it is the root
 * itself, so it and getRoot return the same RelativeLayout.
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

public final class TitleCenter3SubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final TextView tbSubmit;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, so changing its background or visibility changes the whole layout
   * root.
   */
  @NonNull
  public final RelativeLayout titleColor;

  private TitleCenter3SubmitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull TextView tbSubmit, @NonNull TextView title,
      @NonNull RelativeLayout titleColor) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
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
  public static TitleCenter3SubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter3SubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_center_3_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the inflate call above only used parent for LayoutParams and did
      // not attach the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter3SubmitBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that came back
    // null; e.g. a layout without tb_submit reports R.id.tb_submit even though fsfh and img_back
    // were found.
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

      // This is a cast of the root, not a lookup, so it cannot cause a missing-view error; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      return new TitleCenter3SubmitBinding((RelativeLayout) rootView, fsfh, imgBack, tbSubmit,
          title, titleColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
