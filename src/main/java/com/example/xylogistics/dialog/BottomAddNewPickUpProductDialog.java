/*
 * A bottom-sheet dialog that edits one ProductBean's chosen quantities and unit prices in four
 * unit lists: the main units plus the zs, cl and dh lists, each bound to its own RecyclerView
 * adapter. Quantity and price edits change the bean in place, and the adapters report changes back
 * through callbacks that are passed on to the caller's OnProductClickListener. The save button
 * checks an amount cap when orderType is 1, stores the remark and hands the same bean to
 * onSureSelect. The close button puts back the original counts and prices, and reset sets them to
 * zero. onCreate reads createOrderType, isSendOrder, isCalculateStock and isReturnOrder, so their
 * setters must run before show().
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
import com.example.xylogistics.adapter.AddPickUpProductAdapter;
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
 * The dialog keeps no copy of the product; every change it makes lands on the ProductBean the
 * caller passed in, and the four adapters share that same instance.
 */
public class BottomAddNewPickUpProductDialog extends Dialog{
    /**
     * Cast to Activity when the product image is tapped, so the dialog must be created with an
     * Activity context.
     */
    private Context mContext;
    /**
     * Shared with the four adapters and the tip dialog; its unit lists and note are changed
     * directly.
     */
    private ProductBean productBean;
    private TextView tv_product_name, tv_recover_price, tv_rmb, tv_product_price, tv_product_size, tv_product_barcode, tv_chenlie, tv_give, tv_units_sum;
    private TextView tv_give_info, tv_remark_info, tv_product_info, tv_exchange, tv_read_info;
    private RecyclerView recycleView, recycle_gifts, recycle_give, recycle_exchange;
    private AddPickUpProductAdapter productAdapter;
    private GiftsProductAdapter giftsAdapter, giveAdapter, exchangeAdapter;
    private Button btn_reset, btn_sure;
    private EditText et_remark;
    private ImageView iv_product, iv_close;
    /**
     * When 1, the save button sums the main units' amounts and refuses to save if that sum is
     * above remainTotal; other values skip the check.
     */
    private int orderType;
    private RelativeLayout rl_product_detail, rl_close;
    private NestedScrollView nestedScrollView;
    private OnProductClickListener listener;
    private LinearLayout ll_give_info, ll_gifts, ll_give, ll_exchange, ll_product, ll_message_tip, ll_container;
    /**
     * Passed to each adapter's constructor in initData, so changing it after onCreate has no
     * effect on the adapters already built.
     */
    private boolean isCalculateStock = true;
    /**
     * Parsed with MathUtils.stringToDouble each time the save button runs the cap check.
     */
    private String remainTotal;
    /**
     * Read in initData to decide whether the feedback tip row appears, and passed to
     * productAdapter there, so it must be set before show().
     */
    private String createOrderType = "1"; // 1:代表接货单中修改商品  2：代表在订单列表中修改订单 3：采销点中修改商品 4:退货单中修改商品
    /**
     * Passed unchanged to BottomAddNewProductTipMessageDialog when the feedback tip is opened.
     */
    private String isBack = "2";
    /**
     * "2" hides the main product list in initData; the value is also passed to
     * AddPickUpProductAdapter.
     */
    private String tag = "";
    /**
     * Checked only after the amount cap passes and only when a listener is set; when false the
     * save button returns without saving or dismissing.
     */
    private boolean isUpdateData = true; // 为false时不能够修改商品
    private boolean hasNullPrice = false;

    /**
     * When true, saving resets every main unit's unitsMoney to its getPrice() and marks it
     * recovered; reset sets it back to false.
     */
    private boolean isRecoedOriginalPrice = false;
    /**
     * Read by fitScreen during onCreate, which picks a container height of 425 instead of 561, so
     * it must be set before show().
     */
    public boolean isReturnOrder = false; // 是否是退货单,为true的话,改变dialog高度.

    /**
     * Passed to productAdapter once in initData; setting it after onCreate does not reach the
     * adapter.
     */
    public boolean isSendOrder = false; // 是否是订单管理

    public boolean isHideChagePrice = false;

    public boolean isSendOrderAddProduct = false; // 判断是否是发货单中增加的商品

    public void setSendOrderAddProduct(boolean sendOrderAddProduct) {
        isSendOrderAddProduct = sendOrderAddProduct;
    }

    public void setIsSendOrder(boolean isSendOrder) { // 设置本次操作是否是订单管理
        this.isSendOrder = isSendOrder;
    }

