/*
 * Holds typed references to the views of the dialog_platform_sale_search layout, so dialog code
 * can reach them without searching for them again. Both inflate methods build the layout and pass
 * its root to bind. bind looks up each required child once by id and hands them to the private
 * constructor. If a child is absent, it stops and throws with that child's resource name. getRoot
 * returns the LinearLayout at the top of the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Binding for dialog_platform_sale_search: the name field, the barcode row that only the order
 * history search shows, and the close / reset / confirm actions.
 */
public final class DialogPlatformSaleSearchBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the given root to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private DialogPlatformSaleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clClose, @NonNull EditText etBarcode, @NonNull EditText etInfo,
      @NonNull View line2, @NonNull TextView textView2, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.etBarcode = etBarcode;
    this.etInfo = etInfo;
    this.line2 = line2;
    this.textView2 = textView2;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformSaleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; whoever receives the root adds it, as setContentView does for a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformSaleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, because inflating
    // with attach true returns the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_platform_sale_search, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformSaleSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only the first
      // missing id is reported even when several are absent.
      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new DialogPlatformSaleSearchBinding((LinearLayout) rootView, clClose, etBarcode,
          etInfo, line2, textView2, tvConfirm, tvReset);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.example.xylogistics:id/et_info, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
