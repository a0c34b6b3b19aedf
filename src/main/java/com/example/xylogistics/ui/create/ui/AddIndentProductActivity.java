/*
 * Lets the user pick products and quantities or prices for an order, then returns the choices to
 * the calling screen. initData reads any earlier selection from the intent, builds the adapters
 * and asks the presenter for categories. get_product_category picks the first category and starts
 * an auto refresh, which loads page 1 of products, 10 per page. Typed searches are delayed by one
 * second through MyHandler, which calls back into handleMessage. selectProductList is kept across
 * categories, pages and searches, is merged into each new page, and is sent back as JSON by
 * goBack.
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddIndentProductDialog;
import com.example.xylogistics.dialog.BottomAddIndentProductPriceDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.IndentProductCategoryAdapter;
import com.example.xylogistics.ui.create.adapter.IndentProductListAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.contract.IndentProductContract;
import com.example.xylogistics.ui.create.presenter.IndentProductPresenter;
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
 * @描述:  添加商品
 */

public class AddIndentProductActivity extends BaseTActivity<IndentProductPresenter> implements IndentProductContract.View {

    private EditText seek_nr;
    private RelativeLayout rl_clear;
    private ListView tag_list, spu_list;
    private RelativeLayout rl_submit;
    private LinearLayout layout_empty;
    private TextView tv_has_select_num;

    /**
     * Filled once by get_product_category; its positions match tag_list rows, so the category
     * click handler indexes it directly.
     */
    private List<ProductCategoryListBean.DataBean> categoryList;
    private IndentProductCategoryAdapter categoryAdapter;
    /**
     * Rows shown in spu_list. It is cleared when a new page 1 arrives, a new category is chosen or
     * a query fires, and later pages are appended to it.
     */
    private List<ProductBean> productList;
    /**
     * Chosen products from every category and search, matched by getProductId. It is seeded from
     * oldSelectProductList and is what goBack returns.
     */
    private List<ProductBean> selectProductList;
    private IndentProductListAdapter productListAdapter;
    private List<ProductBean> oldSelectProductList;

