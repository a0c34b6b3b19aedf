/*
 * Binds the activity_accountsecurity layout into one object: a LinearLayout root, the EditTexts
 * cfxmm, xmm and ymm, each paired with an ImageView field whose name ends in Y, and the TextView
 * wjjmm. The inflate overloads inflate the layout and hand its root to bind. bind finds the seven
 * children by id and calls the private constructor only after all of them are found. Every field
 * is final and null-checked once in bind, so callers can use the fields without null checks.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityAccountsecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cfxmm;

  @NonNull
  public final ImageView cfxmmY;

  @NonNull
  public final TextView wjjmm;

  @NonNull
  public final EditText xmm;

  @NonNull
  public final ImageView xmmY;

  @NonNull
  public final EditText ymm;

  @NonNull
  public final ImageView ymmY;

  /**
   * The parameter order matches the order in which bind looks up the children.
   */
  private ActivityAccountsecurityBinding(@NonNull LinearLayout rootView, @NonNull EditText cfxmm,
      @NonNull ImageView cfxmmY, @NonNull TextView wjjmm, @NonNull EditText xmm,
      @NonNull ImageView xmmY, @NonNull EditText ymm, @NonNull ImageView ymmY) {
    this.rootView = rootView;
    this.cfxmm = cfxmm;
    this.cfxmmY = cfxmmY;
    this.wjjmm = wjjmm;
    this.xmm = xmm;
    this.xmmY = xmmY;
    this.ymm = ymm;
    this.ymmY = ymmY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for inflation with attachToRoot false. Attachment happens only
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accountsecurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cfxmm, cfxmm_y, wjjmm, xmm, xmm_y, ymm, ymm_y. The first null
    // breaks out with id still holding that child's id, so only one missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.cfxmm;
      EditText cfxmm = ViewBindings.findChildViewById(rootView, id);
      if (cfxmm == null) {
        break missingId;
      }

      id = R.id.cfxmm_y;
      ImageView cfxmmY = ViewBindings.findChildViewById(rootView, id);
      if (cfxmmY == null) {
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

      id = R.id.xmm_y;
      ImageView xmmY = ViewBindings.findChildViewById(rootView, id);
      if (xmmY == null) {
        break missingId;
      }

      id = R.id.ymm;
      EditText ymm = ViewBindings.findChildViewById(rootView, id);
      if (ymm == null) {
        break missingId;
      }

      id = R.id.ymm_y;
      ImageView ymmY = ViewBindings.findChildViewById(rootView, id);
      if (ymmY == null) {
        break missingId;
      }

      return new ActivityAccountsecurityBinding((LinearLayout) rootView, cfxmm, cfxmmY, wjjmm, xmm,
          xmmY, ymm, ymmY);
    }
    // The resource name of the failing id is appended to the fixed message before throwing. For
    // example, a missing ymm_y gives a message that ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
