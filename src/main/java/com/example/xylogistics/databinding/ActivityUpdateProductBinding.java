/*
 * Holds direct references to the views of R.layout.activity_update_product so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds the
 * view tree and hands it to bind, or by passing an existing tree to bind directly. bind looks up
 * thirty-four required child views one at a time, in field order, and stops at the first one that
 * is absent, throwing with that view's resource name. Only when every lookup succeeds does it call
 * the private constructor, so an instance either holds every view or is never created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUpdateProductBinding implements ViewBinding {
  /**
   * The top of the view tree. bind casts the passed view to LinearLayout, so this is only set when
   * the layout's root is a LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor and never
   * reassigned; bind checks each one for null before construction, so callers can use them without
   * null checks.
   */
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etExpire;

  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etLong;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNextPeriod;

  @NonNull
  public final EditText etStandard;

  @NonNull
  public final EditText etWide;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerImage;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llWarningNumber;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvLoadPicture;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTip;

  @NonNull
  public final TextView tvWarningNumber;

  /**
   * Private, so the only way to build an instance is through bind, which has already confirmed
   * every argument is non-null; parameters follow the same order as the fields and the lookups.
   */
  private ActivityUpdateProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarCode,
      @NonNull EditText etExpire, @NonNull EditText etHigh, @NonNull EditText etLong,
      @NonNull EditText etName, @NonNull EditText etNextPeriod, @NonNull EditText etStandard,
      @NonNull EditText etWide, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivDel, @NonNull ImageView ivPicture, @NonNull ImageView ivScan,
      @NonNull ImageView ivUnit, @NonNull LinearLayout llAddImage, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerImage, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llExpirationDate, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llWarningNumber, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddTip, @NonNull TextView tvBrand,
      @NonNull TextView tvCategory, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvImageNum, @NonNull TextView tvLoadPicture, @NonNull TextView tvSubmit,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitTip, @NonNull TextView tvWarningNumber) {
    // Plain assignments with no copying or checks; all validation happens in bind beforehand.
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etExpire = etExpire;
    this.etHigh = etHigh;
    this.etLong = etLong;
    this.etName = etName;
    this.etNextPeriod = etNextPeriod;
    this.etStandard = etStandard;
    this.etWide = etWide;
    this.horizontalScrollView = horizontalScrollView;
    this.ivDel = ivDel;
    this.ivPicture = ivPicture;
    this.ivScan = ivScan;
    this.ivUnit = ivUnit;
    this.llAddImage = llAddImage;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.llContainer = llContainer;
    this.llContainerImage = llContainerImage;
    this.llDel = llDel;
    this.llExpirationDate = llExpirationDate;
    this.llUnit = llUnit;
    this.llWarningNumber = llWarningNumber;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAddTip = tvAddTip;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvExpirationDate = tvExpirationDate;
    this.tvImageNum = tvImageNum;
    this.tvLoadPicture = tvLoadPicture;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
    this.tvUnitTip = tvUnitTip;
    this.tvWarningNumber = tvWarningNumber;
  }

  /**
   * Returns the same LinearLayout stored at construction, which is the view inflate produced or
   * the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the root's layout_ attributes are
   * not turned into layout parameters, so the caller must place the root itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly; a null parent is fine when attachToParent is false.
   */
  @NonNull
  public static ActivityUpdateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout parameters that fit that
    // container, but always passes false so the inflater never attaches; with true it would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_update_product, parent, false);
    // When attaching, the root is added as the parent's last child before the lookups run, so if
    // bind then throws, the view has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run on a freshly inflated tree as on one a caller supplies to bind
    // directly.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include each required id.
   * ViewBindings.findChildViewById searches only the children and their subtrees, so an id on
   * rootView itself does not count. Any missing id raises a NullPointerException, and a root of
   * another type raises a ClassCastException once all lookups pass.
   */
  @NonNull
  public static ActivityUpdateProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break carries that id out; the block ends in a
    // return, so the code after it runs only on a break.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, if et_barCode exists but et_expire and et_high are both absent,
      // the exception names et_expire.
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      // Every block repeats the same three steps: record the id, look it up, break on null. A new
      // required view needs one such block plus a field and a constructor parameter in the
      // matching position.
      id = R.id.et_expire;
      EditText etExpire = ViewBindings.findChildViewById(rootView, id);
      if (etExpire == null) {
        break missingId;
      }

      id = R.id.et_high;
      EditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_long;
      EditText etLong = ViewBindings.findChildViewById(rootView, id);
      if (etLong == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_next_period;
      EditText etNextPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etNextPeriod == null) {
        break missingId;
      }

      id = R.id.et_standard;
      EditText etStandard = ViewBindings.findChildViewById(rootView, id);
      if (etStandard == null) {
        break missingId;
      }

      id = R.id.et_wide;
      EditText etWide = ViewBindings.findChildViewById(rootView, id);
      if (etWide == null) {
        break missingId;
      }

      // findChildViewById returns its result without a type check, so a view with this id but a
      // different class fails with ClassCastException at this assignment rather than coming back
      // as null.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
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

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_expirationDate;
      LinearLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_warning_number;
      LinearLayout llWarningNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWarningNumber == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_expirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_load_picture;
      TextView tvLoadPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPicture == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_tip;
      TextView tvUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTip == null) {
        break missingId;
      }

      // Last of the lookups; once it passes, every local above is known to be non-null.
      id = R.id.tv_warning_number;
      TextView tvWarningNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningNumber == null) {
        break missingId;
      }

      // The cast is the only place rootView's own type is checked; all thirty-four views are
      // passed in declaration order.
      return new ActivityUpdateProductBinding((LinearLayout) rootView, etBarCode, etExpire, etHigh,
          etLong, etName, etNextPeriod, etStandard, etWide, horizontalScrollView, ivDel, ivPicture,
          ivScan, ivUnit, llAddImage, llBrand, llCategory, llContainer, llContainerImage, llDel,
          llExpirationDate, llUnit, llWarningNumber, recycleView, scrollView, tvAddTip, tvBrand,
          tvCategory, tvExpirationDate, tvImageNum, tvLoadPicture, tvSubmit, tvUnit, tvUnitTip,
          tvWarningNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/tv_submit if that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout no longer matches this class, for instance after a required view was
    // removed or renamed in the XML; the prefix ends in a space, so concat needs no separator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
