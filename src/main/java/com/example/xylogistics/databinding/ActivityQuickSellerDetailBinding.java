/*
 * Connects the activity_quick_seller_detail layout to typed fields: a list with pull-to-refresh,
 * an empty-state include and three total text views. inflate creates the tree and hands it to
 * bind, which finds each required view by id in a fixed order and calls the private constructor
 * only when all are present. If any view is missing, it throws naming the first one missing. The
 * root is cast to LinearLayout, so the layout must keep that root type.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuickSellerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalProfits;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Private, so the only way to get an instance is through bind, which validates each view first.
   */
  private ActivityQuickSellerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalProfits, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalProfits = tvTotalProfits;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_quick_seller_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSellerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup, so if the first lookup fails, the break leaves id equal
      // to R.id.layout_empty and the message names that include.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, which only happens once its view has
      // been found.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The lookup uses the ids exactly as declared in the layout; for example, R.id.tv_totalMoney
      // is a different id from the R.id.tv_total_money used by the list screen's binding.
      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_totalProfits;
      TextView tvTotalProfits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfits == null) {
        break missingId;
      }

      id = R.id.tv_totalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ActivityQuickSellerDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          recycleView, swipeContainer, tvTotalMoney, tvTotalProfits, tvTotalQty);
    }
    // Reached only through a break; the resource name of the id that failed makes the exception
    // point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
