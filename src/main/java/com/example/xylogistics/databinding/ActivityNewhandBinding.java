/*
 * Binds the four id-bearing views of layout activity_newhand, whose root is a RelativeLayout,
 * among them a ViewPager and a Button. Either inflate overload ends in bind, which looks up
 * btn_start, iv_xh, ll_xx and vp_pager in that order. It returns an instance only when all four
 * exist and otherwise throws with the name of the first missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

public final class ActivityNewhandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivXh;

  @NonNull
  public final LinearLayout llXx;

  @NonNull
  public final ViewPager vpPager;

  private ActivityNewhandBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivXh, @NonNull LinearLayout llXx, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivXh = ivXh;
    this.llXx = llXx;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewhandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewhandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied by hand afterwards, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_newhand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewhandBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves the failing id available after the
    // block.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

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

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout, matching the rootView field and
      // getRoot's return type.
      return new ActivityNewhandBinding((RelativeLayout) rootView, btnStart, ivXh, llXx, vpPager);
    }
    // For example, if only vp_pager is absent, the first three lookups succeed and the message
    // names vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
