/*
 * Binds the six views of the activity_login_password layout to public fields, with a LinearLayout
 * root. inflate inflates the layout, optionally adds it to a parent and then delegates to bind.
 * bind resolves each child by id in field order and builds the binding only when all six are
 * found; otherwise it throws, naming the first missing id.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCz;

  @NonNull
  public final EditText dxyz;

  @NonNull
  public final EditText passwordNumber;

  @NonNull
  public final EditText qrPwd;

  @NonNull
  public final TextView yzm;

  @NonNull
  public final EditText zcNumber;

  /**
   * Reachable only from bind, which makes sure every argument is non-null.
   */
  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCz,
      @NonNull EditText dxyz, @NonNull EditText passwordNumber, @NonNull EditText qrPwd,
      @NonNull TextView yzm, @NonNull EditText zcNumber) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.dxyz = dxyz;
    this.passwordNumber = passwordNumber;
    this.qrPwd = qrPwd;
    this.yzm = yzm;
    this.zcNumber = zcNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment, if requested, happens in the next step,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Any break exits with id set to the lookup that returned null, and falling out of the block
    // always ends in the exception below.
    missingId: {
      id = R.id.btn_cz;
      TextView btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.dxyz;
      EditText dxyz = ViewBindings.findChildViewById(rootView, id);
      if (dxyz == null) {
        break missingId;
      }

      id = R.id.password_number;
      EditText passwordNumber = ViewBindings.findChildViewById(rootView, id);
      if (passwordNumber == null) {
        break missingId;
      }

      id = R.id.qr_pwd;
      EditText qrPwd = ViewBindings.findChildViewById(rootView, id);
      if (qrPwd == null) {
        break missingId;
      }

      id = R.id.yzm;
      TextView yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      id = R.id.zc_number;
      EditText zcNumber = ViewBindings.findChildViewById(rootView, id);
      if (zcNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityLoginPasswordBinding((LinearLayout) rootView, btnCz, dxyz,
          passwordNumber, qrPwd, yzm, zcNumber);
    }
    // Example: if qr_pwd is absent, the lookups for btn_cz through password_number succeed and id
    // stays at R.id.qr_pwd, so the message ends in :id/qr_pwd. yzm and zc_number are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
