/*
 * Keeps typed references to the views of the activity_setting layout: four ImageViews, seven
 * LinearLayouts and two RelativeLayouts under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind finds all thirteen children by id in a fixed order before it calls the
 * private constructor, so a built instance never holds a null field. If a layout lacks any of
 * those ids, bind throws an exception naming the first absent one instead of returning a partial
 * binding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the root handed to bind, and getRoot returns it unchanged. bind casts it, so it must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitchMemory;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTipMemory;

  @NonNull
  public final LinearLayout llChangeMemoryPrice;

  @NonNull
  public final LinearLayout llMultipleChange;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llProblemPrice;

  @NonNull
  public final LinearLayout llProblemTip;

  @NonNull
  public final LinearLayout llProblemTipMemory;

  @NonNull
  public final LinearLayout llSmallChange;

  @NonNull
  public final RelativeLayout rlMultiple;

  @NonNull
  public final RelativeLayout rlPrice;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivSwitchMemory, @NonNull ImageView ivTip, @NonNull ImageView ivTipMemory,
      @NonNull LinearLayout llChangeMemoryPrice, @NonNull LinearLayout llMultipleChange,
      @NonNull LinearLayout llProblem, @NonNull LinearLayout llProblemPrice,
      @NonNull LinearLayout llProblemTip, @NonNull LinearLayout llProblemTipMemory,
      @NonNull LinearLayout llSmallChange, @NonNull RelativeLayout rlMultiple,
      @NonNull RelativeLayout rlPrice) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.ivSwitchMemory = ivSwitchMemory;
    this.ivTip = ivTip;
    this.ivTipMemory = ivTipMemory;
    this.llChangeMemoryPrice = llChangeMemoryPrice;
    this.llMultipleChange = llMultipleChange;
    this.llProblem = llProblem;
    this.llProblemPrice = llProblemPrice;
    this.llProblemTip = llProblemTip;
    this.llProblemTipMemory = llProblemTipMemory;
    this.llSmallChange = llSmallChange;
    this.rlMultiple = rlMultiple;
    this.rlPrice = rlPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout parameters for the root.
    // attachToRoot stays false so the call returns the inflated view, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating with attachment, and the root
      // reference stays in hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. When several views are absent, only the earliest in this
    // order, starting from iv_switch, is reported.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch_memory;
      ImageView ivSwitchMemory = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMemory == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_memory;
      ImageView ivTipMemory = ViewBindings.findChildViewById(rootView, id);
      if (ivTipMemory == null) {
        break missingId;
      }

      id = R.id.ll_change_memory_price;
      LinearLayout llChangeMemoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMemoryPrice == null) {
        break missingId;
      }

      id = R.id.ll_multiple_change;
      LinearLayout llMultipleChange = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleChange == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_problem_price;
      LinearLayout llProblemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProblemPrice == null) {
        break missingId;
      }

      id = R.id.ll_problem_tip;
      LinearLayout llProblemTip = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTip == null) {
        break missingId;
      }

      id = R.id.ll_problem_tip_memory;
      LinearLayout llProblemTipMemory = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTipMemory == null) {
        break missingId;
      }

      id = R.id.ll_small_change;
      LinearLayout llSmallChange = ViewBindings.findChildViewById(rootView, id);
      if (llSmallChange == null) {
        break missingId;
      }

      id = R.id.rl_multiple;
      RelativeLayout rlMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiple == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The argument order must match the
      // constructor's parameter list, because many arguments share a type and would be swapped
      // without any error if reordered.
      return new ActivitySettingBinding((LinearLayout) rootView, ivSwitch, ivSwitchMemory, ivTip,
          ivTipMemory, llChangeMemoryPrice, llMultipleChange, llProblem, llProblemPrice,
          llProblemTip, llProblemTipMemory, llSmallChange, rlMultiple, rlPrice);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/ll_problem when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
