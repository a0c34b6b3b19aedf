/*
 * Binds the activity_choose_brand layout to five typed fields: two ImageViews, a RecyclerView, a
 * RelativeLayout and an EditText. Inflation passes the root to bind, which looks up the ids in
 * order and throws a NullPointerException naming the first one not found. On success bind yields a
 * binding whose root must be a LinearLayout.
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

public final class ActivityChooseBrandBinding implements ViewBinding {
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

  /**
   * Bound from R.id.seek_nr and typed as EditText, so its text can be read and changed without a
   * cast.
   */
  @NonNull
  public final EditText seekNr;

  private ActivityChooseBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the returned root goes in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_brand, parent, false);
    // With attachToParent true, parent cannot be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_close, iv_seek, recycleView_brand, rl_clear, seek_nr; when several are
    // absent, only the earliest in this order is reported.
    missingId: {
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

      // Only reached when all five lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityChooseBrandBinding((LinearLayout) rootView, ivClose, ivSeek,
          recycleViewBrand, rlClear, seekNr);
    }
    // Converts the id that broke out of the block into its full resource name, so the exception
    // names the missing view as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
