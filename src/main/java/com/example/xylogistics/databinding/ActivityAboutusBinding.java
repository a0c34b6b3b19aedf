/*
 * Wraps the activity_aboutus layout, exposing its LinearLayout root and the TextViews bb, uerXy
 * and ysXy. inflate creates the view tree and passes it to bind, which resolves each child in the
 * order bb, uerXy, ysXy. bind returns an instance only when all three are present; otherwise it
 * throws a NullPointerException whose message names the first absent id.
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

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bb;

  @NonNull
  public final TextView uerXy;

  @NonNull
  public final TextView ysXy;

  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull TextView bb,
      @NonNull TextView uerXy, @NonNull TextView ysXy) {
    this.rootView = rootView;
    this.bb = bb;
    this.uerXy = uerXy;
    this.ysXy = ysXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly; when attachToParent is true, the root is added
    // with addView afterwards.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bb;
      TextView bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.uer_xy;
      TextView uerXy = ViewBindings.findChildViewById(rootView, id);
      if (uerXy == null) {
        break missingId;
      }

      id = R.id.ys_xy;
      TextView ysXy = ViewBindings.findChildViewById(rootView, id);
      if (ysXy == null) {
        break missingId;
      }

      return new ActivityAboutusBinding((LinearLayout) rootView, bb, uerXy, ysXy);
    }
    // getResourceName turns the integer id left by the break into its resource name for the
    // message. For example, it reports ys_xy when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
