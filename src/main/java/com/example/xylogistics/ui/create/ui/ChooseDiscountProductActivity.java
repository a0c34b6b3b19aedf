/*
 * Lets the user pick products from a category list and a paged, pull-to-refresh product list,
 * keeping the picks in selectProductList across category switches, keyword searches and pages.
 * initData reads the launch extras and calls TagAdapte. The presenter answers through
 * get_product_category, which picks the first category and starts an auto refresh. That refresh
 * runs SpuAdapte, and get_product_list_info fills the list and re-marks selected rows. Keyword
 * typing is debounced through MyHandler messages, and all requests read the shared categId,
 * keywords, nuber, isxia, flag, shopId and isBack fields. On submit the picks go either to
 * SelectedProductActivity or straight back to the caller as JSON.
 */
package com.example.xylogistics.ui.create.ui;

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
import com.example.xylogistics.adapter.TagAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.dialog.BottomAllSelectDialog;
import com.example.xylogistics.dialog.BottomDiscountSearchProductDialog;
import com.example.xylogistics.ui.create.adapter.DiscountProductListAdapter;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ProductContract.View so the presenter returns category and product results through
 * the get_product_* callbacks below. Every path that changes the selection ends by rewriting the
 * "已选（n）" counter from selectProductList.size().
 */
