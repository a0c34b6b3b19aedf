/*
 * Binds the activity_platform_sale_detail layout under a ConstraintLayout root. The layout holds
 * an included title wrapped as a TitleCenter2WhiteBinding, one LinearLayout and six TextViews.
 * Both inflate overloads end in bind, which looks up each id in a fixed order and builds the
 * immutable binding only once every view is present. Otherwise it throws, naming the first missing
 * id.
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

public final class ActivityPlatformSaleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title; bind builds it from the view found under
   * layout_title.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  /**
   * Only this container is exposed; any rows added to it at run time are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvStartDate;

  private ActivityPlatformSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleCenter2WhiteBinding layoutTitle, @NonNull LinearLayout llShop,
      @NonNull TextView tvEndDate, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvOperatorName, @NonNull TextView tvProductNum,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llShop = llShop;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOperatorName = tvOperatorName;
    this.tvProductNum = tvProductNum;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the layout itself; when attachToParent
    // is true it is added to parent by hand.
    View root = inflater.inflate(R.layout.activity_platform_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it names the view that was not found. If
    // layout_title and ll_shop are present but tv_end_date is not, the message names tv_end_date,
    // and tv_name and later ids are never searched.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the later lookups run, so this nested bind happens even when a later id turns
      // out missing and the method throws anyway.
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityPlatformSaleDetailBinding((ConstraintLayout) rootView,
          binding_layoutTitle, llShop, tvEndDate, tvName, tvNote, tvOperatorName, tvProductNum,
          tvStartDate);
    }
    // Only reachable through a break; getResourceName turns the failing id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
