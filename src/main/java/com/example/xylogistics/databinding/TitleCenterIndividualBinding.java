/*
 * Binds the views of the title_center_individual layout, whose root is a LinearLayout, to typed
 * final fields. inflate builds the tree and calls bind. bind finds fsfh, imgBack, llLd and tvTitle
 * by id, reuses the root as titleColor, and either returns a complete binding or throws, naming
 * the first absent view.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenterIndividualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final LinearLayout llLd;

  /**
   * The same object as rootView and getRoot, taken from the root instead of found by id.
   */
  @NonNull
  public final LinearLayout titleColor;

  @NonNull
  public final TextView tvTitle;

  private TitleCenterIndividualBinding(@NonNull LinearLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull LinearLayout llLd, @NonNull LinearLayout titleColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.llLd = llLd;
    this.titleColor = titleColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenterIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenterIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps parent only as the source of layout parameters. The
    // explicit addView below then attaches the root when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.title_center_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenterIndividualBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the error path with id still set to the lookup that
    // returned null. If ll_ld is missing, for example, the thrown message ends with id/ll_ld.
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

      id = R.id.ll_ld;
      LinearLayout llLd = ViewBindings.findChildViewById(rootView, id);
      if (llLd == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. A root of another type throws ClassCastException
      // here, and the constructor call below repeats the same cast.
      LinearLayout titleColor = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleCenterIndividualBinding((LinearLayout) rootView, fsfh, imgBack, llLd,
          titleColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
