/*
 * Holds the root LinearLayout of R.layout.activity_useragreement and three LinearLayout children,
 * mdxy, sjxy and ywyxy. inflate creates the tree and bind finds each child in that order, throwing
 * with the resource name of the first missing one, so every returned instance has all three.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUseragreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mdxy;

  @NonNull
  public final LinearLayout sjxy;

  @NonNull
  public final LinearLayout ywyxy;

  private ActivityUseragreementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mdxy,
      @NonNull LinearLayout sjxy, @NonNull LinearLayout ywyxy) {
    this.rootView = rootView;
    this.mdxy = mdxy;
    this.sjxy = sjxy;
    this.ywyxy = ywyxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and the root is attached by hand afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseragreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mdxy;
      LinearLayout mdxy = ViewBindings.findChildViewById(rootView, id);
      if (mdxy == null) {
        break missingId;
      }

      // If mdxy is present but sjxy is not, the break below leaves id equal to R.id.sjxy and the
      // exception names sjxy.
      id = R.id.sjxy;
      LinearLayout sjxy = ViewBindings.findChildViewById(rootView, id);
      if (sjxy == null) {
        break missingId;
      }

      id = R.id.ywyxy;
      LinearLayout ywyxy = ViewBindings.findChildViewById(rootView, id);
      if (ywyxy == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; a root of another type fails here,
      // after all three lookups.
      return new ActivityUseragreementBinding((LinearLayout) rootView, mdxy, sjxy, ywyxy);
    }
    // Reached only through a break; the message carries the full package:id/entry name of the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
