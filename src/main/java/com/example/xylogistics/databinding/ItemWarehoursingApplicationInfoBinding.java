/*
 * Binds the item_warehoursing_application_info layout, whose LinearLayout root holds ten
 * TextViews. Each view is looked up once and kept in a public final field, so callers read it
 * directly. inflate builds the view tree and hands it to bind, and bind can also wrap a tree that
 * was inflated elsewhere. Both routes end in the private constructor. bind checks every required
 * id first and throws if any is absent, so a returned binding never holds a null view.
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

public final class ItemWarehoursingApplicationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmState;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvInState;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only bind calls this, after all ten lookups have returned views, so every argument is already
   * non-null.
   */
  private ItemWarehoursingApplicationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmDate, @NonNull TextView tvConfirmState,
      @NonNull TextView tvCreateDate, @NonNull TextView tvFloorName, @NonNull TextView tvInState,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmState = tvConfirmState;
    this.tvCreateDate = tvCreateDate;
    this.tvFloorName = tvFloorName;
    this.tvInState = tvInState;
    this.tvOrderNo = tvOrderNo;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout given to bind; every TextView field sits inside it, so this is the
    // view to attach or display.
    return rootView;
  }

  @NonNull
  public static ItemWarehoursingApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehoursingApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false because inflating with true would return the parent instead of the layout's
    // root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.item_warehoursing_application_info, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehoursingApplicationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // that view. For example, if tv_createDate is missing, the first two checks pass, the third
    // breaks, and the error names tv_createDate.
    missingId: {
      id = R.id.tv_confirmDate;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_confirmState;
      TextView tvConfirmState = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmState == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_floorName;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_inState;
      TextView tvInState = ViewBindings.findChildViewById(rootView, id);
      if (tvInState == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemWarehoursingApplicationInfoBinding((LinearLayout) rootView, tvConfirmDate,
          tvConfirmState, tvCreateDate, tvFloorName, tvInState, tvOrderNo, tvStartDate, tvStatus,
          tvType, tvWarehouse);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message. Only
    // the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
