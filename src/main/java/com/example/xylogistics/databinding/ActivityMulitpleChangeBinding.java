/*
 * Binds the activity_mulitple_change layout to typed fields: a Button, two ImageViews and three
 * LinearLayouts. The inflate methods inflate the layout and pass the root to bind. bind resolves
 * the six ids in declaration order and returns a binding only when all of them are present.
 * Otherwise it throws, naming the first id that is missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityMulitpleChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_sure is typed Button here but TextView in the modify-password binding; each bind searches
   * only the tree it is given, so the same id can hold a different view class in each layout.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llProblemTip;

  @NonNull
  public final LinearLayout llSmallChange;

  /**
   * Private, so every field is known to be non-null: bind calls this only after checking each
   * lookup.
   */
  private ActivityMulitpleChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTip, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llProblemTip, @NonNull LinearLayout llSmallChange) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivSwitch = ivSwitch;
    this.ivTip = ivTip;
    this.llProblem = llProblem;
    this.llProblemTip = llProblemTip;
    this.llSmallChange = llSmallChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulitpleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulitpleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mulitple_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulitpleChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent id in the order btn_sure, iv_switch, iv_tip, ll_problem, ll_problem_tip,
    // ll_small_change is the one reported; with iv_tip and ll_problem both missing, the message
    // names iv_tip.
    missingId: {
      // Declared as Button, so a view at btn_sure that is not a Button or a subclass of it makes
      // this assignment throw ClassCastException.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_problem_tip;
      LinearLayout llProblemTip = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTip == null) {
        break missingId;
      }

      id = R.id.ll_small_change;
      LinearLayout llSmallChange = ViewBindings.findChildViewById(rootView, id);
      if (llSmallChange == null) {
        break missingId;
      }

      // The root of the tree must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMulitpleChangeBinding((LinearLayout) rootView, btnSure, ivSwitch, ivTip,
          llProblem, llProblemTip, llSmallChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
