/*
 * Builds and submits a collection order. The user picks a document type (arrears or credit), a
 * customer and a collector. For arrears the user then selects debt orders, whose outstanding
 * amounts are summed into the amount field; for credit the amount is typed directly. A
 * confirmation dialog then hands everything to the presenter's createNew. The string orderType
 * ("1" arrears, "2" credit, "" unset) decides which sections are visible, which validation applies
 * and what the customer picker is told. The customer, collector and debt-order pickers are
 * separate activities started for a result, and onActivityResult copies their extras back into the
 * form. Most changes also write the form as a Base64-encoded JSON map into preferences under an
 * account-specific key, checkCache offers to restore it on start, and a successful submit resets
 * the form and removes it.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.ProblemPopupWindowDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateCollectionOrderAdapter;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.bean.SelectCollectionOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's View callbacks and is the single click listener for the type,
 * customer, collector, help, order-picker and submit views, which onClick dispatches by view id.
 */
public class CreateCollectionOrdersActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter> implements NewCreateCollectionOrdersContract.View, View.OnClickListener {
    private LinearLayout ll_type, ll_shop, ll_collection_person, ll_collection_info, ll_bill, ll_question;
    private TextView tv_type, tv_shop_name, tv_collection_person, tv_remark_tip, tv_product_num, tv_not_bill, tv_has_bill, tv_select_product, tv_submit, tv_save_time;
    private EditText et_remark, et_amountTotal;
    private RecyclerView recycleView;
    private Context mContext;
    /**
     * Empty until a type is chosen or restored; "1" means arrears and "2" credit, and onClick,
     * checkReturnOrder, updateBtn and initCacheData all branch on these exact strings.
     */
    private String orderType = "";
    /**
     * shopId and userId come back from the picker activities or the draft. totalMoney is written
     * by updateNum for arrears and by checkReturnOrder from the amount field for credit, and it is
     * the value createNew receives.
     */
    private String shopId, saleOrders, userId, totalMoney, note;
    private BottomAddMainOrderProductDialog bottomAddNewProductDialog;
    //提交确认的弹窗
    private TowCommomDialog commitDialog;
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;//地址
    //添加货品
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_ADD_SHOP = 2;
    private static final int REQUEST_ADD_PERSON = 3;
    private CreateCollectionOrderAdapter createMainOrderProductAdapter;
    /**
     * Holds the selected debt orders shown by the adapter. It is changed in place with clear,
     * remove and addAll, each followed by notifyDataSetChanged. Its size and needMoney values feed
     * the count label, the amount and the draft.
     */
    private List<DebtOrderBean> selectOrderList = new ArrayList<>();
    private ProblemPopupWindowDialog dialog_total;
    private ImageView iv_tip;
    private NestedScrollView scrollView;
    private FinishCommomDialog finishCommomDialog;
    private boolean isUpdateCreateOrder = false;//页面上是否填充信息
    /**
     * Labels offered by the type chooser; sure compares the chosen label text, not its index, to
     * set orderType.
     */
    private List<String> orderTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_collection_orders;
    }

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        ll_shop = view.findViewById(R.id.ll_shop);
        tv_shop_name = view.findViewById(R.id.tv_shop_name);
        ll_collection_person = view.findViewById(R.id.ll_collection_person);
        tv_collection_person = view.findViewById(R.id.tv_collection_person);
        et_remark = view.findViewById(R.id.et_remark);
        tv_remark_tip = view.findViewById(R.id.tv_remark_tip);
        ll_collection_info = view.findViewById(R.id.ll_collection_info);
        et_amountTotal = view.findViewById(R.id.et_amountTotal);
        tv_select_product = view.findViewById(R.id.tv_select_product);
        iv_tip = view.findViewById(R.id.iv_tip);
        tv_product_num = view.findViewById(R.id.tv_product_num);
        recycleView = view.findViewById(R.id.recycleView);
        tv_submit = findViewById(R.id.tv_submit);
        tv_not_bill = findViewById(R.id.tv_not_bill);
        tv_has_bill = findViewById(R.id.tv_has_bill);
        ll_bill = findViewById(R.id.ll_bill);
        ll_question = findViewById(R.id.ll_question);
        tv_save_time = view.findViewById(R.id.tv_save_time);
        // Shows the current time as the last save time at start; cacheInfo rewrites this label on
        // every save attempt.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(CreateCollectionOrdersActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("收款单");
        // Assigned before the adapter is built on the next lines, so the adapter receives this
        // instance.
        selectOrderList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createMainOrderProductAdapter = new CreateCollectionOrderAdapter(this, selectOrderList, R.layout.item_create_collection_order);
        recycleView.setAdapter(createMainOrderProductAdapter);
        //设置订单列表
        orderTypeList.add("欠款单");
        orderTypeList.add("信用单");
        //默认
        ll_collection_info.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);

        // Runs only after the adapter exists, because restoring a draft refills the list and
        // notifies the adapter.
        checkCache();
    }

    @Override
    protected void initEvent() {
        // Leaving goes through onDestroy, which saves the draft once more.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_type.setOnClickListener(this);
        ll_shop.setOnClickListener(this);
        ll_collection_person.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);//添加货品
        tv_submit.setOnClickListener(this);
        ll_question.setOnClickListener(this);
        // Deleting a row opens a confirmation, which is skipped while one is already showing so
        // repeated taps cannot stack dialogs. On confirm, the row at the adapter position is
        // removed and the count, amount and button look are recomputed. For example, removing one
        // of two orders owing 10 and 5 leaves the amount at 5.
        createMainOrderProductAdapter.setEditClickListener(new CreateCollectionOrderAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                //删除货品
                if (finishCommomDialog != null && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            DebtOrderBean moudle = selectOrderList.remove(position);
                            createMainOrderProductAdapter.notifyDataSetChanged();
                            updateNum();
                            updateBtn();
                            isUpdateCreateOrder = true;
                        }
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter against a 200-character limit, so "ab" shows 2/200; every keystroke also
                // refreshes the button look and saves the draft.
                tv_remark_tip.setText(s.toString().length() + "/" + 200);
                updateBtn();
                cacheInfo();
            }
        });

        // Tapping the amount field moves the cursor after its last character, so typing appends to
        // the value.
        et_amountTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_amountTotal.getText().toString())) {
                    et_amountTotal.setSelection(et_amountTotal.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //类型选择
            case R.id.ll_type:
                // Closes the help popup first so it does not stay over the bottom chooser.
                if (dialog_total != null && dialog_total.isShowing()) {
                    dialog_total.dismiss();
                }
                new BottomFourAndThreeItemChooseDialog(mContext, orderTypeList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String content) {
                        tv_type.setText(content);
                        // Arrears: the amount is locked because updateNum derives it from the
                        // chosen orders, the order section is shown and the billing figures are
                        // hidden.
                        if ("欠款单".equals(content)) {
                            orderType = "1";
                            et_amountTotal.setEnabled(false);
                            ll_collection_info.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.VISIBLE);
                            ll_bill.setVisibility(View.GONE);
                        } else {
                            // Credit: the amount is typed by hand, the order list is hidden, and
                            // the billed and unbilled labels are shown but emptied until a
                            // customer is picked.
                            orderType = "2";
                            et_amountTotal.setEnabled(true);
                            ll_collection_info.setVisibility(View.GONE);
                            recycleView.setVisibility(View.GONE);
                            ll_bill.setVisibility(View.VISIBLE);
                            tv_has_bill.setText("");
                            tv_not_bill.setText("");
                        }
                        // Changing type drops the customer and the selected orders, because the
                        // customer picker is launched with the type; the collector is kept. With
                        // the list empty, updateNum sets totalMoney to "0.0".
                        tv_shop_name.setText("");
                        shopId = "";
                        selectOrderList.clear();
                        createMainOrderProductAdapter.notifyDataSetChanged();
                        updateNum();
                        updateBtn();
                        cacheInfo();
                    }
                }).show();
                break;
            //客户
            case R.id.ll_shop:
                // The customer picker needs orderType as an extra, so a type must be chosen first.
                if (TextUtils.isEmpty(orderType)) {
                    toast("请选择单据类型");
                    return;
                }
                // Orders belong to one customer, so the list is emptied before a new customer is
                // chosen, even if the picker is then cancelled.
                selectOrderList.clear();
                createMainOrderProductAdapter.notifyDataSetChanged();
                Intent intent = new Intent(mContext, AddCollectionStoreActivity.class);
                intent.putExtra("orderType", orderType);
                startActivityForResult(intent, REQUEST_ADD_SHOP);
                updateBtn();
                updateNum();
                cacheInfo();
                break;
            //收款人员
            case R.id.ll_collection_person:
                // Made unclickable so repeated taps do not start several pickers; onActivityResult
                // restores it for any result, cancel included.
                ll_collection_person.setClickable(false);
                Intent addPersonIntent = new Intent(mContext, AddCollectionPersonActivity.class);
                addPersonIntent.putExtra("userId", userId);
                startActivityForResult(addPersonIntent, REQUEST_ADD_PERSON);
                break;
            //帮助
            case R.id.ll_question:
                // The help text depends on the type: credit explains the billed and unbilled
                // figures, and anything else explains the amount as the unpaid total of the chosen
                // orders.
                String message = "";
                if ("2".equals(orderType)) {
                    message = "【未出账单：已完成的订单未过售后期；已出账单：已完成的订单已过售后期】";
                } else {
                    message = "【收款金额：已选订单的未收款金额】";
                }
                // The help icon works as a toggle, and a tap while the popup is showing only
                // dismisses it. Clickability returns 500 ms after any dismissal, so the tap that
                // closed the popup cannot reopen it at once.
                ll_question.setClickable(false);
                if (dialog_total != null && dialog_total.isShowing()) {
                    dialog_total.dismiss();
                    return;
                }
                dialog_total = new ProblemPopupWindowDialog(mContext, message, "", "");
                // Offsets of 42 and 90 dp are converted to pixels and applied negatively, placing
                // the popup left of and above the tip icon.
                dialog_total.showAsDropDown(iv_tip, -DataTools.dip2px(mContext, 42), -DataTools.dip2px(mContext, 90));
                dialog_total.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // A TimerTask runs on a background thread, so the view change is posted
                        // with runOnUiThread, and the timer is cancelled after its single run.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        ll_question.setClickable(true);
                                    }
                                });
                                timer.cancel();
                            }
                        }, 500);
                    }
                });
                break;
            //添加货品
            case R.id.tv_select_product:
                // Picking orders needs both a type and a customer, since the picker is given
                // shopId.
                if (TextUtils.isEmpty(orderType)) {
                    toast("请选择单据类型");
                    return;
                }
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }
                // Stays disabled until onActivityResult, like the collector row, to block a second
                // launch.
                tv_select_product.setClickable(false);
                Intent selectProductIntent = new Intent(mContext, AddCollectionOrderActivity.class);
                // The current selection is passed as JSON so the picker starts from it; its result
                // then replaces the whole list.
                selectProductIntent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectOrderList));
                selectProductIntent.putExtra("shopId", shopId);
                startActivityForResult(selectProductIntent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit:
                checkReturnOrder();
                break;
        }
    }

    private void checkReturnOrder() {
        // Checks run in a fixed order and stop at the first failure with a toast: type, customer,
        // collector, non-empty amount, then a rule for the chosen type.
        if (TextUtils.isEmpty(orderType)) {
            toast("请选择单据类型");
            return;
        }
        if (TextUtils.isEmpty(shopId)) {
            toast("“请选择客户");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            toast("请选择收款人员");
            return;
        }
        if (TextUtils.isEmpty(et_amountTotal.getText().toString())) {
            toast("请填写账单金额");
            return;
        }
        // Arrears needs at least one order; totalMoney already holds the sum set by updateNum.
        if ("1".equals(orderType)) {
            if (selectOrderList.size() == 0) {
                toast("请添加欠款单");
                return;
            }
        } else if ("2".equals(orderType)) {//信用单
            // Credit takes totalMoney from the field text, and a value that parses to zero, such
            // as "0.000", is rejected.
            totalMoney = et_amountTotal.getText().toString();
            if (TextUtils.isEmpty(totalMoney)) {
                toast("请输入账单金额");
                return;
            }
            double amount = MathUtils.stringToDouble(totalMoney);
            if (amount == 0) {
                toast("请输入账单金额");
                return;
            }
        }
        // Only one confirmation dialog is shown at a time; a submit tap while it is showing is
        // ignored.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestCreateOrder();
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    private void requestCreateOrder() {
        // Each selected order is reduced to its id and needMoney, and the list is sent as JSON, so
        // an empty selection goes out as [].
        List<SelectCollectionOrderBean> orderIds = new ArrayList<>();
        for (int i = 0; i < selectOrderList.size(); i++) {
            DebtOrderBean moudle = selectOrderList.get(i);
            SelectCollectionOrderBean selectCollectionOrderBean = new SelectCollectionOrderBean();
            selectCollectionOrderBean.setId(moudle.getId());
            selectCollectionOrderBean.setNeedMoney(moudle.getNeedMoney());
            orderIds.add(selectCollectionOrderBean);
        }
        // The remark is read from the field at send time, not from a stored copy.
        mPresenter.createNew(orderType, shopId, userId, totalMoney, BaseApplication.mGson.toJson(orderIds), et_remark.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker rows are re-enabled first, for every request code and result, including
        // cancellations and missing data.
        tv_select_product.setClickable(true);
        ll_collection_person.setClickable(true);
        //添加商品
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            // Order picker result: jsonData replaces the whole selection. A parse failure is
            // caught and logged, and the list keeps its old contents.
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String jsonData = bundle.getString("jsonData");
                        if (jsonData != null) {
                            List<DebtOrderBean> orderList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<DebtOrderBean>>() {
                            }.getType());
                            //更新产品列表
                            selectOrderList.clear();
                            selectOrderList.addAll(orderList);
                            createMainOrderProductAdapter.notifyDataSetChanged();
                            updateNum();
                            updateBtn();
                            isUpdateCreateOrder = true;
                            cacheInfo();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_ADD_SHOP && resultCode == RESULT_OK) {//客户
            //店铺
            if (data != null) {
                // Customer result: shopId and the name come from the extras. Billed and unbilled
                // default to "0" when absent and are shown through priceDataFormat with 3 as its
                // second argument.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    shopId = bundle.getString("shopId");
                    String shopName = bundle.getString("shopName");
                    tv_shop_name.setText(shopName);
                    String needMoney = bundle.getString("needMoney");
                    String unbilled = bundle.getString("unbilled", "0");
                    String billed = bundle.getString("billed", "0");
                    tv_has_bill.setText(MathUtils.priceDataFormat(Double.parseDouble(billed), 3));
                    tv_not_bill.setText(MathUtils.priceDataFormat(Double.parseDouble(unbilled), 3));
                    // For credit with a billed figure, the amount field gets an EditInputFilter
                    // whose max value is the billed amount and is filled with that amount, so
                    // billed "150.5" gives a max of 150.5. Otherwise the max value passed is
                    // 999999.999.
                    if ("2".equals(orderType) && !TextUtils.isEmpty(billed)) {
                        EditInputFilter editInputFilter = new EditInputFilter();
                        editInputFilter.setMaxValue(MathUtils.stringToDouble(billed));
                        et_amountTotal.setFilters(new InputFilter[]{editInputFilter});
                        et_amountTotal.setText(MathUtils.priceDataFormat(Double.parseDouble(billed), 3));
                    } else {
                        EditInputFilter editInputFilter = new EditInputFilter();
                        editInputFilter.setMaxValue(999999.999);
                        et_amountTotal.setFilters(new InputFilter[]{editInputFilter});
                    }
                    updateBtn();
                    cacheInfo();
                }
            }
        } else if (requestCode == REQUEST_ADD_PERSON && resultCode == RESULT_OK) {
            //收款人员
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Collector result: stores userId and shows the returned name, then refreshes
                    // the button look and the draft.
                    userId = bundle.getString("userId");
                    String name = bundle.getString("name");
                    tv_collection_person.setText(name);
                    updateBtn();
                    cacheInfo();
                }
            }
        }
    }

    @Override
    public void getSaleOrderList(List<DebtOrderBean> data) {

    }

    /**
     * Counts the selection and sums needMoney through stringToDouble and MathUtils.add, so "10.5"
     * and "2.25" give 12.75. The field shows the formatted total, while totalMoney keeps the raw
     * double text, here "12.75", which createNew later sends.
     */
    public void updateNum() {
        //刷新数量
        tv_product_num.setText("共 " + selectOrderList.size() + " 个订单");
        double total = 0;
        for (int i = 0; i < selectOrderList.size(); i++) {
            String needMoney = selectOrderList.get(i).getNeedMoney();
            total = MathUtils.add(total, MathUtils.stringToDouble(needMoney));
        }
        et_amountTotal.setText("" + MathUtils.priceDataFormat(total, 3));
        totalMoney = "" + total;
    }

    /**
     * Only swaps the submit background; the button stays clickable and checkReturnOrder does the
     * real validation. The first drawable is used while anything required is missing. For arrears
     * that means customer, collector and at least one order; for credit, customer, collector and a
     * non-empty amount; and it is always used when no type is set.
     */
    public void updateBtn() {
        if (!TextUtils.isEmpty(orderType)) {
            if ("1".equals(orderType)) {
                if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(userId) || selectOrderList.size() <= 0) {
                    tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
                } else {
                    tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            } else {
                if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(et_amountTotal.getText().toString())) {
                    tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
                } else {
                    tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void createNewSuccess() {
        isUpdateCreateOrder = false;
        // The finish dialog shows for 3 s before the delayed form reset below.
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        Timer timer = new Timer();
        // After 3 s the dialog is closed and the form is reset on the UI thread. The reset also
        // deletes the saved draft. orderType is cleared along with the type label, so the next
        // draft stores no type.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    public void run() {
                        selectOrderList.clear();
                        createMainOrderProductAdapter.notifyDataSetChanged();
                        tv_type.setText("");
                        orderType = "";
                        tv_product_num.setText("共 " + 0 + " 订单");
                        shopId = "";
                        et_remark.setText("");
                        et_amountTotal.setHint("0.000");
                        tv_collection_person.setText("");
                        tv_shop_name.setText("");
                        userId = "";
                        tv_remark_tip.setText("0" + "/" + 200);
                        updateBtn();
                        et_amountTotal.setEnabled(false);
                        et_amountTotal.setText("");
                        ll_collection_info.setVisibility(View.GONE);
                        recycleView.setVisibility(View.GONE);
                        SpUtils.remove(CreateCollectionOrdersActivity.this, getCacheKey());
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                timer.cancel();
            }
        }, 3000);
        // The event is posted right away, before the delayed reset has run.
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    @Override
    protected void onDestroy() {
        // Saves the draft on every destroy. cacheInfo writes only when some field is filled, so a
        // blank form leaves any earlier stored draft as it was.
        super.onDestroy();
        cacheInfo();
    }

    @Override
    public void getList(List<CollectionOrderBean> data) {

    }

    @Override
    public void getDetail(CollectionOrderDetailBean bean) {

    }

    @Override
    public void cancelOrder() {

    }

    /**
     * Cached preference key, built once per activity instance.
     */
    private String cacheKey;

    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            // Suffixing the stored userAccount keeps the drafts of different accounts apart, so
            // account "a1" uses CACHE_COLLECTION_ORDER_a1.
            cacheKey = "CACHE_COLLECTION_ORDER_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * Reads the draft written by cacheInfo and reverses its Base64 and JSON steps. If a map
     * results, the user is asked whether to restore it: yes fills the form through initCacheData,
     * and no deletes the stored draft. Any decoding or parsing exception is logged and no prompt
     * appears.
     */
    private void checkCache() {
        try {
            String oldInfo = new String(Base64.decode(SpUtils.getString(getCacheKey(), ""), Base64.DEFAULT));
            if (!TextUtils.isEmpty(oldInfo)) {
                Map<String, String> map = new HashMap<>();
                // Parsed into a plain map; its values come back as strings because cacheInfo only
                // stores strings.
                final Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(oldInfo, map.getClass());
                if (cacheInfo != null) {
                    TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                initCacheData(cacheInfo);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(mContext, getCacheKey());
                            }
                        }
                    });
                    towCommomDialog.setPositiveButtonColor("#3388FF");
                    towCommomDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores field groups by the same keys cacheInfo writes, with each id restored only together
     * with its label. It then rebuilds visibility, the amount filter, the count and the button
     * look from the restored type.
     */
    private void initCacheData(Map<String, String> cacheInfo) {
        if (cacheInfo.containsKey("tv_type")) {
            // orderType is taken only when the type label was saved, matching how cacheInfo stores
            // the two together.
            orderType = cacheInfo.get("orderType");
            tv_type.setText(cacheInfo.get("tv_type"));
        }
        if (cacheInfo.containsKey("tv_shop_name")) {
            shopId = cacheInfo.get("shopId");
            tv_shop_name.setText(cacheInfo.get("tv_shop_name"));
            tv_not_bill.setText(cacheInfo.get("tv_not_bill"));
            tv_has_bill.setText(cacheInfo.get("tv_has_bill"));
            // The amount is also saved and restored under its own key below, so it comes back even
            // without a customer.
            et_amountTotal.setText(cacheInfo.get("et_amountTotal"));
        }
        if (cacheInfo.containsKey("tv_collection_person")) {
            tv_collection_person.setText(cacheInfo.get("tv_collection_person"));
            userId = cacheInfo.get("userId");
        }
        if (cacheInfo.containsKey("et_remark")) {
            et_remark.setText(cacheInfo.get("et_remark"));
        }
        if (cacheInfo.containsKey("et_amountTotal")) {
            et_amountTotal.setText(cacheInfo.get("et_amountTotal"));
        }
        // The saved list exists only when it held at least one order, and it replaces the current
        // selection.
        if (cacheInfo.containsKey("selectProductList")) {
            String jsonData = cacheInfo.get("selectProductList");
            if (!TextUtils.isEmpty(jsonData)) {
                List<DebtOrderBean> orderList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<DebtOrderBean>>() {
                }.getType());
                selectOrderList.clear();
                selectOrderList.addAll(orderList);
                createMainOrderProductAdapter.notifyDataSetChanged();
                tv_product_num.setText("共 " + selectOrderList.size() + " 类商品");
            }
        }

        if ("1".equals(orderType)) {
            et_amountTotal.setEnabled(false);
            ll_collection_info.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);
            ll_bill.setVisibility(View.GONE);
        } else {
            et_amountTotal.setEnabled(true);
            ll_collection_info.setVisibility(View.GONE);
            // For credit, the filter's max value is the restored amount itself, so "80.000" gives
            // 80; with no amount the max is 999999.999.
            if (!TextUtils.isEmpty(et_amountTotal.getText().toString())) {
                EditInputFilter editInputFilter = new EditInputFilter();
                editInputFilter.setMaxValue(MathUtils.stringToDouble(et_amountTotal.getText().toString()));
                et_amountTotal.setFilters(new InputFilter[]{editInputFilter});
            } else {
                EditInputFilter editInputFilter = new EditInputFilter();
                editInputFilter.setMaxValue(999999.999);
                et_amountTotal.setFilters(new InputFilter[]{editInputFilter});
            }
            recycleView.setVisibility(View.GONE);
            ll_bill.setVisibility(View.VISIBLE);
            tv_has_bill.setText("");
            tv_not_bill.setText("");
        }
        // updateNum rewrites the amount from the restored list, so it runs only for arrears drafts.
        // A credit draft keeps its restored amount.
        if ("1".equals(orderType)) {
            updateNum();
        } else {
            tv_product_num.setText("共 " + selectOrderList.size() + " 个订单");
        }
        updateBtn();
    }

    /**
     * Collects each non-empty field group into a map under the keys initCacheData reads. It stores
     * the map as UTF-8 JSON, encoded with Base64 DEFAULT, under the account key. Nothing is
     * written when every group is empty, but the save-time label is refreshed even then.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        boolean isCache = false;
        Map<String, String> map = new HashMap<>();

        // Ids are stored beside their labels so a restore can bring back both: orderType goes with
        // the type text, and shopId with the customer name.
        if (!TextUtils.isEmpty(tv_type.getText().toString())) {
            isCache = true;
            map.put("tv_type", tv_type.getText().toString());
            map.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(tv_shop_name.getText().toString())) {
            isCache = true;
            map.put("tv_shop_name", tv_shop_name.getText().toString());
            map.put("shopId", shopId);
            map.put("tv_not_bill", tv_not_bill.getText().toString());
            map.put("tv_has_bill", tv_has_bill.getText().toString());
            map.put("et_amountTotal", et_amountTotal.getText().toString());
        }
        if (!TextUtils.isEmpty(tv_collection_person.getText().toString())) {
            isCache = true;
            map.put("tv_collection_person", tv_collection_person.getText().toString());
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(et_remark.getText().toString())) {
            isCache = true;
            map.put("et_remark", et_remark.getText().toString());
        }
        // Written here as well as in the customer group, with the same value, so a credit amount
        // typed before a customer is chosen is still saved.
        if (!TextUtils.isEmpty(et_amountTotal.getText().toString())) {
            isCache = true;
            map.put("et_amountTotal", et_amountTotal.getText().toString());
        }

        // The list is stored as nested JSON text inside the map, so initCacheData has to parse it
        // a second time.
        if (selectOrderList != null && selectOrderList.size() > 0) {
            isCache = true;
            map.put("selectProductList", BaseApplication.mGson.toJson(selectOrderList));
        }
        if (isCache) {
            String productListStr = BaseApplication.mGson.toJson(map);
            String base64Msg = Base64.encodeToString(productListStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            SpUtils.setString(getCacheKey(), base64Msg);
        }
    }

    /**
     * 获取用户列表
     *
     * @param data
     */
    @Override
    public void getUserList(CollectionUserBean data) {

    }

    /**
     * 获取商户列表
     *
     * @param data
     */
    @Override
    public void getStoreList(List<CollectionStoreBean> data) {

    }

    @Override
    public void getStoreCategoryList(List<CategoryBean> data) {

    }
}
