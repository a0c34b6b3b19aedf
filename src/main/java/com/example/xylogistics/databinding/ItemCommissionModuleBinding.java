/*
 * Exposes the four text views of a commission module row through final fields. inflate turns the
 * layout into views and passes the root to bind. bind looks up tv_name, tv_product_count, tv_step
 * and tv_type in that order and stops at the first one that is absent. Leaving the labelled block
 * early skips the constructor, so a binding exists only when all four views were found.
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

public final class ItemCommissionModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvType;

  private ItemCommissionModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvProductCount, @NonNull TextView tvStep, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProductCount = tvProductCount;
    this.tvStep = tvStep;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched. With tv_name and
      // tv_product_count present but tv_step missing, the break leaves id equal to R.id.tv_step.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a LinearLayout fails with
      // ClassCastException only after all four lookups have succeeded.
      return new ItemCommissionModuleBinding((LinearLayout) rootView, tvName, tvProductCount,
          tvStep, tvType);
    }
    // getResourceName maps the recorded int id back to its resource name, so the text reads like
    // "Missing required view with ID: ...:id/tv_step".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