    /**
     * Held so that a second tap on the read-info text while the tip dialog is open does not open
     * another one.
     */
    private BottomAddNewProductTipMessageDialog tipMessageDialog;
    /**
     *
     * @param productBean 商品数据
     * @param orderType 订单类型，为1时校验剩余订单金额
     * @param remainTotal 剩余订单金额，不能超过此金额
     * @param tag 1: 正常商品展开  2：隐藏正常商品
     */
    public BottomAddNewPickUpProductDialog(Context context, ProductBean productBean, int orderType, String remainTotal, String tag) {
        // Uses the dialog style resource; the other arguments are only stored here, and views are
        // built later in onCreate.
        super(context, R.style.dialog);
        this.mContext = context;
        this.tag = tag;
        this.productBean = productBean;
        this.orderType = orderType;
        this.remainTotal = remainTotal;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root view gets its layout params only once
        // setContentView attaches it to the window; the width override therefore comes after that
        // call.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_product_new, null);
        setContentView(inflate);
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;

        inflate.setLayoutParams(params);
        // Anchors the window to the bottom edge and applies the sheet's enter and exit animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // Order matters: initData creates the adapters that initEvent attaches listeners to, and
        // fitScreen needs the views found by initView.
        initView(inflate);
        initData();
        fitScreen();
        initEvent();
    }

    /**
     * Only looks up views; no data is bound here.
     */
    private void initView(View inflate) {
        tv_product_name = inflate.findViewById(R.id.tv_product_name);
        ll_container = inflate.findViewById(R.id.ll_container);
        tv_rmb = inflate.findViewById(R.id.tv_rmb);

        iv_product = inflate.findViewById(R.id.iv_product);
        tv_product_price = inflate.findViewById(R.id.tv_product_price);
        tv_product_size = inflate.findViewById(R.id.tv_product_size);
        tv_product_barcode = inflate.findViewById(R.id.tv_product_barcode);
        recycleView = inflate.findViewById(R.id.recycleView);
        tv_units_sum = inflate.findViewById(R.id.tv_units_sum);
        tv_chenlie = inflate.findViewById(R.id.tv_chenlie);
        tv_give = inflate.findViewById(R.id.tv_give);
        et_remark = inflate.findViewById(R.id.et_remark);
        btn_sure = inflate.findViewById(R.id.btn_sure);
        rl_product_detail = inflate.findViewById(R.id.rl_product_detail);
        recycle_gifts = inflate.findViewById(R.id.recycle_gifts);
        recycle_give = inflate.findViewById(R.id.recycle_give);
        rl_close = inflate.findViewById(R.id.rl_close);
        iv_close = inflate.findViewById(R.id.iv_close);
        nestedScrollView = inflate.findViewById(R.id.nestedScrollView);
        tv_product_info = inflate.findViewById(R.id.tv_product_info);
        tv_give_info = inflate.findViewById(R.id.tv_give_info);
        tv_remark_info = inflate.findViewById(R.id.tv_remark_info);
        ll_give_info = inflate.findViewById(R.id.rl_give_info);
        ll_product = inflate.findViewById(R.id.ll_product);
        tv_exchange = inflate.findViewById(R.id.tv_exchange);
        recycle_exchange = inflate.findViewById(R.id.recycle_exchange);

        ll_gifts = inflate.findViewById(R.id.ll_gifts);
        ll_give = inflate.findViewById(R.id.ll_give);
        ll_exchange = inflate.findViewById(R.id.ll_exchange);

        btn_reset = inflate.findViewById(R.id.btn_reset);
        tv_recover_price = inflate.findViewById(R.id.tv_recover_price);
        ll_message_tip = inflate.findViewById(R.id.ll_message_tip);
        tv_read_info = inflate.findViewById(R.id.tv_read_info);

        // Underlines the recover-price link text and turns on anti-aliasing for its paint.
        tv_recover_price.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
        tv_recover_price.getPaint().setAntiAlias(true);

    }

