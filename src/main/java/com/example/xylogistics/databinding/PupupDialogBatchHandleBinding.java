/*
 * Binds the pupup_dialog_batch_handle layout, exposing four LinearLayout children for batch,
 * creation date, place and recommended place. inflate creates the view tree and passes its root to
 * bind. bind resolves the four children in a fixed order and builds the instance only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class PupupDialogBatchHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCreateDate;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llRecommendPlace;

  private PupupDialogBatchHandleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llCreateDate,
      @NonNull LinearLayout llPlace, @NonNull LinearLayout llRecommendPlace) {
    this.rootView = rootView;
    this.llBatch = llBatch;
    this.llCreateDate = llCreateDate;
    this.llPlace = llPlace;
    this.llRecommendPlace = llRecommendPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupupDialogBatchHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupupDialogBatchHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pupup_dialog_batch_handle, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupupDialogBatchHandleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters only for the error: if ll_place and ll_batch are both absent, ll_batch is
      // reported because it is checked first.
      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_create_date;
      LinearLayout llCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (llCreateDate == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_recommend_place;
      LinearLayout llRecommendPlace = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendPlace == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found; a non-LinearLayout root
      // then fails with ClassCastException.
      return new PupupDialogBatchHandleBinding((LinearLayout) rootView, llBatch, llCreateDate,
          llPlace, llRecommendPlace);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
