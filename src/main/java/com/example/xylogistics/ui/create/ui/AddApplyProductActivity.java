/*
 * Lets the user pick products and per-unit quantities for an apply order, then hands the picks
 * back to the caller as JSON. initData reads any earlier picks and a floor id from the intent
 * extras and asks the presenter for categories. The getCategory callback puts a "全部" entry first
 * and starts an auto refresh, and that refresh's listener sends the first product query. Pages of
 * products arrive in getProductList, which replaces or extends productList and copies saved
 * quantities onto matching items. Tapping an item opens BottomAddApplyProductDialog, whose confirm
 * callback rewrites selectProductList. Search input is debounced through MyHandler messages, and
 * rl_submit returns selectProductList as the activity result.
 */
package com.example.xylogistics.ui.create.ui;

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
import com.example.xylogistics.dialog.BottomAddApplyProductDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.ApplyProductCategoryAdapter;
import com.example.xylogistics.ui.create.adapter.ApplyProductListAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryBean;
import com.example.xylogistics.ui.create.contract.NewCreateApplyOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateApplyOrderPresenter;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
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
import java.util.List;

/**
 * Acts as the View of NewCreateApplyOrderContract: the private request methods call mPresenter,
 * and the presenter reports back through the overridden callbacks further down.
 */
public class AddApplyProductActivity extends BaseTActivity<NewCreateApplyOrderPresenter> implements NewCreateApplyOrderContract.View {
    private Context mContext;
    private EditText seek_nr;
    private ListView tag_list;
    private ListView spu_list;
    private RelativeLayout rl_clear;
    private TextView tv_has_select_num;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RelativeLayout rl_submit;
    private ApplyProductCategoryAdapter categoryAdapter;
    private List<ProductCategoryBean.CategoryBean> categoryList;
    private ApplyProductListAdapter productListAdapter;
    private List<ProductInfoBean.DataBean> productList;
    /**
     * Working set of chosen products, seeded from oldSelectProductList. Entries are matched to
     * productList items by getId(), and goBack serialises this list as the result.
     */
    private List<ProductInfoBean.DataBean> selectProductList;
    /**
     * Stays null when there are no extras or the JSON extra is empty; it is used only to seed
     * selectProductList.
     */
    private List<ProductInfoBean.DataBean> oldSelectProductList;
    private List<ApplyProductUnitBean> mUnitList;
    // 类目id
    private String categId = "";
    /**
     * Category the user last committed, through the initial load or a tag tap. The clear paths
     * copy it back into categId, while a keyword search moves categId to the "全部" entry without
     * touching this field.
     */
    private String select_category_id = "";

    /**
     * 1-based page number sent as the page parameter. Refresh, a category tap, a search and a
     * clear all reset it to 1, and load-more increments it. getProductList treats 1 as "replace
     * the list" and any higher page as "append".
     */
    private int nuber = 1;
    /**
     * True after pull-to-refresh and false after load-more; clearRefreshUi reads it to pick which
     * indicator to finish. Search and category requests leave it as it was.
     */
    private boolean isxia = true;
    // 模糊查询键
    private String keywords = "";
    /**
     * Suppresses repeated clear messages while the box is already empty. It is set when a clear is
     * queued, on rl_clear and on a category tap, and reset when a query message runs.
     */
    boolean isClearSearch = false;
    private BottomAddApplyProductDialog bottomAddNewProductDialog;
    /**
     * Taken from the extras with "" as default, but left null when the intent has no extras at
     * all; it is sent with every product request.
     */
    private String floorId;

    /**
     * Holds the activity only through a WeakReference, so delayed search messages do not keep a
     * finished activity alive. Messages run on the looper of the thread that built the activity.
     */
    MyHandler mHandler = new MyHandler(this);

    /**
     * QUERY is always posted with a 1000 ms delay so that only the last keystroke's query runs.
     * CLEAR is posted immediately.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_apply_product;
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
        mSwipeLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 and isxia=true make getProductList replace the list and finish the
                // header. The empty view is hidden while the request is in flight.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetProductList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With isxia false, clearRefreshUi finishes the footer instead of the header;
                // keywords and categId carry over, so the next page uses the same filter.
                isxia = false;
                nuber++;
                requestGetProductList(false);
            }
        });

        // The category list gets a width of 88 and a height of -1 through the project's layout
        // helper.
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, -1, false);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("商品列表");

        categoryList = new ArrayList<>();
        // The adapter starts at area id "-1" until getCategory replaces it with the id of the
        // first category.
        categoryAdapter = new ApplyProductCategoryAdapter(getApplication(), categoryList, categId);
        categoryAdapter.setArea_id("-1");
        tag_list.setAdapter(categoryAdapter);

        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        productListAdapter = new ApplyProductListAdapter(mContext, productList);
        spu_list.setAdapter(productListAdapter);
        // With no extras, floorId stays null and nothing is preselected.
        if (getIntent().getExtras() != null) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                // A TypeToken is needed so that Gson builds a List of DataBean rather than generic
                // maps.
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductInfoBean.DataBean>>() {
                }.getType());
            }
            floorId = getIntent().getExtras().getString("floorId", "");
        }
        // Only the counter text differs between the two branches; both set the same background.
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
        // Products are not requested here. The first product load waits for the getCategory
        // callback and its autoRefresh.
        requestGetCategoryList();
    }

    /**
     * 获取类目列表
     */
    private void requestGetCategoryList() {
        mPresenter.getCategory();
    }