    /**
     * Binds product fields to views, builds the feedback tip flow and creates the four adapters
     * from the current flag values.
     */
    private void initData() {
        GlideUtils.loadImageRound(mContext, productBean.getProductImage(), R.drawable.icon_defalut_picture, iv_product);
        // This listener is replaced by the one set on the same view in initEvent, which checks for
        // an empty main image first.
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(productBean.getMainImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext, productBean.getMainImg(), imgList);
            }
        });
        // Shown as price and unit of measure joined by a slash, for example "12.5/box".
        tv_product_price.setText(productBean.getProductPrice()+"/"+productBean.getProductUom());
        tv_product_size.setText("商品规格: "+productBean.getProductStandard());
        tv_product_barcode.setText("商品条码: "+productBean.getBarcode());
        tv_units_sum.setText(""+productBean.getUnits_change());
        tv_product_name.setText(productBean.getProductName());

        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the name popup is open the label stops taking clicks, so repeated taps
                // cannot stack more popups.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, productBean.getProductName());
                tipToastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // popupWindow消失200ms后，恢复为可点击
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
        // A null or empty note clears the remark field, so text left from an earlier bind does not
        // remain.
        if (!TextUtils.isEmpty(productBean.getNote())) {
            et_remark.setText(productBean.getNote()); // 设置备注信息
        } else {
            et_remark.setText(""); // 设置备注信息
        }

        // 判断是否展示反馈信息
        final List<BackDataBean> backData = productBean.getBackData();
        // The feedback row is hidden when there is no back data, and always hidden for
        // createOrderType "2" or "3" even when back data exists.
        if (backData == null || backData.size() <= 0 || "2".equals(createOrderType) || "3".equals(createOrderType)) {
            ll_message_tip.setVisibility(View.GONE);
        } else {
            ll_message_tip.setVisibility(View.VISIBLE);
            tv_read_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores the tap while a tip dialog from an earlier tap is still showing.
                    if (tipMessageDialog != null && tipMessageDialog.isShowing()) {
                        return;
                    }
                    tipMessageDialog = new BottomAddNewProductTipMessageDialog(mContext, productBean, isBack,
                            new BottomAddNewProductTipMessageDialog.OnProductTipClickListener() {
                                @Override
                                public void onSureSelect(boolean isSelect) {
                                    // On confirm, each back-data entry's stock is spread greedily
                                    // over the units of the list its isFree value selects,
                                    // starting from the product's stock count.
                                    if (isSelect) {
                                        // This remaining count carries over between back-data
                                        // entries and is not reset for each one, so earlier
                                        // entries use up what later ones can fill.
                                        int selectProductNum = productBean.getProductStock();
                                        for (int i = 0; i < backData.size(); i++) {
                                            BackDataBean backDataBean = backData.get(i);
                                            String isFree = backDataBean.getIsFree();
                                            String stock = backDataBean.getStock(); // 库存值
                                            // isFree "0" fills the main units; "1", "3" and "4"
                                            // fill the zs, cl and dh lists, and any other value
                                            // leaves the quantities untouched.
                                            if("0".equals(isFree)) {
                                                // The stock string is parsed as a double and cut to
                                                // an int, so a fractional stock loses its fraction.
                                                int stockNum = (int) MathUtils.stringToDouble(stock);
                                                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                                                for (int j = 0; j < resultUnits.size(); j++) {
                                                    ProductUnitBean productUnitBean = resultUnits.get(j);
                                                    int unitsSum = productUnitBean.getUnitsSum();
                                                    // Once this entry's stock reaches zero the loop
                                                    // stops, leaving the remaining units' selections
                                                    // exactly as they were, not zeroed.
                                                    if (stockNum > 0) {
                                                        int selectNum = 0;
                                                        // Divides the smaller of the remaining count and the
                                                        // stock by the unit size; a unit size of 0 would
                                                        // throw. Example: count 30, stock 25, units of 12
                                                        // then 1: the 12-unit gets 25/12 = 2, leaving count
                                                        // 6 and stock 1, then the 1-unit gets 1, leaving
                                                        // count 5 and stock 0.
                                                        if (selectProductNum > stockNum) {
                                                            selectNum = stockNum / unitsSum;
                                                        } else {
                                                            selectNum = selectProductNum / unitsSum;
                                                        }
                                                        // A unit too large for what remains is set to 0, and
                                                        // the next, possibly smaller, unit is tried.
                                                        if (selectNum > 0) {
                                                            productUnitBean.setSelectNun(selectNum);
                                                            selectProductNum = selectProductNum - (selectNum * unitsSum);
                                                            stockNum = stockNum - (selectNum * unitsSum);
                                                        } else {
                                                            productUnitBean.setSelectNun(0);
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                // Refreshed once per back-data entry, after all main
                                                // units have been filled.
                                                productAdapter.notifyDataSetChanged();
                                            } else if("1".equals(isFree)) {
                                                int stockNum = (int) MathUtils.stringToDouble(stock);
                                                List<ProductUnitBean> result_units_zs = productBean.getResult_units_zs();
                                                for (int j = 0; j < result_units_zs.size(); j++) {
                                                    ProductUnitBean productUnitBean = result_units_zs.get(j);
                                                    int unitsSum = productUnitBean.getUnitsSum();
                                                    if (stockNum > 0) {
                                                        int selectNum = 0;
                                                        if (selectProductNum > stockNum) {
                                                            selectNum = stockNum / unitsSum;
                                                        } else {
                                                            selectNum = selectProductNum / unitsSum;
                                                        }
                                                        if (selectNum > 0) {
                                                            productUnitBean.setSelectNun(selectNum);
                                                            selectProductNum = selectProductNum - (selectNum * unitsSum);
                                                            stockNum = stockNum - (selectNum * unitsSum);
                                                        } else {
                                                            productUnitBean.setSelectNun(0);
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                giveAdapter.notifyDataSetChanged();
                                            } else if("3".equals(isFree)) {
                                                int stockNum = (int) MathUtils.stringToDouble(stock);
                                                List<ProductUnitBean> result_units_cl = productBean.getResult_units_cl();
                                                for (int j = 0; j < result_units_cl.size(); j++) {
                                                    ProductUnitBean productUnitBean = result_units_cl.get(j);
                                                    int unitsSum = productUnitBean.getUnitsSum();
                                                    if (stockNum > 0) {
                                                        int selectNum = 0;
                                                        if (selectProductNum > stockNum) {
                                                            selectNum = stockNum / unitsSum;
                                                        } else {
                                                            selectNum = selectProductNum / unitsSum;
                                                        }
                                                        if (selectNum > 0) {
                                                            productUnitBean.setSelectNun(selectNum);
                                                            selectProductNum = selectProductNum - (selectNum * unitsSum);
                                                            stockNum = stockNum - (selectNum * unitsSum);
                                                        } else {
                                                            productUnitBean.setSelectNun(0);
                                                        }
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                giftsAdapter.notifyDataSetChanged();
                                            } else if("4".equals(isFree)) {
                                                int stockNum = (int) MathUtils.stringToDouble(stock);
                                                List<ProductUnitBean> result_units_dh = productBean.getResult_units_dh();
                                                for (int j = 0; j < result_units_dh.size(); j++) {
                                                    ProductUnitBean productUnitBean = result_units_dh.get(j);
                                                    int unitsSum = productUnitBean.getUnitsSum();
                                                    if (stockNum > 0) {
                                                        int selectNum = 0;
                                                        if (selectProductNum > stockNum) {
                                                            selectNum = stockNum / unitsSum;
                                                        } else {
                                                            selectNum = selectProductNum / unitsSum;
                                                        }
                                                        if (selectNum > 0) {
                                                            productUnitBean.setSelectNun(selectNum);
                                                            selectProductNum = selectProductNum - (selectNum * unitsSum);
                                                            stockNum = stockNum - (selectNum * unitsSum);
                                                        } else {
                                                            productUnitBean.setSelectNun(0);
                                                        }
                                                    } else {
                                                        break;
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
        }

        // The adapter receives the flag values as they are at this point, which is why the setters
        // must run before show().
        productAdapter = new AddPickUpProductAdapter(mContext,productBean, isCalculateStock, orderType, tag);
        productAdapter.setCreateOrderType(createOrderType);
        productAdapter.setIsSendOrder(isSendOrder);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(productAdapter);

        // The three side adapters differ only by the type number passed here: 1 for gifts, 2 for
        // give and 3 for exchange.
        giftsAdapter = new GiftsProductAdapter(mContext, productBean, 1, isCalculateStock);
        recycle_gifts.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_gifts.setAdapter(giftsAdapter);

        giveAdapter = new GiftsProductAdapter(mContext, productBean, 2, isCalculateStock);
        recycle_give.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_give.setAdapter(giveAdapter);

        exchangeAdapter = new GiftsProductAdapter(mContext, productBean, 3, isCalculateStock);
        recycle_exchange.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycle_exchange.setAdapter(exchangeAdapter);

        // The recover-price link starts hidden, and this dialog never shows it again.
        tv_recover_price.setVisibility(View.GONE);
        btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3); // 隐藏恢复原价


        // 如果是赠品界面的话，那么默认正常商品列表界面是隐藏的
        if ("2".equals(tag)) {
            // Only the main list and its header are hidden; the side lists stay visible.
            ll_product.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);
        }

    }

    /**
     * Attaches every click handler and adapter callback; it must run after initData has created
     * the adapters.
     */
    private void initEvent() {

        // Replaces the image listener set in initData, so only this one runs on a tap.
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mainImg = productBean.getMainImg(); // 获取大图链接
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(mainImg);
                // Opens the full image only when a main image link exists.
                if (!TextUtils.isEmpty(mainImg)){
                    ShowOriginPicActivity.navigateTo((Activity) mContext, mainImg, arrayList,1);
                }
            }
        });

        //隐藏键盘
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
            }
        });

        // Taps on the container, product header and give-info area close the keyboard; nothing
        // happens until showSoftInput has first fetched the input manager.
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

        // Save flow: amount cap, then listener and edit-permission checks, then remark and price
        // handling, then onSureSelect and dismiss.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断购买商品的总金额如果大于剩余金额的话,不允许修改商品
                if (calculateBackProduct()) {
                   return;
                }

                // With no listener the dialog still dismisses, but the remark is not stored and no
                // price reset happens.
                if (listener != null) {
                    // Returns without dismissing, so the sheet stays open while editing is
                    // blocked.
                    if (!isUpdateData) {
                        return;
                    }

                    String remarkText = et_remark.getText().toString();
                    // An empty remark keeps the bean's earlier note instead of clearing it.
                    if (!TextUtils.isEmpty(remarkText)) {
                        productBean.setNote(remarkText);
                    }

                    // Each main unit's price is set back to its getPrice() value before the bean
                    // goes to the caller.
                    if (isRecoedOriginalPrice) {
                        List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                        for (int i = 0; i < resultUnits.size(); i++) {
                            ProductUnitBean productUnitBean = resultUnits.get(i);
                            // 将单价还原为原始单价
                            productUnitBean.setUnitsMoney(productUnitBean.getPrice());
                            productUnitBean.setRecoverPrice(true);
                        }
                    }

                    // The listener receives the same bean instance the dialog was built with, now
                    // holding the edited values.
                    listener.onSureSelect(productBean);
                }
                dismiss();
                // Clearing the manager makes the next showSoftInput fetch it again and toggle the
                // keyboard instead of calling showSoftInput.
                imm = null;
            }
        });

        // 重置购买数量 和价格
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the adapter's reset flag before the data change, ahead of the refresh
                // below.
                productAdapter.setIsResetData(true);
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();

                // For each main unit: quantity 0, price back to its original value, recover marks
                // cleared, and the matching unit in each side list set to 0.
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();
                    // 复原购买数量为0,复原价格
                    productUnitBean.setSelectNun(0);
                    // Uses the original unit price rather than getPrice(), so reset and the
                    // recover link can end at different prices.
                    productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                    productUnitBean.setRecoverPrice(false);
                    isRecoedOriginalPrice = false;
                    // A recorded changed price of 0 means "none", so closing after a reset falls
                    // back to the original price.
                    productUnitBean.setRecoverChangePrice0(0.0);

                    // 同时将赠品，赠送，退换货的对应规格的商品都置为0
                    for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
                        ProductUnitBean productUnitBeanCl =  productBean.getResult_units_cl().get(j);
                        String unitsIdCl = productUnitBeanCl.getUnitsId();
                        // Units are matched by unitsId, and only the first match in each side list
                        // is changed; side units whose id is not among the main units keep their
                        // quantities. A null unitsId on a main unit would throw here.
                        if (unitsId.equals(unitsIdCl)) {
                            productUnitBeanCl.setSelectNun(0);
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
                        ProductUnitBean productUnitBeanZs =  productBean.getResult_units_zs().get(j);
                        String unitsIdZs = productUnitBeanZs.getUnitsId();
                        if (unitsId.equals(unitsIdZs)) {
                            productUnitBeanZs.setSelectNun(0);
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
                        ProductUnitBean productUnitBeanDh =  productBean.getResult_units_dh().get(j);
                        String unitsIdDh = productUnitBeanDh.getUnitsId();
                        if (unitsId.equals(unitsIdDh)) {
                            productUnitBeanDh.setSelectNun(0);
                            break;
                        }
                    }

                }
                // All four adapters are refreshed because reset changes all four lists.
                productAdapter.notifyDataSetChanged();

                giftsAdapter.notifyDataSetChanged();
                giveAdapter.notifyDataSetChanged();
                exchangeAdapter.notifyDataSetChanged();


            }
        });

        // Close puts every quantity back to its original value and dismisses without calling
        // onSureSelect.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 还原为原始数据
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();

                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();
                    // Uses the value saved as getOriginalSelectNum, not zero, so edits made in
                    // this session are undone.
                    productUnitBean.setSelectNun(productUnitBean.getOriginalSelectNum());

                    // A nonzero recorded price, written by the recover link, is restored in place
                    // of the original. Example: original 5.0, edited to 4.5, then recover tapped:
                    // the recorded price is 4.5, so closing gives 4.5 again.
                    if (productUnitBean.getRecoverChangePrice0() != 0) {
                       productUnitBean.setUnitsMoney(productUnitBean.getRecoverChangePrice0());
                    } else {
                        productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                    }



                    // The side lists are restored with the same first-match-by-unitsId rule that
                    // reset uses.
                    for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
                        ProductUnitBean productUnitBeanCl =  productBean.getResult_units_cl().get(j);
                        String unitsIdCl = productUnitBeanCl.getUnitsId();
                        if (unitsId.equals(unitsIdCl)) {
                            productUnitBeanCl.setSelectNun(productUnitBeanCl.getOriginalSelectNum());
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
                        ProductUnitBean productUnitBeanZs =  productBean.getResult_units_zs().get(j);
                        String unitsIdZs = productUnitBeanZs.getUnitsId();
                        if (unitsId.equals(unitsIdZs)) {
                            productUnitBeanZs.setSelectNun(productUnitBeanZs.getOriginalSelectNum());
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
                        ProductUnitBean productUnitBeanDh =  productBean.getResult_units_dh().get(j);
                        String unitsIdDh = productUnitBeanDh.getUnitsId();
                        if (unitsId.equals(unitsIdDh)) {
                            productUnitBeanDh.setSelectNun(productUnitBeanDh.getOriginalSelectNum());
                            break;
                        }
                    }
                }
                // Lets the caller refresh its own view of the bean after the counts change back.
                if (listener != null) {
                    listener.notifyDataChange();
                }

                // Tells the main adapter to drop any pending handler messages before the dialog
                // goes away.
                productAdapter.clearHandleMessage();

                dismiss();
                imm = null;
            }
        });

        // Adapter callbacks reach the outer listener only when one is set; without one, change
        // notifications are dropped.
        productAdapter.setOnItemClickListener(new AddPickUpProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String text) {
                if (listener != null) {
                    listener.onProductTipMessage(text);
                }
            }

            @Override
            public void toggleSoftInput(EditText editText) {
                showSoftInput(editText);
            }

            @Override
            public void notifyDataChange() {
                // updateBtn runs only when a listener is set, right before the change is passed
                // on.
                if (listener != null) {
                    updateBtn();
                    listener.notifyDataChange();
                }
            }
        });

        // The gifts adapter's tip callback also calls updateBtn, unlike the give and exchange
        // adapters.
        giftsAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String text) {
                if (listener != null) {
                    updateBtn();
                    listener.onProductTipMessage(text);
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

        // Same forwarding as the gifts adapter, except the tip message does not call updateBtn.
        giveAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String text) {
                if (listener != null) {
                    listener.onProductTipMessage(text);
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

        // Same forwarding as the give adapter.
        exchangeAdapter.setOnItemClickListener(new GiftsProductAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String text) {
                if (listener != null) {
                    listener.onProductTipMessage(text);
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

        // For every main unit whose current price differs from getPrice(), records that price and
        // puts getPrice() back.
        tv_recover_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean productUnitBean = resultUnits.get(i);
                    String unitsId = productUnitBean.getUnitsId();
                    int selectNun = productUnitBean.getSelectNun();
                    double unitsMoney = productUnitBean.getUnitsMoney();

                    // 记录修改后的单价,并恢复为原始单价
                    if (unitsMoney != productUnitBean.getPrice()) {
                        // The comparison uses exact double equality, so only units whose price
                        // really differs get a recorded value. Example: price 5.0, current 4.5:
                        // 4.5 is recorded and the unit shows 5.0 again.
                        productUnitBean.setRecoverChangePrice0(unitsMoney);
                        productUnitBean.setUnitsMoney(productUnitBean.getPrice());
                    }
                }
                // Only the main list changes here, so only its adapter is refreshed.
                productAdapter.notifyDataSetChanged();

            }
        });
    }



    /**
     * Sets whether saving is allowed, and when allowing it, puts prices back for units at and
     * after the first one with a null price.
     */
    public void updateEditView(boolean isUpdateData) {
        this.isUpdateData = isUpdateData;
        // 如果更改为可以更新商品,那么需要把商品的单价恢复一下
        if (isUpdateData) {
            boolean isExistReset = false;
            for (int i = 0; i < productBean.getResultUnits().size(); i++) {
                ProductUnitBean productUnitBean = productBean.getResultUnits().get(i);
                // Once one unit reports a null price the flag stays set, so every later unit is
                // reset as well. Example: units A, B (null price), C: A keeps its price, B and C
                // return to their original prices.
                if (productUnitBean.isNullPrice()) {
                    isExistReset = true;
                }
                if (isExistReset) {
                    productUnitBean.setUnitsMoney(productUnitBean.getOriginalUnitsMoney());
                }
            }

            // The list is refreshed only if some unit was reset.
            if (isExistReset) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }



    // 判断购买商品的总金额如果大于剩余金额的话,不允许修改商品
    private boolean calculateBackProduct() {
        // Only orderType 1 is capped; any other type always passes.
        if (orderType == 1) {
            List<ProductUnitBean> resultUnits = productBean.getResultUnits();
            double totalMoney = 0.0;
            for (int i = 0; i < resultUnits.size(); i++) {
                int unitsSum = resultUnits.get(i).getUnitsSum();
                int selectNun = resultUnits.get(i).getSelectNun();

                // Each main unit adds quantity times price rounded to 3 decimals. Example: 3 ×
                // 12.5 + 2 × 4.0 = 45.5.
                double unitMoney = MathUtils.multiply(Integer.valueOf(resultUnits.get(i).getSelectNun()),
                        Double.valueOf(resultUnits.get(i).getUnitsMoney()), 3).doubleValue();
                totalMoney += unitMoney;
            }

            List<ProductUnitBean> result_units_zs = productBean.getResult_units_zs();
            for (int i = 0; i < result_units_zs.size(); i++) {
                int unitsSum = result_units_zs.get(i).getUnitsSum();
                int selectNun = result_units_zs.get(i).getSelectNun();
            }

            List<ProductUnitBean> result_units_cl = productBean.getResult_units_cl();
            for (int i = 0; i < result_units_cl.size(); i++) {
                int unitsSum = result_units_cl.get(i).getUnitsSum();
                int selectNun = result_units_cl.get(i).getSelectNun();
            }

            List<ProductUnitBean> result_units_dh = productBean.getResult_units_dh();
            for (int i = 0; i < result_units_dh.size(); i++) {
                int unitsSum = result_units_dh.get(i).getUnitsSum();
                int selectNun = result_units_dh.get(i).getSelectNun();
            }

            // Only the main units' total is compared. Equality passes; with remainTotal "40" a
            // total of 45.5 shows the toast and blocks saving.
            if (totalMoney > MathUtils.stringToDouble(remainTotal)) {
                Toast.makeText(mContext, "商品最大输入数量的金额总和必须小于等于“剩余订货金额”", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    // 计算一个商品已经被选择了的数量
    private int calculateSelectProductNum(ProductBean productBean) {
        // Counts base items chosen across all four lists, each unit's quantity times its unit
        // size; units with no selection add nothing. Example: 2 main units of 12 and 3 give units
        // of 1 give 27.
        int stockNum = 0;
        for (int i = 0; i < productBean.getResultUnits().size(); i++) {
            ProductUnitBean productUnitBean = productBean.getResultUnits().get(i);
            int selectNun = productUnitBean.getSelectNun();
            if (selectNun != 0) {
                // MathUtils.multiplyInt does the product; the running total is a plain int.
                stockNum = stockNum + MathUtils.multiplyInt(selectNun, productUnitBean.getUnitsSum());
            }
        }

        for (int i = 0; i < productBean.getResult_units_cl().size(); i++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_cl().get(i);
            int selectNun = productUnitBean.getSelectNun();
            if (selectNun != 0) {
                stockNum = stockNum + MathUtils.multiplyInt(selectNun, productUnitBean.getUnitsSum());
            }
        }

        for (int i = 0; i < productBean.getResult_units_zs().size(); i++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_zs().get(i);
            int selectNun = productUnitBean.getSelectNun();
            if (selectNun != 0) {
                stockNum = stockNum + MathUtils.multiplyInt(selectNun, productUnitBean.getUnitsSum());
            }
        }

        for (int i = 0; i < productBean.getResult_units_dh().size(); i++) {
            ProductUnitBean productUnitBean = productBean.getResult_units_dh().get(i);
            int selectNun = productUnitBean.getSelectNun();
            if (selectNun != 0) {
                stockNum = stockNum + MathUtils.multiplyInt(selectNun, productUnitBean.getUnitsSum());
            }
        }

        return stockNum;
    }

    /**
     * Must be called before show(), because the adapters receive this value only when initData
     * builds them.
     */
    public void setIsCalculateStock(boolean isCalculateStock) {
        this.isCalculateStock = isCalculateStock;
    }




    // 1:代表接货单中修改商品  2：代表在订单列表中修改订单修改商品 3：采销点中修改商品  4:代表在退货单中修改商品
    public void setCreateOrderType(String createOrderType) {
        // Must be called before show(): initData reads it for the feedback row and passes it to
        // productAdapter.
        this.createOrderType = createOrderType;
    }

    /** 键盘管理 */
    private InputMethodManager imm;
    // 动态控制隐藏和显示软件盘
    private void showSoftInput(EditText editText) {
        // The first call after creation or dismiss fetches the manager and toggles the keyboard;
        // later calls show it for the given field.
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        } else {
            imm.showSoftInput(editText, 0);
        }
    }

    // 动态控制隐藏和显示软件盘
    private void showSoftInput() {
        // Same as the field version, except the later calls target the window's decor view instead
        // of one field.
        if (imm == null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        } else {
            imm.showSoftInput(getWindow().getDecorView(), 0);
        }
    }

    // 隐藏软件盘
    private void hideSoftInput() {
        // Has no effect until one of the show methods has fetched the manager, so the keyboard is
        // not hidden before that.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Scales text sizes and view sizes through ViewCalculateUtil; the numbers are given in that
     * utility's own units.
     */
    private void fitScreen() {
        ViewCalculateUtil.setTextSize(tv_chenlie, 14);
        ViewCalculateUtil.setTextSize(tv_give, 14);
        ViewCalculateUtil.setTextSize(tv_exchange, 14);
        ViewCalculateUtil.setTextSize(tv_units_sum, 14); // 数量
        ViewCalculateUtil.setTextSize(et_remark, 15); // 备注
        ViewCalculateUtil.setTextSize(tv_product_info, 14); // 商品购买
        ViewCalculateUtil.setTextSize(tv_give_info, 14);
        ViewCalculateUtil.setTextSize(tv_remark_info, 15); // 备注
        ViewCalculateUtil.setTextSize(btn_sure, 14); // 保存
        ViewCalculateUtil.setTextSize2(tv_rmb, 13); // ￥
        ViewCalculateUtil.setTextSize2(tv_product_size, 13); // 商品规格
        ViewCalculateUtil.setTextSize2(tv_product_barcode, 13); // 商品条形码

        ViewCalculateUtil.setTextSize(tv_product_price, 18); // 商品价格

        ViewCalculateUtil.setViewRelativeLayoutParam(iv_product,70,70,15,15,15,15,false);
        ViewCalculateUtil.setViewRelativeLayoutParam(rl_product_detail,-1,70,15,0,0, 0,false);
        ViewCalculateUtil.setViewRelativeLayoutParam(iv_close,24,24,0,0,0, 0,false);

        if (isReturnOrder) { // 退货单时降低dialog高度
            // Both heights go to the scroll container, so the return layout gets a shorter sheet
            // with the same width.
            ViewCalculateUtil.setViewLinearLayoutParam(ll_container,-1,425,0, 0,0, 0,false);
        } else {
            ViewCalculateUtil.setViewLinearLayoutParam(ll_container,-1,561,0, 0,0, 0,false);
        }
    }

    /**
     * Must be set for save to store anything; without it the save button only dismisses.
     */
    public void setOnItemClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from this dialog to its caller: onSureSelect receives the edited bean when saving,
     * onProductTipMessage passes on adapter tip texts, and notifyDataChange fires on adapter edits
     * and on close.
     */
    public interface OnProductClickListener {
        // 选择后,刷新选择商品数量
        void onSureSelect(ProductBean productBean);

        // 设置商品的反馈信息
        void onProductTipMessage(String text);

        // 商品数据被修改,刷新数据
        void notifyDataChange();

    }

    public void updateBtn() {
    }

}
