/*
 * Binds the pupup_dialog_area layout, whose root is a LinearLayout holding two LinearLayout
 * children for share and shop. inflate builds the view and calls bind. bind finds both children by
 * id and throws if either is absent.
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

public final class PupupDialogAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShop;

  private PupupDialogAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShop) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.llShop = llShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupupDialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupupDialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is done
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.pupup_dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupupDialogAreaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // ll_share is checked first, so if both children are missing only ll_share is reported.
      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new PupupDialogAreaBinding((LinearLayout) rootView, llShare, llShop);
    }
    // Gives the failed id a readable package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
