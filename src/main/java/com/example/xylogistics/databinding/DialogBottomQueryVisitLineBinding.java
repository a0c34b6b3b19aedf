/*
 * Gives typed access to eight views under a LinearLayout root: four EditTexts, one ImageView, one
 * LinearLayout and two TextViews. Both inflate overloads funnel into bind, which resolves the IDs
 * in a fixed order and builds the binding only when all eight are present. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomQueryVisitLineBinding implements ViewBinding {
  /**
   * Read through getRoot, and typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etLine;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private DialogBottomQueryVisitLineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etLine, @NonNull EditText etShopName,
      @NonNull EditText etUserName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etLine = etLine;
    this.etShopName = etShopName;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, without layout params
   * from a parent.
   */
  @NonNull
  public static DialogBottomQueryVisitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryVisitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_bottom_query_visit_line, parent, false);
    // A null parent with attachToParent true fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a LinearLayout root that contains all eight IDs; any other root fails
   * at the cast on return.
   */
  @NonNull
  public static DialogBottomQueryVisitLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still set to the ID just searched, which the code
    // after the block reports.
    missingId: {
      id = R.id.et_contactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_line;
      EditText etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a missing et_userName means iv_close through tv_sure
      // are never searched.
      id = R.id.et_userName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogBottomQueryVisitLineBinding((LinearLayout) rootView, etContactName, etLine,
          etShopName, etUserName, ivClose, llClose, tvReset, tvSure);
    }
    // getResourceName turns the leftover numeric ID into its full resource name, for example the
    // entry for et_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
