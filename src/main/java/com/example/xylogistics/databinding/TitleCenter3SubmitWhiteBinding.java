/*
 * Binds the title_center_3_submit_white layout: inflate creates its views, and bind gathers the
 * required children into final fields through the private constructor. bind checks fsfh, img_back,
 * tb_submit and title in turn and throws a NullPointerException naming the first absent id; the
 * binding is built only when all are present. titleColor and rootView are both the cast root, so
 * they point to one RelativeLayout.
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

public final class TitleCenter3SubmitWhiteBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout titleColor;

  private TitleCenter3SubmitWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fsfh, @NonNull LinearLayout imgBack, @NonNull TextView tbSubmit,
      @NonNull TextView title, @NonNull RelativeLayout titleColor) {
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
  public static TitleCenter3SubmitWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter3SubmitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_center_3_submit_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter3SubmitWhiteBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Breaking out skips every remaining lookup and the constructor, so no binding is ever
    // returned with a null field.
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

      // Taken from rootView rather than looked up, so titleColor can never be the missing view
      // reported below.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      return new TitleCenter3SubmitWhiteBinding((RelativeLayout) rootView, fsfh, imgBack, tbSubmit,
          title, titleColor);
    }
    // For a layout lacking title, id is R.id.title here and the message reads Missing required
    // view with ID: followed by package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
