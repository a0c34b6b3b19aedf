/*
 * Wraps the activity_area layout, whose root is a LinearLayout holding a search field, a MapView,
 * a store-info panel and several rows and text views, in one object with a typed public field per
 * view. Callers either use an inflate overload, which inflates the layout and passes its root to
 * bind, or call bind directly on a root they already hold. bind looks up each required child by id
 * and either returns a fully filled instance or throws, so every field of a returned instance
 * holds a view that was actually found.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.xylogistics.R;

public final class ActivityAreaBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * is given to LinearLayout rather than searching for it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlStoreInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSearch, @NonNull MapView map,
      @NonNull RelativeLayout rlStoreInfo, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStoreName, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llCallPhone = llCallPhone;
    this.llClear = llClear;
    this.llClose = llClose;
    this.llSearch = llSearch;
    this.map = map;
    this.rlStoreInfo = rlStoreInfo;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is passed to
   * parent.addView.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // root stays the layout's own top view. With true, LayoutInflater would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen children in a fixed order and throws on the first one that is absent. The
   * view passed in must be the layout's LinearLayout root, or the cast before construction fails
   * with ClassCastException.
   */
  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if et_search is found but ll_call_phone is not, id equals R.id.ll_call_phone
    // when control leaves the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_store_info;
      RelativeLayout rlStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityAreaBinding((LinearLayout) rootView, etSearch, llCallPhone, llClear,
          llClose, llSearch, map, rlStoreInfo, tvAddress, tvArea, tvCancel, tvName, tvPhone,
          tvStoreName, viewLine, viewLine2);
    }
    // Turns the failing id into its full resource name, such as
    // com.example.xylogistics:id/ll_call_phone, so the exception names the view and not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
