/*
 * Gives typed access to the nine child views of the activity_feedback layout under its
 * LinearLayout root: an EditText, a HorizontalScrollView, an ImageView, four LinearLayouts and two
 * TextViews. The one-argument inflate builds a detached tree, and the three-argument form can also
 * add it to a parent. Both end in bind, which resolves every ID in declaration order and either
 * returns a binding whose fields are all non-null or throws.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerImage;

  @NonNull
  public final LinearLayout llFeedbookType;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvQrtj;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerImage, @NonNull LinearLayout llFeedbookType,
      @NonNull TextView tvFeedType, @NonNull TextView tvQrtj) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.horizontalScrollView = horizontalScrollView;
    this.ivArrow = ivArrow;
    this.llAddImage = llAddImage;
    this.llContainer = llContainer;
    this.llContainerImage = llContainerImage;
    this.llFeedbookType = llFeedbookType;
    this.tvFeedType = tvFeedType;
    this.tvQrtj = tvQrtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params here. false keeps the inflater from attaching and
    // makes it return the layout root, which the addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToRoot) {
      // Only reached when attachToRoot is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null jumps past the return to the exception. Because id is
    // reassigned before each lookup, it still names the view that was missing.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_image;
      LinearLayout llContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (llContainerImage == null) {
        break missingId;
      }

      id = R.id.ll_feedbook_type;
      LinearLayout llFeedbookType = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbookType == null) {
        break missingId;
      }

      id = R.id.tv_feedType;
      TextView tvFeedType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedType == null) {
        break missingId;
      }

      id = R.id.tv_qrtj;
      TextView tvQrtj = ViewBindings.findChildViewById(rootView, id);
      if (tvQrtj == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etRemark, horizontalScrollView,
          ivArrow, llAddImage, llContainer, llContainerImage, llFeedbookType, tvFeedType, tvQrtj);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a layout
    // without iv_arrow fails with that ID's name after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
