/*
 * Binds the activity_my_qr_code layout to typed fields: an ImageView, a LinearLayout, a TextView
 * and a ViewPager. The inflate methods inflate the layout and pass the root to bind. bind checks
 * the four ids in order and either returns a binding whose fields never change or throws, naming
 * the first id that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXh;

  @NonNull
  public final LinearLayout llXx;

  @NonNull
  public final TextView tvTip;

  /**
   * Looked up by the id viewPager, written in camel case as it stands, unlike the snake_case ids
   * used for the other views.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXh,
      @NonNull LinearLayout llXx, @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivXh = ivXh;
    this.llXx = llXx;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added with addView
    // below.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup; with both iv_xh and tv_tip missing, iv_xh is
    // reported because it is checked first.
    missingId: {
      id = R.id.iv_xh;
      ImageView ivXh = ViewBindings.findChildViewById(rootView, id);
      if (ivXh == null) {
        break missingId;
      }

      id = R.id.ll_xx;
      LinearLayout llXx = ViewBindings.findChildViewById(rootView, id);
      if (llXx == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root of the tree to be
      // a LinearLayout.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, ivXh, llXx, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
