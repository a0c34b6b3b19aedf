/*
 * Exposes the views of the title_center_3_white layout as typed fields. inflate creates the tree
 * and passes its root to bind, which looks up fsfh, img_back, tv_right and tv_title in turn and
 * throws a NullPointerException naming the first one it cannot find. titleColor comes from the
 * root instead of a lookup, so it and getRoot return the same RelativeLayout.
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

public final class TitleCenter3WhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  /**
   * Refers to the root view, not a child; bind sets it by casting rootView.
   */
  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleCenter3WhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull RelativeLayout titleColor, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.titleColor = titleColor;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenter3WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter3WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_center_3_white, parent, false);
    // Attaching is done here rather than by inflate, which always receives attachToRoot false; a
    // true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter3WhiteBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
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

      // This line sits between lookups but leaves id untouched, so a later failure still reports
      // tv_right or tv_title correctly; it can fail only with ClassCastException, for a root of
      // another type.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleCenter3WhiteBinding((RelativeLayout) rootView, fsfh, imgBack, titleColor,
          tvRight, tvTitle);
    }
    // E.g. with fsfh, img_back and tv_right found but no tv_title, id holds R.id.tv_title and its
    // full resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
