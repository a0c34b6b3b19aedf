/*
 * Holds typed references to the views of the create-product layout so callers can use them without
 * looking up ids again. The inflate methods inflate R.layout.activity_create_product, can attach
 * the result to a parent, and then call bind on the root. Bind checks thirty-five required
 * children one after another by id, in a fixed order, and stops at the first missing one. Only
 * when all are found does it build the binding through the private constructor, which copies each
 * view into a final public field. A missing child makes bind throw, so every field of a returned
 * binding refers to a view.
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

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; all references are
 * fixed at construction and never change afterwards.
 */
public final class ActivityCreateProductBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the object given to bind, and bind's cast means it
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is the framework HorizontalScrollView from android.widget, while scrollView below is the
   * androidx NestedScrollView; the two are separate views with separate ids.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivScan;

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

  /**
   * Bind only finds this view by id and sets nothing on it, so the caller must supply an adapter
   * and a layout manager before it can show any items.
   */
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
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTip;

  @NonNull
  public final TextView tvWarningNumber;

  /**
   * Private so that bind is the only way to build one; bind calls it only after every argument has
   * passed its null check.
   */
  private ActivityCreateProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etExpire, @NonNull EditText etHigh,
      @NonNull EditText etLong, @NonNull EditText etName, @NonNull EditText etNextPeriod,
      @NonNull EditText etStandard, @NonNull EditText etWide,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivDel,
      @NonNull ImageView ivPicture, @NonNull ImageView ivScan, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerImage,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llExpirationDate,
      @NonNull LinearLayout llUnit, @NonNull LinearLayout llWarningNumber,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddTip, @NonNull TextView tvBrand, @NonNull TextView tvCategory,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvImageNum,
      @NonNull TextView tvLoadPicture, @NonNull TextView tvSave, @NonNull TextView tvSaveTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvUnit, @NonNull TextView tvUnitTip,
      @NonNull TextView tvWarningNumber) {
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
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
    this.tvUnitTip = tvUnitTip;
    this.tvWarningNumber = tvWarningNumber;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, which Java permits for an override,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is created without layout parameters from
   * a container and stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater derive layout parameters from
    // parent's type without attaching, so the view is added only once, by addView below.
    View root = inflater.inflate(R.layout.activity_create_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, and its lookups search below the root, so attaching first or not
    // makes no difference to what it finds.
    return bind(root);
  }

  /**
   * Each lookup assigns its result to a typed local; if the layout has a view with the right id
   * but of another class, that assignment throws a ClassCastException before the null check is
   * reached.
   */
  @NonNull
  public static ActivityCreateProductBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      // Example: if et_barCode, et_expire and et_high are found but et_long is not, the block is
      // left with id equal to R.id.et_long, and the later lookups are never tried.
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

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

      // The ids come from the app-wide R class, so the same constant could name a view in another
      // layout; the search is limited to children of rootView, so only this layout's views are
      // matched.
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

      // R.id.scrollView is also looked up by the create-discount binding; because each lookup is
      // scoped to its own root, the two layouts do not interfere.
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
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

      id = R.id.tv_warning_number;
      TextView tvWarningNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningNumber == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups found a view; the argument order must match the
      // constructor parameters exactly, since several share a type and a swap would still compile.
      return new ActivityCreateProductBinding((LinearLayout) rootView, etBarCode, etExpire, etHigh,
          etLong, etName, etNextPeriod, etStandard, etWide, horizontalScrollView, ivDel, ivPicture,
          ivScan, llAddImage, llBrand, llCategory, llContainer, llContainerImage, llDel,
          llExpirationDate, llUnit, llWarningNumber, recycleView, scrollView, tvAddTip, tvBrand,
          tvCategory, tvExpirationDate, tvImageNum, tvLoadPicture, tvSave, tvSaveTime, tvSubmit,
          tvUnit, tvUnitTip, tvWarningNumber);
    }
    // Converts the id left by the failed step into its full resource name, so the message names
    // the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers either get a binding with every field set or an
    // exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
