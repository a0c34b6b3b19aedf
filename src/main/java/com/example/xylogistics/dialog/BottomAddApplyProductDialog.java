/*
 * Bottom sheet for picking quantities of one product across its units. onCreate inflates the
 * layout at full screen width, anchors the window to the bottom with the ActionSheet window
 * animation, then runs initView, initData, fitScreen and initEvent in that order. Quantity edits
 * live on the ApplyProductUnitBean entries in mUnitList. Confirm hands the product to the
 * OnProductClickListener, close restores each unit's original count, and reset zeroes them. The
 * soft keyboard is driven through a lazily fetched InputMethodManager kept in imm.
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
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.adapter.ApplyAddProductUnitAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomAddApplyProductDialog extends Dialog {

    private Context mContext;

    private LinearLayout ll_container, ll_product;
    private TextView tv_product_name, tv_product_size, tv_product_barcode, tv_units_sum, tv_product_info;
    private ImageView iv_product, iv_close;
    private RecyclerView recycleView;
    private Button btn_sure, btn_reset;
    private RelativeLayout rl_close;

    private ApplyAddProductUnitAdapter productAdapter;
    private ProductInfoBean.DataBean productBean;
    /**
     * Unit entries taken from productBean.getUoms() at construction; the adapter edits their
     * selected counts, and close and reset loop over them.
     */
    private List<ApplyProductUnitBean> mUnitList;
    private OnProductClickListener listener;
    /**
     * Null until the first showSoftInput call and set back to null whenever the dialog closes, so
     * hideSoftInput does nothing until a keyboard has been requested.
     */
    private InputMethodManager imm;

    private NestedScrollView nestedScrollView;

    /**
     * Calls getUoms on productBean at once, so productBean must not be null.
     */
    public BottomAddApplyProductDialog(Context context, ProductInfoBean.DataBean productBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.productBean = productBean;
        this.mUnitList = productBean.getUoms();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_apply_product, null);
        setContentView(view);

        // 调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the content to the full display width so the sheet spans the screen edge to
        // edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);   // 添加动画

        // The order matters: initView fills the fields the others use, and initEvent registers on
        // productAdapter, which initData creates.
        initView(view);
        initData();
        fitScreen();
        initEvent();
    }

    private void initView(View view) {
        tv_product_name = view.findViewById(R.id.tv_product_name);
        ll_container = view.findViewById(R.id.ll_container);
        iv_product = view.findViewById(R.id.iv_product);
        tv_product_size = view.findViewById(R.id.tv_product_size);
        tv_product_barcode = view.findViewById(R.id.tv_product_barcode);
        recycleView = view.findViewById(R.id.recycleView);
        tv_units_sum = view.findViewById(R.id.tv_units_sum);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_reset = view.findViewById(R.id.btn_reset);
        rl_close = view.findViewById(R.id.rl_close);
        iv_close = view.findViewById(R.id.iv_close);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        tv_product_info = view.findViewById(R.id.tv_product_info);
    }

    private void initData() {
        GlideUtils.loadImageRound(mContext, productBean.getImg(), R.drawable.spzwt, iv_product);
        tv_product_size.setText("规格: " + productBean.getStandard());
        tv_product_barcode.setText("条码: " + productBean.getBarcode());
        tv_units_sum.setText("" + productBean.getUomChange());
        tv_product_name.setText(productBean.getName());

        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the name are blocked while its tooltip is showing and re-enabled 200 ms
                // after the tooltip closes, so repeated taps cannot stack tooltips.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog toastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, productBean.getName());
                toastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                toastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        // The adapter receives the product and its unit list and reports back through the
        // OnItemClickListener set in initEvent.
        productAdapter = new ApplyAddProductUnitAdapter(mContext, productBean, mUnitList);
        //给RecyclerView设置适配器
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(productAdapter);
    }


    private void initEvent() {
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-size image path opens in ShowOriginPicActivity, and mContext must be an
                // Activity here or the cast throws ClassCastException; an empty or null path shows
                // a toast instead.
                String imgOrignPath = productBean.getMainImg();
                ArrayList<String> listLarge = new ArrayList<>();
                listLarge.add(imgOrignPath);
                if (!TextUtils.isEmpty(imgOrignPath)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imgOrignPath, listLarge, 1);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Tapping the blank area of the container closes the keyboard.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the product with its unit counts as edited; with no listener
                // the dialog still closes.
                if (listener != null) {
                    listener.onSureSelect(productBean);
                }

                dismiss();
                // Clearing imm makes the next keyboard request fetch the service again and take
                // the toggle path.
                imm = null;
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close discards edits: each unit's selectNun goes back to getOriginalNum(), e.g.
                // a unit opened at 2 and changed to 5 returns to 2.
                if (mUnitList != null) {
                    for (int i = 0; i < mUnitList.size(); i++) {
                        ApplyProductUnitBean unitBean = mUnitList.get(i);
                        unitBean.setSelectNun(unitBean.getOriginalNum());
                    }
                    productAdapter.notifyDataSetChanged();
                }


                dismiss();
                imm = null;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset zeroes every unit but keeps the dialog open; a null list leaves everything
                // untouched, keyboard included.
                if (mUnitList != null) {
                    for (int i = 0; i < mUnitList.size(); i++) {
                        ApplyProductUnitBean unitBean = mUnitList.get(i);
                        unitBean.setSelectNun(0);
                    }
                    productAdapter.notifyDataSetChanged();
                    hideSoftInput();
                }


            }
        });

        // Tip messages and data changes from the adapter go on to the dialog's listener, and an
        // EditText's keyboard request goes to showSoftInput.
        productAdapter.setOnItemClickListener(new ApplyAddProductUnitAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String msg) {
                if (listener != null) {
                    listener.onProductTipMessage(msg);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void notifyDataChange() {
                if (listener != null) {
                    listener.notifyDataChange();
                }
            }
        });
    }

    /**
     * Checks whether the summed selection fits within the product's saleQty, both counted in the
     * smallest unit through each unit's times factor. '=' signs are removed, each unit name is
     * replaced by a separator, and the numbers left are paired in order with the unit names found,
     * taken in uoms order. Example with box times 12 and pc times 1: "2box3pc" splits to 2 and 3,
     * giving 2*12+3*1 = 27, and selecting 1 box and 10 pc gives 22, so the result is true. A
     * saleQty of exactly "0" returns false at once.
     */
    private boolean calculateBackProduct() {
        List<ApplyProductUnitBean> uoms = productBean.getUoms();
        String saleQty = productBean.getSaleQty();
        if ("0".equals(saleQty)) return false;
        saleQty = saleQty.replaceAll("=", "");

        Map<String, String> timesMap = new HashMap<>();
        List<String> contains = new ArrayList<>();
        for (ApplyProductUnitBean unitBean : uoms) {
            timesMap.put(unitBean.getName(), unitBean.getTimes());
            if (saleQty.contains(unitBean.getName())) {
                contains.add(unitBean.getName());
            }
            saleQty = saleQty.replaceAll(unitBean.getName(), "%%%");
        }
        String[] split = saleQty.split("%%%");

        int saleQtySum = 0;
        for (int i = 0; i < split.length; i++) {
            saleQtySum += Integer.parseInt(split[i]) * Integer.parseInt(timesMap.get(contains.get(i)));
        }

        int sum = 0;
        for (int i = 0; i < mUnitList.size(); i++) {
            int unitSelectNum = mUnitList.get(i).getSelectNun();
            String unitTimes = mUnitList.get(i).getTimes();
            sum += unitSelectNum * Integer.parseInt(unitTimes);
        }

        return sum <= saleQtySum;
    }

    /**
     * First call fetches the InputMethodManager and toggles the keyboard without targeting
     * editText; later calls ask it to show the keyboard for editText directly.
     */
    private void showSoftInput(EditText editText) {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Same lazy pattern as the EditText overload, but later calls target the window's decor view.
     */
    private void showSoftInput() {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(this.getWindow().getDecorView(), 0);
        }
    }

    /**
     * Hides the keyboard by the window token; does nothing while imm is null, that is, before any
     * show request or after the dialog closed.
     */
    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Applies fixed text sizes and view dimensions through ViewCalculateUtil, so it needs initView
     * to have set these views first.
     */
    private void fitScreen() {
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
     * Must be set before confirm is tapped for onSureSelect to fire; the adapter callbacks also
     * read this field at event time, so setting it after show still takes effect.
     */
    public void setOnItemClickListener(BottomAddApplyProductDialog.OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks out of the dialog: the confirmed product, adapter data changes, and tip messages
     * raised by the adapter.
     */
    public interface OnProductClickListener {
        void onSureSelect(ProductInfoBean.DataBean productBean);

        void notifyDataChange();

        void onProductTipMessage(String msg);
    }
}
