/*
 * Runs a product picker screen. It loads product categories for a shop and pages through the
 * products of the chosen category or of a typed keyword. The user sets per-unit quantities in a
 * bottom dialog, and the picked products are returned as JSON. Startup runs from initData through
 * TagAdapte to get_product_category, whose autoRefresh triggers onRefresh and then SpuAdapte.
 * Every product page lands in get_product_list_info, which rebuilds each product's unit lists and
 * copies back the quantities already held in selectProductList. The fields nuber, isxia, categId
 * and keywords are shared by the refresh, load-more, search and category handlers, and keyword
 * typing is debounced through MyHandler messages.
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

/**
 * Works as the View side of ProductContract: ProductPresenter calls back into
 * get_product_category, get_product_list_info, their error variants and showTips. Selection state
 * lives in selectProductList, and productList only mirrors the page currently shown.
 */
public class AddGiveSpuActivity extends BaseTActivity<ProductPresenter> implements ProductContract.View {

    private ListView tag_list;
    /**
     * Starts at 1 and is reset to 1 by refresh, search, clear and category changes. Load-more
     * raises it by one, and a failed load-more lowers it again, so it always names the last page
     * requested successfully.
     */
    private int nuber = 1;// 当前页码
    /**
     * The category actually sent with each product request. During a keyword search it may point
     * at the category named 全部 instead of the one the user tapped.
     */
    private String categId = "";// 选中分类的ID
    /**
     * Holds the category the user last picked, so that clearing a search can put categId back to
     * it.
     */
    private String select_category_id = "";//记录选中分类的ID
    private String keywords = "";//关键字
    private String shopId = "";//门店ID
    private RelativeLayout rl_clear;//清除搜索关键字
    private EditText seek_nr;//关键字输入框
    private TextView tv_has_select_num;
    private ListView spu_list;
    private Context context;
    private List<CategoryListBean.ResultBean> tagListData;//服务端返回的商品分类
    private List<ProductBean> productList;//显示的商品
    private TagAdapter tag;//显示<商品分类>
    private ProductListAdapter spu;//显示商品
    /**
     * Set true before page-1 loads and false before load-more. It is read again when the response
     * arrives, to choose between replacing and appending rows and between finishing the refresh
     * and finishing the load-more.
     */
    private boolean isxia = true;//判断是上拉加载还是下拉刷新

    /**
     * Stays true after a clear has been posted, or after a clear or category tap, until the next
     * delayed keyword query runs. This stops repeated empty-text events from reloading the list
     * again.
     */
    boolean isClearSearch = false;// 是否清除搜索关键字
    /**
     * Product ids taken from selectProductListData. They are sent as a JSON array with both the
     * category request and the product request.
     */
    private List<String> productIdList = new ArrayList<>();

    private LinearLayout layout_empty;

    /**
     * Extras passed straight through to the presenter and the dialog. The defaults apply only when
     * an extras bundle exists; without one, the field values below stay in force.
     */
    private String flag = "0";
    private String isBack = "2";
    private String type = "";// 单据类型
    /**
     * Decoded from the selectProductListData extra. Only its product ids are used here.
     */
    private List<ProductBean> oldSelectProductList;
    /**
     * Decoded from the giveProductListData extra. It seeds selectProductList, so quantities picked
     * earlier reappear on the list.
     */
    private List<ProductBean> oldGiveProductList;
    /**
     * The running selection that goBack returns. Entries are added or replaced in onSureSelect and
     * read by get_product_list_info to restore quantities on freshly loaded pages.
     */
    private List<ProductBean> selectProductList;
    private RelativeLayout rl_submit;
    private SmartRefreshLayout mSwipeLayout;// 新版上下拉刷新控件
    private String floorKind = "";

    // 是否计算出售库存
    private boolean isCalculateStock = true;
    private BottomAddNewProductDialog bottomAddNewProductDialog;

    /**
     * Message codes for MyHandler: one runs a delayed keyword search, the other clears the search
     * and reloads the saved category.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    /**
     * Keeps only a weak link to this activity, so a pending delayed search does not hold a
     * finished screen in memory.
     */
    MyHandler mHandler =  new MyHandler(this);

