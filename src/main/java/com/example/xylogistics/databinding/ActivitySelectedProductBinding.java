/*
 * Binds the activity_selected_product layout to typed fields: two ListViews, two
 * MyHorizontalScrollView instances, several LinearLayout containers, an ImageView and two
 * TextViews. inflate builds the layout and passes its root to bind, which checks twelve child IDs
 * in a fixed order. If one is missing, bind throws and names the first missing ID; otherwise it
 * constructs the binding with every field set. getRoot returns the LinearLayout root that bind was
 * given.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.stocklinkscrool.MyHorizontalScrollView;

public final class ActivitySelectedProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView leftContainerListview;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final LinearLayout llLeftTitleContainer;

  @NonNull
  public final LinearLayout llRigthTitleContainer;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ListView rightContainerListview;

  /**
   * Both scroll views use the app's MyHorizontalScrollView class, and bind casts the found views
   * to it; an ordinary HorizontalScrollView under these IDs would fail with ClassCastException.
   */
  @NonNull
  public final MyHorizontalScrollView svLeftContent;

  @NonNull
  public final MyHorizontalScrollView svLeftTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which calls this once all twelve lookups have
   * returned views.
   */
  private ActivitySelectedProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ListView leftContainerListview, @NonNull LinearLayout llLeftContainer,
      @NonNull LinearLayout llLeftTitleContainer, @NonNull LinearLayout llRigthTitleContainer,
      @NonNull LinearLayout llTip, @NonNull LinearLayout rightContainer,
      @NonNull ListView rightContainerListview, @NonNull MyHorizontalScrollView svLeftContent,
      @NonNull MyHorizontalScrollView svLeftTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.leftContainerListview = leftContainerListview;
    this.llLeftContainer = llLeftContainer;
    this.llLeftTitleContainer = llLeftTitleContainer;
    this.llRigthTitleContainer = llRigthTitleContainer;
    this.llTip = llTip;
    this.rightContainer = rightContainer;
    this.rightContainerListview = rightContainerListview;
    this.svLeftContent = svLeftContent;
    this.svLeftTitle = svLeftTitle;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is what bind
    // expects; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_selected_product, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out here, which skips the constructor and leaves id set to the
    // missing view's ID for the message below.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById looks only beneath rootView, not at rootView itself. It yields null when
      // the ID is absent, which sends control to the error path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      ListView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.ll_left_container;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.ll_left_title_container;
      LinearLayout llLeftTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_rigth_title_container;
      LinearLayout llRigthTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRigthTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      ListView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.sv_left_content;
      MyHorizontalScrollView svLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (svLeftContent == null) {
        break missingId;
      }

      id = R.id.sv_left_title;
      MyHorizontalScrollView svLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (svLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the two ListViews, would still compile but bind the wrong view to a field.
      return new ActivitySelectedProductBinding((LinearLayout) rootView, ivClose,
          leftContainerListview, llLeftContainer, llLeftTitleContainer, llRigthTitleContainer,
          llTip, rightContainer, rightContainerListview, svLeftContent, svLeftTitle, tvAdd,
          tvSubmit);
    }
    // Example: with iv_close through ll_tip found and right_container missing, id is
    // R.id.right_container and the message ends with that resource's name, ending in
    // id/right_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
