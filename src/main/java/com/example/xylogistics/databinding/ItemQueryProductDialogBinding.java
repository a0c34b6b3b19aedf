/*
 * Binds the item_query_product_dialog layout, a LinearLayout root with three TextViews held as
 * tvA, tvC and tvP. inflate builds the view tree and passes it to bind. bind resolves the three
 * children by ID and constructs the binding only when all are present.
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

public final class ItemQueryProductDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvP;

  private ItemQueryProductDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvA,
      @NonNull TextView tvC, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.tvA = tvA;
    this.tvC = tvC;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView, after
   * inflation has already happened.
   */
  @NonNull
  public static ItemQueryProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_query_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryProductDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is tv_a, tv_c, tv_p; if tv_a is found but tv_c is not, the break leaves id at
    // R.id.tv_c and tv_p is never searched.
    missingId: {
      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      return new ItemQueryProductDialogBinding((LinearLayout) rootView, tvA, tvC, tvP);
    }
    // The thrown message carries the resource name of the missing child, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