public class ChooseDiscountProductActivity extends BaseTActivity<ProductPresenter> implements ProductContract.View {
    private RelativeLayout rl_clear;
    private ListView spu_list;
    private TextView tv_has_select_num;
    private EditText seek_nr;
    private SmartRefreshLayout mSwipeLayout;
    private ListView tag_list;
    private TextView tv_cancel;
    private LinearLayout layout_empty;
    private RelativeLayout rl_submit;
    private View view_placeholder;
    /**
     * True once an emptied search box has already posted REQUEST_CODE_CLEAR. It also stops the
     * setText("") calls in the clear paths from posting a second clear through the TextWatcher.
     */
    boolean isClearSearch = false;
    /**
     * Category id sent with each product request. A keyword query switches it to the category
     * named "全部", while select_category_id keeps the category the user tapped so that clearing the
     * search can return to it.
     */
    private String categId = "";
    private String select_category_id = "";
    private String keywords = "";
    private DiscountProductListAdapter spu;
    private Context context;
    /**
     * Page number sent to the presenter: reset to 1 on refresh, category change or new query,
     * raised by load-more and lowered again when a load-more fails.
     */
    private int nuber = 1;
    private List<ProductBean> productList;//获取商品data数据
    /**
     * Products the user has picked, matched to list rows by getProductId() rather than by object
     * identity, so picks survive reloads and page changes.
     */
    private List<ProductBean> selectProductList;//当前已选商品
    /**
     * Selection parsed from the "selectProductListData" extra, which seeds selectProductList at
     * start-up.
     */
    private List<ProductBean> oldSelectProductList;//已选择商品
    private List<CategoryListBean.ResultBean> tagListData;
    private TagAdapter tag;
    /**
     * True when the next product response should replace the list (refresh), false when it should
     * be appended (load-more). clearRefreshUi also uses it to pick which animation to finish.
     */
    private boolean isxia = true;
    private BottomAllSelectDialog selectDialog;
    private BottomDiscountSearchProductDialog discountSearchProductDialog;
    /**
     * Handler for the debounced search: REQUEST_CODE_QUERY runs a keyword query and
     * REQUEST_CODE_CLEAR restores the tapped category; both are handled in handleMessage.
     */
    MyHandler mHandler = new MyHandler(this);
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    private BottomAddNewProductDialog bottomAddNewProductDialog;
    private String type = "";
    /**
     * Cleared when type is "2" or "3" and passed to the amount dialog through setIsCalculateStock.
     */
    private boolean isCalculateStock = true;
    private String shopId = "";
    /**
     * Sent with both category and product requests and changed by the search-option dialog. When
     * it is "1" that dialog also drops selected items whose stock is 0, and it is returned to the
     * caller on back and on forwarded results.
     */
    private String flag = "1";
    private String isBack = "2";
    /**
     * Chooses the submit path: true opens SelectedProductActivity, false returns the selection to
     * the caller directly.
     */
    private boolean isCreateGo = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_discount_product;
    }

    @Override
    protected void initView(View view) {
        seek_nr = (EditText) view.findViewById(R.id.seek_nr);
        seek_nr.setHint("输入关键信息");
        rl_clear = (RelativeLayout) view.findViewById(R.id.rl_clear);
        tag_list = (ListView) view.findViewById(R.id.tag_list);
        spu_list = (ListView) view.findViewById(R.id.spu_list);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        view_placeholder = view.findViewById(R.id.view_placeholder);
        rl_submit = (RelativeLayout) view.findViewById(R.id.rl_submit);
        tv_has_select_num = (TextView) view.findViewById(R.id.tv_has_select_num);
        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        mSwipeLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down starts over from page 1 in replace mode. autoRefresh in
                // get_product_category also comes through here, which is how the first product
                // page gets loaded.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page in append mode. If that request fails,
                // get_product_list_info_error lowers nuber again.
                isxia = false;
                nuber++;
                SpuAdapte(false);
            }
        });
        fitScreen();
    }

    /**
     * Applies sizing to the category list through ViewCalculateUtil.
     */
    private void fitScreen() {


        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, -1, false);

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("商品列表");
        iv_image.setImageResource(R.drawable.icon_search_title);
        iv_image.setVisibility(View.VISIBLE);
        ll_right_btn.setVisibility(View.VISIBLE);

        iv_image2.setImageResource(R.drawable.icon_search_title2);
        iv_image2.setVisibility(View.VISIBLE);
        ll_right_btn2.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // type is read before the bundle defaults are applied. When extras exist but lack
            // "isBack", isBack becomes "1", not the field's initial "2".
            type = getIntent().getExtras().getString("type");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                flag = bundle.getString("flag", "1");
                isBack = bundle.getString("isBack", "1");
                isCreateGo = bundle.getBoolean("isCreateGo", true);
            }

            // Types "2" and "3" switch off stock calculation here and mark the amount dialog as a
            // return order in showChooseProductAmountDialog.
            if ("2".equals(type) || "3".equals(type)) {
                isCalculateStock = false;
            }
            shopId = getIntent().getExtras().getString("shopId", "");
            // The incoming selection is JSON for a List<ProductBean>, parsed with the
            // application's shared Gson instance.
            String selectProductStr = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductStr)) {
                Type jsonType = new TypeToken<List<ProductBean>>() {
                }.getType();
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductStr, jsonType);
            }
        }
        tagListData = new ArrayList<>();
        tag = new TagAdapter(getApplication(), tagListData, categId);
        // "-1" is the current id until categories arrive. get_product_list_info treats a categId
        // of "-1" as having no further pages.
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();

        // Copies the selection rather than aliasing it, so later edits to selectProductList leave
        // oldSelectProductList as passed in.
        if (oldSelectProductList != null) {
            selectProductList.clear();
            selectProductList.addAll(oldSelectProductList);
            if (selectProductList.size() > 0) {
                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_has_select_num.setText("已选（0）");
                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            }
        }
        spu = new DiscountProductListAdapter(context, productList);
        spu.setType(type);
        spu_list.setAdapter(spu);


        // Only categories are requested here; the product list waits for get_product_category to
        // trigger the refresh.
        TagAdapte();
    }

    /**
     * Requests the category list, showing a loading dialog. The result arrives in
     * get_product_category or get_product_category_error.
     */
    public void TagAdapte() {
        showLoadingDialog("正在加载....");
        mPresenter.get_product_category_info(flag, shopId, isBack, "");
    }

    /**
     * Requests one product page using the current shared fields. The optional loading dialog is
     * used only for category taps; refresh and search paths pass false.
     */
    public void SpuAdapte(boolean isShowdialog) {
        if (isShowdialog) {
            showLoadingDialog("正在加载");
        }
        // nuber is sent as a string page number. The response lands in get_product_list_info,
        // whose isxia check decides between replace and append.
        mPresenter.get_product_data_list(keywords, nuber + "", "", flag, categId, shopId, isBack, "0", "4");
    }

    @Override
    protected void initEvent() {


        // Opens the bulk-selection dialog, guarded so that a second tap while it is showing does
        // nothing.
        ll_right_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectDialog != null && selectDialog.isShowing()) {
                    return;
                }
                selectDialog = new BottomAllSelectDialog(context, new BottomAllSelectDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int type) {

                        // 1 = select every loaded row. The selection is replaced by the loaded
                        // rows, so picks from other categories or searches not currently loaded
                        // are dropped.
                        if (type == 1) {
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(true);
                            }
                            selectProductList.clear();
                            selectProductList.addAll(productList);
                            spu.notifyDataSetChanged();

                            if (selectProductList.size() > 0) {
                                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            } else {
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

                            }

                        } else if (type == 2) {
                            // 2 = unselect. It clears the whole selection, not only the rows
                            // currently loaded.
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(false);
                            }
                            spu.notifyDataSetChanged();
                            selectProductList.clear();
                            if (selectProductList.size() > 0) {
                                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            } else {
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

                            }
                        } else if (type == 3) {
                            // 3 = invert the loaded rows. The selection is rebuilt from them, so
                            // it holds exactly the rows that became selected; with 5 rows of which
                            // 2 were picked, 3 remain selected.
                            selectProductList.clear();
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(!productList.get(i).isSelectProduct());
                                if (productList.get(i).isSelectProduct()) {
                                    selectProductList.add(productList.get(i));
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
                    }
                });

                selectDialog.setData("全选当前分类商品", "取消当前分类商品", "反选当前分类商品");

                selectDialog.show();
            }
        });


        // Opens the search-option dialog. Its chosen value replaces flag, and the categories and
        // products are then reloaded under that flag.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (discountSearchProductDialog != null && discountSearchProductDialog.isShowing()) {
                    return;
                }

                discountSearchProductDialog = new BottomDiscountSearchProductDialog(context, new BottomDiscountSearchProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String val) {

                        flag = val;

                        // With flag "1", selected products whose getProductStock() is 0 are
                        // removed. The Iterator is used so removal is allowed during the loop.
                        Iterator<ProductBean> iterator = selectProductList.iterator();

                        while (iterator.hasNext()) {
                            ProductBean item = iterator.next();
                            if ("1".equals(flag)) {
                                if (item.getProductStock() == 0) {
                                    iterator.remove();
                                }
                            }
                        }


                        if (selectProductList.size() > 0) {
                            tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                            rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                        } else {
                            tv_has_select_num.setText("已选（0）");
                            rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

                        }

                        // The title icon shows whether flag is "1" or any other value.
                        if ("1".equals(flag)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);

                        }

                        // Categories are reloaded first; their callback auto-refreshes the product
                        // list. The loaded rows are cleared at once so rows from the old flag are
                        // not shown meanwhile.
                        TagAdapte();
                        productList.clear();
                        spu.notifyDataSetChanged();
                    }
                });
                discountSearchProductDialog.setData(flag);


                discountSearchProductDialog.show();
            }
        });


        //取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the search restores the placeholder and hides the keyboard. Emptying
                // the text lets the TextWatcher post the clear, and every selection is dropped
                // here as well.
                view_placeholder.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                selectProductList.clear();
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setSelectProduct(false);
                }
                spu.notifyDataSetChanged();

                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

                }
                hideSoftInputWindow();
            }
        });


        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission needs at least one and at most 1000 selected products.
                if (selectProductList.size() == 0) {
                    toast("请选择商品");
                    return;
                }

                if (selectProductList != null && selectProductList.size() > 1000) {
                    toast("已超过最大添加商品数量1000");
                    return;
                }

                // Here SelectedProductActivity is started with request code 1, and its result
                // comes back through onActivityResult.
                if (isCreateGo) {
                    goBack();

                } else {
                    // Returns the selection as JSON with result code 1 and closes.
                    Intent intent = new Intent();
                    intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
                    setResult(1, intent);

                    finish();
                }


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
                if (TextUtils.isEmpty(editable.toString())) {
                    // isClearSearch makes an emptied box post the clear message only once. It is
                    // reset to false when a query actually runs, so clearing after a search
                    // reloads the category again; a keyword still in use is always cleared.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {

                        // Any pending clear or query is dropped so that only this clear runs.
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                    return;
                }
                // A non-empty box shows the clear button and stores the text as the keyword before
                // scheduling the query.
                rl_clear.setVisibility(View.VISIBLE);
                keywords = editable.toString();
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }

                // Queries wait 1000 ms, and each keystroke cancels the previous pending query.
                // Numeric text must have at least 4 characters: "123" schedules nothing, while
                // "1234" runs a query one second after the last keystroke.
                if (StringUtils.isNumeric(keywords)) {
                    if (keywords.length() >= 4) {
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                }

            }
        });
        // The clear button restores the tapped category and reloads page 1 directly instead of
        // going through the handler.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                keywords = "";
                // Setting isClearSearch before setText("") stops the TextWatcher, which then sees
                // an empty keyword, from posting another clear.
                isClearSearch = true;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                nuber = 1;
                isxia = true;
                SpuAdapte(false);
            }
        });
        // Tapping a category cancels any pending keyword query. The current keyword is still sent
        // with the new category's request.
        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // categId is overwritten before the same-category check, so even an early return
                // leaves it equal to the tapped id.
                categId = tagListData.get(position).getId() + "";
                // Tapping the category that is already selected does nothing beyond cancelling any
                // pending keyword query, unless a keyword is set.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // Page 1 of the new category is loaded with a loading dialog, and the tapped id is
                // remembered in select_category_id.
                productList.clear();
                spu.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(true);
            }
        });
        // Row toggle from the adapter: a product whose id is already selected is removed,
        // otherwise it is added. The row's own selected flag is left to the adapter.
        spu.setOnItemSelectListener(new DiscountProductListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int pos) {

                ProductBean productBean = productList.get(pos);
                String id = productBean.getProductId();
                boolean isSelected = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getProductId().equals(id)) {
                        isSelected = true;
                        break;
                    }
                }
                // Every selected entry with this id is removed, so a duplicate id is also cleared.
                if (isSelected) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productBean1 = selectProductList.get(i);
                        if (productBean1.getProductId().equals(id)) {
                            selectProductList.remove(productBean1);
                        }
                    }
                } else {
                    selectProductList.add(productBean);
                }

                if (selectProductList.size() > 0) {
                    tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

                }

            }
        });


        // The title-bar back button returns only flag with result code 1, not the selection.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建一个 Intent 将数据返回给 A
                Intent intent = new Intent();
                intent.putExtra("flag", flag);
                // 在 Intent 中添加返回的数据
                setResult(1, intent);
                // 关闭当前页面
                finish();
            }
        });


        // When the keyboard opens, the placeholder gives way to the cancel button. When it closes
        // while the amount dialog is showing, the dialog is told to update its input view.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                view_placeholder.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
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
     * The category list is copied into tagListData, which the tag adapter and the "全部" lookup in
     * handleMessage both read.
     */
    @Override
    public void get_product_category(List<CategoryListBean.ResultBean> list) {
        tagListData.clear();
        tagListData.addAll(list);
        // An empty category list shows the empty view. Otherwise the first category becomes both
        // the active filter and the remembered selection.
        if (tagListData.isEmpty()) {
            get_product_category_error();
            return;
        }
        categId = tagListData.get(0).getId() + "";
        select_category_id = categId;
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        // autoRefresh fires the OnRefreshListener, which resets the page and loads the first
        // category's products.
        mSwipeLayout.autoRefresh();
    }

    /**
     * The empty view replaces the list only when no categories are loaded. A failure while
     * categories are already present changes nothing.
     */
    @Override
    public void get_product_category_error() {
        if (tagListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles one product page. A null list leaves the rows as they are but still ends paging.
     */
    @Override
    public void get_product_list_info(List<ProductBean> list) {

        // The refresh or load-more animation is finished before the rows change, choosing the
        // animation by isxia.
        clearRefreshUi();

        if (list != null) {
            // Replace mode clears the old rows first; append mode adds after them.
            if (isxia) {
                productList.clear();
                spu.notifyDataSetChanged();
            }
            productList.addAll(list);
        }
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }


        // Fewer than 10 rows ends paging. So does categId "-1" even with a full page. For example,
        // a page of 7 rows sets no-more-data, while 10 rows in a real category keeps load-more
        // enabled.
        if (list != null) {
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                if ("-1".equals(categId)) {
                    mSwipeLayout.setNoMoreData(true);
                } else {
                    mSwipeLayout.setNoMoreData(false);
                }
            }
        } else {
            mSwipeLayout.setNoMoreData(true);
        }

        //回显已选品
        for (int i = 0; i < selectProductList.size(); i++) {
            String id = selectProductList.get(i).getProductId();
            for (int j = 0; j < productList.size(); j++) {
                // Each selected id marks at most the first loaded row with that id, so selections
                // made on other pages or in other categories show as checked again when their rows
                // load.
                if (productList.get(j).getProductId().equals(id)) {
                    productList.get(j).setSelectProduct(true);
                    break;
                }
            }
        }


        spu.notifyDataSetChanged();
    }

    /**
     * With no loaded rows the empty view is shown. Otherwise the failed page is assumed to be a
     * load-more, so nuber is lowered and the next attempt asks for the same page; for example, a
     * failed page 3 returns nuber to 2.
     */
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

    /**
     * Presenter messages also end the refresh or load-more animation, so a failed request does not
     * leave the spinner running.
     */
    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();

    }


    /**
     * Sends the selection as JSON to SelectedProductActivity with request code 1; onActivityResult
     * handles its answer.
     */
    public void goBack() {
        Intent intent = new Intent(context, SelectedProductActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        this.startActivityForResult(intent, 1);

    }

    /**
     * Opens the amount dialog for one product unless one is already showing. Its onSureSelect
     * rebuilds the product's per-unit totals and updates the selection from them.
     */
    private void showChooseProductAmountDialog(ProductBean productBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }

        bottomAddNewProductDialog = new BottomAddNewProductDialog(this, productBean);

        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(ChooseDiscountProductActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean mChooseProduct) {


                //输入库存后把转换和兑换单位一同计算
                List<ProductUnitBean> selectUnitListTotal = mChooseProduct.getResult_units_total();
                // The result_units_total list of the chosen product is cleared and refilled from
                // scratch on each confirmation.
                selectUnitListTotal.clear();
                List<ProductUnitBean> ProductUnitBeans = mChooseProduct.getResultUnits();
                for (int i = 0; i < ProductUnitBeans.size(); i++) {
                    ProductUnitBean ProductUnitBean = ProductUnitBeans.get(i);
                    String Unitid = ProductUnitBean.getUnitsId();
                    // For each base unit the entered amount is added to the first matching unit id
                    // in result_units_cl, result_units_zs and result_units_dh. For example, 2 + 1
                    // + 0 + 3 gives a total of 6 for that unit, and each matched entry has its
                    // amount copied into originalSelectNum.
                    int NunitSize = ProductUnitBean.getSelectNun();
                    ProductUnitBean.getUnitsMoney();
                    ProductUnitBean.setOriginalSelectNum(ProductUnitBean.getSelectNun());
                    int sum = NunitSize + 0;
                    for (int j = 0; j < mChooseProduct.getResult_units_cl().size(); j++) {
                        ProductUnitBean ProductUnitBean1 = mChooseProduct.getResult_units_cl().get(j);
                        String id1 = ProductUnitBean1.getUnitsId();
                        if (Unitid.equals(id1)) {
                            ProductUnitBean1.setOriginalSelectNum(ProductUnitBean1.getSelectNun());
                            sum = sum + ProductUnitBean1.getSelectNun();
                            break;

                        }
                    }
                    for (int j = 0; j < mChooseProduct.getResult_units_zs().size(); j++) {
                        ProductUnitBean ProductUnitBean1 = mChooseProduct.getResult_units_zs().get(j);
                        String id1 = ProductUnitBean1.getUnitsId();
                        if (Unitid.equals(id1)) {
                            ProductUnitBean1.setOriginalSelectNum(ProductUnitBean1.getSelectNun());
                            sum = sum + ProductUnitBean1.getSelectNun();
                            break;

                        }
                    }
                    for (int j = 0; j < mChooseProduct.getResult_units_dh().size(); j++) {
                        ProductUnitBean ProductUnitBean1 = mChooseProduct.getResult_units_dh().get(j);
                        String id1 = ProductUnitBean1.getUnitsId();
                        if (Unitid.equals(id1)) {
                            ProductUnitBean1.setOriginalSelectNum(ProductUnitBean1.getSelectNun());
                            sum = sum + ProductUnitBean1.getSelectNun();
                            break;

                        }
                    }

                    // Only units with a positive total get a summary bean, which copies the unit's
                    // name, id, price, sum, volume and weight.
                    if (sum > 0) {
                        ProductUnitBean bean = new ProductUnitBean();
                        bean.setSelectNun(sum);
                        bean.setUnits(ProductUnitBean.getUnits());
                        bean.setUnitsId(ProductUnitBean.getUnitsId());
                        bean.setUnitsMoney(ProductUnitBean.getUnitsMoney());
                        bean.setUnitsSum(ProductUnitBean.getUnitsSum());
                        bean.setUnitsVolume(ProductUnitBean.getUnitsVolume());
                        bean.setUnitsWeight(ProductUnitBean.getUnitsWeight());
                        selectUnitListTotal.add(bean);
                        mChooseProduct.setSelectProduct(true);
                    } else {
                        mChooseProduct.setSelectProduct(false);
                    }


                }

                String id = mChooseProduct.getProductId();
                boolean isSelected = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getProductId().equals(id)) {
                        isSelected = true;
                        break;
                    }
                }
                // A product already selected is swapped for the newly confirmed object when it has
                // any totals, or dropped when every total was 0. An unselected product is added
                // only when it has totals.
                if (isSelected) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productBean1 = selectProductList.get(i);
                        if (productBean1.getProductId().equals(id)) {
                            if (selectUnitListTotal.size() > 0) {
                                selectProductList.remove(productBean1);
                                selectProductList.add(mChooseProduct);
                            } else {
                                selectProductList.remove(productBean1);
                            }
                        }
                    }
                } else {
                    if (selectUnitListTotal.size() > 0) {
                        selectProductList.add(mChooseProduct);
                    }
                }

                //刷新选择商品列表
                for (int i = 0; i < productList.size(); i++) {
                    // The selected flag on every loaded row is resynced from selectProductList by
                    // id, so the list matches the selection after the swap.
                    ProductBean mChooseProduct1 = productList.get(i);
                    boolean isSelected1 = false;
                    for (int j = 0; j < selectProductList.size(); j++) {
                        if (mChooseProduct1.getProductId().equals(selectProductList.get(j).getProductId())) {
                            isSelected1 = true;
                            break;
                        }
                    }
                    if (isSelected1) {
                        mChooseProduct1.setSelectProduct(true);
                    } else {
                        mChooseProduct1.setSelectProduct(false);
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

            @Override
            public void notifyDataChange() {
                spu.notifyDataSetChanged();
            }
        });

        // The stock setting and the order type from the launch extras configure the dialog before
        // it is shown.
        bottomAddNewProductDialog.setIsCalculateStock(isCalculateStock);

        if ("2".equals(type) || "3".equals(type)) {
            bottomAddNewProductDialog.setIsReturnOrder(true);
        }


        bottomAddNewProductDialog.setCreateOrderType(type);
        bottomAddNewProductDialog.show();
    }


    /**
     * Finishes whichever animation isxia says is running: a refresh in replace mode, a load-more
     * in append mode.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    
    /**
     * Hardware back with a non-empty selection shows a confirmation dialog instead of closing;
     * with no selection the screen closes at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectProductList != null && selectProductList.size() > 0) {
                FinishshowDialog("返回将清空已选商品");
                return false;
            } else {
                //关闭当前页面
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Queued search and clear messages are removed so a debounced query cannot run after
     * destruction. The lists are then emptied and the keyboard layout listener is detached.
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

    /**
     * Result code 1 from SelectedProductActivity is passed on to this screen's caller with flag
     * added, and this screen closes. Result code 2 re-reads the launch selection into
     * oldSelectProductList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            data.putExtra("flag", flag);
            setResult(1, data);
            finish();
        } else if (requestCode == 1 && resultCode == 2) {
            String selectProductStr = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductStr)) {
                Type jsonType = new TypeToken<List<ProductBean>>() {
                }.getType();
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductStr, jsonType);
            }
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * destroyed activity reachable. Messages that arrive after the activity is collected are
     * ignored.
     */
    private static class MyHandler extends Handler {
        WeakReference<ChooseDiscountProductActivity> mActivityReference;

        MyHandler(ChooseDiscountProductActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChooseDiscountProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Runs on the main thread for the messages posted by the TextWatcher. The return value is not
     * used by MyHandler.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == REQUEST_CODE_QUERY) {
            // A running query re-arms the clear path, so emptying the box afterwards restores the
            // tapped category.
            isClearSearch = false;
            nuber = 1;
            productList.clear();
            spu.notifyDataSetChanged();
            // Keyword queries search the category named "全部" when one exists. Otherwise they keep
            // the current categId, and select_category_id is left unchanged either way.
            for (int i = 0; i < tagListData.size(); i++) {
                if ("全部".equals(tagListData.get(i).getName())) {
                    categId = tagListData.get(i).getId() + "";
                    break;
                }
            }
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();

            SpuAdapte(false);
        } else if (msg.what == REQUEST_CODE_CLEAR) {
            // setText("") triggers afterTextChanged again, but by then isClearSearch is true and
            // keywords is empty, so no second clear is posted.
            keywords = "";
            seek_nr.setText("");
            rl_clear.setVisibility(View.GONE);
            // Returns to the category the user last tapped and reloads page 1 in replace mode.
            categId = select_category_id;
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            nuber = 1;
            isxia = true;
            SpuAdapte(false);
        }


        return false;
    }
}
