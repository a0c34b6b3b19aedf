/*
 * Shows a category column beside a paged product list and lets the user set per-unit quantities
 * for a product in a bottom dialog, then returns the accumulated selection as JSON in the result
 * intent. initData reads the intent extras, builds both adapters and requests the categories. The
 * category callback selects the first category and calls autoRefresh, whose listener loads page 1;
 * load-more requests the next page. Search text is debounced through a weak-referenced Handler: a
 * query message jumps to the category named "全部" and reloads, and a clear message restores the
 * category chosen before the search. Listeners, presenter callbacks and handler messages all share
 * the mutable fields categId, nuber, isxia, keywords, productList and selectProductList, which
 * SpuAdapte reads when it builds each product request.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewPickUpProductDialog;
import com.example.xylogistics.ui.create.adapter.IndentProductCategoryAdapter;
import com.example.xylogistics.ui.create.adapter.PinkUpProductListAdapter;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.contract.PinkUpProductContract;
import com.example.xylogistics.ui.create.presenter.PinkUpProductPresenter;
import com.example.xylogistics.util.SoftKeyBoardListener;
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

public class AddPinkUpSpuActivity extends BaseTActivity<PinkUpProductPresenter>
        implements PinkUpProductContract.View {

    /**
     * Id of the category whose products are shown and sent with every product request; a search
     * can switch it to another category without touching select_category_id.
     */
    private String categId = "";
    private IndentProductCategoryAdapter categoryAdapter;
    /**
     * Backing list of categoryAdapter; filled only by get_product_category and cleared in
     * onDestroy.
     */
    private List<ProductCategoryListBean.DataBean> tagListData;

    private Context context;
    private ListView tag_list, spu_list;
    private PinkUpProductListAdapter spu;
    /**
     * productList backs the product adapter and holds the pages loaded so far for the current
     * category or search; selectProductList holds each product with at least one chosen unit and
     * is what goBack serializes.
     */
    private List<ProductBean> productList, selectProductList;
    private String shopId = "";
    private EditText seek_nr;
    private RelativeLayout rl_clear, rl_submit;
    private SmartRefreshLayout mSwipeLayout;

    private LinearLayout layout_empty;

    /**
     * Parsed from the "selectProductListData" extra; only its product ids are used, collected into
     * productIdList in initData.
     */
    private List<ProductBean> oldSelectProductList;
    /**
     * Category last picked by a tap or by the first category load; the clear button and the clear
     * message restore categId from it.
     */
    private String select_category_id = "";
    /**
     * Search text sent with each product request; set on every non-empty edit and reset to empty
     * by both clear paths.
     */
    private String keywords = "";

    private TextView tv_has_select_num;

    /**
     * From the "tag" extra, default "1"; passed to the presenter, the list adapter and the dialog,
     * and when it is "2" the give products from the intent are preselected.
     */
    private String tag = "1";

    private String orderId = "";

    private int orderType;

    /**
     * Passed unchanged to the quantity dialog; defaults to "0.000" when the extra is absent.
     */
    private String remainTotal;

    /**
     * One-based page number sent with each product request: refreshes, category taps and searches
     * reset it to 1, load-more increments it, and a failed load-more decrements it again.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a refresh whose result replaces productList, false for
     * load-more whose result is appended; clearRefreshUi also uses it to pick which indicator to
     * finish.
     */
    private boolean isxia = true;
    private String floorKind = "";

    /**
     * From the "type" extra: "2" or "3" turns off stock calculation in the dialog, and "4" makes
     * product taps do nothing.
     */
    private String type = "1";
    private boolean isCalculateStock = true;
    /**
     * Parsed from the "giveProductListData" extra; only used to seed selectProductList when tag is
     * "2".
     */
    private List<ProductBean> oldGiveProductList;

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
        // The header and footer give the layout its pull-to-refresh and load-more indicators, both
        // driven by the two listeners below.
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // A refresh goes back to page 1 in replace mode; the old rows stay on screen until
        // get_product_list_info clears them when the new page arrives.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        // Load-more switches to append mode and asks for the next page;
        // get_product_list_info_error rolls nuber back if that request fails.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                SpuAdapte(false);
            }
        });
        fitScreen();
    }

    private void fitScreen() {
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88,
                -1, false);
    }

    /**
     * Ids of products already chosen on the calling screen, sent as a JSON array with both the
     * category and the product requests.
     */
    private List<String> productIdList = new ArrayList<>();

    @Override
    protected void initData() {
        setStatusBarColor(AddPinkUpSpuActivity.this, this.getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("商品列表");
        // type is read before the other extras because the isCalculateStock check below depends on
        // it.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "1");
        }
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                tag = bundle.getString("tag", "1");
                floorKind = bundle.getString("floorKind", "1");
                orderType = bundle.getInt("orderType", 1);
                remainTotal = bundle.getString("remainTotal", "0.000");
                orderId = bundle.getString("orderId", "");
            }
            // Stock is not calculated in the dialog for types "2" and "3"; every other type keeps
            // the default true.
            if ("2".equals(type) || "3".equals(type)) {
                isCalculateStock = false;
            }
            shopId = getIntent().getExtras().getString("shopId", "");
            String selectProductListData = getIntent().getExtras().
                    getString("selectProductListData");
            // The TypeToken keeps the generic element type, so Gson builds ProductBean objects
            // rather than maps.
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.
                        fromJson(selectProductListData, new TypeToken<List<ProductBean>>() {
                        }.getType());
            }

            String giveProductListData = getIntent().getExtras().
                    getString("giveProductListData");
            if (!TextUtils.isEmpty(giveProductListData)) {
                oldGiveProductList = BaseApplication.mGson.
                        fromJson(giveProductListData, new TypeToken<List<ProductBean>>() {
                        }.getType());
            }
        }
        tagListData = new ArrayList<>();
        // The adapter starts with an empty category id and area id "-1"; get_product_category
        // replaces both with the first real category.
        categoryAdapter = new IndentProductCategoryAdapter(getApplication(), tagListData, categId);
        categoryAdapter.setArea_id("-1");
        tag_list.setAdapter(categoryAdapter);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();

        if (oldSelectProductList != null) {
            for (int i = 0; i < oldSelectProductList.size(); i++) {
                productIdList.add(oldSelectProductList.get(i).getProductId());
            }
        }
        // Give products count as already selected only when tag is "2", so they appear in the
        // counter and are returned by goBack even if the user changes nothing.
        if (oldGiveProductList != null) {
            if (tag.equals("2")) {
                selectProductList.addAll(oldGiveProductList);
            }
        }
        if (selectProductList.size() > 0) {
            tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
            rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_has_select_num.setText("已选（0）");
            rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
        spu = new PinkUpProductListAdapter(context, productList);
        spu.setTag(tag);
        spu_list.setAdapter(spu);
        spu.setOrderType(orderType);

        // Starts the load chain: categories first, then the first category's products through
        // autoRefresh.
        TagAdapte();
    }

    /**
     * Requests the full, unpaged category list; the answer arrives in get_product_category or
     * get_product_category_error, which the later steps depend on.
     */
    public void TagAdapte() {
        showLoadingDialog("正在加载....");
        //无需分页标签
        mPresenter.get_product_category_info(orderId, tag, shopId,
                floorKind, BaseApplication.mGson.toJson(productIdList));
    }

    /**
     * Builds the product request from the current shared state: page nuber with a page size of
     * "20", categId, keywords and productIdList as JSON. Only a category tap passes true, because
     * for a refresh, load-more or search the refresh layout already shows its own indicator.
     */
    public void SpuAdapte(boolean show) {
        if (show) {
            showLoadingDialog("正在加载");
        }
        //有分页商品规格列表
        mPresenter.get_product_data_list(orderId, tag, categId, shopId,
                floorKind, BaseApplication.mGson.toJson(productIdList),
                "" + nuber, "20", keywords);
    }

    @Override
    protected void initEvent() {
        // The submit button returns the current selection through goBack; an empty selection is
        // returned as well.
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        seek_nr.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box queues a single clear message. isClearSearch stops repeat
                // clears until a query runs again, unless a keyword is still in use. Pending query
                // and clear messages are dropped first, so a stale search cannot land after the clear.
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
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = s.toString();
                    // Each keystroke cancels the pending query, so a search runs only once the
                    // text has been still for one second.
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    // Purely numeric text waits for at least four characters: "12" schedules
                    // nothing, while "1234" or "ab" schedule a query in 1000 ms.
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
        // Clears the search directly instead of through the handler. Because keywords is already
        // empty and isClearSearch is true, the empty text from setText below does not queue a
        // second clear message.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                keywords = "";
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                isxia = true;
                nuber = 1;
                SpuAdapte(false);
            }
        });
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                hideSoftInputWindow();
                // A pending search is cancelled so it cannot switch away from the tapped category;
                // keywords is left as it is, so the tapped category is still filtered by any
                // search text that remains.
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // A search switches categId without changing select_category_id, so the tap is
                // compared with the category shown: tapping the previously picked category during a
                // search reloads it.
                String clickedCategId = tagListData.get(position).getId() + "";
                if (clickedCategId.equals(categId)) {
                    return;
                }
                categId = clickedCategId;
                // The old rows are removed at once so products from the previous category do not
                // show while the new page loads.
                productList.clear();
                spu.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                SpuAdapte(true);
            }
        });

        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Type "4" makes the list read-only; the size check guards against a tap arriving
                // while the list is being reloaded.
                if ("4".equals(type)) {
                    return;
                }
                if (productList.size() <= 0) {
                    return;
                }
                ProductBean bean = productList.get(position);
                showChooseProductAmountDialog(bean);
            }
        });
        // When the keyboard closes while the quantity dialog is open, the dialog is asked to
        // update its edit view.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (bottomAddNewProductDialog != null &&
                        bottomAddNewProductDialog.isShowing()) {
                    bottomAddNewProductDialog.updateEditView(true);
                }
            }
        });
    }

    /**
     * Categories are appended and the first one is selected; an empty list is handled like a
     * category error. autoRefresh then triggers the refresh listener, which loads page 1 of that category.
     */
    @Override
    public void get_product_category(List<ProductCategoryListBean.DataBean> list) {
        tagListData.addAll(list);
        if (tagListData.isEmpty()) {
            get_product_category_error();
            return;
        }
        categId = tagListData.get(0).getId() + "";
        select_category_id = categId;
        categoryAdapter.setArea_id(categId);
        categoryAdapter.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    /**
     * The empty view replaces the list only when no categories were loaded at all; categories from
     * an earlier load stay usable.
     */
    @Override
    public void get_product_category_error() {
        if (tagListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles each page of products, first finishing the indicator that matches isxia. Every new
     * product gets three fresh unit lists copied from resultUnits with selectNun 0, then takes
     * back any quantities already chosen for it in selectProductList, so products from an earlier
     * page or category show their previous choices. Finally it sets the empty view and decides
     * whether load-more is still allowed.
     */
    @Override
    public void get_product_list_info(List<ProductBean> list) {
        clearRefreshUi();
        if (list != null) {
            //下拉刷新时清空之前的数据
            if (isxia) {
                productList.clear();
                spu.notifyDataSetChanged();
            }
            productList.addAll(list);
            // Only the new page is processed, not the whole productList, so products from earlier
            // pages keep their unit lists and counts.
            for (int i = 0; i < list.size(); i++) {
                ProductBean bean = list.get(i);
                List<ProductUnitBean> resultUnits_cl = new ArrayList<>();
                List<ProductUnitBean> resultUnits_zs = new ArrayList<>();
                List<ProductUnitBean> resultUnits_dh = new ArrayList<>();
                for (int k = 0; k < bean.getResultUnits().size(); k++) {
                    ProductUnitBean unitBean_total = bean.getResultUnits().get(k);
                    //记录单位的原始价格
                    unitBean_total.setOriginalUnitsMoney(unitBean_total.getUnitsMoney());
                    ProductUnitBean unitBean_cl = new ProductUnitBean();
                    unitBean_cl.setSelectNun(0);
                    unitBean_cl.setUnits(unitBean_total.getUnits());
                    unitBean_cl.setUnitsId(unitBean_total.getUnitsId());
                    unitBean_cl.setUnitsMoney(unitBean_total.getUnitsMoney());
                    unitBean_cl.setUnitsSum(unitBean_total.getUnitsSum());
                    unitBean_cl.setUnitsWeight(unitBean_total.getUnitsWeight());
                    unitBean_cl.setUnitsVolume(unitBean_total.getUnitsVolume());
                    resultUnits_cl.add(unitBean_cl);

                    ProductUnitBean unitBean_zs = new ProductUnitBean();
                    unitBean_zs.setSelectNun(0);
                    unitBean_zs.setUnits(unitBean_total.getUnits());
                    unitBean_zs.setUnitsId(unitBean_total.getUnitsId());
                    unitBean_zs.setUnitsMoney(unitBean_total.getUnitsMoney());
                    unitBean_zs.setUnitsSum(unitBean_total.getUnitsSum());
                    unitBean_zs.setUnitsWeight(unitBean_total.getUnitsWeight());
                    unitBean_zs.setUnitsVolume(unitBean_total.getUnitsVolume());
                    resultUnits_zs.add(unitBean_zs);

                    ProductUnitBean unitBean_dh = new ProductUnitBean();
                    unitBean_dh.setSelectNun(0);
                    unitBean_dh.setUnits(unitBean_total.getUnits());
                    unitBean_dh.setUnitsId(unitBean_total.getUnitsId());
                    unitBean_dh.setUnitsMoney(unitBean_total.getUnitsMoney());
                    unitBean_dh.setUnitsSum(unitBean_total.getUnitsSum());
                    unitBean_dh.setUnitsWeight(unitBean_total.getUnitsWeight());
                    unitBean_dh.setUnitsVolume(unitBean_total.getUnitsVolume());
                    resultUnits_dh.add(unitBean_dh);
                }
                bean.setResult_units_cl(resultUnits_cl);//残损单位列表
                bean.setResult_units_zs(resultUnits_zs);//正品单位列表
                bean.setResult_units_dh(resultUnits_dh);//断货单位列表
                // Products are matched by productId and units by unitsId; for each chosen unit the
                // first matching unit is updated, and both the current and the original count are
                // set from the earlier choice.
                for (int p = 0; p < selectProductList.size(); p++) {
                    ProductBean sBean = selectProductList.get(p);
                    if (sBean.getProductId().equals(bean.getProductId())) {
                        //数据相匹配
                        List<ProductUnitBean> selectUnits = sBean.getResultUnits();
                        for (int q = 0; q < selectUnits.size(); q++) {
                            ProductUnitBean selectUnitBean = selectUnits.get(q);
                            for (int r = 0; r < bean.getResultUnits().size(); r++) {
                                if (bean.getResultUnits().get(r).getUnitsId().equals(selectUnitBean.getUnitsId())) {
                                    bean.getResultUnits().get(r).setSelectNun(selectUnitBean.getSelectNun());//当前待显示
                                    bean.getResultUnits().get(r).setOriginalSelectNum(selectUnitBean.getSelectNun());//原始待显示
                                    bean.getResultUnits().get(r).setRecoverPrice(selectUnitBean.isRecoverPrice());//是否恢复了原价
                                    break;
                                }
                            }
                        }

                        List<ProductUnitBean> select_cl_Units = sBean.getResult_units_cl();
                        for (int q = 0; q < select_cl_Units.size(); q++) {
                            ProductUnitBean select_cl_UnitBean = select_cl_Units.get(q);
                            for (int r = 0; r < bean.getResult_units_cl().size(); r++) {
                                if (bean.getResult_units_cl().get(r).getUnitsId().equals(select_cl_UnitBean.getUnitsId())) {
                                    bean.getResult_units_cl().get(r).setSelectNun(select_cl_UnitBean.getSelectNun());//当前待显示
                                    bean.getResult_units_cl().get(r).setOriginalSelectNum(select_cl_UnitBean.getSelectNun());//原始待显示
                                    break;
                                }
                            }
                        }
                        List<ProductUnitBean> select_zs_Units = sBean.getResult_units_zs();
                        for (int q = 0; q < select_zs_Units.size(); q++) {
                            ProductUnitBean select_zs_UnitBean = select_zs_Units.get(q);
                            for (int r = 0; r < bean.getResult_units_zs().size(); r++) {
                                if (bean.getResult_units_zs().get(r).getUnitsId().equals(select_zs_UnitBean.getUnitsId())) {
                                    bean.getResult_units_zs().get(r).setSelectNun(select_zs_UnitBean.getSelectNun());//当前待显示
                                    bean.getResult_units_zs().get(r).setOriginalSelectNum(select_zs_UnitBean.getSelectNun());//原始待显示
                                    break;
                                }
                            }
                        }
                        List<ProductUnitBean> select_dh_Units = sBean.getResult_units_dh();
                        for (int q = 0; q < select_dh_Units.size(); q++) {
                            ProductUnitBean select_dh_UnitBean = select_dh_Units.get(q);
                            for (int r = 0; r < bean.getResult_units_dh().size(); r++) {
                                if (bean.getResult_units_dh().get(r).getUnitsId().equals(select_dh_UnitBean.getUnitsId())) {
                                    bean.getResult_units_dh().get(r).setSelectNun(select_dh_UnitBean.getSelectNun());//当前待显示
                                    bean.getResult_units_dh().get(r).setOriginalSelectNum(select_dh_UnitBean.getSelectNun());//原始待显示
                                    break;
                                }
                            }
                        }

                    }
                }
                // Stock shown for the product starts from its total quantity as the server
                // returned it.
                bean.setProductStock(bean.getProductTotalQty());
            }
        }
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        // Load-more stays on only when the page holds at least 10 items and the category is not
        // "-1": a page of 20 keeps it on, a page of 7 or a null list turns it off.
        if (list == null || list.size() < 10) {
            mSwipeLayout.setNoMoreData(true);
        } else if ("-1".equals(categId)) {
            mSwipeLayout.setNoMoreData(true);
        } else {
            mSwipeLayout.setNoMoreData(false);
        }
        spu.notifyDataSetChanged();
    }

    /**
     * Shows the empty view when nothing has loaded; otherwise a failed load-more rolls the page
     * back, so after a failure on page 3 the next load-more asks for page 3 again.
     */
    @Override
    public void get_product_list_info_error() {
        if (productList.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else if (!isxia) {
            nuber--;
        }
        spu.notifyDataSetChanged();
    }

    /**
     * Messages that contain the given phrase are not shown; every tip still ends the refresh or
     * load-more indicator, which keeps the layout from spinning after a failed request.
     */
    @Override
    public void showTips(String msg) {
        if (!msg.contains("没有相关信息")) {
            super.showTips(msg);
        }
        clearRefreshUi();
    }

    /**
     * Returns the selection under the "selectProductList" extra with RESULT_OK and closes the
     * screen.
     */
    public void goBack() {
        Intent intent = new Intent(getApplication(), AddPinkUpSpuActivity.class);
        intent.putExtra("selectProductList",
                BaseApplication.mGson.toJson(selectProductList));
        setResult(RESULT_OK, intent);
        finish();
    }

    private BottomAddNewPickUpProductDialog bottomAddNewProductDialog;
    /**
     * 显示选择商品数量dialog
     *
     * @param productBean
     */
    private void showChooseProductAmountDialog(final ProductBean productBean) {
        // Ignores a tap while a dialog is already open, so two dialogs never stack for one tap
        // sequence.
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing() ) {
            return;
        }
        // A new dialog is made for each product tap, with the order type, the remaining total and
        // tag as they stand.
        bottomAddNewProductDialog = new BottomAddNewPickUpProductDialog(this, productBean, orderType, remainTotal, tag);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddNewPickUpProductDialog.
                OnProductClickListener() {
            @Override
            public void onProductTipMessage(String msg) {
                Toast.makeText(AddPinkUpSpuActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean cProductBean) {
                // result_units_total is rebuilt from scratch: for each unit in resultUnits the
                // counts from resultUnits and the matching _cl, _zs and _dh entries are added up,
                // and a merged unit is kept only when the sum is above zero. For example, counts
                // 2, 1, 0 and 3 give one merged unit with selectNun 6.
                List<ProductUnitBean> selectUnitList = cProductBean.getResult_units_total();
                selectUnitList.clear();
                //选择单位/数量.点击确定后，这里的resultUnits为传递回来的修改后的resultUnits
                List<ProductUnitBean> resultUnits = cProductBean.getResultUnits();
                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean bean = resultUnits.get(i);
                    String unitsId = bean.getUnitsId();
                    int cSelectNum = bean.getSelectNun();
                    double unitsMoney = bean.getUnitsMoney();
                    // The counts just confirmed become the original counts stored on the product.
                    bean.setOriginalSelectNum(bean.getSelectNun());
                    int all_cSelectNum = cSelectNum + 0;
                    for (int x = 0; x < cProductBean.getResult_units_cl().size(); x++) {
                        ProductUnitBean unitBean_cl = cProductBean.getResult_units_cl().get(x);
                        if (unitsId.equals(unitBean_cl.getUnitsId())) {
                            //将当前的数据作为原始数据
                            unitBean_cl.setOriginalSelectNum(unitBean_cl.getSelectNun());
                            all_cSelectNum += unitBean_cl.getSelectNun();
                            break;
                        }
                    }
                    for (int x = 0; x < cProductBean.getResult_units_zs().size(); x++) {
                        ProductUnitBean unitBean_zs = cProductBean.getResult_units_zs().get(x);
                        if (unitsId.equals(unitBean_zs.getUnitsId())) {
                            unitBean_zs.setOriginalSelectNum(unitBean_zs.getSelectNun());
                            all_cSelectNum += unitBean_zs.getSelectNun();
                            break;
                        }
                    }
                    for (int x = 0; x < cProductBean.getResult_units_dh().size(); x++) {
                        ProductUnitBean unitBean_dh = cProductBean.getResult_units_dh().get(x);
                        if (unitsId.equals(unitBean_dh.getUnitsId())) {
                            unitBean_dh.setOriginalSelectNum(unitBean_dh.getSelectNun());
                            all_cSelectNum += unitBean_dh.getSelectNun();
                            break;
                        }
                    }
                    if (all_cSelectNum > 0) {
                        //用于合并
                        ProductUnitBean unitBean = new ProductUnitBean();
                        unitBean.setSelectNun(all_cSelectNum);
                        unitBean.setUnits(bean.getUnits());
                        unitBean.setUnitsId(bean.getUnitsId());
                        unitBean.setUnitsMoney(bean.getUnitsMoney());
                        unitBean.setUnitsSum(bean.getUnitsSum());
                        unitBean.setUnitsVolume(bean.getUnitsVolume());
                        unitBean.setUnitsWeight(bean.getUnitsWeight());
                        selectUnitList.add(unitBean);
                        cProductBean.setSelectProduct(true);
                    } else {
                        cProductBean.setSelectProduct(false);
                    }
                }

                //将选择后的数据添加到selectProductList中
                String productId = cProductBean.getProductId();
                boolean isHas = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    ProductBean product = selectProductList.get(i);
                    if (product.getProductId().equals(productId)) {
                        isHas = true;
                        break;
                    }
                }
                if (isHas) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean product = selectProductList.get(i);
                        if (product.getProductId().equals(productId)) {
                            if (selectUnitList.size() > 0) {
                                selectProductList.remove(product);
                                selectProductList.add(cProductBean);
                            } else {
                                selectProductList.remove(product);
                            }
                        }
                    }
                } else {
                    if (selectUnitList.size() > 0) {
                        selectProductList.add(cProductBean);
                    }
                }

                // Each loaded product's selected flag is recomputed by id, so the list matches
                // selectProductList after the change.
                for (int i = 0; i < productList.size(); i++) {
                    ProductBean product = productList.get(i);
                    boolean hasSelect = false;
                    for (int j = 0; j < selectProductList.size(); j++) {
                        if (product.getProductId().equals(selectProductList.get(j).getProductId())) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (hasSelect) {
                        product.setSelectProduct(true);
                    } else {
                        product.setSelectProduct(false);
                    }
                }
                spu.notifyDataSetChanged();
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }

            // Lets the dialog make the list redraw after it changes a product it was given.
            @Override
            public void notifyDataChange() {
                spu.notifyDataSetChanged();
            }
        });
        // Both flags must be set before show so the dialog opens with the right mode.
        bottomAddNewProductDialog.setIsCalculateStock(isCalculateStock);
        bottomAddNewProductDialog.setCreateOrderType(type);
        bottomAddNewProductDialog.show();
    }

    /**
     * Finishes whichever indicator the current request started, as chosen by isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * When products are selected, the back key opens a confirmation dialog with a warning instead
     * of leaving; with nothing selected it simply finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectProductList != null && selectProductList.size() > 0) {
                FinishshowDialog("返回将清空已选商品");
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pending query and clear messages are removed so no delayed search touches this screen's
     * views after it is destroyed; the lists are emptied and the keyboard listener is detached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "AddSpuActivity onDestroy");
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }
        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
            mHandler.removeMessages(REQUEST_CODE_CLEAR);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
        }
        if (selectProductList != null) {
            selectProductList.clear();
        }
        if (productList != null) {
            productList.clear();
        }
        if (tagListData != null) {
            tagListData.clear();
        }
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 1 for request 1 is passed straight to this screen's caller; 10022 closes
        // this screen without a result.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
        if (requestCode == 1 && resultCode == 10022) {
            finish();
        }
    }

    /**
     * Created with the field initializers, so it is bound to the looper of the thread that builds
     * the activity and all search messages run there.
     */
    MyHandler mHandler = new MyHandler(this);

    /**
     * Set true by a clear or a category tap and false once a query runs; while it is true and
     * keywords is empty, an empty search box queues no further clear.
     */
    boolean isClearSearch = false;
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    /**
     * Runs the delayed search actions posted by the text watcher. A query restarts at page 1 with
     * an empty list and moves to the category named "全部" if one exists, otherwise it keeps the
     * current one; select_category_id is left alone so a later clear can go back to it.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY: {
                isClearSearch = false;
                nuber = 1;
                productList.clear();
                spu.notifyDataSetChanged();
                for (int i = 0; i < tagListData.size(); i++) {
                    String name = tagListData.get(i).getName();
                    //是否包含全部
                    if ("全部".equals(name)) {
                        categId = tagListData.get(i).getId() + "";
                        break;
                    }
                }
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                SpuAdapte(false);
            }
            break;
            // This restores the category the user chose before searching and reloads from
            // page 1.
            case REQUEST_CODE_CLEAR: {
                keywords = "";
                isxia = true;
                nuber = 1;
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                categoryAdapter.setArea_id(categId);
                categoryAdapter.notifyDataSetChanged();
                SpuAdapte(false);
            }
            break;
            default:
                break;
        }
        return false;
    }

    /**
     * Holds the activity weakly so a delayed message cannot keep a finished activity alive;
     * messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {

        WeakReference<AddPinkUpSpuActivity> mActivityReference;

        MyHandler(AddPinkUpSpuActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddPinkUpSpuActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addspu;
    }
}
