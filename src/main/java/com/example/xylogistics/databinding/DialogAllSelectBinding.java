/*
 * Binds the all-select dialog layout, whose root is a LinearLayout, to three text views and one
 * plain view. inflate either builds the layout detached or attaches it to a given parent, then
 * passes the root to bind. bind resolves the ids in order and either returns a fully filled object
 * or throws a NullPointerException naming the first id it could not find.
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

public final class DialogAllSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  /**
   * Typed as plain View, so a view of any class under view_last_line2 satisfies the lookup; only a
   * missing id makes bind fail.
   */
  @NonNull
  public final View viewLastLine2;

  private DialogAllSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull View viewLastLine2) {
    this.rootView = rootView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.viewLastLine2 = viewLastLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_all_select, parent, false);
    // Attaching happens after inflation and before bind, so when bind throws, the root has still
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.view_last_line2;
      View viewLastLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine2 == null) {
        break missingId;
      }

      // tv_item1 through tv_item3 and view_last_line2 must all be present. For example, a layout
      // lacking only tv_item2 makes bind report tv_item2, and tv_item3 is never looked up.
      return new DialogAllSelectBinding((LinearLayout) rootView, tvItem1, tvItem2, tvItem3,
          viewLastLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
