/*
 * Shows a bottom sheet for editing how many units of one product go into an order. Quantities are
 * split into plain, display, gift and exchange lists, all held by the shared ProductBean and each
 * drawn by its own adapter. The owner constructs the dialog with the bean, calls the setters, then
 * shows it; onCreate reads those flags once to build the views and adapters. Adapter callbacks
 * pass through this dialog to an optional OnProductClickListener. Confirming checks return
 * quantities against the bean's back data and then hands the bean over; closing rolls selections
 * and prices back to their stored originals.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.AddProductAdapter;
import com.example.xylogistics.adapter.GiftsProductAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BackDataBean;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on the caller's ProductBean in place, with no copy. Reset, close, recover-price and the
 * back-data fill all change its unit lists directly, so the caller's object already holds those
 * changes before any confirm.
 */
public class BottomAddNewProductDialog extends Dialog {
    private TextView tv_product_name;
    private ImageView iv_product, iv_close;
    private TextView tv_product_price;
    private TextView tv_product_size;
    private TextView tv_product_barcode;
    private RecyclerView recycleView;
    private RecyclerView recycle_gifts;
    private RecyclerView recycle_give;
    private TextView tv_units_sum;
    private TextView tv_chenlie;
    private TextView tv_give;
    private EditText et_remark;
    private LinearLayout ll_message_tip;
    private LinearLayout ll_container;
    private TextView tv_rmb;
    private TextView tv_product_info;
    private TextView tv_give_info;
    private TextView tv_remark_info;
    private Button btn_sure;
    private NestedScrollView nestedScrollView;
    private LinearLayout ll_give_info;
    private LinearLayout ll_product;
    private TextView tv_exchange;
    private RecyclerView recycle_exchange;
    private LinearLayout ll_gifts;
    private LinearLayout ll_give;
    private LinearLayout ll_exchange;
    private Button btn_reset;
    private TextView tv_recover_price;
    private TextView tv_read_info;
    private Context mContext;
    private RelativeLayout rl_product_detail, rl_close;
    private AddProductAdapter productAdapter;
    private GiftsProductAdapter giftsAdapter;
    private GiftsProductAdapter giveAdapter;
    private GiftsProductAdapter exchangeAdapter;
    // 是否需要减去商品库存
    private boolean isCalculateStock = true;
    /**
     * Compared with "1", "2", "3" and "5" while views are built. "5" hides the display section,
     * "2" and "3" show the recover-price link and turn off both the back-data prompt and the
     * return check on confirm. It is read in onCreate, so set it before show.
     */
    private String createOrderType = "1";
    private ProductBean productBean;
    private OnProductClickListener listener;
    /**
     * Only "1" turns on the back-data section visibility in initData and the quantity check on
     * confirm; any other value skips both. The value is also passed to the tip dialog.
     */
    private String isBack = "2";
    /**
     * Checked on confirm; while false, the confirm tap returns before storing anything and the
     * sheet stays open.
     */
    private boolean isUpdateData = true;
    //是否输入框有错误价格信息
    private boolean hasNullPrice = false;
    //确定时是否把单位价格恢复为原价
    private boolean isRecoedOriginalPrice = false;
    /**
     * Fetched lazily by showSoftInput and set back to null on confirm and close. While it is null,
     * hideSoftInput does nothing.
     */
    private InputMethodManager imm;
    //退货单创建
    public boolean isReturnOrder = false;
    /**
     * Forwarded to AddProductAdapter in initData.
     */
    public boolean isSendOrder = false;
    /**
     * For return orders, this hides the recover-price link and relabels the product section in
     * initData.
     */
    public boolean isHideChagePrice = false;
    /**
     * When set, initData hides the plain unit list and its label and relabels the product section.
     */
    public boolean isSendOrderAddProduct = false;

    public void setSendOrderAddProduct(boolean sendOrderAddProduct) {
        isSendOrderAddProduct = sendOrderAddProduct;
    }

    public boolean isHideChagePrice() {
        return isHideChagePrice;
    }

    public void setHideChagePrice(boolean hideChagePrice) {
        isHideChagePrice = hideChagePrice;
    }

    public void setIsReturnOrder(boolean isReturnOrder) {
        this.isReturnOrder = isReturnOrder;
    }

