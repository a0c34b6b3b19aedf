/*
 * Holds typed references to the views of the activity_about_us_sale layout: a LinearLayout root,
 * the TextView bb and three LinearLayouts. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and constructs the object through the private
 * constructor, so every instance has all four children non-null. A missing child makes bind throw
 * a NullPointerException naming that id.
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

public final class ActivityAboutUsSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bb;

  @NonNull
  public final LinearLayout llMyCode;

  @NonNull
  public final LinearLayout llPrivateAgreement;

  @NonNull
  public final LinearLayout llServerAgreement;

  private ActivityAboutUsSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView bb,
      @NonNull LinearLayout llMyCode, @NonNull LinearLayout llPrivateAgreement,
      @NonNull LinearLayout llServerAgreement) {
    this.rootView = rootView;
    this.bb = bb;
    this.llMyCode = llMyCode;
    this.llPrivateAgreement = llPrivateAgreement;
    this.llServerAgreement = llServerAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and is added to parent by hand only when
    // attachToParent is true. The one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.activity_about_us_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds the
    // first child that was not found. For example, if ll_private_agreement is absent, the
    // exception message carries that name even though bb and llMyCode were found.
    missingId: {
      id = R.id.bb;
      TextView bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.ll_my_code;
      LinearLayout llMyCode = ViewBindings.findChildViewById(rootView, id);
      if (llMyCode == null) {
        break missingId;
      }

      id = R.id.ll_private_agreement;
      LinearLayout llPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.ll_server_agreement;
      LinearLayout llServerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llServerAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAboutUsSaleBinding((LinearLayout) rootView, bb, llMyCode,
          llPrivateAgreement, llServerAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
