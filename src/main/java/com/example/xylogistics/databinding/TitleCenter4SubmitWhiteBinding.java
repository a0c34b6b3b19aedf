/*
 * Binds the views of the title_center_4_submit_white layout to typed final fields. inflate builds
 * the tree and delegates to bind. bind resolves fsfh, imgBack, seek, tbSubmit and tvTitle by id in
 * that order, takes titleColor from the root, and passes them all to the private constructor. The
 * fields are final, so a binding is tied to the one view tree it was built from.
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

public final class TitleCenter4SubmitWhiteBinding implements ViewBinding {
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

  /**
   * Refers to the same RelativeLayout that rootView holds and getRoot returns; it is not found by
   * id.
   */
  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvTitle;

  private TitleCenter4SubmitWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fsfh, @NonNull LinearLayout imgBack, @NonNull ImageView seek,
      @NonNull TextView tbSubmit, @NonNull RelativeLayout titleColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.seek = seek;
    this.tbSubmit = tbSubmit;
    this.titleColor = titleColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenter4SubmitWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter4SubmitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters. Attachment
    // happens explicitly below, so only attachToParent decides it. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.title_center_4_submit_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter4SubmitWhiteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, where id names the missing view. If
    // tb_submit is absent, for instance, the exception message ends with id/tb_submit.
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

      // There is no lookup for the root itself. If the root is not a RelativeLayout, this cast
      // throws ClassCastException instead of the missing-view exception.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleCenter4SubmitWhiteBinding((RelativeLayout) rootView, fsfh, imgBack, seek,
          tbSubmit, titleColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