    // 根据类目id查询商品
    private void requestGetProductList(boolean showLoading) {
        // Only a category tap passes true. Refresh, load-more, search and clear rely on the
        // refresh indicator or on no indicator.
        if (showLoading) {
            showLoadingDialog();
        }
        RequestGoodListBean requestGoodListBean = new RequestGoodListBean();
        requestGoodListBean.setCategory(categId);
        requestGoodListBean.setKeywords(keywords);
        // A page size of "10" matches the full-page check in getProductList that decides whether
        // more pages may exist. State, name and barcode are always sent empty.
        requestGoodListBean.setSize("10");
        requestGoodListBean.setPage(nuber + "");
        requestGoodListBean.setFloorId(floorId);
        requestGoodListBean.setState("");
        requestGoodListBean.setName("");
        requestGoodListBean.setBarcode("");
        mPresenter.getProductList(requestGoodListBean);
    }

    /**
     * 获取所有单位
     */
    private void requestGetGoodsUnit(ProductInfoBean.DataBean dataBean) {
        // The presenter returns the unit list together with this same dataBean through
        // getGoodsUominfo, which then opens the quantity dialog.
        mPresenter.getGoodsUominfo(dataBean);
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back only finishes after confirmation and never calls setResult, so the caller
                // receives no selection from this path.
                TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            finish();
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });

        rl_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goBack();
            }
        });

        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text queues a clear unless one has already happened and keywords is empty.
                // When the clear message calls setText(""), this watcher runs again; at that point
                // isClearSearch is true and keywords is "", so no second clear is queued.
                if (TextUtils.isEmpty(s.toString())) {
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        // Both pending messages are dropped so that only this clear runs.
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
                    // keywords is updated on every keystroke, and any pending query is replaced,
                    // so the query fires 1000 ms after the last change. For example, "12" only
                    // cancels the pending query and sends nothing, while "1234" or "ab" schedules
                    // one.
                    keywords = s.toString();
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    if (StringUtils.isNumeric(keywords)) {
                        // 纯数字关键字4位及以上才模糊查询
                        if (keywords.length() >= 4) {
                            mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                        }
                    } else {
                        // 非纯数字关键字直接模糊查询
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }

                }
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideSoftInputWindow();
                // Mirrors the clear message. isClearSearch is set before setText(""), so the
                // watcher does not queue a second clear request.
                keywords = "";
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                // The search leaves select_category_id untouched, so copying it back restores the
                // category that was selected before the keyword was typed.
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                // Page 1 makes the response replace the list rather than extend it.
                nuber = 1;
                requestGetProductList(false);
            }
        });
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // categId is assigned before the same-category check. Tapping the current category
                // returns early unless a keyword is set, but the pending query is already cancelled
                // and isClearSearch is already set.
                categId = categoryList.get(position).getId() + "";
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // The old category's items are removed at once, before the new response arrives.
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                nuber = 1;
                // Committing the category here lets a later clear return to it. keywords is not
                // cleared, so a typed keyword still filters the new category.
                select_category_id = categId;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                requestGetProductList(true);
            }
        });

        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes productList directly, which is the adapter's backing
                // list.
                ProductInfoBean.DataBean dataBean = productList.get(position);
                showChooseProductAmountDialog(dataBean);
            }
        });
    }

    public void goBack() {
        // The intent only carries the result back. Note that the key is "selectProductList", while
        // the incoming extra was "selectProductListData".
        Intent mIntent = new Intent(getApplication(), AddApplyProductActivity.class);
        mIntent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void showChooseProductAmountDialog(ProductInfoBean.DataBean dataBean) {
        // A second tap while the dialog is open is ignored, so only one dialog exists at a time.
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddApplyProductDialog(mContext, dataBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddApplyProductDialog.OnProductClickListener() {
            @Override
            public void onSureSelect(ProductInfoBean.DataBean selectProductInfo) {
                // result_units_total is rebuilt in place from uoms. Each unit with a quantity
                // above zero is copied with its name, id, times, volume and weight. For example,
                // uoms with selectNun 2 and 0 give a single entry whose selectNun is 2.
                List<ApplyProductUnitBean> newResultList = selectProductInfo.getResult_units_total();
                newResultList.clear();
                List<ApplyProductUnitBean> uoms = selectProductInfo.getUoms();
                for (int i = 0; i < uoms.size(); i++) {
                    ApplyProductUnitBean unitBean = uoms.get(i);
                    int small_Num = unitBean.getSelectNun() + 0;
                    // 记录当前选中数量，下次打开时回显
                    unitBean.setOriginalNum(unitBean.getSelectNun());
                    if (small_Num > 0) {
                        ApplyProductUnitBean newUnitBean = new ApplyProductUnitBean();
                        newUnitBean.setSelectNun(small_Num);
                        newUnitBean.setName(unitBean.getName());
                        newUnitBean.setId(unitBean.getId());
                        newUnitBean.setTimes(unitBean.getTimes());
                        newUnitBean.setVolume(unitBean.getVolume());
                        newUnitBean.setWeight(unitBean.getWeight());
                        newResultList.add(newUnitBean);
                        selectProductInfo.setSelectProduct(true);
                    }
                }
                // Products are matched by id. An existing entry is removed and the new object is
                // appended, so an edited product moves to the end of selectProductList.
                String selectGoodsId = selectProductInfo.getId();
                boolean isExit = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    ProductInfoBean.DataBean dataBean = selectProductList.get(i);
                    if (dataBean.getId().equals(selectGoodsId)) {
                        isExit = true;
                    }
                }

                if (isExit) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductInfoBean.DataBean dataBean = selectProductList.get(i);
                        if (dataBean.getId().equals(selectGoodsId)) {
                            selectProductList.remove(dataBean);
                            selectProductList.add(selectProductInfo);
                        }
                    }
                } else {
                    selectProductList.add(selectProductInfo);
                }
                // Every loaded item's selected flag is recomputed from selectProductList by id, so
                // the list's marks agree with the working set.
                for (int i = 0; i < productList.size(); i++) {
                    ProductInfoBean.DataBean dataBean = productList.get(i);
                    isExit = false;
                    for (int j = 0; j < selectProductList.size(); j++) {
                        ProductInfoBean.DataBean seleceDataBean = selectProductList.get(j);
                        if (dataBean.getId().equals(seleceDataBean.getId())) {
                            isExit = true;
                        }
                    }
                    if (isExit) {
                        dataBean.setSelectProduct(true);
                    } else {
                        dataBean.setSelectProduct(false);
                    }
                }
                productListAdapter.notifyDataSetChanged();
                // Only the counter text differs between branches; the submit background stays the
                // same.
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }

            @Override
            public void onProductTipMessage(String message) {
                // Messages from the dialog are shown as short toasts.
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void notifyDataChange() {
                productListAdapter.notifyDataSetChanged();
            }
        });
        bottomAddNewProductDialog.show();
    }


    /**
     * Left empty, like getFloorList and getCopyGoodsUominfoFromId; this screen takes no action on
     * these results.
     */
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getFloorList(List<FloorListBean> mlist) {

    }

    @Override
    public void getCategory(List<ProductCategoryBean.CategoryBean> mlist) {
        // The synthetic "全部" entry has an empty id and sits at index 0. categId therefore becomes
        // "" here, and the first query is sent with an empty category.
        ProductCategoryBean.CategoryBean categoryBean = new ProductCategoryBean.CategoryBean();
        categoryBean.setId("");
        categoryBean.setName("全部");
        categoryList.add(categoryBean);
        categoryList.addAll(mlist);
        categId = categoryList.get(0).getId() + "";
        select_category_id = categId;
        categoryAdapter.setArea_id(categId);
        categoryAdapter.notifyDataSetChanged();
        // autoRefresh triggers the OnRefreshListener set in initView, which sends the first
        // product request.
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void getProductList(List<ProductInfoBean.DataBean> list) {
        // Stops whichever indicator isxia names before the list is updated.
        clearRefreshUi();
        if (nuber == 1) {
            productList.clear();
        }
        if (list != null) {
            productList.addAll(list);
        }
        // The list and the empty view swap depending on whether anything is loaded on any page.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductInfoBean.DataBean goodBean = list.get(i);
                List<ApplyProductUnitBean> uoms = goodBean.getUoms();
                int lastTime = 0;
                // 每个单位的最大数量为上一级单位倍数除以本单位倍数
                for (int j = 0; j < uoms.size(); j++) {
                    // The first unit has no upper unit, so it gets 999999. Times values are parsed
                    // with Integer.parseInt, so a non-numeric value throws NumberFormatException.
                    // For example, times "12", "6", "1" give maximums 999999, 12/6=2 and 6/1=6.
                    if (j == 0) {
                        lastTime = Integer.parseInt(uoms.get(j).getTimes());
                        uoms.get(j).setMaxNum(999999);
                    } else {
                        int max_unit_num = lastTime / Integer.parseInt(uoms.get(j).getTimes());
                        uoms.get(j).setMaxNum(max_unit_num);
                        lastTime = Integer.parseInt(uoms.get(j).getTimes());
                    }
                }
                // Freshly loaded items are new objects, so the saved quantities are copied onto
                // them by product id and then unit id. An item is marked selected when any of its
                // saved result units has a quantity above zero.
                for (int m = 0; m < selectProductList.size(); m++) {
                    ProductInfoBean.DataBean dataBean = selectProductList.get(m);
                    if (dataBean.getId().equals(goodBean.getId())) {
                        List<ApplyProductUnitBean> selectUomList = dataBean.getUoms();
                        for (int j = 0; j < selectUomList.size(); j++) {
                            ApplyProductUnitBean unitBean = selectUomList.get(j);
                            for (int k = 0; k < goodBean.getUoms().size(); k++) {
                                String unitId = goodBean.getUoms().get(k).getId();
                                if (unitId.equals(unitBean.getId())) {
                                    // 更新单位选中的数量
                                    goodBean.getUoms().get(k).setSelectNun(unitBean.getSelectNun());
                                    goodBean.getUoms().get(k).setOriginalNum(unitBean.getSelectNun());
                                    break;
                                }
                            }
                        }
                        for (int h = 0; h < dataBean.getResult_units_total().size(); h++) {
                            if (dataBean.getResult_units_total().get(h).getSelectNun() > 0) {
                                goodBean.setSelectProduct(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A full page of 10 allows load-more, except when categId is "-1". A shorter or null page
        // marks the end.
        if (list != null && list.size() >= 10) {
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
    public void getGoodsUominfo(List<ApplyProductUnitBean> list, ProductInfoBean.DataBean dataBean) {
        // Unlike getProductList, this sets only selectNun and not originalNum. A null list opens
        // no dialog.
        if (list != null) {
            dataBean.setUoms(list);
            for (int m = 0; m < selectProductList.size(); m++) {
                ProductInfoBean.DataBean selectDataBean = selectProductList.get(m);
                if (selectDataBean.getId().equals(dataBean.getId())) {
                    List<ApplyProductUnitBean> selectUomList = selectDataBean.getUoms();
                    for (int j = 0; j < selectUomList.size(); j++) {
                        ApplyProductUnitBean unitBean = selectUomList.get(j);
                        for (int k = 0; k < dataBean.getUoms().size(); k++) {
                            String unitId = dataBean.getUoms().get(k).getId();
                            if (unitId.equals(unitBean.getId())) {
                                // 更新单位选中的数量
                                dataBean.getUoms().get(k).setSelectNun(unitBean.getSelectNun());
                                break;
                            }
                        }
                    }
                    for (int h = 0; h < selectDataBean.getResult_units_total().size(); h++) {
                        if (selectDataBean.getResult_units_total().get(h).getSelectNun() > 0) {
                            dataBean.setSelectProduct(true);
                            break;
                        }
                    }
                }
            }
            showChooseProductAmountDialog(dataBean);
        }
    }

    @Override
    public void getCopyGoodsUominfoFromId(List<ApplyProductUnitBean> list, ProductInfoBean.DataBean currentProduct) {

    }

    @Override
    public void showTips(String tips) {
        // Errors also finish the refresh or load-more indicator, so it does not keep spinning.
        super.showTips(tips);
        clearRefreshUi();
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; it forwards each message to the
     * activity's handleMessage.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddApplyProductActivity> mActivityReference;

        MyHandler(AddApplyProductActivity activity) {
            mActivityReference = new WeakReference<AddApplyProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the message is dropped.
            final AddApplyProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }


    /**
     * Always returns false; MyHandler ignores the return value.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                // Resetting isClearSearch lets the next emptying of the box queue a clear again.
                isClearSearch = false;
                nuber = 1;
                productList.clear();
                productListAdapter.notifyDataSetChanged();
                // A search covers every category: categId moves to the entry named "全部", while
                // select_category_id is kept for the clear. If no such entry exists, categId is
                // left unchanged.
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
            // Restores the category chosen before the search and reloads with an empty keyword.
            // nuber is reset to page 1 here.
            case REQUEST_CODE_CLEAR:
                nuber = 1;
                keywords = "";
                // This setText("") runs the watcher again. That pass queues nothing, because
                // keywords is already "" and isClearSearch was set when this message was queued.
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
}
