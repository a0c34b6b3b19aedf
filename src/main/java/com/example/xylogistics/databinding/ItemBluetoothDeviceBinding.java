/*
 * Gives typed access to the one TextView in the item_bluetooth_device layout. inflate creates the
 * layout and passes its root to bind, which finds that view once and throws, naming its id, if it
 * is missing.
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

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBluName;

  /**
   * Private; only bind creates instances, after tv_blu_name has been found.
   */
  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBluName) {
    this.rootView = rootView;
    this.tvBluName = tvBluName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return this layout's root; the attach below is optional and requires a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always reports tv_blu_name.
      id = R.id.tv_blu_name;
      TextView tvBluName = ViewBindings.findChildViewById(rootView, id);
      if (tvBluName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, tvBluName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
