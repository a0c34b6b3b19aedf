/*
 * Binds five required children of the activity_update_good_virtualqty layout, whose root is a
 * ConstraintLayout, to final public fields. The inflate overloads build the layout and pass its
 * root to bind, which checks each id in turn and throws a NullPointerException naming the first id
 * not found. The child with id layout_title is not kept as a plain view but wrapped in its own
 * TitleCenter2WhiteBinding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUpdateGoodVirtualqtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etQty;

  /**
   * Holds the result of TitleCenter2WhiteBinding.bind on the layout_title child, so that child's
   * views are reached through this nested binding.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  private ActivityUpdateGoodVirtualqtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etQty, @NonNull TitleCenter2WhiteBinding layoutTitle, @NonNull View line,
      @NonNull TextView textView12, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.etQty = etQty;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.textView12 = textView12;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGoodVirtualqtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGoodVirtualqtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not the parent, comes back for bind;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_good_virtualqty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGoodVirtualqtyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_qty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, and before line, textView12 and
      // textView2 are looked up.
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after all
      // children were found.
      return new ActivityUpdateGoodVirtualqtyBinding((ConstraintLayout) rootView, etQty,
          binding_layoutTitle, line, textView12, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
