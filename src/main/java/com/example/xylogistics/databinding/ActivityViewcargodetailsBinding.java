/*
 * Holds typed references to a LinearLayout root, a ListView and two TextViews from the
 * activity_viewcargodetails layout, so callers do not have to look up ids again. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each required child by id and
 * then either builds the holder or throws, naming the first id it could not find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityViewcargodetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView goodsList;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  private ActivityViewcargodetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView goodsList, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewcargodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewcargodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the returned root is the layout's
    // own view rather than the parent; a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_viewcargodetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewcargodetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the absent view;
    // because the order is fixed, if goods_list and tv_product_num are both absent only goods_list
    // is reported.
    missingId: {
      id = R.id.goods_list;
      ListView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ActivityViewcargodetailsBinding((LinearLayout) rootView, goodsList, tvProductNum,
          tvProductPrice);
    }
    // Converts the numeric id into a readable name of the form package:id/entry, for example
    // ending in id/tv_product_price, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
