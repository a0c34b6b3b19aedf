/*
 * Binds the dialog_bottom_four_choose layout, whose LinearLayout root contains five TextViews and
 * three plain Views, all required. A caller inflates through either inflate overload or passes an
 * existing root to bind. bind searches for the eight IDs in a fixed order and stops with a
 * NullPointerException naming the first one absent. Otherwise it builds the binding through the
 * private constructor.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomFourChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  /**
   * This and the next two fields are typed as plain View, so their lookups accept a view of any
   * class with the matching ID.
   */
  @NonNull
  public final View viewLastLine;

  @NonNull
  public final View viewLastLine2;

  @NonNull
  public final View viewLine1;

  private DialogBottomFourChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull View viewLastLine, @NonNull View viewLastLine2,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.viewLastLine = viewLastLine;
    this.viewLastLine2 = viewLastLine2;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout_ attributes are left without LayoutParams.
   */
  @NonNull
  public static DialogBottomFourChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams and never lets the inflater attach. When attachToParent is
   * true the root is added here, which requires a non-null parent.
   */
  @NonNull
  public static DialogBottomFourChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_four_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_item3 is the only absent view, the first three lookups succeed, id is
   * R.id.tv_item3 at the break, and the message names tv_item3.
   */
  @NonNull
  public static DialogBottomFourChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      id = R.id.view_last_line2;
      View viewLastLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine2 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root of any class other than LinearLayout
      // throws ClassCastException at the cast.
      return new DialogBottomFourChooseBinding((LinearLayout) rootView, tvCancel, tvItem1, tvItem2,
          tvItem3, tvItem4, viewLastLine, viewLastLine2, viewLine1);
    }
    // getResourceName turns the numeric ID into its full name, and itself throws
    // Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
