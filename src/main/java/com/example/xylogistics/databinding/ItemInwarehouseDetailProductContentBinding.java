/*
 * Provides typed fields for the item_inwarehouse_detail_product_content row: an inner LinearLayout
 * and three text views under a LinearLayout root. inflate builds the row, attaches it to a parent
 * if asked, and passes it to bind. bind resolves ll_content, tv_batchName, tv_volume and tv_weight
 * in that order. It returns the holder only when all four exist, and otherwise throws with the
 * first absent id.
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

public final class ItemInwarehouseDetailProductContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  private ItemInwarehouseDetailProductContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvBatchName, @NonNull TextView tvVolume,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvBatchName = tvBatchName;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInwarehouseDetailProductContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached, without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInwarehouseDetailProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; attachToRoot false keeps the return value as
    // the row itself. When attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_inwarehouse_detail_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInwarehouseDetailProductContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Any missing child breaks out at once, leaving id set to it. Later lookups are skipped, so at
    // most one missing id is ever reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_batchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // llContent is a child found by id, unlike rootView, which is the cast root. A root that is
      // not a LinearLayout throws ClassCastException here.
      return new ItemInwarehouseDetailProductContentBinding((LinearLayout) rootView, llContent,
          tvBatchName, tvVolume, tvWeight);
    }
    // For example, if tv_volume is absent the break leaves id at R.id.tv_volume, and the message
    // ends in id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
