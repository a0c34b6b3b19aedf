/*
 * Binds the activity_choose_unit_2 layout, whose root is a LinearLayout, to five typed fields: two
 * ImageViews, a RecyclerView, a RelativeLayout and an EditText. inflate creates the tree and
 * delegates to bind. bind checks each id in a fixed order and builds the binding only when all of
 * them are present. Callers therefore never see a half-filled binding: either every field is
 * non-null or bind throws.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityChooseUnit2Binding implements ViewBinding {
  /**
   * This is the view given to bind, stored after the cast to LinearLayout and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeek;

  @NonNull
  public final RecyclerView recycleViewBrand;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final EditText seekNr;

  private ActivityChooseUnit2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSeek, @NonNull RecyclerView recycleViewBrand,
      @NonNull RelativeLayout rlClear, @NonNull EditText seekNr) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSeek = ivSeek;
    this.recycleViewBrand = recycleViewBrand;
    this.rlClear = rlClear;
    this.seekNr = seekNr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUnit2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and no attaching; the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUnit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent.
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_unit_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUnit2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order iv_close, iv_seek, recycleView_brand, rl_clear, seek_nr. If both
      // iv_seek and rl_clear are absent, only iv_seek is reported, because the block is left at
      // the first failure.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.recycleView_brand;
      RecyclerView recycleViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewBrand == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.seek_nr;
      EditText seekNr = ViewBindings.findChildViewById(rootView, id);
      if (seekNr == null) {
        break missingId;
      }

      // All five locals are non-null here. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ActivityChooseUnit2Binding((LinearLayout) rootView, ivClose, ivSeek,
          recycleViewBrand, rlClear, seekNr);
    }
    // id holds the value set just before the failed lookup, so the reported name always matches
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
