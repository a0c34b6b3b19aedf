/*
 * Shows a full-width bottom sheet for one product: its image, name, spec and barcode, plus a list
 * of its units whose selected counts are edited through IndentAddProductUnitAdapter. onCreate
 * builds the views, fills them, scales them and then wires the clicks, in that order. Confirm
 * needs the summed count across all units to be above zero before it passes the product to the
 * OnProductClickListener. Close restores each unit's original count, and reset sets every count to
 * zero. The host is told through notifyDataChange whenever counts change. An InputMethodManager is
 * fetched lazily and shared by the show and hide keyboard helpers.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.adapter.IndentAddProductUnitAdapter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗  新增一个主订单商品信息  选择规格和数量
 */
public class BottomAddIndentProductDialog extends Dialog {

    /**
     * Used to inflate the layout, load the image, show toasts and fetch the input service. It is
     * also cast to Activity when the image is tapped, so that tap needs an Activity context.
     */
    private Context mContext;
    private OnProductClickListener listener;//接口
    private ProductBean productBean;
    /**
     * Taken from productBean once, in the constructor. Close and reset null-check it, but it is
     * handed to the adapter without a check.
     */
    private List<ProductUnitBean> mUnitList;

    private TextView tv_product_name;
    private LinearLayout ll_container;
    private ImageView iv_product;
    private TextView tv_product_size;
    private TextView tv_product_barcode;
    private RecyclerView recycleView;
    private IndentAddProductUnitAdapter productAdapter;
    private TextView tv_units_sum;
    private Button btn_sure;
    private Button btn_reset;
    private RelativeLayout rl_close;
    private ImageView iv_close;
    private LinearLayout ll_product;
    private NestedScrollView nestedScrollView;
    private TextView tv_product_info;
    /**
     * Stays null until the first showSoftInput call and is set back to null when confirm or close
     * dismisses the dialog, so hideSoftInput does nothing before the keyboard has been shown once.
     */
    private InputMethodManager imm;

    public BottomAddIndentProductDialog(Context context, ProductBean productBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.productBean = productBean;
        mUnitList = productBean.getResultUnits();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_main_order_product, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretching the root to the screen width in pixels, with bottom gravity, makes the dialog
        // sit as a full-width sheet at the bottom of the screen.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Order matters: initView fills the fields the later steps use, and initData creates
        // productAdapter, which initEvent then registers a listener on.
        initView(view);
        initData();
        fitScreen();
        initEvent();

    }

    private void initView(View layout) {
        tv_product_name = layout.findViewById(R.id.tv_product_name);
        ll_container = layout.findViewById(R.id.ll_container);
        iv_product = layout.findViewById(R.id.iv_product);
        tv_product_size = layout.findViewById(R.id.tv_product_size);
        tv_product_barcode = layout.findViewById(R.id.tv_product_barcode);
        recycleView = layout.findViewById(R.id.recycleView);
        tv_units_sum = layout.findViewById(R.id.tv_units_sum);
        btn_sure = layout.findViewById(R.id.btn_sure);
        btn_reset = layout.findViewById(R.id.btn_reset);
        rl_close = layout.findViewById(R.id.rl_close);
        iv_close = layout.findViewById(R.id.iv_close);
        nestedScrollView = layout.findViewById(R.id.nestedScrollView);
        tv_product_info = layout.findViewById(R.id.tv_product_info);
    }

