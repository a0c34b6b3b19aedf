/*
 * Holds typed references to the child views of the activity_create_client_info layout. The two
 * inflate methods build the tree and pass its root to bind, which resolves each of the 19 required
 * children by ID before calling the private constructor. A caller works through the public final
 * fields and getRoot. bind either returns a binding with every field set or throws, naming the
 * first ID it could not find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityCreateClientInfoBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs converted to camel case, for example R.id.et_client_name to
   * etClientName and R.id.ll_del_buss to llDelBuss.
   */
  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPictureBuss;

  @NonNull
  public final LinearLayout llAddImageBusiness;

  @NonNull
  public final LinearLayout llAddImageShop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDelBuss;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Typed as the androidx NestedScrollView; if the view with ID scrollView is any other class, the
   * generic lookup in bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called solely from bind, with arguments in exactly this order. Every argument has already been
   * checked non-null there, so the constructor only copies references.
   */
  private ActivityCreateClientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClientName, @NonNull EditText etPhone, @NonNull EditText etPhone2,
      @NonNull EditText etStoreName, @NonNull ImageView ivPicture, @NonNull ImageView ivPictureBuss,
      @NonNull LinearLayout llAddImageBusiness, @NonNull LinearLayout llAddImageShop,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llDel, @NonNull LinearLayout llDelBuss,
      @NonNull LinearLayout llSex, @NonNull NestedScrollView scrollView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvAddress, @NonNull TextView tvSaveTime,
      @NonNull TextView tvSex, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etClientName = etClientName;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etStoreName = etStoreName;
    this.ivPicture = ivPicture;
    this.ivPictureBuss = ivPictureBuss;
    this.llAddImageBusiness = llAddImageBusiness;
    this.llAddImageShop = llAddImageShop;
    this.llAddress = llAddress;
    this.llDel = llDel;
    this.llDelBuss = llDelBuss;
    this.llSex = llSex;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAddress = tvAddress;
    this.tvSaveTime = tvSaveTime;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Gives back the root passed into bind, so the inflated hierarchy can be shown or attached by
   * the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root keeps only the layout parameters declared in
   * its own XML.
   */
  @NonNull
  public static ActivityCreateClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreateClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root, not the parent.
    // A given parent still contributes layout parameters, and the actual attachment happens just
    // below.
    View root = inflater.inflate(R.layout.activity_create_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view still makes bind throw even though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well, as long as it contains all required IDs and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivityCreateClientInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a null result breaks out of this block it
    // still holds the ID that failed. Views are checked in this order and checking stops at the
    // first missing one.
    missingId: {
      // Example: if et_client_name and et_phone exist but et_phone2 does not, the block exits at
      // the etPhone2 check with id equal to R.id.et_phone2.
      id = R.id.et_client_name;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture_buss;
      ImageView ivPictureBuss = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureBuss == null) {
        break missingId;
      }

      id = R.id.ll_add_image_business;
      LinearLayout llAddImageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llAddImageBusiness == null) {
        break missingId;
      }

      id = R.id.ll_add_image_shop;
      LinearLayout llAddImageShop = ViewBindings.findChildViewById(rootView, id);
      if (llAddImageShop == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_del_buss;
      LinearLayout llDelBuss = ViewBindings.findChildViewById(rootView, id);
      if (llDelBuss == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached once all 19 lookups have succeeded; the root is cast to LinearLayout here.
      return new ActivityCreateClientInfoBinding((LinearLayout) rootView, etClientName, etPhone,
          etPhone2, etStoreName, ivPicture, ivPictureBuss, llAddImageBusiness, llAddImageShop,
          llAddress, llDel, llDelBuss, llSex, scrollView, textView2, textView3, tvAddress,
          tvSaveTime, tvSex, tvSubmit);
    }
    // Turns the stored ID into its package:type/entry name, so the et_phone2 example yields a
    // message ending in id/et_phone2. The local String may reuse the label's name because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with NullPointerException, so a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
