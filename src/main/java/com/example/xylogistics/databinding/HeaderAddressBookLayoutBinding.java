/*
 * Turns the header_address_book_layout layout into typed references: the LinearLayout root plus
 * four child layouts found by ID. Unlike the item layouts, no field aliases the root; every public
 * field comes from a lookup. The inflate overloads build the tree and pass it to bind, which
 * throws naming the first child it cannot find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class HeaderAddressBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llOperationManager;

  @NonNull
  public final LinearLayout llSalesman;

  @NonNull
  public final LinearLayout llWarehouseSupervisor;

  /**
   * Only bind calls this, after checking each of the four children for null.
   */
  private HeaderAddressBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llOperationManager,
      @NonNull LinearLayout llSalesman, @NonNull LinearLayout llWarehouseSupervisor) {
    this.rootView = rootView;
    this.llDriver = llDriver;
    this.llOperationManager = llOperationManager;
    this.llSalesman = llSalesman;
    this.llWarehouseSupervisor = llWarehouseSupervisor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddressBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddressBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attachToParent true with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.header_address_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddressBookLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its ID.
    int id;
    // Children are checked in order; if, say, ll_driver is found but ll_operation_manager is not,
    // id is left at R.id.ll_operation_manager and that name goes into the message.
    missingId: {
      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_operation_manager;
      LinearLayout llOperationManager = ViewBindings.findChildViewById(rootView, id);
      if (llOperationManager == null) {
        break missingId;
      }

      id = R.id.ll_salesman;
      LinearLayout llSalesman = ViewBindings.findChildViewById(rootView, id);
      if (llSalesman == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_supervisor;
      LinearLayout llWarehouseSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouseSupervisor == null) {
        break missingId;
      }

      return new HeaderAddressBookLayoutBinding((LinearLayout) rootView, llDriver,
          llOperationManager, llSalesman, llWarehouseSupervisor);
    }
    // The numeric ID is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
