/*
 * Lets the user pick products and per-unit quantities for a retail order being created, then hands
 * the picks back to the calling screen as JSON. Categories load first through the presenter, and
 * the first category's arrival triggers a refresh that pages products 20 per request into
 * productList. While loading, it merges in counts from selectProductList so earlier picks show
 * again. Search text, category taps and the clear button all reset paging and query again, with
 * typed searches delayed one second through a weakly held Handler. Tapping a product opens a
 * bottom dialog whose confirm callback rebuilds that product's unit totals and adds, replaces or
 * drops it in selectProductList, which the submit button serializes into the result Intent.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.example.xylogistics.adapter.RetailProductListAdapter;
import com.example.xylogistics.adapter.TagAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.contract.NewCreateRetailOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateRetailOrderPresenter;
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

/**
 * 零售 创建订单
 * 添加 商品 到创建的 订单
 */
public class AddRetailSpuActivity extends BaseTActivity<NewCreateRetailOrderPresenter> implements NewCreateRetailOrderContract.View{

    /**
     * Message what-codes for mHandler; handleMessage switches on them, so the two values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_CLEAR = 1003;//清空搜索
    /**
     * Posted with a 1000 ms delay so typing must pause before a search runs; every keystroke
     * removes the pending one before posting again.
     */
    private static final int REQUEST_CODE_QUERY = 1002;//延时搜索

    /**
     * Wraps spu_list; pull-to-refresh reloads page 1 and load-more fetches the next page, both
     * through SpuAdapte.
     */
    private SmartRefreshLayout mSwipeLayout;

    private ListView tag_list;//左侧 大品类 列表
    private ListView spu_list;//商品列表
    /**
     * Category rows behind tag_list; filled by get_product_category and scanned by name when a
     * search runs.
     */
    private List<CategoryListBean.ResultBean> tagListData;
    private TagAdapter tag;
    private RetailProductListAdapter spu;

   //编辑 商品 属性弹窗
    private BottomAddNewProductDialog bottomAddNewProductDialog;

    /**
     * Category id sent with each product query; during a search it may point at the "全部" row while
     * select_category_id keeps the user's choice.
     */
    private String categId = "";
    /**
     * Last category the user tapped, or the first loaded; clearing a search copies it back into
     * categId.
     */
    private String select_category_id="";
    private String keywords = "";

    /**
     * Rows currently shown; the adapter holds this same list, so page-1 loads replace it and
     * load-more appends to it.
     */
    private List<ProductBean> productList;//加载 商品列表信息
    /**
     * Picks returned to the caller; onSureSelect removes any entry with the same product id before
     * adding, and goBack serializes it.
     */
    private List<ProductBean> selectProductList;//已选择的商品列表

    private EditText seek_nr;
    private TextView tv_has_select_num ;//展示已经选择的商品数量
    private RelativeLayout rl_submit,rl_clear;
    private LinearLayout layout_empty;
    private Context context;

    private String shopId = "";//往来单位id ;
    private String flag = "0";

    /**
     * Read from the extras and passed to both the product adapter and the dialog.
     */
    private String isBack = "2";
    /**
     * Page number, sent as a string; incremented before load-more, reset to 1 on refresh, search
     * and category change, and decremented on a failed non-empty load so the next load-more asks
     * for the same page again (page 3 fails, back to 2, next load-more asks for 3).
     */
    private int nuber = 1;	//page_num
    /**
     * True for a first-page load: get_product_list_info then replaces rows instead of appending,
     * and clearRefreshUi finishes the refresh animation instead of load-more.
     */
    private boolean isxia = true;
    private String floorKind ="";//配送类型

    /**
     * Order type from the caller; "4" disables product taps and "2" marks the dialog as a return
     * order. When extras exist but carry no type, initData uses "1" instead of this default.
     */
    private String type = "5";//创建订单的类型
    private boolean isCalculateStock = false;//是否计算库存
    /**
     * Picks passed in as JSON under "selectProductListData"; copied into selectProductList so they
     * stay selected on this screen.
     */
    private List<ProductBean> oldSelectProductList;//已选择的商品数据

