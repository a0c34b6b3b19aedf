/*
 * Binds the views of the activity_choose_image layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds the six required children by id under a LinearLayout root and passes them to the
 * private constructor. A binding therefore exists only when every view was found; the first absent
 * id ends the call with a NullPointerException that names it. All fields are final, so one binding
 * describes one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityChooseImageBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same view that was given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout titleColor, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.titleColor = titleColor;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The type is narrowed to LinearLayout so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done in the next step, so bind
    // always receives the layout's own root and not the parent. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if fsfh is found but img_back is absent, id still holds R.id.img_back when the
    // block is left. The message then ends with a name of the form package:id/img_back, and the
    // four later lookups never run.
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

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_color;
      RelativeLayout titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast requires the layout root to
      // be a LinearLayout; any other root throws ClassCastException.
      return new ActivityChooseImageBinding((LinearLayout) rootView, fsfh, imgBack, recycleView,
          titleColor, tvSubmit, tvTitle);
    }
    // getResourceName turns the int id back into a readable resource name, so the error points at
    // the layout entry and not at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