    private void initData() {
        GlideUtils.loadImageRound(this.mContext, productBean.getMainImg(), R.drawable.spzwt,iv_product);
        tv_product_size.setText("规格: " + productBean.getProductStandard());
        tv_product_barcode.setText("条码: " + productBean.getBarcode());
        // Concatenating with an empty string turns the value into text, so setText does not read a
        // number as a resource id.
        tv_units_sum.setText("" + productBean.getUnitsChange());
        tv_product_name.setText(productBean.getProductName());

        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name stays unclickable while the full-name popup is showing and for 200 ms
                // after it closes, so repeated taps cannot open more than one popup.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, productBean.getProductName());
                tipToastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_product_name.setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });


        // The adapter gets the same mUnitList reference that close and reset later loop over and
        // refresh.
        productAdapter = new IndentAddProductUnitAdapter(mContext,mUnitList);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(productAdapter);

    }

    private void initEvent() {
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = productBean.getMainImg();
                ArrayList<String> images = new ArrayList<>();
                images.add(imageUrl);
                // The viewer opens only for a non-empty URL, passing the one-item list and 1 as
                // its extra argument; otherwise a long toast is shown.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl, images, 1);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });


        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the content area hides the keyboard that the unit inputs may have
                // opened.
                hideSoftInput();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断数量是否为0 为0的话 则提示
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                // Sums getSelectNun over productBean's current unit list. For example, counts 0, 2
                // and 0 give 2 and confirm proceeds; all zeros, or an empty list, give 0, which
                // shows a toast and keeps the dialog open.
                int selectNum = 0;
                for (int i = 0; i < resultUnits.size(); i++) {
                    selectNum = selectNum + resultUnits.get(i).getSelectNun();
                }
                if(selectNum == 0){
                    Toast.makeText(mContext, "数量不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The host receives the same productBean with its units' counts. The manager is
                // cleared after dismiss so that a later keyboard request fetches it again.
                if (listener!= null) {
                    listener.onSureSelect(productBean);
                }
                dismiss();
                imm = null;
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close works as cancel: each count goes back to getOriginalSelectNum, the list is
                // redrawn and the host is told about the change, but onSureSelect is not called.
                if (mUnitList != null) {
                    for (int i = 0; i < mUnitList.size(); i++) {
                        ProductUnitBean productUnitBean = mUnitList.get(i);
                        productUnitBean.setSelectNun(productUnitBean.getOriginalSelectNum());
                    }
                    productAdapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.notifyDataChange();
                    }
                }
                dismiss();
                imm = null;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset zeroes every count and stays open. It also hides the keyboard and notifies
                // the host, but only when the list is not null.
                if (mUnitList != null) {
                    for (int i = 0; i < mUnitList.size(); i++) {
                        mUnitList.get(i).setSelectNun(0);
                    }
                    productAdapter.notifyDataSetChanged();
                    hideSoftInput();
                    if (listener != null) {
                        listener.notifyDataChange();
                    }
                }
            }
        });

        // Forwards the adapter's events. Tip messages and count changes go to the host listener,
        // and keyboard requests go to the local helper.
        productAdapter.setOnItemClickListener(new IndentAddProductUnitAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String message) {
                if (listener != null) {
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText view) {
                showSoftInput(view);
            }

            @Override
            public void notifyDataChange() {
                if (listener!= null) {
                    listener.notifyDataChange();
                }
            }
        });

    }

    /**
     * The first call fetches the manager and toggles the keyboard without targeting the view.
     * Later calls ask for it on the given EditText.
     */
    private void showSoftInput(EditText view) {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            // 得到InputMethodManager的实例
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Works like the EditText overload, except that later calls target the dialog's decor view.
     */
    private void showSoftInput() {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            // 得到InputMethodManager的实例
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(getWindow().getDecorView(), 0);

        }
    }

    /**
     * Uses the decor view's window token, so it hides the keyboard for this dialog's window
     * whichever field has focus.
     */
    private void hideSoftInput() {
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Runs after initData and before initEvent. It passes fixed sizes and margins to
     * ViewCalculateUtil for the text, the image, the close icon and the content container.
     */
    private void fitScreen() {
        /**设置适配
         *
         */

        ViewCalculateUtil.setTextSize(tv_units_sum, 14);
        ViewCalculateUtil.setTextSize(tv_product_info, 14);
        ViewCalculateUtil.setTextSize(btn_sure, 14);

        ViewCalculateUtil.setTextSize2(tv_product_size, 13);
        ViewCalculateUtil.setTextSize2(tv_product_barcode, 13);

        ViewCalculateUtil.setViewRelativeLayoutParam(iv_product, 56, 56, 15, 15, 15, 15, false);

        ViewCalculateUtil.setViewRelativeLayoutParam(iv_close, 24, 24, 0, 0, 0, 0, false);
        ViewCalculateUtil.setViewLinearLayoutParam(ll_container, -1, 425, 0, 0, 0, 0, false);


    }


    /**
     * Replaces the listener at any time; each callback checks for null when it fires, so leaving
     * it unset is allowed.
     */
    public void setOnItemClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * 接口点击事件，在Activity中可以获取该事件
     */
    public interface OnProductClickListener {
        //点击确定时调用
        void onSureSelect(ProductBean productBean);

        //弹出提示时调用
        void onProductTipMessage(String message);

        //数量变化时调用
        void notifyDataChange();
    }
}