    public void setIsSendOrder(boolean isSendOrder) {
        this.isSendOrder = isSendOrder;
    }

    /**
     * Kept as a field so that a second tap on the read-info link, while this dialog is still
     * showing, returns instead of stacking another one.
     */
    private BottomAddNewProductTipMessageDialog tipMessageDialog;

    /**
     * Stores the bean reference only. No views exist until onCreate runs at the first show.
     */
    public BottomAddNewProductDialog(Context context, ProductBean productBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.productBean = productBean;
    }

    //1 表示退货状态  2是配货状态
    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    /**
     * Inflates the sheet at full screen width, anchored to the bottom. The call order matters:
     * initView binds the fields that initData fills, initData creates the adapters, and initEvent
     * then dereferences all four adapters, so initEvent must come after initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_product_new, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置弹窗动画
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        initView(contentView);
        initData();
        fitScreen();
        initEvent();

    }

    /**
     * Binds every view by id and underlines the recover-price link.
     */
    private void initView(View view) {
        tv_product_name = view.findViewById(R.id.tv_product_name);
        ll_container = view.findViewById(R.id.ll_container);
        tv_rmb = view.findViewById(R.id.tv_rmb);
        iv_product = view.findViewById(R.id.iv_product);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        tv_product_size = view.findViewById(R.id.tv_product_size);
        tv_product_barcode = view.findViewById(R.id.tv_product_barcode);
        recycleView = view.findViewById(R.id.recycleView);
        tv_units_sum = view.findViewById(R.id.tv_units_sum);
        tv_chenlie = view.findViewById(R.id.tv_chenlie);
        tv_give = view.findViewById(R.id.tv_give);
        et_remark = view.findViewById(R.id.et_remark);
        btn_sure = view.findViewById(R.id.btn_sure);
        rl_product_detail = view.findViewById(R.id.rl_product_detail);
        recycle_gifts = view.findViewById(R.id.recycle_gifts);
        recycle_give = view.findViewById(R.id.recycle_give);
        rl_close = view.findViewById(R.id.rl_close);
        iv_close = view.findViewById(R.id.iv_close);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        tv_product_info = view.findViewById(R.id.tv_product_info);
        tv_give_info = view.findViewById(R.id.tv_give_info);
        tv_remark_info = view.findViewById(R.id.tv_remark_info);
        ll_give_info = view.findViewById(R.id.rl_give_info);
        ll_product = view.findViewById(R.id.ll_product);
        tv_exchange = view.findViewById(R.id.tv_exchange);
        recycle_exchange = view.findViewById(R.id.recycle_exchange);
        ll_gifts = view.findViewById(R.id.ll_gifts);
        ll_give = view.findViewById(R.id.ll_give);
        ll_exchange = view.findViewById(R.id.ll_exchange);
        btn_reset = view.findViewById(R.id.btn_reset);
        tv_recover_price = view.findViewById(R.id.tv_recover_price);
        ll_message_tip = view.findViewById(R.id.ll_message_tip);
        tv_read_info = view.findViewById(R.id.tv_read_info);
        //设置下划线
        tv_recover_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_recover_price.getPaint().setAntiAlias(true);//抗锯齿
        // The same type "5" check runs again in initData; both hide the display section.
        if (createOrderType.equals("5")) {
            ll_gifts.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from the bean, wires the back-data prompt, builds the four adapters, then
     * sets section visibility. The visibility steps run in sequence and later ones win. For
     * example, type "2" or "3" shows the recover-price link even after a return order with
     * isHideChagePrice has hidden it.
     */
    private void initData() {
        //设置图片圆角角度
        GlideUtils.loadImageRound(mContext, productBean.getProductImage(), R.drawable.icon_defalut_picture, iv_product);
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> images = new ArrayList<>();
                images.add(productBean.getMainImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext, productBean.getMainImg(), images);
            }
        });


