/*
 * Binds the item_platform_sale_list layout to an object that exposes its ConstraintLayout and ten
 * TextViews as final fields, with a LinearLayout as the top view. inflate creates the views and
 * hands the root to bind. bind resolves eleven ids one after another and builds the binding only
 * if every one is found; otherwise it throws for the first gap.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemPlatformSaleListBinding implements ViewBinding {
  /**
   * This is the view that inflate produced or that was passed to bind, kept so getRoot can hand it
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * constraintLayout is found as a child by its id. It is a separate view from the root
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoneys;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsers;

  /**
   * This constructor is reachable only from bind, which guarantees that every argument is a view
   * it actually found.
   */
  private ItemPlatformSaleListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvMoneys, @NonNull TextView tvOrderNum,
      @NonNull TextView tvProductName, @NonNull TextView tvProducts,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvUsers) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvMoneys = tvMoneys;
    this.tvOrderNum = tvOrderNum;
    this.tvProductName = tvProductName;
    this.tvProducts = tvProducts;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attach step happens after inflation, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_platform_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the same lookup rules apply to both
    // paths.
    return bind(root);
  }

  @NonNull
  public static ItemPlatformSaleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. The id
    // assigned just before the failing lookup is what gets reported. For example, if tv_moneys is
    // absent, the three lookups before it succeed, id equals R.id.tv_moneys, and the loop stops
    // there.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_moneys;
      TextView tvMoneys = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneys == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eleven lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new ItemPlatformSaleListBinding((LinearLayout) rootView, constraintLayout, tvEndDate,
          tvEndTime, tvMoneys, tvOrderNum, tvProductName, tvProducts, tvStartDate, tvStartTime,
          tvStatus, tvUsers);
    }
    // The id is converted to its resource name, in the form "package:id/tv_users", for the
    // exception text. If that id is not a known resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
