/*
 * Binds the activity_unsalable_report layout. It finds eight identified views under a LinearLayout
 * root, wraps the included empty-state layout in its own binding class, and keeps all of them as
 * public final fields. The inflate overloads create the view tree and hand it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. When a lookup fails, bind stops at
 * once with a NullPointerException naming that view's ID, so a partly filled instance is never
 * created.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code activity_unsalable_report.xml}.
 *
 * <p>Provides direct references for each {@code android:id} attribute present
 * in the XML file.
 *
 * <p>Has static {@code inflate} methods that return a generated view binding
 * object. One inflates the binding object with only a {@link LayoutInflater}
 * and the other inflates it with both a {@link LayoutInflater} and a parent
 * {@link ViewGroup} then adds the inflated layout as a child of that parent.
 */
@SuppressWarnings("unused")
public final class ActivityUnsalableReportBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is stored only after the cast in bind succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  /**
   * Located by the ID textView6 and required like every other field, so removing that ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvNoSale;

  @NonNull
  public final TextView tvSale;

  /**
   * The parameter order must match the call at the end of bind. Four parameters are TextViews, so
   * swapping two of them would still compile but point fields at the wrong views.
   */
  private ActivityUnsalableReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvNoSale,
      @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvNoSale = tvNoSale;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, whichever inflate path produced it.
    return rootView;
  }

  @NonNull
  public static ActivityUnsalableReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsalableReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout parameters. Attaching is handled by
    // the check below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_unsalable_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsalableReportBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and goes to the error path. The block
    // itself can only end in a return.
    missingId:
    {
      // Each lookup first records its ID in id, which is what the error path reports.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before the remaining lookups run.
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

      // Lookups run top to bottom. If textView7 and tv_sale were both missing, the check for
      // textView7 fails first, so its ID appears in the exception and tv_sale is never searched.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_no_sale;
      TextView tvNoSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSale == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast then throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityUnsalableReportBinding((LinearLayout) rootView, imageView, binding_layoutEmpty,
          recycleView, swipeContainer, textView6, textView7, tvNoSale, tvSale);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
