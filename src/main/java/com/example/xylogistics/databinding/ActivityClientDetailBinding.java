/*
 * Binds the activity_client_detail layout, rooted in a FrameLayout, to twelve typed fields. Among
 * them are two SmartRefreshLayouts, a RecyclerView, an ExpandableListView and a nested
 * LayoutEmptyv2Binding for an included layout. inflate creates the tree and delegates to bind.
 * bind walks the ids in a fixed order, wraps the included view in its own binding as soon as it is
 * found, and constructs this binding only after every lookup succeeds. The first missing id stops
 * the walk with a NullPointerException naming it, so a returned binding never has a null field.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClientDetailBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, not a LinearLayout; getRoot and the cast in bind both depend
   * on that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSeek;

  @NonNull
  public final ImageView ivSeek;

  /**
   * This is a nested binding and not a raw view. It is created from the view found under
   * layout_empty while bind runs, so its own fields come from that subtree.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView shopRecycleView;

  @NonNull
  public final ExpandableListView streetListView;

  /**
   * The two refresh layouts are kept as separate fields, matched by the ids swipe_container_shop
   * and swipe_container_street.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainerShop;

  @NonNull
  public final SmartRefreshLayout swipeContainerStreet;

  @NonNull
  public final TextView tvAddress;

  private ActivityClientDetailBinding(@NonNull FrameLayout rootView, @NonNull EditText etSeek,
      @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llSearchLayout,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView shopRecycleView, @NonNull ExpandableListView streetListView,
      @NonNull SmartRefreshLayout swipeContainerShop,
      @NonNull SmartRefreshLayout swipeContainerStreet, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etSeek = etSeek;
    this.ivSeek = ivSeek;
    this.layoutEmpty = layoutEmpty;
    this.llAddress = llAddress;
    this.llSearchLayout = llSearchLayout;
    this.rlClear = rlClear;
    this.rlSearch = rlSearch;
    this.shopRecycleView = shopRecycleView;
    this.streetListView = streetListView;
    this.swipeContainerShop = swipeContainerShop;
    this.swipeContainerStreet = swipeContainerStreet;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added afterwards. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order et_seek, iv_seek, layout_empty, ll_address, ll_search_layout,
      // rl_clear, rl_search, shopRecycleView, streetListView, swipe_container_shop,
      // swipe_container_street, tv_address. The error names whichever of these comes first among
      // the absent ones.
      id = R.id.et_seek;
      EditText etSeek = ViewBindings.findChildViewById(rootView, id);
      if (etSeek == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The included layout is fetched as a plain View because its concrete type comes from that
      // layout. The null check runs before the view is wrapped, so LayoutEmptyv2Binding.bind is
      // never handed null from here.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws leaves this method
      // unchanged, since no handler surrounds it, and the nine later ids are then not checked.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.shopRecycleView;
      RecyclerView shopRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopRecycleView == null) {
        break missingId;
      }

      id = R.id.streetListView;
      ExpandableListView streetListView = ViewBindings.findChildViewById(rootView, id);
      if (streetListView == null) {
        break missingId;
      }

      id = R.id.swipe_container_shop;
      // Both refresh layouts share one type, so only the id tells them apart. Swapping the two ids
      // would silently exchange the fields.
      SmartRefreshLayout swipeContainerShop = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerShop == null) {
        break missingId;
      }

      id = R.id.swipe_container_street;
      SmartRefreshLayout swipeContainerStreet = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerStreet == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // All twelve values are non-null here. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivityClientDetailBinding((FrameLayout) rootView, etSeek, ivSeek,
          binding_layoutEmpty, llAddress, llSearchLayout, rlClear, rlSearch, shopRecycleView,
          streetListView, swipeContainerShop, swipeContainerStreet, tvAddress);
    }
    // Example: if only swipe_container_street is missing, id equals R.id.swipe_container_street,
    // and the message ends with a name of the form package:id/swipe_container_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
