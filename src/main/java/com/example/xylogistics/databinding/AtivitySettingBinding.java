/*
 * Binds the settings layout: a LinearLayout root with four required LinearLayout children, bzzx,
 * gywm, xszl and yhfk. Both inflate overloads end in bind. bind finds the four children in that
 * order and either builds the instance or throws naming the first one absent.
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

public final class AtivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to a LinearLayout without a separate check, so a view of another
   * type under these ids fails with ClassCastException at the assignment inside bind.
   */
  @NonNull
  public final LinearLayout bzzx;

  @NonNull
  public final LinearLayout gywm;

  @NonNull
  public final LinearLayout xszl;

  @NonNull
  public final LinearLayout yhfk;

  private AtivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bzzx,
      @NonNull LinearLayout gywm, @NonNull LinearLayout xszl, @NonNull LinearLayout yhfk) {
    this.rootView = rootView;
    this.bzzx = bzzx;
    this.gywm = gywm;
    this.xszl = xszl;
    this.yhfk = yhfk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.ativity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtivitySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: if xszl is missing, bzzx and gywm are found and id holds R.id.xszl when the break
    // fires; yhfk is never looked up.
    missingId: {
      id = R.id.bzzx;
      LinearLayout bzzx = ViewBindings.findChildViewById(rootView, id);
      if (bzzx == null) {
        break missingId;
      }

      id = R.id.gywm;
      LinearLayout gywm = ViewBindings.findChildViewById(rootView, id);
      if (gywm == null) {
        break missingId;
      }

      id = R.id.xszl;
      LinearLayout xszl = ViewBindings.findChildViewById(rootView, id);
      if (xszl == null) {
        break missingId;
      }

      id = R.id.yhfk;
      LinearLayout yhfk = ViewBindings.findChildViewById(rootView, id);
      if (yhfk == null) {
        break missingId;
      }

      return new AtivitySettingBinding((LinearLayout) rootView, bzzx, gywm, xszl, yhfk);
    }
    // Converts the id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