    /**
     * categId is the category sent with the next request. select_category_id is the category the
     * user last tapped, or the first one loaded. A search moves categId to the "全部" entry without
     * touching select_category_id, so clearing the search can restore it.
     */
    private String categId = "";
    private String select_category_id = "";
    /**
     * nuber is the 1-based page sent as a string. isxia records whether the last request was a
     * pull-to-refresh (true) or a load-more (false), which decides the animation clearRefreshUi
     * stops.
     */
    private int nuber = 1;
    private boolean isxia = true;
    private SmartRefreshLayout mSwipeLayout;
    private Context mContext;
    private BottomAddIndentProductDialog bottomAddNewProductDialog;
    private BottomAddIndentProductPriceDialog bottomAddIndentProductPriceDialog;
    private String keywords = "";
    boolean isClearSearch = false;
    /**
     * Delivers the delayed REQUEST_CODE_QUERY and REQUEST_CODE_CLEAR messages to handleMessage on
     * the thread that created the activity.
     */
    MyHandler mHandler = new MyHandler(this);
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    private List<ApplyProductUnitBean> mUnitList;
    /**
     * Read from the "type" extra. "1" routes product taps to the price dialog and any other value
     * routes them to the quantity dialog; it is also handed to the list adapter.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_main_order_product;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);
        seek_nr.setHint("输入关键信息");
        rl_clear = view.findViewById(R.id.rl_clear);
        tag_list = view.findViewById(R.id.tag_list);
        spu_list = view.findViewById(R.id.spu_list);
        rl_submit = view.findViewById(R.id.rl_submit);
        tv_has_select_num = view.findViewById(R.id.tv_has_select_num);
        layout_empty = view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 so that get_product_list_info replaces productList instead of
                // appending to it.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetProductList(false);
            }

        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. get_product_list_info appends it, because nuber is no
                // longer 1.
                isxia = false;
                nuber = nuber + 1;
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
        // Extras are optional. A missing or empty "selectProductListData" leaves
        // oldSelectProductList null. The TypeToken keeps the ProductBean element type for Gson, so
        // each entry is a real ProductBean.
        if (getIntent().getExtras() != null) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductBean>>() {
                }.getType());
            }
            type = getIntent().getExtras().getString("type", "");
        }
        categoryList = new ArrayList<>();
        // categId is still empty here. setArea_id("-1") sets the adapter's initial highlight until
        // get_product_category supplies a real id.
        categoryAdapter = new IndentProductCategoryAdapter(getApplication(), categoryList, categId);
        categoryAdapter.setArea_id("-1");
        tag_list.setAdapter(categoryAdapter);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        productListAdapter = new IndentProductListAdapter(mContext, productList);
        productListAdapter.setType(type);
        spu_list.setAdapter(productListAdapter);
        // The count label is set only when an earlier selection was passed in, and both branches
        // set the same background.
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
        // Only categories are requested here. Products load after get_product_category triggers
        // autoRefresh.
        requestGetCategoryList();
    }

    private void requestGetCategoryList() {
        mPresenter.get_product_category_info();
    }


    /**
     * check decides whether a loading dialog is shown. Page size is fixed at "10", and
     * get_product_list_info compares against that number to decide whether more pages exist.
     */
    private void requestGetProductList(boolean check) {//isshowLoading
        if (check) {
            showLoadingDialog();
        }
        mPresenter.get_product_data_list(keywords, categId, nuber + "", "10");
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After confirmation the screen finishes without calling setResult, so the caller
                // gets the default canceled result and none of the edits.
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

        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current selection to the caller.
                goBack();
            }
        });

        seek_nr.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Emptying the box restores the last chosen category once. isClearSearch blocks
                // repeated clear messages until a new query resets it, unless a keyword is still in
                // use, and any pending query is cancelled so it cannot run after the clear.
                if (TextUtils.isEmpty(s.toString())) {
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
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
                    // A non-empty box restarts the one-second wait for a query. An all-numeric
                    // keyword waits until it has 4 characters: "12" schedules nothing, while
                    // "1234" queries after 1000 ms. Any other text schedules a query at any
                    // length.
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = s.toString();
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    if (StringUtils.isNumeric(keywords)) {
                        if (keywords.length() >= 4) {
                            mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                }
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the search directly instead of through the handler. keywords is emptied
                // and isClearSearch is set before setText(""), so the watcher sees false || false
                // and posts no second clear message, leaving one request.
                hideSoftInputWindow();
                keywords = "";
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                nuber = 1;
                requestGetProductList(false);
            }
        });

        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Picking a category ends any search mode. isClearSearch stays true, so emptying
                // the box later will not post a clear message unless a keyword is still stored.
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // Tapping the category already shown does nothing unless a keyword is set, which
                // also avoids reloading the list. Pending searches are still cancelled first.
                categId = categoryList.get(postion).getId() + "";
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // A new category empties the visible list at once, restarts at page 1 and becomes
                // the remembered selection. The request shows the loading dialog.
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                requestGetProductList(true);
            }
        });

        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
                // The list row position indexes productList directly, so both must stay in step
                // through notifyDataSetChanged.
                if ("1".equals(type)) {
                    showChooseProductPriceDialog(productList.get(pos));
                } else {
                    showChooseProductNumDialog(productList.get(pos));
                }
            }
        });

    }

    public void goBack() {
        // The result is under "selectProductList", which is a different key from the
        // "selectProductListData" extra read in initData.
        Intent intent = new Intent(getApplication(), AddIndentProductActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * 选择指定商品
     */
    private void showChooseProductNumDialog(final ProductBean bean) {
        // Stops a second quantity dialog from opening while one is showing.
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddIndentProductDialog(mContext, bean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddIndentProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean selectBean) {
                // A bean with an id already selected replaces the old entry and goes to the end of
                // the list. A new id is appended, so a confirm never adds a second entry for the
                // same product.
                boolean isAdd = false;
                String productId = selectBean.getProductId();
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getProductId().equals(productId)) {
                        isAdd = true;
                        break;
                    }
                }

                if (isAdd) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productb = selectProductList.get(i);
                        if (productb.getProductId().equals(productId)) {
                            selectProductList.remove(productb);
                            selectProductList.add(selectBean);
                        }
                    }
                } else {
                    selectProductList.add(selectBean);
                }

                // Redraws the product rows so they reflect the changed selection.
                productListAdapter.notifyDataSetChanged();

                // Both branches set the same background; only the count text differs.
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
                // Drops every selected product whose units' getSelectNun values add up to 0. For
                // example, counts 0 and 0 remove the product, and counts 2 and 0 keep it.
                Iterator<ProductBean> productBeanIterator = selectProductList.iterator();
                while (productBeanIterator.hasNext()) {
                    ProductBean productbean = productBeanIterator.next();
                    List<ProductUnitBean> mUnitList = productbean.getResultUnits();
                    int sumNum = 0;
                    for (int i = 0; i < mUnitList.size(); i++) {
                        sumNum = sumNum + mUnitList.get(i).getSelectNun();
                    }
                    if (sumNum == 0) {
                        productBeanIterator.remove();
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
            }
        });

        bottomAddNewProductDialog.show();
    }

    /**
     * 选择指定商品
     */
    private void showChooseProductPriceDialog(final ProductBean bean) {

        // Unlike the quantity dialog, a new price dialog is built on every tap without a check for
        // one already showing.
        bottomAddIndentProductPriceDialog = new BottomAddIndentProductPriceDialog(mContext, bean, new BottomAddIndentProductPriceDialog.OnProductTipClickListener() {

            @Override
            public void onSureSelect(ProductBean selectBean) {
                // Same replace-or-append rule as the quantity dialog: one entry per product id,
                // and the newest bean goes last.
                boolean isAdd = false;
                String productId = selectBean.getProductId();
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getProductId().equals(productId)) {
                        isAdd = true;
                        break;
                    }
                }

                if (isAdd) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productb = selectProductList.get(i);
                        if (productb.getProductId().equals(productId)) {
                            selectProductList.remove(productb);
                            selectProductList.add(selectBean);
                        }
                    }
                } else {
                    selectProductList.add(selectBean);
                }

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
            public void notifyAction() {
                // Drops each selected product whose unit prices sum to exactly 0. Prices 0.0 and
                // 0.0 remove it, and 5.5 and 0.0 keep it.
                Iterator<ProductBean> productBeanIterator = selectProductList.iterator();
                while (productBeanIterator.hasNext()) {
                    ProductBean productbean = productBeanIterator.next();
                    List<ProductUnitBean> mUnitList = productbean.getResultUnits();
                    double pices = 0;
                    for (int i = 0; i < mUnitList.size(); i++) {
                        pices = pices + mUnitList.get(i).getPrice();
                    }
                    if (pices == 0) {
                        productBeanIterator.remove();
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
            }
        });
        bottomAddIndentProductPriceDialog.show();
    }

    @Override
    public void showTips(String msg) {
        // Errors shown through showTips also stop whichever refresh or load-more animation is
        // running.
        super.showTips(msg);
        clearRefreshUi();
    }

    private void clearRefreshUi() {
        // isxia was set by the listener that started the request, so the matching animation is
        // finished.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void get_product_category_error() {
    }

    @Override
    public void get_product_category(List<ProductCategoryListBean.DataBean> objects) {
        // An empty or null category response leaves both lists empty, and no product request is
        // made.
        if (objects != null && objects.size() > 0) {
            categoryList.addAll(objects);
            // The first category becomes both the active filter and the remembered selection.
            // autoRefresh then triggers onRefresh, which loads page 1.
            categId = categoryList.get(0).getId() + "";
            select_category_id = categId;
            categoryAdapter.setArea_id(categId);
            categoryAdapter.notifyDataSetChanged();
            mSwipeLayout.autoRefresh();
        }
    }

    @Override
    public void get_product_list_info_error() {

    }

    @Override
    public void get_product_list_info(List<ProductBean> objects) {
        // Stops the animation before the data is applied, whatever the response holds.
        clearRefreshUi();
        // Page 1 replaces the list; later pages are appended to it.
        if (nuber == 1) {
            productList.clear();
        }
        if (objects != null) {
            productList.addAll(objects);
        }

        // With no rows at all, the refresh layout is hidden and the empty layout is shown instead.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // Sets each unit's maximum count. The first unit gets 999999, and each later unit gets the
        // previous unit's getUnitsSum divided by its own, using integer division. For example,
        // sums 24, 6 and 1 give maxima 999999, 4 and 6.
        if (objects != null) {
            for (int i = 0; i < objects.size(); i++) {
                ProductBean nowb = objects.get(i);
                List<ProductUnitBean> productUnitBeans = nowb.getResultUnits();
                int lastNum = 0;
                for (int j = 0; j < productUnitBeans.size(); j++) {
                    if (j == 0) {
                        lastNum = productUnitBeans.get(j).getUnitsSum();
                        productUnitBeans.get(j).setMaxNum(999999);
                    } else {
                        int canshu = lastNum / productUnitBeans.get(j).getUnitsSum();
                        productUnitBeans.get(j).setMaxNum(canshu);
                        lastNum = productUnitBeans.get(j).getUnitsSum();
                    }
                }
            }
        }

        // Copies earlier choices into freshly fetched beans, matching by product id and then unit
        // id. The selected count, used as both the current and the original count, and the price
        // carry over, so rows keep their choices after paging or searching. selectProductList
        // keeps its own bean objects.
        if (objects != null) {
            for (int i = 0; i < objects.size(); i++) {
                ProductBean nowb = objects.get(i);
                for (int j = 0; j < selectProductList.size(); j++) {
                    ProductBean oldb = selectProductList.get(j);
                    if (oldb.getProductId().equals(nowb.getProductId())) {
                        List<ProductUnitBean> oldProductUnitList = oldb.getResultUnits();
                        for (int y = 0; y < oldProductUnitList.size(); y++) {
                            ProductUnitBean unitOldb = oldProductUnitList.get(y);
                            for (int p = 0; p < nowb.getResultUnits().size(); p++) {
                                if (nowb.getResultUnits().get(p).getUnitsId().equals(unitOldb.getUnitsId())) {
                                    nowb.getResultUnits().get(p).setSelectNun(unitOldb.getSelectNun());
                                    nowb.getResultUnits().get(p).setOriginalSelectNum(unitOldb.getSelectNun());
                                    nowb.getResultUnits().get(p).setPrice(unitOldb.getPrice());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // A full page of 10 allows another load-more, except in category "-1". A shorter page,
        // such as 7 items, or a null result ends paging.
        if (objects != null && objects.size() >= 10) {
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

    /**
     * Runs the debounced actions posted by the search watcher. Its return value is not used by
     * MyHandler.
     */
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case REQUEST_CODE_QUERY:
                // Resetting isClearSearch lets a later empty box post one clear message again.
                isClearSearch = false;
                nuber = 1;
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                // A search moves categId to the category named "全部" if one exists; otherwise the
                // current category is kept. select_category_id is left unchanged so a clear can
                // restore it.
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
            case REQUEST_CODE_CLEAR:
                nuber = 1;
                keywords = "";
                // setText("") runs the watcher again, but isClearSearch is already true and
                // keywords is empty, so no further message is posted.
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

    /**
     * Holds the activity weakly so a pending delayed message does not keep a finished screen
     * alive. Messages that arrive after the activity has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddIndentProductActivity> mActivityReference;

        MyHandler(AddIndentProductActivity activity) {
            mActivityReference = new WeakReference<AddIndentProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddIndentProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

}