        //商品价格
        tv_product_price.setText(productBean.getProductPrice() + "/" + productBean.getProductUom());
        //商品规格
        tv_product_size.setText("商品规格: " + productBean.getProductStandard());
        //商品条码
        tv_product_barcode.setText("商品条码: " + productBean.getBarcode());
        //共多少库存
        tv_units_sum.setText(productBean.getUnits_change() + "");
        //商品名称
        tv_product_name.setText(productBean.getProductName());
        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clickability is turned off while the popup is open and turned back on only after
                // it is dismissed.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog popupWindow = new TipToastPopupWindowDialog(mContext, productBean.getProductName());
                popupWindow.showAsDropDown(tv_product_name, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Re-enabled 200 ms after dismissal on the main handler, so the tap that
                        // closed the popup cannot reopen it at once.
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
        //商品备注信息
        if (!TextUtils.isEmpty(productBean.getNote())) {
            // A null or empty note leaves the field blank.
            et_remark.setText(productBean.getNote());
        } else {
            et_remark.setText("");
        }
        List<BackDataBean> backData = productBean.getBackData();
        // The prompt appears only when back data exists and the order type is neither "2" nor "3".
        // calculateBackProduct uses the same condition, plus isBack equal to "1", when confirming.
        if (backData != null && backData.size() > 0 && !"2".equals(createOrderType) && !"3".equals(createOrderType)) {
            ll_message_tip.setVisibility(View.VISIBLE);
            tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重复点击按钮,则直接取消
                    if (tipMessageDialog != null && tipMessageDialog.isShowing()) {
                        return;
                    }
                    // The tip dialog reports whether the user accepted. On accept, each back-data
                    // entry pre-fills the unit list that matches its isFree code.
                    tipMessageDialog = new BottomAddNewProductTipMessageDialog(mContext, productBean, isBack, new BottomAddNewProductTipMessageDialog.OnProductTipClickListener() {
                        @Override
                        public void onSureSelect(boolean isSure) {
                            if (isSure) {
                                // sellNum starts at the product stock and is shared by every
                                // back-data entry and all four unit lists. Quantity handed to one
                                // entry is no longer available to the entries after it.
                                int sellNum = productBean.getProductStock();
                                for (int i = 0; i < backData.size(); i++) {
                                    BackDataBean backDataBean = backData.get(i);
                                    String isFree = backDataBean.getIsFree();
                                    String stock = backDataBean.getStock();
                                    // Code "0" fills the plain unit list shown by productAdapter.
                                    if ("0".equals(isFree)) {
                                        // The stock string is parsed by MathUtils.stringToDouble
                                        // and truncated toward zero, so "25.9" becomes 25.
                                        int backNum = (int) MathUtils.stringToDouble(stock);
                                        List<ProductUnitBean> productUnits = productBean.getResultUnits();
                                        // Greedy fill in list order. Example with sellNum 30,
                                        // backNum 25, units of 12 and then 1: the first unit gets
                                        // 25/12 = 2, which uses 24 and leaves sellNum 6 and
                                        // backNum 1; the second unit gets 1/1 = 1, leaving backNum
                                        // 0.
                                        for (int m = 0; m < productUnits.size(); m++) {
                                            ProductUnitBean productUnitBean = productUnits.get(m);
                                            int unitsNum = productUnitBean.getUnitsSum();
                                            // Once this entry's quantity is used up the loop
                                            // stops. Units after that point keep whatever
                                            // selection they already had; they are not zeroed.
                                            if (backNum <= 0) {
                                                break;
                                            }
                                            int buyNum;
                                            // Divides whichever of the two remainders is smaller.
                                            // On a tie the sellNum branch runs, which gives the
                                            // same result.
                                            if (sellNum > backNum) {
                                                //销售数量 > 配送数量 则允许配送退货数量
                                                buyNum = backNum / unitsNum;
                                            } else {
                                                buyNum = sellNum / unitsNum;
                                            }
                                            // A unit larger than the remaining quantity gets 0,
                                            // and the loop goes on to the next,
                                            // smaller-or-equal-fitting unit.
                                            if (buyNum > 0) {
                                                productUnitBean.setSelectNun(buyNum);
                                                int calculateNum = buyNum * unitsNum;
                                                sellNum -= calculateNum;
                                                backNum -= calculateNum;
                                            } else {
                                                productUnitBean.setSelectNun(0);
                                            }
                                        }
                                        // Refreshed once per entry, after its list has been
                                        // filled.
                                        productAdapter.notifyDataSetChanged();
                                    } else if ("1".equals(isFree)) {
                                        int backNum = (int) MathUtils.stringToDouble(stock);
                                        List<ProductUnitBean> productUnits = productBean.getResult_units_zs();
                                        for (int m = 0; m < productUnits.size(); m++) {
                                            ProductUnitBean productUnitBean = productUnits.get(m);
                                            int unitsNum = productUnitBean.getUnitsSum();
                                            if (backNum <= 0) {
                                                break;
                                            }
                                            int buyNum;
                                            if (sellNum > backNum) {
                                                //销售数量 > 配送数量 则允许配送退货数量
                                                buyNum = backNum / unitsNum;
                                            } else {
                                                buyNum = sellNum / unitsNum;
                                            }
                                            if (buyNum > 0) {
                                                productUnitBean.setSelectNun(buyNum);
                                                int calculateNum = buyNum * unitsNum;
                                                sellNum -= calculateNum;
                                                backNum -= calculateNum;
                                            } else {
                                                productUnitBean.setSelectNun(0);
                                            }
                                        }
                                        giveAdapter.notifyDataSetChanged();
                                    } else if ("3".equals(isFree)) {
                                        int backNum = (int) MathUtils.stringToDouble(backDataBean.getStock());
                                        List<ProductUnitBean> productUnits = productBean.getResult_units_cl();
                                        for (int m = 0; m < productUnits.size(); m++) {
                                            ProductUnitBean productUnitBean = productUnits.get(m);
                                            int unitsNum = productUnitBean.getUnitsSum();
                                            if (backNum <= 0) {
                                                break;
                                            }
                                            int buyNum;
                                            if (sellNum > backNum) {
                                                //销售数量 > 配送数量 则允许配送退货数量
                                                buyNum = backNum / unitsNum;
                                            } else {
                                                buyNum = sellNum / unitsNum;
                                            }
                                            if (buyNum > 0) {
                                                productUnitBean.setSelectNun(buyNum);
                                                int calculateNum = buyNum * unitsNum;
                                                sellNum -= calculateNum;
                                                backNum -= calculateNum;
                                            } else {
                                                productUnitBean.setSelectNun(0);
                                            }
                                        }
                                        giftsAdapter.notifyDataSetChanged();
                                    } else if ("4".equals(isFree)) {
                                        int backNum = (int) MathUtils.stringToDouble(backDataBean.getStock());
                                        List<ProductUnitBean> productUnits = productBean.getResult_units_dh();
                                        for (int m = 0; m < productUnits.size(); m++) {
                                            ProductUnitBean productUnitBean = productUnits.get(m);
                                            int unitsNum = productUnitBean.getUnitsSum();
                                            if (backNum <= 0) {
                                                break;
                                            }
                                            int buyNum;
                                            if (sellNum > backNum) {
                                                //销售数量 > 配送数量 则允许配送退货数量
                                                buyNum = backNum / unitsNum;
                                            } else {
                                                buyNum = sellNum / unitsNum;
                                            }
                                            if (buyNum > 0) {
                                                productUnitBean.setSelectNun(buyNum);
                                                int calculateNum = buyNum * unitsNum;
                                                sellNum -= calculateNum;
                                                backNum -= calculateNum;
                                            } else {
                                                productUnitBean.setSelectNun(0);
                                            }
                                        }
                                        exchangeAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                    tipMessageDialog.show();
                }
            });
        } else {
            ll_message_tip.setVisibility(View.GONE);
        }

        // All adapters share the same bean. The ints 1, 2 and 3 passed to GiftsProductAdapter
        // select display, gift and exchange mode, matching the labels below.
        productAdapter = new AddProductAdapter(mContext, productBean, isCalculateStock);
        productAdapter.setCreateOrderType(createOrderType);
        productAdapter.setIsSendOrder(isSendOrder);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(productAdapter);

        //初始化陈列adapter
        giftsAdapter = new GiftsProductAdapter(mContext, productBean, 1, isCalculateStock);
        recycle_gifts.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_gifts.setAdapter(giftsAdapter);

        //初始化赠送adapter
        giveAdapter = new GiftsProductAdapter(mContext, productBean, 2, isCalculateStock);
        recycle_give.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_give.setAdapter(giveAdapter);

        //初始化兑换adapter
        exchangeAdapter = new GiftsProductAdapter(mContext, productBean, 3, isCalculateStock);
        recycle_exchange.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_exchange.setAdapter(exchangeAdapter);

        //退货单不显示 赠送  兑换  陈列
        if (isReturnOrder) {
            ll_gifts.setVisibility(View.GONE);
            ll_give.setVisibility(View.GONE);
            ll_exchange.setVisibility(View.GONE);
            // Applies only to return orders: hides the recover link and relabels the product
            // section.
            if (isHideChagePrice) {
                tv_recover_price.setVisibility(View.GONE);
                tv_product_info.setText("赠送信息");
            }
            //"1".equals(isBack) 标识退货状态
        } else if ("1".equals(isBack) && !"3".equals(createOrderType) && productBean.getBackData() != null && productBean.getBackData().size() > 0) {
            boolean isHasGive = false;
            boolean isHasExchange = false;
            boolean isHasGifts = false;
            for (int i = 0; i < productBean.getBackData().size(); i++) {
                String isFree = productBean.getBackData().get(i).getIsFree();
                if ("1".equals(isFree)) {
                    isHasGive = true;
                } else if ("4".equals(isFree)) {
                    isHasExchange = true;
                } else if ("3".equals(isFree)) {
                    isHasGifts = true;
                }
            }

            if (isHasGifts) {
                ll_gifts.setVisibility(View.VISIBLE);
            } else {
                ll_gifts.setVisibility(View.GONE);
            }

            if (isHasGive) {
                ll_give.setVisibility(View.VISIBLE);
            } else {
                ll_give.setVisibility(View.GONE);
            }

            if (isHasExchange) {
                ll_exchange.setVisibility(View.VISIBLE);
            } else {
                ll_exchange.setVisibility(View.GONE);
            }
        }
        // Runs after the return-order branch, so its label replaces the one set there.
        if (isSendOrderAddProduct) {
            tv_product_info.setText("赠送");
            tv_give.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);
        }
        // These order-type checks run last, so they decide the final visibility of the
        // recover-price link.
        if ("1".equals(createOrderType)) {
            tv_recover_price.setVisibility(View.GONE);
        }
        if ("5".equals(createOrderType)) {
            ll_gifts.setVisibility(View.GONE);
            tv_recover_price.setVisibility(View.GONE);
        }
        if ("2".equals(createOrderType)) {
            tv_recover_price.setVisibility(View.VISIBLE);
        }

        if ("3".equals(createOrderType)) {
            tv_recover_price.setVisibility(View.VISIBLE);
        }
        btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
    }

    /**
     * Attaches click handling to the header, the close, reset, confirm and recover-price controls,
     * and bridges each adapter's callbacks to the outer listener.
     */
    private void initEvent() {
        // A view keeps only one click listener, so this one replaces the one set in initData. It
        // opens the full image only when the bean has a main image.
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bigPicture = productBean.getMainImg();
                ArrayList<String> images = new ArrayList<>();
                images.add(bigPicture);
                if (!TextUtils.isEmpty(bigPicture)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bigPicture, images, 1);/*跳转到查看大图*/
                }
            }
        });
        // Taps on the container, the product area and the gift-info area dismiss the keyboard.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
            }
        });

        ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
            }
        });

        ll_give_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result means a toast has already explained the excess, so the sheet stays
                // open for correction.
                if (calculateBackProduct()) {
                    return;
                }
                // With no listener set, the note is not stored and the sheet simply dismisses.
                if (listener != null) {
                    if (!isUpdateData) {
                        return;
                    }
                    //设置商品备注
                    String note = et_remark.getText().toString();
                    // An empty field keeps any existing note rather than clearing it.
                    if (!TextUtils.isEmpty(note)) {
                        productBean.setNote(note);
                    }
                    //恢复原价
                    if (isRecoedOriginalPrice) {
                        List<ProductUnitBean> productUnits = productBean.getResultUnits();
                        for (int j = 0; j < productUnits.size(); j++) {
                            ProductUnitBean productUnitBean = productUnits.get(j);
                            productUnitBean.setUnitsMoney(productUnitBean.getPrice());
                            productUnitBean.setRecoverPrice(true);
                        }
                    }
                    // The listener receives the same bean object that the adapters and this dialog
                    // edited.
                    listener.onSureSelect(productBean);
                }
                dismiss();
                // Dropping the manager makes the next showSoftInput fetch the service again and
                // toggle.
                imm = null;
            }
        });

        // Resets the session to zero selections and each plain unit's original price, and clears
        // the recover flags and the stashed price. The adapter is told to treat the coming refresh
        // as a reset before the data is changed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productAdapter.setIsResetData(true);
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();
                    productUnitBean.setSelectNun(0);
                    productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                    productUnitBean.setRecoverPrice(false);
                    isRecoedOriginalPrice = false;
                    productUnitBean.setRecoverChangePrice0(0);
                    // In the display, gift and exchange lists, only the first entry whose unitsId
                    // matches the current plain unit is zeroed. Entries with ids that appear in no
                    // plain unit keep their counts.
                    for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_cl().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(0);
                            break;
                        }
                    }
                    for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_zs().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(0);
                            break;
                        }
                    }
                    for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_dh().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(0);
                            break;
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                giftsAdapter.notifyDataSetChanged();
                giveAdapter.notifyDataSetChanged();
                exchangeAdapter.notifyDataSetChanged();
            }
        });

        // Rolls the session back: every selection returns to getOriginalSelectNum.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //恢复原始数据
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();

                    productUnitBean.setSelectNun(productUnitBean.getOriginalSelectNum());
                    // A nonzero recoverChangePrice0 means the recover-price link stashed an edited
                    // price, so that edited price is restored. Zero means nothing was stashed and
                    // the original price is used, which also means a stashed price of exactly 0
                    // reads as none.
                    if (productUnitBean.getRecoverChangePrice0() != 0) {
                        productUnitBean.setUnitsMoney(productUnitBean.getRecoverChangePrice0());
                    } else {
                        productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                    }
                    // Matched by unitsId in the same way as reset, restoring the first matching
                    // entry in each of the three lists.
                    for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_cl().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(productUnitBean1.getOriginalSelectNum());
                            break;
                        }
                    }
                    for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_zs().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(productUnitBean1.getOriginalSelectNum());
                            break;
                        }
                    }
                    for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
                        ProductUnitBean productUnitBean1 = productBean.getResult_units_dh().get(j);
                        if (unitsId.equals(productUnitBean1.getUnitsId())) {
                            productUnitBean1.setSelectNun(productUnitBean1.getOriginalSelectNum());
                            break;
                        }
                    }
                }

                // Tells the owner about the rollback, then calls clearHandleMessage on the adapter
                // before dismissing.
                if (listener != null) {
                    listener.notifyDataChange();
                }
                productAdapter.clearHandleMessage();
                dismiss();
                imm = null;
            }
        });

        // Forwards tips, keyboard requests and change notices. Change notices reach updateBtn only
        // when a listener is set.
        productAdapter.setOnItemClickListener(new AddProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String message) {
                if (listener != null) {
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void notifyDataChange() {
                if (listener != null) {
                    updateBtn();
                    listener.notifyDataChange();
                }
            }
        });

        giftsAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {

            @Override
            public void onItemTipMessage(String message) {
                if (listener != null) {
                    updateBtn();
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void itemHideSoftInput() {
                hideSoftInput();
            }

            @Override
            public void notifyDataChange() {
                if (listener != null) {
                    updateBtn();
                    listener.notifyDataChange();
                }
            }
        });

        giveAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String message) {
                if (listener != null) {
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void itemHideSoftInput() {
                hideSoftInput();
            }

            @Override
            public void notifyDataChange() {
                if (listener != null) {
                    updateBtn();
                    listener.notifyDataChange();
                }
            }
        });

        exchangeAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String message) {
                if (listener != null) {
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void itemHideSoftInput() {
                hideSoftInput();
            }

            @Override
            public void notifyDataChange() {
                if (listener != null) {
                    updateBtn();
                    listener.notifyDataChange();
                }
            }
        });

        // For each plain unit whose price differs from getPrice, stashes the current price in
        // recoverChangePrice0 and sets it back to getPrice. Example: price 10 edited to 8 gives a
        // stash of 8 and a price of 10. A second tap skips the unit because 10 now equals the
        // price, so the stash of 8 survives, and closing afterwards restores 8.
        tv_recover_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();
                    // This is an exact double comparison; it applies no tolerance.
                    if (unitsMoney == productUnitBean.getPrice()) {
                        continue;
                    }
                    productUnitBean.setRecoverChangePrice0(unitsMoney);
                    productUnitBean.setUnitsMoney(productUnitBean.getPrice());
                }
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    public void updateBtn() {

    }

    //刷新输入框单位价格数据
    public void updateEditView(boolean isEdit) {
        if (isEdit) {
            boolean isNUll = false;

            for (int j = 0; j < productBean.getResultUnits().size(); j++) {
                ProductUnitBean productUnitBean = productBean.getResultUnits().get(j);
                if (productUnitBean.isNullPrice()) {
                    isNUll = true;
                }
                if (isNUll) {
                    productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                }
            }

            //刷新输入框
            if (isNUll) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true to block confirm. The check runs only in return state (isBack "1"), with back
     * data present and an order type other than "2" or "3"; otherwise the result is false.
     */
    private boolean calculateBackProduct() {
        List<BackDataBean> backData = productBean.getBackData();
        if ("1".equals(isBack)) {
            //退货状态
            if (backData != null && backData.size() > 0 && !"2".equals(createOrderType) && !"3".equals(createOrderType)) {
                //配送数量
                List<ProductUnitBean> productUnits = productBean.getResultUnits();
                int productNum = 0;
                for (int j = 0; j < productUnits.size(); j++) {
                    // Each list total is the sum of unitsSum × selectNun. For example, 2 units of
                    // 12 plus 3 units of 1 gives 27; against an entry stock of "25", 27 > 25 shows
                    // the toast.
                    productNum += productUnits.get(j).getUnitsSum() * productUnits.get(j).getSelectNun();
                }

                //赠送数量
                List<ProductUnitBean> productUnitsZs = productBean.getResult_units_zs();
                int giftNum = 0;
                for (int j = 0; j < productUnitsZs.size(); j++) {
                    giftNum += productUnitsZs.get(j).getUnitsSum() * productUnitsZs.get(j).getSelectNun();
                }

                //陈列数量
                List<ProductUnitBean> productUnitsCl = productBean.getResult_units_cl();
                int chenlieNum = 0;
                for (int j = 0; j < productUnitsCl.size(); j++) {
                    chenlieNum += productUnitsCl.get(j).getUnitsSum() * productUnitsCl.get(j).getSelectNun();
                }

                //兑换数量
                List<ProductUnitBean> productUnitsDh = productBean.getResult_units_dh();
                int exchangeNum = 0;
                for (int j = 0; j < productUnitsDh.size(); j++) {
                    exchangeNum += productUnitsDh.get(j).getUnitsSum() * productUnitsDh.get(j).getSelectNun();
                }
                // Each entry is compared against the full total for its code, so duplicate entries
                // with the same code are each checked on their own. The first excess found stops
                // the loop.
                for (int i = 0; i < backData.size(); i++) {
                    BackDataBean backDataBean = backData.get(i);
                    //0表示产品配货数据  1表示赠送  3陈列  4兑换
                    String isFree = backDataBean.getIsFree();
                    String stock = backDataBean.getStock();
                    if ("0".equals(isFree)) {
                        //如果配送数量 > 当前数据配送的数量，则不能退货
                        if (productNum > (int) MathUtils.stringToDouble(stock)) {
                            Toast.makeText(mContext, "配送数量超过对应还货数量", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    } else if ("1".equals(isFree)) {
                        //如果赠送数量 > 当前数据赠送的数量，则不能退货
                        if (giftNum > (int) MathUtils.stringToDouble(stock)) {
                            Toast.makeText(mContext, "赠送数量超过对应还货数量", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    } else if ("3".equals(isFree)) {
                        //如果陈列数量 > 当前数据陈列的数量，则不能退货
                        if (chenlieNum > (int) MathUtils.stringToDouble(stock)) {
                            Toast.makeText(mContext, "陈列数量超过对应还货数量", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    } else if ("4".equals(isFree)) {
                        //如果兑换数量 > 当前数据兑换的数量，则不能退货
                        if (exchangeNum > (int) MathUtils.stringToDouble(stock)) {
                            Toast.makeText(mContext, "兑换数量超过对应还货数量", Toast.LENGTH_SHORT).show();
                            return true;
                        }

                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Totals the base quantity across all four lists as selectNun × unitsSum using
     * MathUtils.multiplyInt, skipping units with zero selected.
     */
    private int calculateSelectProductNum(ProductBean productBean) {
        int productNum = 0;
        for (int j = 0; j < productBean.getResultUnits().size(); j++) {
            ProductUnitBean productUnitBean = productBean.getResultUnits().get(j);
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum != 0) {
                int proNum = MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
                productNum += proNum;
            }
        }

        for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_cl().get(j);
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum != 0) {
                int proNum = MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
                productNum += proNum;
            }
        }

        for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_zs().get(j);
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum != 0) {
                int proNum = MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
                productNum += proNum;
            }
        }

        for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_dh().get(j);
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum != 0) {
                int proNum = MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
                productNum += proNum;
            }
        }
        return productNum;

    }

    /**
     * Only takes effect if called before show, because the adapters capture it in initData.
     */
    public void setIsCalculateStock(boolean isCalculateStock) {
        this.isCalculateStock = isCalculateStock;
    }

    /**
     * Read in initView and initData when the sheet is built, and again by calculateBackProduct on
     * each confirm.
     */
    public void setCreateOrderType(String createOrderType) {
        this.createOrderType = createOrderType;
    }

    //显示键盘
    private void showSoftInput(EditText editText) {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(editText, 0);
        }
    }

    //显示键盘
    private void showSoftInput() {
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(getWindow().getDecorView(), 0);
        }
    }

    /**
     * Does nothing until a show call has fetched the service.
     */
    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Scales text and view sizes through ViewCalculateUtil. The container gets a height of 425 for
     * return orders, which hide the three extra sections, and 561 otherwise.
     */
    private void fitScreen() {
        ViewCalculateUtil.setTextSize(tv_chenlie, 14);
        ViewCalculateUtil.setTextSize(tv_give, 14);
        ViewCalculateUtil.setTextSize(tv_exchange, 14);
        ViewCalculateUtil.setTextSize(tv_units_sum, 14);
        ViewCalculateUtil.setTextSize(et_remark, 15);
        ViewCalculateUtil.setTextSize(tv_product_info, 14);
        ViewCalculateUtil.setTextSize(tv_give_info, 14);
        ViewCalculateUtil.setTextSize(tv_remark_info, 15);
        ViewCalculateUtil.setTextSize(btn_sure, 14);
        ViewCalculateUtil.setTextSize2(tv_rmb, 13);
        ViewCalculateUtil.setTextSize2(tv_product_size, 13);
        ViewCalculateUtil.setTextSize2(tv_product_barcode, 13);
        ViewCalculateUtil.setTextSize(tv_product_price, 18);
        ViewCalculateUtil.setViewRelativeLayoutParam(iv_product, 70, 70, 15, 15, 15, 15, false);
        ViewCalculateUtil.setViewRelativeLayoutParam(rl_product_detail, ViewGroup.LayoutParams.MATCH_PARENT, 70, 15, 0, 0, 0, false);
        ViewCalculateUtil.setViewRelativeLayoutParam(iv_close, 24, 24, 0, 0, 0, 0, false);
        if (isReturnOrder) {
            ViewCalculateUtil.setViewLinearLayoutParam(ll_container, ViewGroup.LayoutParams.MATCH_PARENT, 425, 0, 0, 0, 0, false);
        } else {
            ViewCalculateUtil.setViewLinearLayoutParam(ll_container, ViewGroup.LayoutParams.MATCH_PARENT, 561, 0, 0, 0, 0, false);
        }
    }

    /**
     * The listener is optional. Without one, confirm skips storing the note and price changes, and
     * adapter change notices are not forwarded.
     */
    public void setOnItemClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * onProductTipMessage relays adapter messages, notifyDataChange fires after adapter edits and
     * after close, and onSureSelect receives the edited bean on confirm.
     */
    public interface OnProductClickListener {
        void onProductTipMessage(String string);

        void notifyDataChange();

        void onSureSelect(ProductBean productBean);
    }

}
