/*
 * Holds typed references to the views of layout activity_new_create_visit_line so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated tree straight to bind. bind resolves eleven
 * child views by id in a fixed order. It either returns a fully populated instance or throws,
 * naming the first id it could not find. After construction every field is final and non-null, and
 * getRoot returns the LinearLayout the lookups were made against.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityNewCreateVisitLineBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLine;

  @NonNull
  public final LinearLayout llSelectLine;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists in the tree; the constructor itself only stores references and checks nothing.
   */
  private ActivityNewCreateVisitLineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLine, @NonNull LinearLayout llSelectLine,
      @NonNull LinearLayout llSelectUser, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddShop,
      @NonNull TextView tvProductNum, @NonNull TextView tvSaveTime, @NonNull TextView tvState,
      @NonNull TextView tvSubmit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etLine = etLine;
    this.llSelectLine = llSelectLine;
    this.llSelectUser = llSelectUser;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAddShop = tvAddShop;
    this.tvProductNum = tvProductNum;
    this.tvSaveTime = tvSaveTime;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateVisitLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters from a container and
    // stays detached until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateVisitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so parent only supplies layout
    // parameters and the attach happens in the explicit addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_create_visit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateVisitLineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, ready to be turned into a readable name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both et_line and tv_state were
      // absent, only et_line would be reported.
      id = R.id.et_line;
      EditText etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.ll_select_line;
      LinearLayout llSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_select_user;
      LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the root is a
      // LinearLayout and would throw ClassCastException otherwise.
      return new ActivityNewCreateVisitLineBinding((LinearLayout) rootView, etLine, llSelectLine,
          llSelectUser, recycleView, scrollView, tvAddShop, tvProductNum, tvSaveTime, tvState,
          tvSubmit, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_state
    // yields a message ending in id/tv_state. NullPointerException is thrown because the non-null
    // fields could not all be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
