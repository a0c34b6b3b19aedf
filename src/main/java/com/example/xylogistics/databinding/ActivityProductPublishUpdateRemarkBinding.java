/*
 * Binds the remark update layout, giving typed access to a remark text field, the RelativeLayout
 * rl_remark_info_content and the tv_remark_info_num text view. bind is the single place where
 * views are resolved. Both inflate overloads end in it, and it throws rather than return a binding
 * with any field missing.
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

import com.example.xylogistics.R;

public final class ActivityProductPublishUpdateRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view carrying et_remark_info must be of that class or the lookup
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etRemarkInfo;

  @NonNull
  public final RelativeLayout rlRemarkInfoContent;

  @NonNull
  public final TextView tvRemarkInfoNum;

  private ActivityProductPublishUpdateRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarkInfo, @NonNull RelativeLayout rlRemarkInfoContent,
      @NonNull TextView tvRemarkInfoNum) {
    this.rootView = rootView;
    this.etRemarkInfo = etRemarkInfo;
    this.rlRemarkInfoContent = rlRemarkInfoContent;
    this.tvRemarkInfoNum = tvRemarkInfoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPublishUpdateRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPublishUpdateRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; the parent contributes
    // only layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_product_publish_update_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPublishUpdateRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in the order et_remark_info, rl_remark_info_content, tv_remark_info_num; the
    // first null result breaks out with id still set to that entry.
    missingId: {
      id = R.id.et_remark_info;
      EditText etRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkInfo == null) {
        break missingId;
      }

      id = R.id.rl_remark_info_content;
      RelativeLayout rlRemarkInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_info_num;
      TextView tvRemarkInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfoNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a wrong root
      // class surfaces as ClassCastException only when all children are present.
      return new ActivityProductPublishUpdateRemarkBinding((LinearLayout) rootView, etRemarkInfo,
          rlRemarkInfoContent, tvRemarkInfoNum);
    }
    // Builds the message from the resource name of the failed ID, so the log shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
