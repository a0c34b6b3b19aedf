/*
 * Holds typed references to the four required views of the activity_guide layout under a
 * RelativeLayout root, one of which is a ViewPager. The inflate overloads build the tree and pass
 * it to bind. bind looks up btn_start, iv_xh, ll_xx and vp_pager in that order and throws on the
 * first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivXh;

  @NonNull
  public final LinearLayout llXx;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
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
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the guide layout itself. Attaching happens
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On a break, id still holds the last id tried, which is the missing one. For example, if
    // iv_xh is absent, ll_xx and vp_pager are never searched.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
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
      // ViewPager comes from the androidx viewpager library, so a view with this id of any other
      // class fails the inferred cast.
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, ivXh, llXx, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
