/*
 * Keeps typed references to the activity_small_change layout's views: a Button, an EditText, two
 * ImageViews and four LinearLayouts under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind resolves all eight children by id before it calls the private constructor, so
 * every public field is set and non-null. The activity_setting binding also looks up several of
 * these ids, such as iv_switch and ll_problem, but each bind searches only under the root it is
 * given.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivitySmallChangeBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the tree's root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llProblemTip;

  @NonNull
  public final LinearLayout llSmallChange;

  private ActivitySmallChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNumber, @NonNull ImageView ivSwitch, @NonNull ImageView ivTip,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llProblemTip, @NonNull LinearLayout llSmallChange) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNumber = etNumber;
    this.ivSwitch = ivSwitch;
    this.ivTip = ivTip;
    this.llEdit = llEdit;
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
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root, not parent, and bind requires
    // the root. parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_small_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookup order follows the constructor, with btn_save first and ll_small_change last. A
    // missing btn_save stops the search before et_number is looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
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

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      // Four LinearLayout arguments share a type. Swapping llEdit, llProblem, llProblemTip or
      // llSmallChange here would still compile but wire the wrong views.
      return new ActivitySmallChangeBinding((LinearLayout) rootView, btnSave, etNumber, ivSwitch,
          ivTip, llEdit, llProblem, llProblemTip, llSmallChange);
    }
    // id holds the view that broke the block, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
