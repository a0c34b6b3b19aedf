/*
 * Binds the views of the title_center_right layout to typed final fields. inflate creates the tree
 * from the layout and passes its root to bind. bind looks up fsfh, imgBack and tvTitle, uses the
 * RelativeLayout root itself as titleColor, and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class TitleCenterRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  /**
   * Same RelativeLayout as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvTitle;

  private TitleCenterRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull RelativeLayout titleColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.titleColor = titleColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only informs its layout parameters. The
    // addView call attaches it afterwards, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.title_center_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenterRightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks here to the throw after the block, and id then
    // identifies the missing view. With img_back absent, the message ends with id/img_back.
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

      // The cast succeeds only when the root is a RelativeLayout; otherwise ClassCastException is
      // thrown before tv_title is looked up.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleCenterRightBinding((RelativeLayout) rootView, fsfh, imgBack, titleColor,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
