/*
 * Holds the views of R.layout.activity_userfeedbackv2: a root LinearLayout, one EditText, four
 * LinearLayouts and one TextView. inflate creates the tree and calls bind, which checks all six
 * children in field order and throws naming the first missing one. A returned binding therefore
 * carries every view as non-null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUserfeedbackv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * This field and the three LinearLayouts after it are each checked separately in bind, so
   * removing any one of them from the layout makes binding fail.
   */
  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llAddPic2;

  /**
   * Plain references: the binding adds or removes no children, so any views placed inside these
   * containers are managed by the host.
   */
  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llContainerPic2;

  @NonNull
  public final TextView tvSure;

  private ActivityUserfeedbackv2Binding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llAddPic2,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llContainerPic2,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llAddPic = llAddPic;
    this.llAddPic2 = llAddPic2;
    this.llContainerPic = llContainerPic;
    this.llContainerPic2 = llContainerPic2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserfeedbackv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserfeedbackv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens afterwards by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userfeedbackv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserfeedbackv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      // ll_add_pic2 is a separate resource from ll_add_pic, so it must exist in the layout even
      // when ll_add_pic is present.
      id = R.id.ll_add_pic2;
      LinearLayout llAddPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic2 == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_container_pic2;
      LinearLayout llContainerPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityUserfeedbackv2Binding((LinearLayout) rootView, etRemark, llAddPic,
          llAddPic2, llContainerPic, llContainerPic2, tvSure);
    }
    // Reached only through a break; for example, if tv_sure is the only view absent, id equals
    // R.id.tv_sure and the message ends with its package:id/tv_sure name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
