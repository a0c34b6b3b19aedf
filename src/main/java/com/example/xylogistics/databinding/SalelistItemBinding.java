/*
 * Binds the salelist_item layout: its LinearLayout root plus four required TextView children.
 * inflate builds the view and calls bind. bind searches for each child by id and throws on the
 * first one missing, so any binding it returns has all fields set.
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

public final class SalelistItemBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object that bind stores as homeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dz;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView mdName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private SalelistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dz,
      @NonNull LinearLayout homeItem, @NonNull TextView mdName, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.dz = dz;
    this.homeItem = homeItem;
    this.mdName = mdName;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation itself never attaches; addView runs only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.salelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalelistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view. If phone is
    // absent, id holds R.id.phone.
    missingId: {
      id = R.id.dz;
      TextView dz = ViewBindings.findChildViewById(rootView, id);
      if (dz == null) {
        break missingId;
      }

      // Cast only after dz is found, so a root that is not a LinearLayout fails here rather than
      // before the first lookup.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.md_name;
      TextView mdName = ViewBindings.findChildViewById(rootView, id);
      if (mdName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new SalelistItemBinding((LinearLayout) rootView, dz, homeItem, mdName, name, phone);
    }
    // The resource name, e.g. "com.example.xylogistics:id/phone", makes the missing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
