/*
 * Binds the activity_modify_password layout to typed fields: btnSure as a TextView, three EditText
 * fields and one more TextView, each named after its id as it stands. The inflate methods inflate
 * the layout and pass the root to bind, which checks the five ids in order. If one is missing,
 * bind throws and names that id; otherwise it returns a binding whose fields never change.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a TextView or any subclass of it at btn_sure binds here; any other
   * view class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText cfxmm;

  @NonNull
  public final TextView wjjmm;

  @NonNull
  public final EditText xmm;

  @NonNull
  public final EditText ymm;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull EditText cfxmm, @NonNull TextView wjjmm,
      @NonNull EditText xmm, @NonNull EditText ymm) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cfxmm = cfxmm;
    this.wjjmm = wjjmm;
    this.xmm = xmm;
    this.ymm = ymm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id in the order btn_sure, cfxmm, wjjmm, xmm, ymm ends the block; for
    // example, with only xmm absent, the message names xmm.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cfxmm;
      EditText cfxmm = ViewBindings.findChildViewById(rootView, id);
      if (cfxmm == null) {
        break missingId;
      }

      id = R.id.wjjmm;
      TextView wjjmm = ViewBindings.findChildViewById(rootView, id);
      if (wjjmm == null) {
        break missingId;
      }

      id = R.id.xmm;
      EditText xmm = ViewBindings.findChildViewById(rootView, id);
      if (xmm == null) {
        break missingId;
      }

      id = R.id.ymm;
      EditText ymm = ViewBindings.findChildViewById(rootView, id);
      if (ymm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root of the tree must be a LinearLayout
      // or the cast throws.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, btnSure, cfxmm, wjjmm, xmm,
          ymm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
