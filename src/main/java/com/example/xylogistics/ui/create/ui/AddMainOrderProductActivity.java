/*
 * Lets the user browse products by category or keyword search and build a list of chosen products
 * with per-unit quantities, which is handed back to the caller as JSON. Startup restores any
 * earlier selection from the intent and asks the presenter for categories. The category reply
 * selects the first category and triggers a pull-refresh, which loads products page by page.
 * Typing in the search box is debounced through a weak-referenced Handler, and clearing it
 * restores the category picked before the search. Tapping a product opens a quantity dialog whose
 * callbacks update selectProductList and the 已选 counter.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.MainOrderProductCategoryAdapter;
import com.example.xylogistics.ui.create.adapter.MainOrderProductListAdapter;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMainOrdersPresenter;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistics.util.ViewCalculateUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择商品
 */
public class AddMainOrderProductActivity extends BaseTActivity<NewCreateMainOrdersPresenter> implements NewCreateMainOrdersContract.View {

    private Context mContext;
    private List<CategoryBean> categoryList;
    private ListView tag_list;
    private MainOrderProductCategoryAdapter categoryAdapter;
    /**
     * Rows currently shown for the active category or search; page 1 replaces them and later pages
     * are appended in getProductList.
     */
    private List<ProductBean> productList;
    /**
     * Working selection that is returned on submit; it starts as a copy of the products passed in
     * and is updated by the quantity dialog callbacks.
     */
    private List<ProductBean> selectProductList;
    private ListView spu_list;
    private MainOrderProductListAdapter productListAdapter;
    private SmartRefreshLayout mSwipeLayout;
    private RelativeLayout rl_submit;
    private TextView tv_has_select_num;
    private String floorId;
    /**
     * Selection parsed from the "selectProductListData" extra; it stays null when the extra is
     * missing or empty.
     */
    private List<ProductBean> oldSelectProductList;
    private RelativeLayout rl_clear;
    private EditText seek_nr;
    /**
     * Category id sent with each product request; a search switches it to the 全部 entry while
     * select_category_id keeps the user's own choice.
     */
    private String categId = "";
    private String select_category_id = ""; //当前选中的分类id
    /**
     * One-based page number sent to the server as text; each path that starts a new listing resets
     * it to 1.
     */
    private int nuber = 1;
    /**
     * True when the running request came from pull-to-refresh and false after load-more, so
     * clearRefreshUi ends the matching animation; search and category requests leave it unchanged.
     */
    private boolean isxia = true;
    /**
     * Search text sent with each product request; an empty string means no keyword filter.
     */
    private String keywords = "";
    private List<ApplyProductUnitBean> mUnitList;
    private LinearLayout layout_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_main_order_product;
    }

    @Override
    protected void initView(View view) {
        seek_nr = (EditText) view.findViewById(R.id.seek_nr);
        seek_nr.setHint("输入关键信息");
        rl_clear = (RelativeLayout) view.findViewById(R.id.rl_clear);
        tag_list = (ListView) view.findViewById(R.id.tag_list);
        spu_list = (ListView) view.findViewById(R.id.spu_list);
        rl_submit = (RelativeLayout) view.findViewById(R.id.rl_submit);
        tv_has_select_num = (TextView) view.findViewById(R.id.tv_has_select_num);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh always goes back to page 1 and hides the empty view so the list area
        // shows while the reload runs.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetProductList(false);
            }
        });
        // Load-more asks for the next page; getProductList appends it because nuber is no longer
        // 1.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetProductList(false);
            }
        });
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, ViewGroup.LayoutParams.MATCH_PARENT, false);
    }

    @Override
    protected void initData() {

        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("商品列表");
        categoryList = new ArrayList<>();
        categoryAdapter = new MainOrderProductCategoryAdapter(getApplication(), categoryList, categId);
        categoryAdapter.setArea_id("-1");
        tag_list.setAdapter(categoryAdapter);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        productListAdapter = new MainOrderProductListAdapter(mContext, productList);
        spu_list.setAdapter(productListAdapter);
        if (getIntent().getExtras() != null) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                // Gson needs the TypeToken to rebuild a List<ProductBean>; a plain List.class
                // would give untyped maps.
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductBean>>() {}.getType());
            }
            floorId = getIntent().getExtras().getString("floorId", "");
        }
        // Preloads the earlier selection so the counter is right at once and getProductList can
        // copy its quantities onto freshly loaded rows.
        if (oldSelectProductList != null) {
            selectProductList.addAll(oldSelectProductList);
            if (selectProductList.size() > 0) {
                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_has_select_num.setText("已选（0）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            }
        }
        // Products are not requested here; the category reply starts the first product load, so
        // categId is set before any product query.
        requestGetCategoryList();
    }

    private void requestGetCategoryList() {
        mPresenter.getCategory();
    }

    /**
     * Sends the current keywords, category and page with a fixed page size of 10; the result
     * arrives in getProductList, or in showTips on failure.
     */
    private void requestGetProductList(boolean isShowLoad) {
        if (isShowLoad) {
            showLoadingDialog();
        }
        mPresenter.getProductList(keywords, categId, nuber + "", "10");
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow asks for confirmation and then finishes without setting a result,
                // so the caller gets no new selection.
                new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            finish();
                        }
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        // Submitting returns the current selection through goBack.
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //没啥用 不做处理
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //没啥用 不做处理
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box triggers a single clear request. isClearSearch then blocks repeated
                // clears until the next query resets it, unless a keyword is still in use. It is
                // also set by the clear button and by category taps, so emptying the box from code
                // does not send a second request.
                if (TextUtils.isEmpty(editable.toString())) {
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) { //如果 isClearSearch 为 true 证明在输入框内点的清除
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                } else {
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = editable.toString();
                    // Any pending query is dropped on every keystroke, so only the text that stays
                    // unchanged for 1000 ms is searched; typing "abc" quickly sends one request
                    // for "abc".
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    // Purely numeric text waits for at least four characters: "123" sends nothing,
                    // while "1234" is searched after the delay; non-numeric text such as "ab" is
                    // searched at any length.
                    if (StringUtils.isNumeric(keywords)) { //纯数字输入延时  而且 至少4个字开始检索
                        if (keywords.length() >= 4) {
                            mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                        }
                    } else { //非纯数字输入延时开始检索
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                }
            }
        });
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                keywords = "";
                // Raising the flag before setText("") stops the watcher from queuing a clear
                // message, because this click already resets everything and reloads below.
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE); //隐藏清除按钮
                // Goes back to the category the user last tapped, since a search had switched
                // categId to the 全部 entry.
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                nuber = 1;
                requestGetProductList(false); //调用列表接口
            }
        });
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap stops any pending search, so the delayed query cannot override the
                // category chosen here.
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // The keywords are kept, so while a search is active the request filters the
                // tapped category by the same text.
                categId = categoryList.get(position).getId() + "";
                // Tapping the category that is already selected does nothing more, unless a search is active.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // Old rows are cleared before the new request so products from the previous
                // category do not stay on screen during loading.
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                // Only this path shows the loading dialog; refresh, load-more and search rely on
                // the refresh header or on no indicator.
                requestGetProductList(true);
            }
        });
        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's bean itself is handed to the dialog, so quantities edited there
                // show in this list after notifyDataSetChanged.
                showChooseProductAmountDialog(productList.get(position));
            }
        });
    }

    /**
     * Search and clear go through this handler so a query can be delayed and cancelled by message
     * code.
     */
    MyHandler mHandler = new MyHandler(this);
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    boolean isClearSearch = false; //是否是手动内部清空的输入框

    /**
     * Static with a weak reference so delayed messages do not keep a finished activity alive; when
     * it has been collected the message is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddMainOrderProductActivity> mActivityReference;

        MyHandler(AddMainOrderProductActivity activity) {
            mActivityReference = new WeakReference<AddMainOrderProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddMainOrderProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Runs on the main thread after a search delay or a clear; the returned value is not read by
     * MyHandler.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                // Clearing the flag lets the next emptying of the box queue a clear message again.
                isClearSearch = false;
                nuber = 1;
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                // A search always runs across the 全部 category; if no category has that name,
                // categId keeps its current value.
                for (int i = 0; i < categoryList.size(); i++) {
                    if ("全部".equals(categoryList.get(i).getName())) {
                        categId = categoryList.get(i).getId() + "";
                        break;
                    }
                }
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                requestGetProductList(false);
                break;
            // Restores the category chosen before searching and reloads it from page 1.
            case REQUEST_CODE_CLEAR:
                keywords = "";
                nuber = 1;
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                requestGetProductList(false);
                break;
        }
        return false;
    }

    public void goBack() {
        // setResult ignores the Intent's target class; the caller reads only the
        // "selectProductList" extra holding the selection as JSON.
        Intent intent = new Intent(getApplication(), AddMainOrderProductActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Kept so a second tap cannot open another dialog while one is already showing.
     */
    private BottomAddMainOrderProductDialog bottomAddNewProductDialog;

    private void showChooseProductAmountDialog(ProductBean productBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddMainOrderProductDialog(mContext, productBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddMainOrderProductDialog.OnProductClickListener() {
            @Override
            public void onSureSelect(ProductBean bean) {
                // The bean's result_units_total is cleared in place and rebuilt with a copy of
                // each unit whose selected count is above zero, e.g. units with counts 2 and 0
                // leave one entry with count 2.
                List<ApplyProductUnitBean> units_total = bean.getResult_units_total();
                units_total.clear();
                List<ApplyProductUnitBean> units = bean.getUoms();
                for (int j = 0; j < units.size(); j++) {
                    ApplyProductUnitBean uoms = units.get(j);
                    int selectNun = uoms.getSelectNun();
                    // originalNum is set to the confirmed count for every unit, including those at
                    // zero.
                    uoms.setOriginalNum(uoms.getSelectNun());
                    selectNun = selectNun + 0;
                    if (selectNun > 0) {
                        ApplyProductUnitBean unitBean = new ApplyProductUnitBean();
                        unitBean.setSelectNun(selectNun);
                        unitBean.setName(uoms.getName());
                        unitBean.setId(uoms.getId());
                        unitBean.setTimes(uoms.getTimes());
                        unitBean.setVolume(uoms.getVolume());
                        unitBean.setWeight(uoms.getWeight());
                        units_total.add(unitBean);
                    }
                }
                // Products are matched by id, so the dialog's bean takes the place of any earlier
                // entry for the same product instead of being added twice.
                boolean isExist = false;
                String id = bean.getId();
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getId().equals(id)) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productBean = selectProductList.get(i);
                        if (productBean.getId().equals(id)) {
                            selectProductList.remove(productBean);
                            selectProductList.add(bean);
                        }
                    }
                } else {
                    selectProductList.add(bean);
                }
                // The list adapter is refreshed because the dialog edited the shown bean's unit
                // counts.
                productListAdapter.notifyDataSetChanged();
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }

            @Override
            public void notifyDataChange() {
                // Drops every selected product whose unit counts add up to zero; the iterator's
                // remove allows deletion during the loop.
                for (Iterator<ProductBean> iterator = selectProductList.iterator(); iterator.hasNext(); ) {
                    ProductBean next = iterator.next();
                    List<ApplyProductUnitBean> units = next.getUoms();
                    int selectNun = 0;
                    for (int i = 0; i < units.size(); i++) {
                        selectNun += units.get(i).getSelectNun();
                    }
                    if (selectNun == 0) {
                        iterator.remove();
                    }
                }
                productListAdapter.notifyDataSetChanged();
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
                productListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        bottomAddNewProductDialog.show();
    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getCategory(List<CategoryBean> data) {
        if (data != null && data.size() > 0) {
            categoryList.addAll(data);
        } else {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setId("");
            categoryBean.setName("全部");
            categoryList.add(categoryBean);
        }
        categId = categoryList.get(0).getId() + "";
        select_category_id = categId;
        categoryAdapter.setArea_id(categId);
        categoryAdapter.notifyDataSetChanged();
        // autoRefresh fires the refresh listener, which loads page 1 of the first category.
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void getList(List<MainOrderListBean> data) {

    }

    @Override
    public void getProductList(List<ProductBean> data) {
        clearRefreshUi();
        if (nuber == 1) {
            productList.clear();
        }
        if (data != null) {
            productList.addAll(data);
        }
        // The empty view shows only when the combined list is empty, so an empty later page keeps
        // the rows already shown.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                ProductBean productBean = data.get(i);
                List<ApplyProductUnitBean> uoms = productBean.getUoms();
                int contains_times = 0;
                // Each unit's maximum is the previous unit's times divided by its own, and the
                // first unit gets 999999; with times "12" then "1", the second unit may reach 12.
                // Every times value must be integer text for parseInt.
                for (int j = 0; j < uoms.size(); j++) {
                    if (j == 0) {
                        contains_times = Integer.parseInt(uoms.get(j).getTimes());
                        uoms.get(j).setMaxNum(999999);
                    } else {
                        int contains = contains_times / Integer.parseInt(uoms.get(j).getTimes());
                        uoms.get(j).setMaxNum(contains);
                        contains_times = Integer.parseInt(uoms.get(j).getTimes());
                    }
                }

                // Copies selected counts from the stored selection onto the fresh beans, matched
                // by product id and then by unit id, so choices made earlier or passed in by the
                // caller show again after each reload.
                for (int m = 0; m < selectProductList.size(); m++) {
                    ProductBean productBean1 = selectProductList.get(m);
                    if (productBean1.getId().equals(productBean.getId())) {
                        List<ApplyProductUnitBean> uoms1 = productBean1.getUoms();
                        for (int j = 0; j < uoms1.size(); j++) {
                            ApplyProductUnitBean uomsBean = uoms1.get(j);
                            for (int n = 0; n < productBean.getUoms().size(); n++) {
                                if (productBean.getUoms().get(n).getId().equals(uomsBean.getId())) {
                                    productBean.getUoms().get(n).setSelectNun(uomsBean.getSelectNun());
                                    productBean.getUoms().get(n).setOriginalNum(uomsBean.getSelectNun());
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }
        // A full page of 10 or more leaves load-more on unless categId is "-1"; a shorter or null
        // page ends paging.
        if (data != null && data.size() >= 10) {
            if ("-1".equals(categId)) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        productListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetail(MainOrdersDetailBean bean) {

    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();
    }

    /**
     * Only one of the two animations is finished, chosen by isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getAddress(List<AddressInfoBean> data) {

    }
}
