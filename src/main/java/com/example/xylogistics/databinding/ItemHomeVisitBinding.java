/*
 * Binds a visit summary row on a ConstraintLayout root, with a plain View marked cicle and two
 * text views for count and name. The row is created through inflate and passed to bind, which
 * looks up the three children in order and throws on the first one it cannot find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemHomeVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id in the layout is accepted; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View cicle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemHomeVisitBinding(@NonNull ConstraintLayout rootView, @NonNull View cicle,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cicle = cicle;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and no attachment; layout params come only from whatever
    // container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the row only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVisitBinding bind(@NonNull View rootView) {
    // Any lookup that comes back null jumps out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cicle;
      // The result is assigned to a View, so this lookup can fail only by returning null, never by
      // a type mismatch.
      View cicle = ViewBindings.findChildViewById(rootView, id);
      if (cicle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeVisitBinding((ConstraintLayout) rootView, cicle, tvCount, tvName);
    }
    // Reached only by a break; getResourceName resolves the id left from the failed lookup into
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
