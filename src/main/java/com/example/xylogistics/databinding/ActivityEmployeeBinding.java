/*
 * Wraps the activity_employee layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. Bind looks up every required child by id, wraps the included empty-state layout in its own
 * binding, and hands everything to the private constructor. Once built, the binding only holds
 * references and never queries the tree again, so its fields stay tied to the root they were bound
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEmployeeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoState;

  @NonNull
  public final ImageView ivRoleType;

  /**
   * A nested binding rather than a plain view: bind finds the view with id layout_empty and passes
   * it to that binding's own bind.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llLoginState;

  @NonNull
  public final LinearLayout llRoleType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView tvRoleType;

  /**
   * Private, so instances come only from bind, which passes every view it found under one root.
   */
  private ActivityEmployeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoState,
      @NonNull ImageView ivRoleType, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llLoginState, @NonNull LinearLayout llRoleType,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvLoginState, @NonNull TextView tvRoleType) {
    this.rootView = rootView;
    this.ivLogoState = ivLogoState;
    this.ivRoleType = ivRoleType;
    this.layoutEmpty = layoutEmpty;
    this.llLoginState = llLoginState;
    this.llRoleType = llRoleType;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvLoginState = tvLoginState;
    this.tvRoleType = tvRoleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, and passes parent only so the root
    // gets layout params suited to it. Adding the root by hand afterwards means bind receives the
    // layout's own root; inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.activity_employee, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break leaves the first
    // missing view's id in it. For example, if iv_logo_state is found but iv_role_type is not, id
    // is R.id.iv_role_type when control reaches the error.
    missingId: {
      id = R.id.iv_logo_state;
      ImageView ivLogoState = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoState == null) {
        break missingId;
      }

      id = R.id.iv_role_type;
      ImageView ivRoleType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleType == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after layout_empty was found, so the nested bind never receives a null view.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_login_state;
      LinearLayout llLoginState = ViewBindings.findChildViewById(rootView, id);
      if (llLoginState == null) {
        break missingId;
      }

      id = R.id.ll_role_type;
      LinearLayout llRoleType = ViewBindings.findChildViewById(rootView, id);
      if (llRoleType == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_state;
      TextView tvLoginState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginState == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      TextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEmployeeBinding((LinearLayout) rootView, ivLogoState, ivRoleType,
          binding_layoutEmpty, llLoginState, llRoleType, recycleView, swipeContainer, tvLoginState,
          tvRoleType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
