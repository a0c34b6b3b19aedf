/*
 * Lets the user pick products for a sale plan from a category column and a paged product list, and
 * returns the picks as JSON. initData restores any earlier selection from the extras and asks the
 * presenter for categories. getProductCategory then selects the first category, and autoRefresh
 * loads page 1 through SpuAdapte, whose results come back in getProductList. Search text is
 * debounced through MyHandler: QUERY messages search under the tab named 全部, and CLEAR messages
 * return to the remembered tab. selectProductList holds picks across categories and searches,
 * matched by productId, and submit sends it back with result code 1.
 */
package com.example.xylogistics.ui.create.ui;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomAllSelectDialog;
import com.example.xylogistics.ui.create.adapter.SalePlanProductListAdapter;
import com.example.xylogistics.ui.create.adapter.TagSalePlanAdapter;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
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

//新增营销计划-选择商品
public class AddSalePlanProductActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements NewCreateSalePlanContract.View {
    private EditText seek_nr;
    private RelativeLayout rl_clear;
    /**
     * Category id sent with every product request. It is set from the first loaded category, by
     * tab taps, by a search query and by the clear paths.
     */
    private String categId = "";
    private ListView tag_list, spu_list;
    private TagSalePlanAdapter tag;
    private SalePlanProductListAdapter spu;
    private List<ProductCategoryListBean.DataBean> tagListData;
    /**
     * Picks gathered across all categories and searches, toggled by productId. This list, not the
     * rows' flags, is what submit returns and what sets the count label.
     */
    private List<PlanProductBean.DataBean> selectProductList;
    /**
     * Rows of the current category or search. Page 1 replaces them, load-more appends to them, and
     * they are re-ticked from selectProductList after each load.
     */
    private List<PlanProductBean.DataBean> productList;
    /**
     * Tab the user last chose. A search query changes categId but not this field, so CLEAR and the
     * clear button restore categId from it.
     */
    private String select_category_id = "";
    private String keywords = "";
    private TextView tv_cancel;
    private View view_placeholder;
    private SmartRefreshLayout mSwipeLayout;
    private RelativeLayout rl_submit;
    private TextView tv_has_select_num;
    private String shopId = "", flag = "1", isBack = "2";
    private boolean isCreateGo = true;
    /**
     * Page number requested, starting at 1. It is reset to 1 on refresh, tab change, search and
     * clear, and incremented on load-more.
     */
    private int nuber = 1;
    /**
     * True when the next result replaces the list (refresh or first page) and false for load-more.
     * It also decides whether clearRefreshUi ends the refresh or the load-more animation.
     */
    private boolean isxia = true;
    /**
     * Stops afterTextChanged from queuing another CLEAR when the box becomes empty through code.
     * It is set by the clear button, by tab taps and when CLEAR is queued, and is reset when a
     * query runs.
     */
    boolean isClearSearch = false;
    private LinearLayout layout_empty;
    private Context context;
    private BottomAllSelectDialog selectDialog;
    private String userId, startDate, endDate;
    /**
     * Plan type from the extras, default 1. It is passed to both presenter requests and to the
     * product adapter.
     */
    private String type = "1";
    /**
     * Selection handed in as JSON through the selectProductListData extra; initData copies it into
     * selectProductList.
     */
    private List<PlanProductBean.DataBean> oldSelectProductList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_discount_product;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);
        seek_nr.setHint("输入关键信息");
        rl_clear = view.findViewById(R.id.rl_clear);
        tag_list = view.findViewById(R.id.tag_list);
        spu_list = view.findViewById(R.id.spu_list);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        view_placeholder = view.findViewById(R.id.view_placeholder);
        rl_submit = view.findViewById(R.id.rl_submit);
        tv_has_select_num = view.findViewById(R.id.tv_has_select_num);
        layout_empty = view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down and autoRefresh both land here. Page 1 is requested without a loading dialog
        // and will replace the list.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        // Requests the next page; getProductList appends it to productList because isxia is false.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isxia = false;
                nuber++;
                SpuAdapte(false);
            }
        });

        fitScreen();
    }

    private void fitScreen() {
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, ViewGroup.LayoutParams.MATCH_PARENT, false);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("商品列表");
        iv_image.setImageResource(R.drawable.icon_search_title2);
        iv_image.setVisibility(View.VISIBLE);
        ll_right_btn.setVisibility(View.VISIBLE);

        // Extras are optional. Without them type stays 1, userId and the dates stay null, and no
        // earlier selection is restored.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type", "1");
            userId = getIntent().getExtras().getString("userId", "");
            startDate = getIntent().getExtras().getString("startDate", "");
            endDate = getIntent().getExtras().getString("endDate", "");
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<PlanProductBean.DataBean>>() {
                }.getType());
            }
        }

        tagListData = new ArrayList<>();
        tag = new TagSalePlanAdapter(this, tagListData, categId);
        // -1 is handed to the tag adapter before any category is loaded; getProductCategory
        // replaces it with the first category id.
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        // The restored selection only sets the count label here. Matching rows get ticked later,
        // when getProductList marks loaded rows by productId.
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
        spu = new SalePlanProductListAdapter(context, productList);
        spu.setType(type);
        spu_list.setAdapter(spu);
        // Starts the load chain: categories come first, and the product list is then loaded from
        // getProductCategory.
        TagAdapte();
    }

    /**
     * Requests categories for the user and type, passing two empty strings; the answer arrives in
     * getProductCategory.
     */
    public void TagAdapte() {
        showLoadingDialog("正在加载....");
        mPresenter.getProductCategory(userId, type, "", "");
    }

    /**
     * Asks for page nuber of the current category and keywords, 20 rows per page, filtered by
     * userId, type and the plan dates. The results arrive in getProductList.
     */
    public void SpuAdapte(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog("正在加载");
        }
        mPresenter.getProductList(userId, type, startDate, endDate, categId, keywords, nuber + "", "20");
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap while the dialog is open is ignored, so only one dialog is shown at
                // a time.
                if (selectDialog != null && selectDialog.isShowing()) {
                    return;
                }
                selectDialog = new BottomAllSelectDialog(context, new BottomAllSelectDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int position) {
                        if (position == 1) {//全选当前
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(true);
                            }
                            // Select-all replaces the whole selection with the loaded rows, so
                            // picks from other categories or restored from the extras are dropped.
                            // For example, 3 picks made elsewhere plus 20 loaded rows leave a
                            // selection of 20.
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
                        } else if (position == 2) {//取消当前
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(false);
                            }
                            spu.notifyDataSetChanged();
                            // Cancel empties the whole selection, not just the loaded rows' picks,
                            // so the count drops to 0 even if items from other categories were
                            // picked.
                            selectProductList.clear();
                            if (selectProductList.size() > 0) {
                                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            } else {
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        } else if (position == 3) {//反选当前
                            // Invert rebuilds the selection from the loaded rows alone: each row's
                            // flag is flipped and the rows now ticked become the selection. For
                            // example, 5 ticked of 20 becomes the other 15, and picks from other
                            // categories are lost.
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

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing search restores the placeholder and clears the text. The setText("")
                // passes through afterTextChanged, which queues a CLEAR reload if a keyword was
                // active or isClearSearch is unset.
                view_placeholder.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                // The selection is emptied and every loaded row in productList is unticked, so the
                // rows and the count label agree.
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
                // Submit needs at least one and at most 1000 picks. The selection goes back as
                // JSON under selectProductList with result code 1.
                if (selectProductList.size() == 0) {
                    toast("请选择商品");
                    return;
                }
                if (selectProductList != null && selectProductList.size() > 1000) {
                    toast("已超过最大添加商品数量1000");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
                setResult(1, intent);
                finish();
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
                // Emptying the box queues a single CLEAR message, which returns to the remembered
                // category with no keywords. isClearSearch stops the repeat that would follow,
                // because CLEAR itself calls setText(""), and that fires this watcher again; a
                // keyword still in use is always cleared.
                if (TextUtils.isEmpty(editable.toString())) {
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR))
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY))
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                    return;
                }
                // A non-empty box restarts the one-second debounce. Each keystroke removes the
                // pending QUERY before scheduling a new one, so only the last edit triggers a
                // search.
                rl_clear.setVisibility(View.VISIBLE);
                keywords = editable.toString();
                if (mHandler.hasMessages(REQUEST_CODE_QUERY))
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                // Input made only of digits searches from 4 digits on: typing 12 schedules
                // nothing, while 1234 searches one second after the last key. Shorter digit input
                // still cancels any pending query.
                if (StringUtils.isNumeric(keywords)) {
                    if (keywords.length() >= 4) {
                        mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                }
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInputWindow();
                // keywords is emptied and isClearSearch set before setText(""), so the watcher
                // finds nothing to clear and queues no CLEAR. This handler reloads the remembered
                // tab itself.
                keywords = "";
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

        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                hideSoftInputWindow();
                // With isClearSearch set, a later empty-text event queues CLEAR only if a keyword
                // is still active. A keyword that is still typed in stays in effect for the new
                // tab.
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY))
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                categId = tagListData.get(arg2).getId() + "";
                // A tap on the tab that is already selected does nothing unless a keyword is set.
                // categId has still been overwritten and pending queries cancelled at this point.
                // select_category_id changes only when the tab really changes.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // The old rows are dropped at once so the previous category does not show while
                // page 1 of the new one loads behind a dialog.
                productList.clear();
                spu.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(true);
            }

        });

        spu.setOnItemSelectListener(new SalePlanProductListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Toggles the tapped product in selectProductList by productId rather than by
                // object, so a row reloaded from the server still matches an earlier pick.
                PlanProductBean.DataBean productBean = productList.get(position);
                String newProductId = productBean.getProductId();
                boolean isExist = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    String productId = selectProductList.get(i).getProductId();
                    if (productId.equals(newProductId)) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    for (int i = 0; i < selectProductList.size(); i++) {
                        PlanProductBean.DataBean dataBean = selectProductList.get(i);
                        if (dataBean.getProductId().equals(newProductId)) {
                            selectProductList.remove(dataBean);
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

        // The title back arrow returns result 1 with only flag and no selection, unlike submit.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("flag", flag);
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();
    }

    /**
     * Opens SelectedProductActivity with the current selection as JSON under request code 1; its
     * answer is handled in onActivityResult.
     */
    public void goBack() {
        Intent intent = new Intent(context, SelectedProductActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        startActivityForResult(intent, 1);
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back with picks pending goes through FinishshowDialog with a warning message,
        // and with none it finishes. Returning false on the down event keeps super.onKeyDown from
        // running for it.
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
        // Pending QUERY and CLEAR messages are removed so that a delayed search does not run after
        // the screen is gone; the lists are emptied afterwards.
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
    }

    //region Presenter控制部分
    @Override
    public void get_counterman_info(List<SalemanBean> list) {

    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> list) {
        // An empty category list only refreshes the tab column. Otherwise the first
        // category becomes both the current and the remembered selection, then autoRefresh
        // triggers onRefresh, which loads page 1 of that category.
        tagListData.clear();
        tagListData.addAll(list);
        if (tagListData.isEmpty()) {
            tag.notifyDataSetChanged();
            return;
        }
        categId = "" + tagListData.get(0).getId();
        select_category_id = categId;
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void getProductList(List<PlanProductBean.DataBean> list) {
        // The animation is ended first, choosing refresh or load-more from isxia at the time the
        // response arrives.
        clearRefreshUi();
        // A null list keeps the rows already shown. Otherwise page 1 replaces the rows and
        // load-more appends to them.
        if (list != null) {
            if (isxia) {
                productList.clear();
                spu.notifyDataSetChanged();
            }
            productList.addAll(list);
        }
        // Visibility follows all rows loaded so far, not the last page, so an empty later page
        // keeps the list visible.
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        //无更多数据
        if (list == null || list.size() < 10) {
            // Paging stops when a page has fewer than 10 rows, although 20 are requested, so a
            // page of 15 rows still allows another load-more. Category -1 never pages.
            mSwipeLayout.setNoMoreData(true);
        } else {
            if ("-1".equals(categId)) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        }
        // For each selected id, the first row with that productId is ticked, so picks survive
        // reloads, tab switches and searches. Rows are never unticked here.
        for (int i = 0; i < selectProductList.size(); i++) {
            String productId = selectProductList.get(i).getProductId();
            for (int j = 0; j < productList.size(); j++) {
                if (productList.get(j).getProductId().equals(productId)) {
                    productList.get(j).setSelectProduct(true);
                    break;
                }
            }
        }
        spu.notifyDataSetChanged();
    }

    @Override
    public void getList(List<PlanSalemanBean.DataBean> list) {

    }

    @Override
    public void getPlanDetail(SalePlanDetailBean bean) {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void getPlanList(SalePlanBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1 from SelectedProductActivity is passed straight up with flag added, and this
        // screen closes too.
        if (requestCode == 1 && resultCode == 1) {
            data.putExtra("flag", flag);
            setResult(1, data);
            finish();
        } else if (requestCode == 1 && resultCode == 2) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<PlanProductBean.DataBean>>() {
                }.getType());
            }
        }
    }

    //region mHandler控制部分

    private static final int REQUEST_CODE_QUERY = 1002;
    /**
     * Message codes for the debounced search (QUERY) and for the reset to the remembered tab
     * (CLEAR); within this handler their values only need to differ.
     */
    private static final int REQUEST_CODE_CLEAR = 1003;
    /**
     * Built with the activity, so it is bound to the main thread's looper, where every message
     * below is handled.
     */
    MyHandler mHandler = new MyHandler(this);
    //Handler处理
    private static class MyHandler extends Handler {
        /**
         * Held weakly, so a queued delayed QUERY does not keep a finished activity in memory.
         * Messages that arrive after the activity is collected are dropped.
         */
        WeakReference<AddSalePlanProductActivity> mActivityReference;

        MyHandler(AddSalePlanProductActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddSalePlanProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * The boolean returned here is not read by MyHandler.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                // A query clears isClearSearch, so emptying the box afterwards queues CLEAR again.
                isClearSearch = false;
                nuber = 1;
                productList.clear();
                spu.notifyDataSetChanged();
                // The search runs under the tab named 全部 if one exists; otherwise categId stays as
                // it is. select_category_id is left alone so that CLEAR can return to the tab the
                // user chose.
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
            case REQUEST_CODE_CLEAR:
                // keywords is emptied before the setText below, so the watcher call that setText
                // triggers finds no active keyword to clear.
                keywords = "";
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                nuber = 1;
                isxia = true;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(false);
                break;
        }
        return false;
    }

    @Override
    public void createNewSuccess() {

    }
}
