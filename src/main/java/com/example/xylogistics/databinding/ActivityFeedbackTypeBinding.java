/*
 * Gives typed access to the six TextViews of the activity_feedback_type layout, held under a
 * LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind checks
 * the six IDs one after another and returns a binding only when all are present; otherwise it
 * throws with the name of the first one missing.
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

public final class ActivityFeedbackTypeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvInWarehouse;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOutWarehouse;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSend;

  private ActivityFeedbackTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvInWarehouse, @NonNull TextView tvOther, @NonNull TextView tvOutWarehouse,
      @NonNull TextView tvPay, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvInWarehouse = tvInWarehouse;
    this.tvOther = tvOther;
    this.tvOutWarehouse = tvOutWarehouse;
    this.tvPay = tvPay;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false stops the inflater from attaching, so the result is always the layout root. The
    // explicit addView below then attaches it when attachToRoot is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback_type, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and every null result breaks to the code after this block,
    // which is how the error can name the view. For example, if tv_pay is missing, four lookups
    // pass and id is left at R.id.tv_pay.
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_in_warehouse;
      TextView tvInWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvInWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_out_warehouse;
      TextView tvOutWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityFeedbackTypeBinding((LinearLayout) rootView, tvCheck, tvInWarehouse,
          tvOther, tvOutWarehouse, tvPay, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
