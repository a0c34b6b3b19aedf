/*
 * Lets the user browse products by category, search them by keyword, page through results with
 * pull-to-refresh and load-more, and set per-unit quantities in a bottom dialog. The chosen
 * products are handed back to the caller as JSON. initData reads the launch extras and any earlier
 * selection, then requests categories. get_product_category picks the first category and starts an
 * auto refresh, whose listener calls SpuAdapte. get_product_list_info then merges each page with
 * the running selection. The fields categId, keywords, nuber and isxia decide every product
 * request, while selectProductList survives category switches and searches until goBack serializes
 * it. Search edits are turned into delayed or immediate MyHandler messages.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.ProductListAdapter;
import com.example.xylogistics.adapter.TagAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.contract.ProductContract;
import com.example.xylogistics.ui.create.presenter.ProductPresenter;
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

public class AddSpuActivity extends BaseTActivity<ProductPresenter> implements ProductContract.View {

    /**
     * Clear button for the search box: made visible once text is typed, hidden again whenever the
     * search is reset.
     */
    private RelativeLayout rl_clear;//搜索
    /**
     * Tapping this area ends the screen through goBack, returning the current selection.
     */
    private RelativeLayout rl_submit;
    private TextView tv_has_select_num;//选中的商品的数量
    private LinearLayout layout_empty;
    private EditText seek_nr; //搜索
    private ListView tag_list;// 分类列表
    private ListView spu_list;//商品列表
    private ProductListAdapter spu;//商品列表适配器
    private TagAdapter tag;//分类列表适配器
    /**
     * Same list instance the TagAdapter was built with, so adding to it and calling
     * notifyDataSetChanged updates the category column.
     */
    private List<CategoryListBean.ResultBean> tagListData; //分类列表数据
    /**
     * Shared with ProductListAdapter: a refresh clears and refills it, a load-more appends the
     * next page to it.
     */
    private List<ProductBean> productList; //商品列表数据
    /**
     * Running selection, kept across category changes and searches; onSureSelect keeps one entry
     * per productId and goBack sends it to the caller.
     */
    private List<ProductBean> selectProductList;//已选的商品列表
    /**
     * Only used in initData to seed selectProductList from the caller's earlier picks.
     */
    private List<ProductBean> oldSelectProductList;//老的已点的商品列表数据
    /**
     * Category id sent with every product request. Search can switch it to the "全部" category, and
     * select_category_id is used to restore it afterwards.
     */
    private String categId = ""; //分类id
    /**
     * Message codes for MyHandler: QUERY is posted with a 1000 ms delay so typing is debounced,
     * CLEAR is posted with no delay.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    /**
     * Created during field initialization on the main thread, so its messages run on the main
     * looper; it holds the activity only weakly.
     */
    MyHandler mHandler = new MyHandler(this);
    private Context context;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Category last picked by the user, or the first one loaded. Clearing a search puts categId
     * back to this value.
     */
    private String select_category_id = "";
    private String keywords = "";//输入搜索的关键字
    private String shopId = "";
    private String flag = "0";
    private String isBack = "2";//0分货退货
    private String priceType = "3";
    /**
     * Page number, starting at 1; load-more increments it and a failed load on a non-empty list
     * takes it back one step.
     */
    private int nuber = 1;//加载更多
    /**
     * True makes the next result replace productList and end the refresh animation; false appends
     * it and ends the load-more animation.
     */
    private boolean isxia = true;//是否下啦刷新
    private String floorKind = "";//温层
    private String type = "";
    private BottomAddNewProductDialog bottomAddNewProductDialog;
    /**
     * Handed to the quantity dialog in showChooseProductAmountDialog.
     */
    private boolean isCalculateStock = true;//是否计算库存数量；true：计算库存；false，不计算库存，可以无限量的下单

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addspu;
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
        // The header and footer give pull-to-refresh and pull-up load-more animations; their
        // listeners follow.
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        // A refresh always goes back to page 1 and sets isxia so the result replaces the list
        // instead of being appended.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        // Load-more asks for the next page; isxia false makes get_product_list_info append instead
        // of clearing.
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

    /**
     * Gives the category list a width of 88 and a height matching the parent through
     * ViewCalculateUtil.
     */
    private void fitScreen(){
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list,88,ViewGroup.LayoutParams.MATCH_PARENT,false);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this,getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("商品列表");

        // With no extras, every launch parameter keeps its field default and no earlier selection
        // is loaded.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "1");
            Bundle extras = getIntent().getExtras();
            if (extras != null){
                flag = extras.getString("flag","0");//0供应商商品；1为采购
                isBack = extras.getString("isBack","2");//0为分货退货；1为货主退货；2为下单
                floorKind = extras.getString("floorKind","1");//1常温；3冷冻；2 冷藏
                priceType = extras.getString("priceType","3");
            }
            if ("2".equals(type) || "3".equals(type)){//订单退货和老货主补单都不计算库存
                isCalculateStock = false;
            }
            shopId = getIntent().getExtras().getString("shopId", "");
            // Earlier selection as JSON, read with the same Gson List<ProductBean> type that
            // goBack writes.
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)){
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData,new TypeToken<List<ProductBean>>(){}.getType());
            }
        }
        tagListData = new ArrayList<>();
        // The adapter first gets the empty categId, and the "-1" highlight is replaced once
        // get_product_category picks the first category.
        tag = new TagAdapter(getApplication(), tagListData, categId);
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);

        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();

        // Without an earlier selection this block is skipped and the count label is not set here.
        // Both branches use the same submit background, so only the count text depends on the
        // size.
        if (oldSelectProductList != null){
            selectProductList.addAll(oldSelectProductList);
            if (selectProductList.size() > 0) {
                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_has_select_num.setText("已选（0）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            }
        }
        // The adapter reads type and isBack to draw rows and shares productList by reference.
        spu = new ProductListAdapter(context, productList);
        spu.setType(type);
        spu.setIsBack(isBack);
        spu_list.setAdapter(spu);
        // Only categories are requested here; products are first loaded after categories arrive,
        // through the auto refresh.
        TagAdapte();
    }

    /**
     * Category request for the current flag, shop, return mode and temperature layer; the reply
     * reaches get_product_category or get_product_category_error.
     */
    public void  TagAdapte(){//进货分类
        showLoadingDialog("正在加载....");
        mPresenter.get_product_category_info(flag,shopId,isBack,floorKind);
    }

    /**
     * Every filter is read from fields, so callers set keywords, nuber, categId and isxia before
     * calling. The page number is sent as a string, for example "3" when nuber is 3. Only a
     * category tap passes true to show the loading dialog.
     */
    public void  SpuAdapte(boolean isLoadDialog){//商品列表
        if (isLoadDialog){
            showLoadingDialog("正在加载");
        }
        mPresenter.get_product_data_list(keywords,nuber + "","",flag,categId,shopId,isBack,floorKind,priceType);
    }

    @Override
    protected void initEvent() {
        // Submitting goes through goBack, which sets RESULT_OK with the selection; the back key in
        // onKeyDown never sets a result.
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        seek_nr.addTextChangedListener(new TextWatcher() {// 编辑框编辑监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box with the X also empties the text and fires this callback.
                // isClearSearch is already true then, so no second clear is posted. Deleting the
                // text by hand posts one clear and sets the flag, so later empty edits are ignored
                // until a query runs again, unless a keyword is still in use.
                if (TextUtils.isEmpty(s.toString())) {//如果编辑框变为空数据，刷新数据
                    if (isClearSearch && TextUtils.isEmpty(keywords)) {//手动点击X，不用处理，否则要重新搜索结果
                    } else {
                        // Any pending clear or query is dropped before a new clear is posted, so
                        // one reset at most is waiting in the queue.
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        // The clear is posted with no delay but still runs after this callback, so
                        // isClearSearch is already true when CLEAR calls setText("") and the
                        // nested callback posts nothing.
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                } else {// 如果编辑框显示清除按钮，发送查询数据请求，延时1000ms
                    // Non-empty text: the keyword is stored at once, while the reload waits for
                    // the debounced message.
                    rl_clear.setVisibility(View.VISIBLE);
                    // Stored before the query fires, so a refresh or load-more during the 1000 ms
                    // wait already sends the new keyword.
                    keywords = s.toString();//最新输入内容
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {//如果正在发送请求，先移除之前一个查询请求
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    // A digits-only keyword shorter than 4 characters starts no query, but any
                    // earlier query was already removed above. For example "123" posts nothing,
                    // while "1234" or "ab" each post a query due in 1000 ms.
                    if (StringUtils.isNumeric(keywords)) {//如果是数字
                        if (keywords.length() >= 4) {
                            // Each keystroke removes the previous QUERY before posting, so only
                            // the last edit within 1000 ms reaches handleMessage.
                            mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                        } else {//输入小于4位，不作查询，就是说条码至少4位数
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                }
            }
        });

        // keywords and isClearSearch are reset before setText(""), so the watcher sees an empty
        // box with both conditions met and posts no extra clear. The reload is done here instead,
        // under the category the user last picked.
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
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                // Page 1 with isxia true, so the search results are replaced by the category's
                // first page.
                nuber = 1;
                isxia = true;
                SpuAdapte(false);
            }
        });

        // A category tap cancels any search that is still pending and reloads the list from page 1
        // under the new category.
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                hideSoftInputWindow();
                isClearSearch = true;
                // A pending query would switch categId to "全部" in handleMessage, so it is removed
                // before the tapped category is applied.
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {//如果正在发送请求，先移除之前一个查询请求
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                categId = tagListData.get(position).getId() + "";
                if (categId == null) {
                    categId = "";
                }
                // Tapping the category that is already selected does nothing unless a keyword is
                // set, so the list is not reloaded.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                } else {
                    // The list is emptied at once so products from the old category do not stay
                    // visible while the new page loads.
                    productList.clear();
                    spu.notifyDataSetChanged();
                    nuber = 1;
                    // Remembered so that clearing a later search returns to this category.
                    select_category_id = categId;
                    tag.setArea_id(categId);
                    tag.notifyDataSetChanged();
                    SpuAdapte(true);
                }
            }
        });

        // A product tap opens the quantity dialog for that row, except when type is "4" or the
        // list is empty.
        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if ("4".equals(type)){//自提订单不能选商品
                    return;
                }
                if (productList.size() <= 0) {
                    return;
                }
                ProductBean productBean = productList.get(position);

                showChooseProductAmountDialog(productBean);
            }
        });

        // When the soft keyboard hides while the quantity dialog is open, the dialog is told
        // through updateEditView(true).
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            public void keyBoardShow(int height) {

            }

            public void keyBoardHide(int height) {
                if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
                    bottomAddNewProductDialog.updateEditView(true);//隐藏软键盘了
                }
            }
        });

    }

    /**
     * The first category becomes both the current and the remembered category, then autoRefresh
     * runs the first product load. An empty category list is handled like a category error.
     */
    @Override
    public void get_product_category(List<CategoryListBean.ResultBean> data) {
        // Categories are appended to the list the adapter holds; if none are in the list
        // afterwards, the screen shows the empty layout through the error path.
        tagListData.addAll(data);
        if (tagListData.isEmpty()) {
            get_product_category_error();
            return;
        }
        categId = tagListData.get(0).getId() +"";
        select_category_id = categId;
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        // autoRefresh runs the refresh listener, which loads page 1 of the first category.
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void get_product_category_error() {
        // The empty layout replaces the list only when no categories were loaded; otherwise the
        // screen is left as it is.
        if (tagListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles one page of products: replaces or appends, builds per-temperature unit lists,
     * restores earlier picks, then sets empty-view and no-more-data states. Example: with isxia
     * false, page 2 of 10 items is appended, so the list grows from 10 to 20.
     */
    @Override
    public void get_product_list_info(List<ProductBean> data) {
        // The refresh or load-more animation ends first, whichever isxia selects.
        clearRefreshUi();
        if (data != null) {
            if (isxia) {
                productList.clear();
                spu.notifyDataSetChanged();
            }
            // productList holds the same objects as data, so the unit edits below show in the
            // adapter without copying.
            productList.addAll(data);

            // For each new product, three separate copies of its unit list are built with selected
            // count 0, so a quantity set in one temperature list does not change another.
            for (int i = 0;i < data.size();i++){
                ProductBean productBean = data.get(i);

                List<ProductUnitBean> result_units_cl = new ArrayList<>();
                List<ProductUnitBean> result_units_zs = new ArrayList<>();
                List<ProductUnitBean>  result_units_dh = new ArrayList<>();
                for (int j = 0;j < productBean.getResultUnits().size();j++){
                    ProductUnitBean productUnitBean = productBean.getResultUnits().get(j);
                    // Keeps the server price as the original before the dialog can change
                    // unitsMoney.
                    productUnitBean.setOriginalUnitsMoney(productUnitBean.getUnitsMoney());
                    ProductUnitBean productUnitBean_cl = new ProductUnitBean();
                    productUnitBean_cl.setSelectNun(0);
                    productUnitBean_cl.setUnits(productUnitBean.getUnits());
                    productUnitBean_cl.setUnitsId(productUnitBean.getUnitsId());
                    productUnitBean_cl.setUnitsMoney(productUnitBean.getUnitsMoney());
                    productUnitBean_cl.setUnitsSum(productUnitBean.getUnitsSum());
                    productUnitBean_cl.setUnitsWeight(productUnitBean.getUnitsWeight());
                    productUnitBean_cl.setUnitsVolume(productUnitBean.getUnitsVolume());
                    result_units_cl.add(productUnitBean_cl);

                    ProductUnitBean productUnitBean_zs = new ProductUnitBean();
                    productUnitBean_zs.setSelectNun(0);
                    productUnitBean_zs.setUnits(productUnitBean.getUnits());
                    productUnitBean_zs.setUnitsId(productUnitBean.getUnitsId());
                    productUnitBean_zs.setUnitsMoney(productUnitBean.getUnitsMoney());
                    productUnitBean_zs.setUnitsSum(productUnitBean.getUnitsSum());
                    productUnitBean_zs.setUnitsWeight(productUnitBean.getUnitsWeight());
                    productUnitBean_zs.setUnitsVolume(productUnitBean.getUnitsVolume());
                    result_units_zs.add(productUnitBean_zs);

                    ProductUnitBean productUnitBean_dh = new ProductUnitBean();
                    productUnitBean_dh.setSelectNun(0);
                    productUnitBean_dh.setUnits(productUnitBean.getUnits());
                    productUnitBean_dh.setUnitsId(productUnitBean.getUnitsId());
                    productUnitBean_dh.setUnitsMoney(productUnitBean.getUnitsMoney());
                    productUnitBean_dh.setUnitsSum(productUnitBean.getUnitsSum());
                    productUnitBean_dh.setUnitsWeight(productUnitBean.getUnitsWeight());
                    productUnitBean_dh.setUnitsVolume(productUnitBean.getUnitsVolume());
                    result_units_dh.add(productUnitBean_dh);
                }
                productBean.setResult_units_cl(result_units_cl);
                productBean.setResult_units_zs(result_units_zs);
                productBean.setResult_units_dh(result_units_dh);

                // Restores earlier picks: a product matching by productId copies selected counts
                // by unitsId into each of its four unit lists. Units the new data lacks are
                // skipped, and the first match per unit wins.
                for (int j = 0;j < selectProductList.size();j++){//判断是不是已选的商品
                    ProductBean productBean1 = selectProductList.get(j);
                    if (productBean1.getProductId().equals(productBean.getProductId())){
                        List<ProductUnitBean> old_result_units = productBean1.getResultUnits();//老的商品单位
                        for (int k = 0;k < old_result_units.size();k++) {//显示老的商品的单位和数量
                            ProductUnitBean productUnitBean_old_result_units = old_result_units.get(k);
                            for (int l = 0; l < productBean.getResultUnits().size(); l++) {
                                if (productBean.getResultUnits().get(l).getUnitsId().equals(productUnitBean_old_result_units.getUnitsId())) {
                                    productBean.getResultUnits().get(l).setSelectNun(productUnitBean_old_result_units.getSelectNun());
                                    productBean.getResultUnits().get(l).setOriginalSelectNum(productUnitBean_old_result_units.getSelectNun());
                                    productBean.getResultUnits().get(l).setRecoverPrice(productUnitBean_old_result_units.isRecoverPrice());//是否回收价格
                                    break;
                                }
                            }
                        }

                        List<ProductUnitBean> old_result_units_cl = productBean1.getResult_units_cl();//老的商品的常温
                        for (int k = 0;k < old_result_units_cl.size();k++) {//显示老的商品的单位和数量
                            ProductUnitBean productUnitBean_old_result_units = old_result_units_cl.get(k);
                            for (int l = 0; l < productBean.getResult_units_cl().size(); l++) {
                                if (productBean.getResult_units_cl().get(l).getUnitsId().equals(productUnitBean_old_result_units.getUnitsId())) {
                                    productBean.getResult_units_cl().get(l).setSelectNun(productUnitBean_old_result_units.getSelectNun());
                                    productBean.getResult_units_cl().get(l).setOriginalSelectNum(productUnitBean_old_result_units.getSelectNun());
                                    break;
                                }
                            }
                        }
                        List<ProductUnitBean> old_result_units_zs = productBean1.getResult_units_zs();//老的商品的冷藏
                        for (int k = 0;k < old_result_units_zs.size();k++) {//显示老的商品的单位和数量
                            ProductUnitBean productUnitBean_old_result_units = old_result_units_zs.get(k);
                            for (int l = 0; l < productBean.getResult_units_zs().size(); l++) {
                                if (productBean.getResult_units_zs().get(l).getUnitsId().equals(productUnitBean_old_result_units.getUnitsId())) {
                                    productBean.getResult_units_zs().get(l).setSelectNun(productUnitBean_old_result_units.getSelectNun());
                                    productBean.getResult_units_zs().get(l).setOriginalSelectNum(productUnitBean_old_result_units.getSelectNun());
                                    break;
                                }
                            }
                        }
                        List<ProductUnitBean> old_result_units_dh = productBean1.getResult_units_dh();//老的商品的冷冻
                        for (int k = 0;k < old_result_units_dh.size();k++) {//显示老的商品的单位和数量
                            ProductUnitBean productUnitBean_old_result_units = old_result_units_dh.get(k);
                            for (int l = 0; l < productBean.getResult_units_dh().size(); l++) {
                                if (productBean.getResult_units_dh().get(l).getUnitsId().equals(productUnitBean_old_result_units.getUnitsId())) {
                                    productBean.getResult_units_dh().get(l).setSelectNun(productUnitBean_old_result_units.getSelectNun());
                                    productBean.getResult_units_dh().get(l).setOriginalSelectNum(productUnitBean_old_result_units.getSelectNun());
                                    break;
                                }
                            }
                        }

                        // The previous total list is taken over by reference, not rebuilt from the
                        // restored counts.
                        List<ProductUnitBean> old_result_units_total = productBean1.getResult_units_total();//老的商品总件数
                        productBean.setResult_units_total(old_result_units_total);
                    }

                }
            }

        }
        // The list shows when it has rows, otherwise the empty layout shows.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // Pages hold 10 items, so a shorter or null page ends paging; for example 7 items sets
        // no-more-data. Under category "-1", a full page of 10 also ends paging.
        if (data == null || data.size() < 10) {
            mSwipeLayout.setNoMoreData(true);
        } else {
            if ("-1".equals(categId)){//代表全部分类
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        }
        spu.notifyDataSetChanged();
    }

    @Override
    public void get_product_list_info_error() {
        // On a failed load with no rows the empty layout is shown. Otherwise the page number goes
        // back one step, so a failed page 3 leaves nuber at 2 and the next load-more asks for 3
        // again.
        if (productList.size() == 0){
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }else {
            nuber -=1;
        }
        spu.notifyDataSetChanged();
    }

    @Override
    public void showTips(String tip) {
        // Tips containing "没有相关信息" are not shown, but the refresh or load-more animation is ended
        // either way.
        if (!tip.contains("没有相关信息")) {
            super.showTips(tip);
        }
        clearRefreshUi();
    }

    /**
     * 返回
     */
    public void goBack() {
        // The selection goes back as JSON under "selectProductList" with RESULT_OK.
        Intent intent = new Intent(getApplication(), AddSpuActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 显示选择商品数量的对话框
     */
    private void showChooseProductAmountDialog(ProductBean productBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddNewProductDialog(this, productBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {

            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(AddSpuActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean selectproduct) {//确认选中商品
                // On confirm, the unit totals are rebuilt. For each base unit, its count is added
                // to the counts of the same unitsId in the three temperature lists; for example 1
                // + 2 + 0 + 3 gives a total entry of 6.
                List<ProductUnitBean> result_units_total =  selectproduct.getResult_units_total();
                // The list is cleared in place, so the product keeps the same total list object.
                result_units_total.clear();
                List<ProductUnitBean> result_units =  selectproduct.getResultUnits();
                for (int i = 0;i < result_units.size();i++){
                    ProductUnitBean productUnitBean = result_units.get(i);
                    String unitsId  = productUnitBean.getUnitsId();
                    int productNum = productUnitBean.getSelectNun();
                    productUnitBean.getUnitsMoney();
                    // Each confirmed count is also stored as the original count, which the restore
                    // in get_product_list_info fills as well.
                    productUnitBean.setOriginalSelectNum(productUnitBean.getSelectNun());
                    for (int j = 0;j < selectproduct.getResult_units_cl().size();j++){//常温
                        ProductUnitBean productUnitBean_cl = selectproduct.getResult_units_cl().get(j);
                        if (unitsId.equals(productUnitBean_cl.getUnitsId())){
                            productUnitBean_cl.setOriginalSelectNum(productUnitBean_cl.getSelectNun());
                            productNum += productUnitBean_cl.getSelectNun();
                            break;
                        }
                    }
                    for (int j = 0;j < selectproduct.getResult_units_zs().size();j++){//冷藏
                        ProductUnitBean productUnitBean_zs = selectproduct.getResult_units_zs().get(j);
                        if (unitsId.equals(productUnitBean_zs.getUnitsId())){
                            productUnitBean_zs.setOriginalSelectNum(productUnitBean_zs.getSelectNun());
                            productNum += productUnitBean_zs.getSelectNun();
                            break;
                        }
                    }
                    for (int j = 0;j < selectproduct.getResult_units_dh().size();j++){//冷冻
                        ProductUnitBean productUnitBean_dh = selectproduct.getResult_units_dh().get(j);
                        if (unitsId.equals(productUnitBean_dh.getUnitsId())){
                            productUnitBean_dh.setOriginalSelectNum(productUnitBean_dh.getSelectNun());
                            productNum += productUnitBean_dh.getSelectNun();
                            break;
                        }
                    }
                    // Units whose summed count is 0 get no total entry, so a product with all
                    // zeros ends up with an empty total list.
                    if (productNum > 0){
                        ProductUnitBean productUnitBean_total = new ProductUnitBean();
                        productUnitBean_total.setSelectNun(productNum);
                        productUnitBean_total.setUnits(productUnitBean.getUnits());
                        productUnitBean_total.setUnitsId(productUnitBean.getUnitsId());
                        productUnitBean_total.setUnitsMoney(productUnitBean.getUnitsMoney());
                        productUnitBean_total.setUnitsSum(productUnitBean.getUnitsSum());
                        productUnitBean_total.setUnitsVolume(productUnitBean.getUnitsVolume());
                        productUnitBean_total.setUnitsWeight(productUnitBean.getUnitsWeight());

                        result_units_total.add(productUnitBean_total);
                        selectproduct.setSelectProduct(true);
                    } else {
                        selectproduct.setSelectProduct(false);
                    }

                }
                // The product replaces an existing entry with the same productId, or is added when
                // new; an empty total list removes the entry or skips the add.
                boolean is_contain = false;
                String productId = selectproduct.getProductId();
                for (int i = 0;i < selectProductList.size();i++){//判断选中商品在已选的列表中是否已存在
                    ProductBean productBean1 = selectProductList.get(i);
                    if (productBean1.getProductId().equals(productId)){
                        is_contain = true;
                        break;
                    }
                }

                // The replacement is removed and then added again, so an edited product moves to
                // the end of selectProductList.
                if (is_contain){//如果已选的列表中已存在,先删除再添加
                    for (int i = 0;i < selectProductList.size();i++){
                        ProductBean productBean1 = selectProductList.get(i);
                        if (productBean1.getProductId().equals(productId)){
                            if (result_units_total.size() > 0){
                                selectProductList.remove(productBean1);
                                selectProductList.add(selectproduct);
                            } else {
                                selectProductList.remove(productBean1);
                            }
                        }
                    }
                } else {
                    if (result_units_total.size() > 0){
                        selectProductList.add(selectproduct);
                    }
                }
                // Marks every loaded row selected or not by checking its productId against the
                // updated selection, then redraws.
                for (int i = 0;i < productList.size();i++){//将新的选中数据也展示在主界面的列表中
                    ProductBean productBean1 = productList.get(i);
                    boolean is_find = false;
                    for (int j = 0;j < selectProductList.size();j++){
                        ProductBean productBean2 = selectProductList.get(j);
                        if (productBean1.getProductId().equals(productBean2.getProductId())){
                            is_find = true;
                            break;
                        }
                    }
                    if (is_find){
                        productBean1.setSelectProduct(true);
                    } else {
                        productBean1.setSelectProduct(false);
                    }
                }
                spu.notifyDataSetChanged();
                // The label shows the number of distinct products selected, not the sum of unit
                // quantities.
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
                spu.notifyDataSetChanged();
            }
        });
        // All dialog options are set before show().
        bottomAddNewProductDialog.setIsCalculateStock(isCalculateStock);
        if ("2".equals(type)){
            bottomAddNewProductDialog.setIsReturnOrder(true);
        }
        bottomAddNewProductDialog.setIsBack(isBack);
        bottomAddNewProductDialog.setCreateOrderType(type);
        bottomAddNewProductDialog.show();
    }

    /**
     * Ends whichever animation the last request started, as chosen by isxia.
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
        // With products selected, back opens FinishshowDialog with a warning that the selection
        // will be cleared; with none, the screen closes without a result. The key is reported as
        // unhandled in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectProductList != null && selectProductList.size() > 0) {
                FinishshowDialog("返回将清空已选商品");
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pending search messages are removed so no reload runs after destroy; MyHandler's weak
        // reference also drops messages once the activity is gone.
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
        // Removes the global layout listener that SoftKeyBoardListener.setListener installed in
        // initEvent.
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }

    /**
     * True after a clear or a category tap, false after a query runs. afterTextChanged reads it to
     * avoid posting a second clear for an already cleared search.
     */
    boolean isClearSearch = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. Result code 1 passes the data on to this screen's caller
        // and closes; result code 10022 closes without setting a result here.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
        if (requestCode == 1 && resultCode == 10022) {
            finish();
        }
    }

    /**
     * Runs search messages on the main thread. QUERY reloads page 1 for the current keyword under
     * the category named "全部" if one exists, otherwise under the current categId. CLEAR empties
     * the box and reloads the remembered category.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == REQUEST_CODE_QUERY) {//查询
            isClearSearch = false;
            nuber = 1;
            productList.clear();
            spu.notifyDataSetChanged();
            // The first category named "全部" is used; if none matches, categId is left unchanged.
            for (int i = 0;i < tagListData.size();i++) {
                if ("全部".equals(tagListData.get(i).getName())) {
                    categId = tagListData.get(i).getId() + "";
                    break;
                }
            }
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            SpuAdapte(false);
        } else if (msg.what == REQUEST_CODE_CLEAR) {//清除
            keywords = "";
            // Setting the text calls afterTextChanged again, but isClearSearch is already true and
            // keywords is empty, so no further clear is posted.
            seek_nr.setText("");
            rl_clear.setVisibility(View.GONE);
            // Returns to the category the user last picked, undoing the switch to "全部" made by the
            // query.
            categId = select_category_id;
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            nuber = 1;
            isxia = true;
            SpuAdapte(false);
        }
        return false;
    }

    /**
     * Sends messages to the activity only while it is still reachable; after it is collected,
     * messages are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddSpuActivity> mActivityReference;

        MyHandler(AddSpuActivity activity) {
            mActivityReference = new WeakReference<AddSpuActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddSpuActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }


}