    /**
     * Binds views and wires the refresh control. Pull-down reloads page 1 and pull-up requests the
     * next page, both without a loading dialog, because the refresh header or footer already shows
     * progress.
     */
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
        // The header and footer must be set before autoRefresh is called in get_product_category,
        // so the pull-down animation has a header to drive.
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 列表数据下拉加载，从第一页开始
                isxia = true;
                nuber = 1;
                // Hides the empty view in advance, because get_product_list_info shows it again
                // only if the reloaded list comes back empty.
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // Advanced before the request goes out. get_product_list_info_error steps it back
                // if the load fails, so a retry asks for the same page, e.g. 2 goes to 3, fails,
                // and returns to 2.
                nuber++;
                SpuAdapte(false);
            }
        });
        // Sizes the category list through ViewCalculateUtil with fixed arguments.
        fitScreen();
    }

    private void fitScreen() {
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, -1, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addspu;
    }

    /**
     * Reads the extras, seeds the earlier selection, builds both adapters and then starts the
     * category request. The product request waits for the categories to arrive.
     */
    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        //现将context声明乘变量
        context = AddGiveSpuActivity.this;

        tv_title.setText("商品列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When a bundle exists but has no type, type becomes "1". Without any bundle it stays
            // "", so the checks for "2", "3" and "4" all fail.
            type = getIntent().getExtras().getString("type", "1");
            Bundle bPlanDay = getIntent().getExtras();
            if (bPlanDay != null){
                flag = bPlanDay.getString("flag", "0");
                isBack = bPlanDay.getString("isBack", "2");
                floorKind = bPlanDay.getString("floorKind", "1");
            }

            // 不计算商品出售库存
            if ("2".equals(type) || "3".equals(type)) {
                // The flag is handed to the quantity dialog through setIsCalculateStock each time
                // the dialog opens.
                isCalculateStock = false;
            }

            shopId = getIntent().getExtras().getString("shopId", "");

            // 这是从上一个界面传递过来的选中了的商品
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                // A Gson TypeToken keeps the generic List<ProductBean> type at runtime; a plain
                // List.class would not carry the element type.
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductBean>>() {
                }.getType());
            }

            String giveProductListData = getIntent().getExtras().getString("giveProductListData");
            if (!TextUtils.isEmpty(giveProductListData)) {
                oldGiveProductList = BaseApplication.mGson.fromJson(giveProductListData, new TypeToken<List<ProductBean>>() {
                }.getType());
            }
        }



        // The adapter is built around the same tagListData list that get_product_category fills
        // later, so notifyDataSetChanged alone refreshes it.
        tagListData = new ArrayList<>();
        tag = new TagAdapter(getApplication(), tagListData, categId);
        // "-1" is set as the highlighted id until the real categories arrive. A categId of "-1"
        // also turns off load-more in get_product_list_info.
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);



        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();

        // Only ids are collected here. The earlier sold products are not put into
        // selectProductList.
        if (oldSelectProductList != null) {
            for (int i = 0; i < oldSelectProductList.size(); i ++) {
                productIdList.add(oldSelectProductList.get(i).getProductId());
            }
        }

        // 曾经选中的有赠品
        if (oldGiveProductList != null) {
            // Items from the earlier give list are reused as they are. When a later page contains
            // the same productId, their unit quantities are copied onto the fresh row.
            selectProductList.addAll(oldGiveProductList);
            if (selectProductList.size() > 0) {
                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_has_select_num.setText("已选（0）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            }
        }

        // As with the tag adapter, the adapter shares productList, so clearing or appending to
        // that list and then notifying updates the rows.
        spu = new ProductListAdapter(context, productList);
        spu.setType(type);
        spu.setIsBack(isBack);
        spu_list.setAdapter(spu);
        TagAdapte();
    }

    /**
     * TAG listview
     **/
    public void TagAdapte() {
        // Shows a dialog while the categories load. The matching dismissal is not in this file,
        // and the result comes back through get_product_category or get_product_category_error.
        showLoadingDialog("正在加载....");
        mPresenter.get_product_category_info2(flag, shopId, isBack, floorKind, BaseApplication.mGson.toJson(productIdList));
    }


    /**
     * Every product request takes the current keywords, page, category, shop and passthrough
     * flags, so callers must set nuber, isxia and categId first. The loading dialog appears only
     * for category taps.
     */
    public void SpuAdapte(boolean isshowloading) {
        if (isshowloading) {
            showLoadingDialog("正在加载");
        }
        // nuber is sent as a string, e.g. page 2 goes out as "2", and productIdList is serialised
        // fresh on each call.
        mPresenter.get_product_data_list(keywords, nuber + "", BaseApplication.mGson.toJson(productIdList), flag, categId, shopId, isBack, floorKind, "3");
    }

    /**
     * Wires the submit button, the debounced keyword box, the clear button, category taps, product
     * taps, and the keyboard-hide hook that refreshes an open dialog.
     */
    @Override
    protected void initEvent() {
        // 确定按钮
        rl_submit.setOnClickListener(new View.OnClickListener() {
            // Submit returns whatever selectProductList holds, even when it is empty.
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // 关键字输入变化
        seek_nr.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work, because it sees the final text after each edit.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when handleMessage or the clear button set the text to "". Because
                // both set keywords to "" and isClearSearch to true first, that echo event passes
                // the guard below without posting another clear.
                if (TextUtils.isEmpty(s.toString())) {
                    // Emptying the box posts only one clear until a new query runs, and any
                    // pending query is dropped first. Without the flag, each empty event would
                    // reload the list, unless a keyword is still in use.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {

                        // Both message kinds are dropped before the clear is posted, so a search
                        // still waiting for its delay cannot run after the box has been emptied.
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }

                        if(mHandler.hasMessages(REQUEST_CODE_QUERY)){
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        // Posted with no delay, so the clear runs on the next loop turn rather
                        // than inside this text callback.
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                } else {
                    // The clear button is shown for any non-empty text. The keyword is stored now,
                    // but it is only sent when the delayed query fires.
                    rl_clear.setVisibility(View.VISIBLE);

                    keywords = s.toString();

                    // Each keystroke cancels the pending query and, if allowed, posts a new one.
                    // Only a pause of 1000 ms after the last edit reaches the server.
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }

                    // 纯数字关键字至少4位才延时搜索
                    if (StringUtils.isNumeric(keywords)) {
                        // A numeric keyword needs at least 4 digits. For example "123" only
                        // cancels the pending query, while "1234" schedules a search after 1000
                        // ms.
                        if (keywords.length() >= 4) {
                            mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                        }
                    } else {
                        // A keyword that contains any non-digit is always scheduled, whatever its
                        // length, e.g. "a".
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                }
            }
        });

        // 清除关键字
        rl_clear.setOnClickListener(new View.OnClickListener() {
            // Resets the search directly instead of posting a clear message. Setting keywords and
            // isClearSearch before setText keeps the text watcher from posting a second reload.
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                keywords = "";
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                // Puts back the category the user had tapped, undoing any switch made during the
                // search.
                categId = select_category_id;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();

                // Any message still queued is left as it is, so a pending query or clear can run
                // after this reload.
                isxia = true;
                nuber = 1;
                SpuAdapte(false);
            }
        });

        // 商品分类点击
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A tap drops any pending keyword search but keeps keywords, so the new category is
            // still filtered by the last typed text.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                // Set before the same-category check, so even a tap that changes nothing stops the
                // next empty-text event from reloading.
                isClearSearch = true;

                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }

                // Ids are compared as strings, matching how categId is stored, e.g. an id of 12
                // becomes "12".
                String clickedCategId = tagListData.get(position).getId() + "";
                if (clickedCategId.equals(categId)) {
                    return;
                }
                categId = clickedCategId;
                // The old rows are cleared at once, so the previous category's products are not
                // shown while the new page loads.
                productList.clear();
                spu.notifyDataSetChanged();
                nuber = 1;
                // Remembered here, so a later search clear returns to this category.
                select_category_id = categId;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                // nuber was reset to 1 just above, but isxia is not set here. The current isxia
                // value decides whether get_product_list_info replaces the rows and which refresh
                // state it finishes.
                SpuAdapte(true);
            }
        });

        // 商品点击
        spu_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the quantity dialog for the tapped row. Taps do nothing when type is "4" or
            // the list is empty.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 不能增加赠品
                if ("4".equals(type)) {
                    return;
                }

                // Guards the get call below when the adapter still shows rows that productList no
                // longer holds.
                if (productList.size() <= 0) {
                    return;
                }

                ProductBean productBean = productList.get(position);
                showChooseProductAmountDialog(productBean);

            }
        });

        // The only keyboard event acted on is hiding, which tells an open quantity dialog to
        // refresh its edit view.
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

    /**
     * Appends rather than replaces, so this relies on being called once, from the request made in
     * initData.
     */
    @Override
    public void get_product_category(List<CategoryListBean.ResultBean> data) {
        // The list shares storage with the tag adapter, so the new categories appear after
        // notifyDataSetChanged below.
        tagListData.addAll(data);
        // The first category becomes the default; an empty list is handled like a category error.
        // autoRefresh then fires onRefresh, which loads page 1 of that category.
        if (tagListData.isEmpty()) {
            get_product_category_error();
            return;
        }
        categId = tagListData.get(0).getId() + "";
        select_category_id = categId;
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    /**
     * Shows the empty view only when no categories are held; otherwise the list stays as it is.
     */
    @Override
    public void get_product_category_error() {
        if (tagListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the refresh or load-more animation, merges the new page into productList, restores
     * quantities saved in selectProductList, toggles the empty view and decides whether more pages
     * can load.
     */
    @Override
    public void get_product_list_info(List<ProductBean> data) {
        // Runs first, so the spinner stops even when data is null.
        clearRefreshUi();

        // 服务端返回的商品列表
        if (data != null) {

            // 下滑刷新 清除原来的数据
            if (isxia) {
                // Page 1 replaces the list and later pages append, e.g. page 2 of 10 rows grows
                // productList from 10 to 20.
                productList.clear();
                spu.notifyDataSetChanged();
            }

            // The rows are added before their unit lists are built. The adapter is notified at the
            // end, so it sees the finished objects.
            productList.addAll(data);

            // 循环获取刚刚请求回来的商品列表
            for (int x = 0; x < data.size(); x++) {
                // 取出当前这个商品
                ProductBean productBean = data.get(x);

                // 可选中出售商品 里面包含的单位
                List<ProductUnitBean> chooseUnit = new ArrayList<>();

                // 可选中赠送商品 里面包含的单位
                List<ProductUnitBean> selectGiveUnit = new ArrayList<>();

                // 可选中兑换商品 里面包含的单位
                List<ProductUnitBean> exchangeUnit = new ArrayList<>();

                // 循环这个商品对应的每个单位
                for (int m = 0; m < productBean.getResultUnits().size(); m++) {

                    // 取出当前 此一个单位
                    ProductUnitBean currentUnit = productBean.getResultUnits().get(m);

                    // 记录原始单价
                    currentUnit.setOriginalUnitsMoney(currentUnit.getUnitsMoney());

                    // Each product gets three separate copies of every unit, each starting at a
                    // quantity of 0, for its cl, zs and dh lists. Because the lists are
                    // independent, a quantity set in one list does not change the others.
                    ProductUnitBean curreutunit = new ProductUnitBean();
                    curreutunit.setSelectNun(0);
                    curreutunit.setUnits(currentUnit.getUnits());
                    curreutunit.setUnitsId(currentUnit.getUnitsId());
                    curreutunit.setUnitsMoney(currentUnit.getUnitsMoney());
                    curreutunit.setUnitsSum(currentUnit.getUnitsSum());
                    curreutunit.setUnitsWeight(currentUnit.getUnitsWeight());
                    curreutunit.setUnitsVolume(currentUnit.getUnitsVolume());
                    chooseUnit.add(curreutunit);


                    // Same fields as the copy above, placed in the zs list.
                    ProductUnitBean selectgiveunit = new ProductUnitBean();
                    selectgiveunit.setSelectNun(0);
                    selectgiveunit.setUnits(currentUnit.getUnits());
                    selectgiveunit.setUnitsId(currentUnit.getUnitsId());
                    selectgiveunit.setUnitsMoney(currentUnit.getUnitsMoney());
                    selectgiveunit.setUnitsSum(currentUnit.getUnitsSum());
                    selectgiveunit.setUnitsWeight(currentUnit.getUnitsWeight());
                    selectgiveunit.setUnitsVolume(currentUnit.getUnitsVolume());
                    selectGiveUnit.add(selectgiveunit);


                    // Same fields again, placed in the dh list.
                    ProductUnitBean exchageunit = new ProductUnitBean();
                    exchageunit.setSelectNun(0);
                    exchageunit.setUnits(currentUnit.getUnits());
                    exchageunit.setUnitsId(currentUnit.getUnitsId());
                    exchageunit.setUnitsMoney(currentUnit.getUnitsMoney());
                    exchageunit.setUnitsSum(currentUnit.getUnitsSum());
                    exchageunit.setUnitsWeight(currentUnit.getUnitsWeight());
                    exchageunit.setUnitsVolume(currentUnit.getUnitsVolume());
                    exchangeUnit.add(exchageunit);

                }

                // These lists replace any the server might have sent. Saved quantities are then
                // copied back in by the loop below.
                productBean.setResult_units_cl(chooseUnit);
                productBean.setResult_units_zs(selectGiveUnit);
                productBean.setResult_units_dh(exchangeUnit);

                // 循环保存的赠送商品列表
                for (int n = 0; n < selectProductList.size(); n ++) {
                    // 取出当前这个赠送的商品
                    ProductBean giveProductBean = selectProductList.get(n);
                    // 找到同一个赠品 从保存有赠品的商品列表中
                    if (giveProductBean.getProductId().equals(productBean.getProductId())) {

                        // 循环刚从网络召回来商品列表 刚保存的赠送的那个商品的单位，找到赠送商品的原来购买的数量保存在商品列表中
                        for (int m = 0; m < giveProductBean.getResultUnits().size(); m ++) {
                            // Units are matched by unitsId, not by position, so a saved selection
                            // still lands on the right unit if the server reorders the units.
                            ProductUnitBean giveProductUnit = giveProductBean.getResultUnits().get(m);
                            for(int x2 = 0; x2 < productBean.getResultUnits().size(); x2 ++) {
                                if (productBean.getResultUnits().get(x2).getUnitsId().equals(giveProductUnit.getUnitsId())) {
                                    // Both the current and the original quantity are set to the
                                    // saved count, so the dialog starts from the earlier choice.
                                    productBean.getResultUnits().get(x2).setSelectNun(giveProductUnit.getSelectNun());
                                    productBean.getResultUnits().get(x2).setOriginalSelectNum(giveProductUnit.getSelectNun());

                                    // The recover-price flag is carried over only for the main
                                    // resultUnits list, not for the three copied lists.
                                    productBean.getResultUnits().get(x2).setRecoverPrice(giveProductUnit.isRecoverPrice());
                                    break;
                                }
                            }
                        }

                        // The saved product's cl list is matched the same way, by unitsId, into
                        // the fresh cl copies.
                        List<ProductUnitBean> chooseunit = giveProductBean.getResult_units_cl();
                        for (int m = 0; m < chooseunit.size(); m ++) {
                            ProductUnitBean giveProductUnit = chooseunit.get(m);
                            for(int x2 = 0; x2 < productBean.getResult_units_cl().size(); x2 ++) {
                                if (productBean.getResult_units_cl().get(x2).getUnitsId().equals(giveProductUnit.getUnitsId())) {
                                    productBean.getResult_units_cl().get(x2).setSelectNun(giveProductUnit.getSelectNun());
                                    productBean.getResult_units_cl().get(x2).setOriginalSelectNum(giveProductUnit.getSelectNun());
                                    break;
                                }
                            }
                        }

                        // The same restore, for the zs list.
                        List<ProductUnitBean> selectgiveunit = giveProductBean.getResult_units_zs();
                        for (int m = 0; m < selectgiveunit.size(); m ++) {
                            ProductUnitBean giveProductUnit = selectgiveunit.get(m);
                            for(int x2 = 0; x2 < productBean.getResult_units_zs().size(); x2 ++) {
                                if (productBean.getResult_units_zs().get(x2).getUnitsId().equals(giveProductUnit.getUnitsId())) {
                                    productBean.getResult_units_zs().get(x2).setSelectNun(giveProductUnit.getSelectNun());
                                    productBean.getResult_units_zs().get(x2).setOriginalSelectNum(giveProductUnit.getSelectNun());
                                    break;
                                }
                            }
                        }

                        // The same restore, for the dh list.
                        List<ProductUnitBean> exchangeunit = giveProductBean.getResult_units_dh();
                        for (int m = 0; m < exchangeunit.size(); m ++) {
                            ProductUnitBean giveProductUnit = exchangeunit.get(m);
                            for(int x2 = 0; x2 < productBean.getResult_units_dh().size(); x2 ++) {
                                if (productBean.getResult_units_dh().get(x2).getUnitsId().equals(giveProductUnit.getUnitsId())) {
                                    productBean.getResult_units_dh().get(x2).setSelectNun(giveProductUnit.getSelectNun());
                                    productBean.getResult_units_dh().get(x2).setOriginalSelectNum(giveProductUnit.getSelectNun());
                                    break;
                                }
                            }
                        }

                        // The row is marked selected if any unit in the saved total has a positive
                        // quantity. The total list is the one onSureSelect builds.
                        for (int x2 = 0; x2 < giveProductBean.getResult_units_total().size(); x2 ++) {
                            ProductUnitBean productUnitBean = giveProductBean.getResult_units_total().get(x2);
                            if (productUnitBean.getSelectNun() > 0) {
                                productBean.setSelectProduct(true);
                                break;
                            }
                        }
                    }
                }
            }
        }


        // The empty view follows the combined list, not the last page. For example, an empty page
        // 3 after 20 rows still shows the list.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // 判断是否还有更多数据
        if (data == null || data.size() < 10) {
            // Fewer than 10 rows on a page ends paging, e.g. 7 rows means no further load-more.
            mSwipeLayout.setNoMoreData(true);
        } else {
            // A full page of 10 or more allows load-more, except when categId is "-1".
            if ("-1".equals(categId)) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        }

        // This final notify covers both the appended rows and the restored quantities.
        spu.notifyDataSetChanged();
    }

    /**
     * Shows the empty view only if nothing is listed at all. Otherwise, a failed load-more rolls
     * nuber back to the last good page.
     */
    @Override
    public void get_product_list_info_error() {
        if (productList.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else if (!isxia) {
            // Only load-more changed nuber upward, so only that case is undone. Refresh already
            // uses page 1.
            nuber--;
        }
        spu.notifyDataSetChanged();
    }

    /**
     * Tips containing that fixed text are not shown to the user, but the refresh or load-more
     * state is always finished.
     */
    @Override
    public void showTips(String tips) {
        if (!tips.contains("没有相关信息")) {
            super.showTips(tips);
        }
        clearRefreshUi();
    }

    /**
     * Sends the whole selection back as JSON under selectProductList with RESULT_OK, and then
     * closes.
     */
    public void goBack() {
        // The target class in this Intent has no effect on a result Intent; only its extras reach
        // the caller.
        Intent uneidt = new Intent(getApplication(), AddGiveSpuActivity.class);
        uneidt.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        setResult(RESULT_OK, uneidt);
        finish();
    }

    /**
     * Builds and shows a new dialog for each tap. It returns early while one is already showing,
     * so a double tap cannot open two dialogs.
     */
    private void showChooseProductAmountDialog(ProductBean productBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }

        // The product object is passed straight to the dialog. onSureSelect below reads quantities
        // back from the object the dialog returns.
        bottomAddNewProductDialog = new BottomAddNewProductDialog(this, productBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
            // Rebuilds the product's total unit list from its four unit lists, then adds, replaces
            // or drops the product in selectProductList and re-marks every visible row.
            @Override
            public void onSureSelect(ProductBean data) {
                // 获取增加完后最新的赠送的商品列表
                // 将选中的商品单位移除掉清空
                List<ProductUnitBean> selectUnits = data.getResult_units_total();
                // Cleared in place, so the total list of the product object is the one rebuilt
                // below.
                selectUnits.clear();

                // 循环商品包含的单位
                List<ProductUnitBean> productBeanUnits = data.getResultUnits();
                // Handles one unit id at a time, adding its quantity from resultUnits and from the
                // matching cl, zs and dh entries.
                for (int x = 0; x < productBeanUnits.size(); x ++) {
                    ProductUnitBean productUnitBean = productBeanUnits.get(x);
                    String unitId = productUnitBean.getUnitsId();
                    int selectNuber = productUnitBean.getSelectNun();

                    // Example: resultUnits 2, cl 1, zs 0 and dh 3 for the same unitsId give a
                    // total of 6 for that unit.
                    int unitselectnuber = selectNuber;
                    // Each original quantity is set to the current one, so the next time the
                    // dialog opens it treats these counts as the starting point.
                    productUnitBean.setOriginalSelectNum(productUnitBean.getSelectNun());
                    // 循环当前商品包含的单位

                    for(int m = 0; m < data.getResult_units_cl().size(); m ++) {
                        // Matching is by unitsId, and only the first match in each list is
                        // counted.
                        ProductUnitBean chooseunitbean = data.getResult_units_cl().get(m);
                        if (unitId.equals(chooseunitbean.getUnitsId())) {
                            chooseunitbean.setOriginalSelectNum(chooseunitbean.getSelectNun());
                            unitselectnuber += chooseunitbean.getSelectNun();
                            break;
                        }
                    }


                    // The same lookup in the zs list adds its quantity to the running total for
                    // this unit.
                    for(int m = 0; m < data.getResult_units_zs().size(); m ++) {
                        ProductUnitBean giveunitbean = data.getResult_units_zs().get(m);
                        if (unitId.equals(giveunitbean.getUnitsId())) {
                            giveunitbean.setOriginalSelectNum(giveunitbean.getSelectNun());
                            unitselectnuber += giveunitbean.getSelectNun();
                            break;
                        }
                    }

                    // The same lookup in the dh list adds its quantity as well.
                    for(int m = 0; m < data.getResult_units_dh().size(); m ++) {
                        ProductUnitBean exchangeunitbean = data.getResult_units_dh().get(m);
                        if (unitId.equals(exchangeunitbean.getUnitsId())) {
                            exchangeunitbean.setOriginalSelectNum(exchangeunitbean.getSelectNun());
                            unitselectnuber += exchangeunitbean.getSelectNun();
                            break;
                        }
                    }




                    // 数量大于0 添加到列表中
                    if (unitselectnuber > 0) {
                        // A fresh unit object carries the summed quantity into the total list, and
                        // the per-list units keep their own counts.
                        ProductUnitBean allselect = new ProductUnitBean();
                        allselect.setSelectNun(unitselectnuber);
                        allselect.setUnits(productUnitBean.getUnits());
                        allselect.setUnitsId(productUnitBean.getUnitsId());
                        allselect.setUnitsMoney(productUnitBean.getUnitsMoney());
                        allselect.setUnitsSum(productUnitBean.getUnitsSum());
                        allselect.setUnitsVolume(productUnitBean.getUnitsVolume());
                        allselect.setUnitsWeight(productUnitBean.getUnitsWeight());
                        selectUnits.add(allselect);
                        data.setSelectProduct(true);
                    } else {
                        data.setSelectProduct(false);
                    }
                }


                // 判断这个商品是否已经有了
                boolean hasThisProduct = false;
                // 先用ProductBean里面的productId得到现在选中的ProductBean的productID
                String productIDAll = data.getProductId();
                // 循环保存着的赠品列表
                for (int i = 0; i< selectProductList.size(); i ++) {
                    // 得到了这个赠品
                    ProductBean productBeanAll = selectProductList.get(i);
                    // 当赠品列表中有此件赠品的时候
                    if (productBeanAll.getProductId().equals(productIDAll)) {
                        hasThisProduct = true;
                        break;
                    }
                }

                // When the product is already saved, the saved entry is replaced by the new
                // object, or removed when no unit has a positive total. A replaced entry moves to
                // the end of the list.
                if (hasThisProduct) {
                    for (int i = 0; i < selectProductList.size(); i ++) {
                        ProductBean productBeanAll = selectProductList.get(i);
                        if (productBeanAll.getProductId().equals(productIDAll)) {
                            if (selectUnits.size() > 0) {
                                selectProductList.remove(productBeanAll);
                                selectProductList.add(data);
                            } else {
                                selectProductList.remove(productBeanAll);
                            }
                        }
                    }


                } else {
                    // A new product is stored only if at least one unit has a positive total; a
                    // product with no quantities is not added.
                    if (selectUnits.size() > 0) {
                        selectProductList.add(data);
                    }
                }

                // 循环商品列表
                for (int x = 0; x < productList.size(); x ++) {
                    // 当前需要做比较的商品
                    ProductBean thisproductBean = productList.get(x);
                    // Each visible row is marked selected only if its productId appears in
                    // selectProductList, which sets the row flags again after the changes above.
                    boolean selectThisProduct = false;
                    for (int m = 0; m < selectProductList.size(); m ++) {
                        ProductBean selectThisProductBean = selectProductList.get(m);
                        if (thisproductBean.getProductId().equals(selectThisProductBean.getProductId())) {
                            selectThisProduct = true;
                            break;
                        }
                    }

                    if (selectThisProduct) {
                        // 曾经选中的赠送商品列表中找到了这个商品
                        thisproductBean.setSelectProduct(true);
                    } else {
                        // 曾经选中的赠送商品列表中没有找到这个商品
                        thisproductBean.setSelectProduct(false);
                    }
                }


                spu.notifyDataSetChanged();
                // The label shows the number of distinct products selected, not the total
                // quantity, e.g. two products with 6 units each show 2.
                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }

            // Messages from the dialog are shown as short toasts.
            @Override
            public void onProductTipMessage(String msg) {
                Toast.makeText(AddGiveSpuActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            // Lets the dialog redraw the list after it changes a product's fields.
            @Override
            public void notifyDataChange() {
                spu.notifyDataSetChanged();
            }
        });

        // All settings are applied before show, so the dialog can read them when it is displayed.
        bottomAddNewProductDialog.setIsCalculateStock(isCalculateStock);
        bottomAddNewProductDialog.setIsSendOrder(true);// 这是在发送单据界面
        bottomAddNewProductDialog.setSendOrderAddProduct(true);// 这个的发送单据界面一模一样，但是 又是 增加商品这个接口
        bottomAddNewProductDialog.setIsBack(isBack);
        bottomAddNewProductDialog.setCreateOrderType(type);

        bottomAddNewProductDialog.show();

    }

    /**
     * 结束刷新/加载更多状态
     */
    private void clearRefreshUi() {
        // Ends whichever animation matches the current isxia value, so that value must not have
        // changed between the request and this call.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);// 传入false表示刷新失败
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }


    /**
     * Back with a non-empty selection calls FinishshowDialog with a warning text instead of
     * finishing at once. Back with nothing selected finishes without returning a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectProductList != null && selectProductList.size() > 0) {
                FinishshowDialog("返回将清空已选商品");
            } else {
                finish();
            }
            // Back key-down events never reach super.onKeyDown, whichever branch ran.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //销毁页面
    @Override
    protected void onDestroy() {
        // Queued search and clear messages are removed, so a delayed query cannot touch this
        // activity's views after it is destroyed.
        super.onDestroy();
        Log.d("TAG", "AddSpuActivity onDestroy");
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }
        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
            mHandler.removeMessages(REQUEST_CODE_CLEAR);
        }
        if(mHandler != null){
            mHandler.removeCallbacks(null);
        }
        // The three lists are emptied, and the keyboard layout listener installed in initEvent is
        // detached.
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

    /**
     * A result with request code 1 and result code 1 is passed on with its data before this screen
     * finishes. Result code 10022 closes this screen without setting a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }

        if (requestCode==1 && resultCode == 10022){
            this.finish();
        }
    }


    /**
     * Runs on the main thread through MyHandler. A query message searches under the category named
     * 全部, and a clear message restores the category the user picked and reloads page 1.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == REQUEST_CODE_QUERY) {
            // Clearing the flag lets the next emptying of the box post a clear again.
            isClearSearch = false;
            nuber = 1;
            productList.clear();
            spu.notifyDataSetChanged();
            // If no category has that name, categId is left unchanged and the search runs within
            // the current category.
            for (int x = 0; x < tagListData.size(); x ++) {
                String thisCategoryName = tagListData.get(x).getName();
                if ("全部".equals(thisCategoryName)) {
                    // 关键字搜索时切换到“全部”分类
                    categId = tagListData.get(x).getId() + "";
                    break;
                }
            }
            // select_category_id is left untouched, so a later clear can return to the user's own
            // category.
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            SpuAdapte(false);
        } else if (msg.what == REQUEST_CODE_CLEAR) {
            // keywords is set to "" before setText, so the text watcher's echo sees no active
            // keyword and, with isClearSearch true, does not post again.
            keywords = "";
            // isxia is not reset here or in the query branch, so a search keeps whatever mode the
            // last refresh or load-more set.
            seek_nr.setText("");
            rl_clear.setVisibility(View.GONE);
            nuber = 1;
            productList.clear();
            spu.notifyDataSetChanged();
            // This undoes the switch made by the query branch, e.g. from the 全部 category back to
            // the category last tapped.
            categId = select_category_id;
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            SpuAdapte(false);
        }
        return false;
    }

    /**
     * Static nested handler with no implicit reference to the outer activity. Its messages reach
     * the activity only while the activity can still be referenced.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddGiveSpuActivity> mActivityReference;

        MyHandler(AddGiveSpuActivity activity) {
            mActivityReference = new WeakReference<AddGiveSpuActivity>(activity);
        }

        /**
         * Messages that arrive after the activity has been collected are dropped, because get
         * returns null.
         */
        @Override
        public void handleMessage(Message msg) {
            final AddGiveSpuActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

}
