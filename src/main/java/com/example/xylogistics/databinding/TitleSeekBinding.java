/*
 * Binds the views of the title_seek layout to typed final fields. inflate builds the tree from the
 * layout and passes the root to bind. bind finds fsfh, imgBack, ivClose, rlClear and seekNr by id
 * in that order and returns a binding only when every one is present. Unlike the title bindings
 * that store the root twice, the root appears here only as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleSeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final EditText seekNr;

  private TitleSeekBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
      @NonNull LinearLayout imgBack, @NonNull ImageView ivClose, @NonNull RelativeLayout rlClear,
      @NonNull EditText seekNr) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.ivClose = ivClose;
    this.rlClear = rlClear;
    this.seekNr = seekNr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // set. parent meanwhile supplies layout parameters, and a null parent with the flag set throws
    // at addView.
    View root = inflater.inflate(R.layout.title_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSeekBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the error path with id still naming it. If rl_clear is
    // missing, ivClose has already been found, and the message ends with id/rl_clear.
    missingId: {
      id = R.id.fsfh;
      ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
      if (fsfh == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast only here, since every field comes from a lookup. A root of the wrong
      // type therefore throws ClassCastException only after all five lookups succeed.
      return new TitleSeekBinding((RelativeLayout) rootView, fsfh, imgBack, ivClose, rlClear,
          seekNr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