    /**
     * Sent with every product query; the caller can override it through the "priceType" extra.
     */
    private String priceType = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addspu;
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
        layout_empty  = (LinearLayout) view.findViewById(R.id.layout_empty);

        mSwipeLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                // Hides a previous empty state so the list area is visible while page 1 reloads.
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // Incremented before the request; get_product_list_info_error undoes this when the
                // load fails with rows already shown.
                nuber++;
                SpuAdapte(false);
            }
        });

     fitScreen();

    }


    /**
     * Must run after tag_list is bound in initView, since it resizes that view through
     * ViewCalculateUtil.
     */
    private void  fitScreen(){
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list,88,-1,false);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this,getResources().getColor(R.color.white));
        context = this;

        tv_title.setText("商品列表");

        // Each getString default applies per missing key only when extras exist; with no extras at
        // all the field initializers stay in effect (type "5", floorKind "").
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "1");
            priceType = getIntent().getExtras().getString("priceType", "3");
            flag = getIntent().getExtras().getString("flag", "0");
            isBack = getIntent().getExtras().getString("isBack", "2");
            floorKind = getIntent().getExtras().getString("floorKind", "1");
            if ("2".equals(type) || "3".equals(type)) {
                isCalculateStock = false;
            }
            // Gson rebuilds a List<ProductBean> through the TypeToken; a missing or empty string
            // leaves oldSelectProductList null and the counter untouched.
            String selectProducts = getIntent().getExtras().getString("selectProductListData");
            if(!TextUtils.isEmpty(selectProducts)){
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProducts, new TypeToken<List<ProductBean>>() {
                }.getType());
            }
        }

        tagListData = new ArrayList<>();
        // The highlighted id given here is replaced by the first category's id once
        // get_product_category runs.
        tag = new TagAdapter(getApplication(), tagListData, categId);
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);


        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        // Both branches set the same submit background; only the counter text differs.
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
        // The adapter keeps a reference to productList, so later clear and addAll calls followed
        // by notifyDataSetChanged update the list view.
        spu = new RetailProductListAdapter(context, productList);
        spu.setType(type);
        spu.setIsBack(isBack);
        spu_list.setAdapter(spu);

        TagAdapte();

    }
    /**
     * Shows a loading dialog and asks the presenter for categories; the answer arrives in
     * get_product_category or get_product_category_error.
     */
    public void TagAdapte() {
        showLoadingDialog("正在加载....");
        mPresenter.get_product_category_info();
    }

    /**
     * Requests page nuber of 20 rows for the current keywords, categId and priceType; the result
     * arrives in get_product_list_info or get_product_list_info_error. A true argument adds a
     * loading dialog, used only for category taps.
     */
    public void  SpuAdapte(boolean flag) {
        if(flag){
            showLoadingDialog("正在加载");
        }
        mPresenter.get_product_data_list(keywords, categId,priceType, nuber + "", "20");
    }

    @Override
    protected void initEvent() {
        // Submitting returns the current picks to the caller through goBack.
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text becomes empty, a clear is posted once and any pending search is
                // dropped. isClearSearch blocks repeat clears until a search runs and resets it,
                // unless a keyword is still in use.
                if (TextUtils.isEmpty(editable.toString())) {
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
                    // The clear button appears as soon as any text is present.
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = editable.toString();
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    // All-digit keywords wait for at least 4 digits: "12" schedules nothing,
                    // "1234" schedules a search, and shortening "1234" to "123" cancels the
                    // pending one. Other text schedules a search at any length.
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

        // Resets the search at once instead of going through the handler. keywords is emptied and
        // isClearSearch set before setText(""), so the afterTextChanged that follows posts no
        // second clear.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInputWindow();
                keywords = "";
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                // Leaves the "全部" category a search may have switched to and returns to the user's
                // chosen one.
                categId = select_category_id;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                nuber = 1;//page_num
                isxia = true;
                SpuAdapte(false);
            }
        });

        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // categId is assigned before this check, so tapping the current category still
                // leaves it unchanged, unless a keyword is set. Any pending search has already been
                // cancelled at this point.
                categId = tagListData.get(position).getId()+"";
                if(!TextUtils.isEmpty(categId) && categId.equals(select_category_id) && TextUtils.isEmpty(keywords)){//点击 已经选中的大类 不处理
                    return;
                }
                // Old rows are cleared before the request so the previous category's products do
                // not linger while loading.
                productList.clear();
                spu.notifyDataSetChanged();

                nuber = 1;//page_num
                // Recorded only after the same-category check has passed, so select_category_id
                // always holds the last category actually loaded by a tap.
                select_category_id = categId;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(true);
            }
        });

        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type "4" orders only list products; tapping opens nothing.
                if ("4".equals(type)) {
                    return;
                }
                // Guards the productList.get below against a stale tap while the list is empty.
                if (productList.size() <= 0) {
                    return;
                }
                ProductBean selectProduct = productList.get(position);
                showChooseProductAmountDialog(selectProduct);
            }
        });

        // When the keyboard closes while the product dialog is open, the dialog is told to refresh
        // its edit fields.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
                    bottomAddNewProductDialog.updateEditView(true);
                }
            }
        });

    }

    @Override
    public void get_product_category(List<CategoryListBean.ResultBean> result) {
        tagListData.addAll(result);
        if (tagListData.isEmpty()) {
            get_product_category_error();
            return;
        }
        categId = tagListData.get(0).getId()+"";
        select_category_id = categId;
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();

    }
    @Override
    public void get_product_category_error() {
        if (tagListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void get_product_list_info(List<ProductBean> lists) {
        clearRefreshUi();
        if (lists != null) {
            // A page-1 load replaces the rows; load-more keeps them and appends.
            if (isxia) {//下拉刷新
                productList.clear();
                spu.notifyDataSetChanged();
            }
            // Rows are added before the loop edits them; the loop works on the same objects, so
            // its changes show in the list.
            productList.addAll(lists);
            for (int i = 0; i < lists.size(); i++) {
                ProductBean product = lists.get(i);

                List<ProductUnitBean> unitsCL = new ArrayList<>();
                List<ProductUnitBean> unitsZS = new ArrayList<>();
                List<ProductUnitBean> unitsDH = new ArrayList<>();

                for (int k = 0; k < product.getResultUnits().size(); k++) {
                    ProductUnitBean productUnit = product.getResultUnits().get(k);
                    // Keeps the server price before the dialog can change the unit price.
                    productUnit.setOriginalUnitsMoney(productUnit.getUnitsMoney());//保存 原始 单价
                    // Each base unit yields three independent copies, each starting at count 0, so
                    // counts typed into one list never alter another.
                    ProductUnitBean unitCl = new ProductUnitBean();
                    unitCl.setSelectNun(0);
                    unitCl.setUnits(productUnit.getUnits());
                    unitCl.setUnitsId(productUnit.getUnitsId());
                    unitCl.setUnitsMoney(productUnit.getUnitsMoney());
                    unitCl.setUnitsSum(productUnit.getUnitsSum());
                    unitCl.setUnitsWeight(productUnit.getUnitsWeight());
                    unitCl.setUnitsVolume(productUnit.getUnitsVolume());
                    unitsCL.add(unitCl);


                    ProductUnitBean unitZs = new ProductUnitBean();
                    unitZs.setSelectNun(0);

                    unitZs.setUnits(productUnit.getUnits());
                    unitZs.setUnitsId(productUnit.getUnitsId());
                    unitZs.setUnitsMoney(productUnit.getUnitsMoney());
                    unitZs.setUnitsSum(productUnit.getUnitsSum());
                    unitZs.setUnitsWeight(productUnit.getUnitsWeight());
                    unitZs.setUnitsVolume(productUnit.getUnitsVolume());

                    unitsZS.add(unitZs);


                    ProductUnitBean unitDh = new ProductUnitBean();
                    unitDh.setSelectNun(0);
                    unitDh.setUnits(productUnit.getUnits());
                    unitDh.setUnitsId(productUnit.getUnitsId());
                    unitDh.setUnitsMoney(productUnit.getUnitsMoney());
                    unitDh.setUnitsSum(productUnit.getUnitsSum());
                    unitDh.setUnitsWeight(productUnit.getUnitsWeight());
                    unitDh.setUnitsVolume(productUnit.getUnitsVolume());

                    unitsDH.add(unitDh);
                }

                product.setResult_units_cl(unitsCL);
                product.setResult_units_zs(unitsZS);
                product.setResult_units_dh(unitsDH);

                // Restores an earlier pick: for the matching productId, each list copies counts by
                // unitsId and also stores them as the original count, so the dialog opens showing
                // what was already chosen.
                for (int m = 0; m < selectProductList.size(); m++) {
                    ProductBean mSelectProduct = selectProductList.get(m);
                    if (mSelectProduct.getProductId().equals(product.getProductId())) {

                        List<ProductUnitBean> units = mSelectProduct.getResultUnits();
                        for (int p = 0; p < units.size(); p++) {
                            ProductUnitBean unit = units.get(p);
                            for (int n = 0; n < product.getResultUnits().size(); n++) {
                                if (product.getResultUnits().get(n).getUnitsId().equals(unit.getUnitsId())) {
                                    product.getResultUnits().get(n).setSelectNun(unit.getSelectNun());
                                    product.getResultUnits().get(n).setOriginalSelectNum(unit.getSelectNun());
                                    // Only the base units carry the recover-price flag across; the
                                    // cl, zs and dh copies restore counts only.
                                    product.getResultUnits().get(n).setRecoverPrice(unit.isRecoverPrice());
                                    break;
                                }
                            }
                        }

                        List<ProductUnitBean> clUnits = mSelectProduct.getResult_units_cl();
                        for (int p = 0; p < clUnits.size(); p++) {
                            ProductUnitBean unit = clUnits.get(p);
                            for (int n = 0; n < product.getResult_units_cl().size(); n++) {
                                if (product.getResult_units_cl().get(n).getUnitsId().equals(unit.getUnitsId())) {
                                    product.getResult_units_cl().get(n).setSelectNun(unit.getSelectNun());
                                    product.getResult_units_cl().get(n).setOriginalSelectNum(unit.getSelectNun());
                                    break;
                                }
                            }
                        }

                        List<ProductUnitBean> zsUnits = mSelectProduct.getResult_units_zs();
                        for (int p = 0; p < zsUnits.size(); p++) {
                            ProductUnitBean unit = zsUnits.get(p);
                            for (int n = 0; n < product.getResult_units_zs().size(); n++) {
                                if (product.getResult_units_zs().get(n).getUnitsId().equals(unit.getUnitsId())) {
                                    product.getResult_units_zs().get(n).setSelectNun(unit.getSelectNun());
                                    product.getResult_units_zs().get(n).setOriginalSelectNum(unit.getSelectNun());
                                    break;
                                }
                            }
                        }
                        List<ProductUnitBean> dhUnits = mSelectProduct.getResult_units_dh();
                        for (int p = 0; p < dhUnits.size(); p++) {
                            ProductUnitBean unit = dhUnits.get(p);
                            for (int n = 0; n < product.getResult_units_dh().size(); n++) {
                                if (product.getResult_units_dh().get(n).getUnitsId().equals(unit.getUnitsId())) {
                                    product.getResult_units_dh().get(n).setSelectNun(unit.getSelectNun());
                                    product.getResult_units_dh().get(n).setOriginalSelectNum(unit.getSelectNun());
                                    break;
                                }
                            }
                        }

                        // result_units_total holds only units whose combined count was above 0 at
                        // confirm time, so one positive entry marks the row as selected.
                        for (int j = 0; j < mSelectProduct.getResult_units_total().size(); j++) {
                            ProductUnitBean total = mSelectProduct.getResult_units_total().get(j);
                            if (total.getSelectNun() > 0) {
                                product.setSelectProduct(true);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Decided from all accumulated rows, not this page alone, so an empty later page keeps
        // earlier rows visible.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // A page of at least 10 rows keeps load-more enabled, unless categId is "-1"; fewer rows
        // ends paging. With 20 requested, a page of 15 allows more, while a page of 8 stops.
        if (lists != null && lists.size() >= 10) {
            if ("-1".equals(categId)) {//全部虚拟的类目 不再加载更多
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        } else {
            mSwipeLayout.setNoMoreData(true);
        }

        spu.notifyDataSetChanged();
    }
    @Override
    public void get_product_list_info_error() {
        if (productList.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            nuber--;
        }
        spu.notifyDataSetChanged();
    }


    @Override
    public void showTips(String data) {
        if (!data.contains("没有相关信息")) {
            super.showTips(data);
        }
        clearRefreshUi();
    }

    /**
     * The result uses the key "selectProductList", unlike the "selectProductListData" key read in
     * initData, with RESULT_OK and the picks as JSON.
     */
    public void goBack() {
        //返回已选商品
        Intent intent = new Intent(getApplication(), AddRetailSpuActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 弹出 添加 商品的属性弹框
     */
    private void showChooseProductAmountDialog(ProductBean selectProduct) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddNewProductDialog(this, selectProduct);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
            @Override
            public void onSureSelect(ProductBean mProduct) {
                // The totals list is emptied and rebuilt on every confirm, so units set back to 0
                // disappear from it.
                List<ProductUnitBean> product_units = mProduct.getResult_units_total();
                product_units.clear();
                List<ProductUnitBean> units = mProduct.getResultUnits();
                for (int j = 0; j < units.size(); j++) {
                    ProductUnitBean unit = units.get(j);
                    String unitId = unit.getUnitsId();
                    // Starts from the base unit's count and adds the matching cl, zs and dh
                    // counts: base 2, cl 1, zs 0, dh 3 gives a total of 6.
                    int count = unit.getSelectNun();
                    unit.getUnitsMoney();
                    // The confirmed counts become the new originals for this unit and each
                    // matching copy.
                    unit.setOriginalSelectNum(unit.getSelectNun());

                    for (int k = 0; k < mProduct.getResult_units_cl().size(); k++) {
                        ProductUnitBean product_unit_cl = mProduct.getResult_units_cl().get(k);
                        if (unitId.equals(product_unit_cl.getUnitsId())) {
                            product_unit_cl.setOriginalSelectNum(product_unit_cl.getSelectNun());
                            count += product_unit_cl.getSelectNun();
                            break;
                        }
                    }
                    for (int k = 0; k < mProduct.getResult_units_zs().size(); k++) {
                        ProductUnitBean product_unit_zs = mProduct.getResult_units_zs().get(k);
                        if (unitId.equals(product_unit_zs.getUnitsId())) {
                            product_unit_zs.setOriginalSelectNum(product_unit_zs.getSelectNun());
                            count += product_unit_zs.getSelectNun();
                            break;
                        }
                    }
                    for (int k = 0; k < mProduct.getResult_units_dh().size(); k++) {
                        ProductUnitBean product_unit_dh = mProduct.getResult_units_dh().get(k);
                        if (unitId.equals(product_unit_dh.getUnitsId())) {
                            product_unit_dh.setOriginalSelectNum(product_unit_dh.getSelectNun());
                            count += product_unit_dh.getSelectNun();
                            break;
                        }
                    }

                    // The flag set here changes with each unit; for rows in productList the loop
                    // further down sets it again from selectProductList.
                    if (count > 0) {
                        ProductUnitBean product_unit_total = new ProductUnitBean();
                        product_unit_total.setSelectNun(count);
                        product_unit_total.setUnits(unit.getUnits());
                        product_unit_total.setUnitsId(unit.getUnitsId());
                        product_unit_total.setUnitsMoney(unit.getUnitsMoney());
                        product_unit_total.setUnitsSum(unit.getUnitsSum());
                        product_unit_total.setUnitsVolume(unit.getUnitsVolume());
                        product_unit_total.setUnitsWeight(unit.getUnitsWeight());

                        product_units.add(product_unit_total);

                        mProduct.setSelectProduct(true);
                    } else {
                        mProduct.setSelectProduct(false);
                    }

                }

                //真正将选择好的商品 返回 选择的列表反馈 策略是如果reslult_units_total 为空 不再保存原来设置的
                String mGoodsUuid = mProduct.getProductId();
                // A product with totals replaces its earlier entry, which moves it to the end, or
                // is added if new; a product with no totals is removed or never added.
                boolean checkIsHaved = false;
                for (int k = 0; k < selectProductList.size(); k++) {
                    ProductBean pro = selectProductList.get(k);
                    if (pro.getProductId().equals(mGoodsUuid)) {
                        checkIsHaved = true;
                        break;
                    }
                }
                if (checkIsHaved) {
                    for (int k = 0; k < selectProductList.size(); k++) {
                        ProductBean pro = selectProductList.get(k);
                        if (pro.getProductId().equals(mGoodsUuid)) {
                            if (product_units.size() > 0) {
                                selectProductList.remove(pro);
                                selectProductList.add(mProduct);
                            } else {
                                selectProductList.remove(pro);
                            }
                        }
                    }
                } else {
                    if (product_units.size() > 0) {
                        selectProductList.add(mProduct);
                    }
                }

                // Every visible row's selected flag is set again by checking its product id
                // against selectProductList.
                for (int k = 0; k < productList.size(); k++) {
                    ProductBean pro = productList.get(k);
                    boolean isHaved = false;
                    for (int m = 0; m < selectProductList.size(); m++) {
                        if (pro.getProductId().equals(selectProductList.get(m).getProductId())) {
                            isHaved = true;
                            break;
                        }
                    }
                    if (isHaved) {
                        pro.setSelectProduct(true);
                    } else {
                        pro.setSelectProduct(false);
                    }
                }
                spu.notifyDataSetChanged();
                // Keeps the counter in step with the list; both branches set the same submit
                // background.
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }

            @Override
            public void onProductTipMessage(String tipMessage) {
                Toast.makeText(AddRetailSpuActivity.this, tipMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void notifyDataChange() {
                spu.notifyDataSetChanged();
            }
        });

        // The dialog is configured from the caller's extras before show so it opens in the right
        // mode.
        bottomAddNewProductDialog.setIsCalculateStock(isCalculateStock);
        if ("2".equals(type)) {
            bottomAddNewProductDialog.setIsReturnOrder(true);
        }
        bottomAddNewProductDialog.setIsBack(isBack);
        bottomAddNewProductDialog.setCreateOrderType(type);
        bottomAddNewProductDialog.show();
    }


    /**
     * Finishes whichever animation matches the load that just ended, as recorded in isxia.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(selectProductList!=null && selectProductList.size()>0){
                FinishshowDialog("返回将清空已选商品");
            }else{
                finish();
            }
            return false; //后面不执行
        }
        return super.onKeyDown(keyCode, event);
    }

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
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }

        if (requestCode == 1 && resultCode == 10022) {
            finish();
        }
    }

    /**
     * Set true after a clear is posted or a category is tapped, and false once a search runs;
     * afterTextChanged uses it to post at most one clear per emptied search.
     */
    boolean isClearSearch = false;
    /**
     * Built during field initialization, so it uses the looper of the thread that creates the
     * activity.
     */
    MyHandler mHandler = new MyHandler(this);

    /**
     * Static and holding only a WeakReference, so delayed messages do not keep the activity alive;
     * messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddRetailSpuActivity> mActivityReference;

        MyHandler(AddRetailSpuActivity activity) {
            mActivityReference = new WeakReference<AddRetailSpuActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddRetailSpuActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * CLEAR resets the keyword, paging and category to the user's choice and reloads. QUERY clears
     * the rows, switches categId to the "全部" category when one exists and searches from page 1.
     * The return value is not used by MyHandler.
     */
    public boolean handleMessage(Message msg) {
        final int what = msg.what;
        switch (what) {
            case REQUEST_CODE_CLEAR:
                keywords = "";
                // setText("") fires afterTextChanged with empty text, but keywords is already ""
                // and isClearSearch was set when this clear was posted, so no further clear is
                // queued.
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                nuber = 1;//page_num
                isxia = true;
                categId = select_category_id;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
               SpuAdapte(false);

                break;

            case REQUEST_CODE_QUERY:
                isClearSearch = false;
                nuber = 1;//page_num
                productList.clear();
                spu.notifyDataSetChanged();
                // If no category is named "全部", categId stays as it was and the search runs within
                // the current category.
                for (int i = 0; i < tagListData.size(); i++) {
                    if ("全部".equals(tagListData.get(i).getName())) {
                        categId = "" + tagListData.get(i).getId();
                        break;
                    }
                }
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(false);

                break;
        }
        return false;
    }


    @Override
    public void putRetailOrder() {

    }
}
