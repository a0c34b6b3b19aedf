/*
 * Runs a screen for picking commission products from a category column and a paged product list,
 * and returns the chosen products to the caller as JSON. initData reads the caller's extras and
 * prior selection, then asks the presenter for categories. getProductCategory highlights the first
 * category and starts an automatic refresh, whose listener calls SpuAdapte. getProductList then
 * merges the page into productList and re-marks chosen rows by id. Search text posts delayed QUERY
 * or immediate CLEAR messages to a weakly referenced handler, and the refresh listeners, search
 * paths and getProductList share the paging state nuber and isxia.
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
import com.example.xylogistics.ui.create.adapter.CommissionProductListAdapter;
import com.example.xylogistics.ui.create.adapter.TagSalePlanAdapter;
import com.example.xylogistics.ui.create.bean.CommissionProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.contract.AddCommissionProductContract;
import com.example.xylogistics.ui.create.presenter.AddCommissionProductPresenter;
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

public class AddCommissionProductActivity extends BaseTActivity<AddCommissionProductPresenter> implements AddCommissionProductContract.View {
    private EditText seek_nr;//搜索输入框
    private RelativeLayout rl_clear;//清空输入框按钮
    /**
     * tag_list shows the categories backed by tagListData, and spu_list shows the products backed
     * by productList.
     */
    private ListView tag_list, spu_list;
    private TextView tv_cancel;
    private View view_placeholder;//占位视图
    private RelativeLayout rl_submit;//提交按钮
    private TextView tv_has_select_num;//已选数量

    /**
     * Refilled from scratch on every category response, so positions in tag_list always match
     * indexes here.
     */
    private List<ProductCategoryListBean.DataBean> tagListData;
    /**
     * Rows currently loaded for the shown category, possibly spanning several pages; the selected
     * flag on each bean is re-synced with selectProductList by id after every page.
     */
    private List<CommissionProductBean> productList;
    private TagSalePlanAdapter tag;
    private CommissionProductListAdapter spu;
    /**
     * Category highlighted in the tag adapter. During a search it moves to the category named
     * "全部", while select_category_id keeps the user's own pick so a clear can restore it.
     */
    private String categId = "";
    private String select_category_id = "";//分类id
    private String keywords = "";//输入的搜索key

    private Context context;

    /**
     * These extras are passed unchanged to both presenter requests; the getString calls default
     * them to "", so the presenter gets empty strings rather than null when a key is missing.
     */
    private String id;
    private String lineId;//业务线
    private String productIds;//已经选择的商品id，1,2,3
    private String kind;
    private String bar;
    private BottomAllSelectDialog selectDialog;
    /**
     * Products chosen so far, across categories and pages; its size drives the counter and it is
     * the list serialized on submit.
     */
    private List<CommissionProductBean> selectProductList;
    /**
     * Selection parsed from the "selectProductListData" extra; it stays null when that extra is
     * absent or empty.
     */
    private List<CommissionProductBean> oldSelectProductList;

    private LinearLayout layout_empty;
    private String shopId = "";//门店id
    /**
     * Sent back under "flag" when leaving through the title back arrow or after
     * SelectedProductActivity reports success.
     */
    private String flag = "1";//返回给上级的标识
    private String isBack = "2";
    private boolean isCreateGo = true;

    /**
     * One-based page number sent as a string with a page size of "20"; reset to 1 by
     * pull-to-refresh, category taps, search and clear, and incremented by load-more.
     */
    private int nuber = 1;
    /**
     * When true, the next getProductList replaces productList and finishes the refresh header;
     * when false it appends and finishes the load-more footer.
     */
    private boolean isxia = true;//是否下拉刷新
    private SmartRefreshLayout mSwipeLayout;
    boolean isClearSearch = false;/** 清空搜索框 主动触发清空*/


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
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mSwipeLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mSwipeLayout.setRefreshFooter(mClassicsFooter);
        // Pull-to-refresh restarts at page 1 with no loading dialog, because the header itself
        // shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                SpuAdapte(false);
            }
        });
        // Load-more advances the page before the request, and isxia false makes getProductList
        // append the response.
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
        // Fixes the size of the category column through ViewCalculateUtil so it keeps a set width
        // beside the product list.
        ViewCalculateUtil.setViewLinearLayoutParam(tag_list, 88, -1, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_commission_product;
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("商品列表");
        iv_image.setImageResource(R.drawable.icon_search_title2);
        iv_image.setVisibility(View.VISIBLE);
        ll_right_btn.setVisibility(View.GONE);
        // The previous selection has no default, so it may be null here; the isEmpty check guards
        // the JSON parse.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id", "");
            lineId = getIntent().getExtras().getString("lineId", "");
            productIds = getIntent().getExtras().getString("productIds", "");
            kind = getIntent().getExtras().getString("kind", "");
            bar = getIntent().getExtras().getString("bar", "");
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData,
                        new TypeToken<List<CommissionProductBean>>(){}.getType());
            }
        }

        tagListData = new ArrayList<>();
        tag = new TagSalePlanAdapter(this, tagListData, categId);
        // The adapter starts with "-1" as its area id; getProductCategory replaces it with the
        // first real category.
        tag.setArea_id("-1");
        tag_list.setAdapter(tag);
        productList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        //处理上级选中的已选商品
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
        spu = new CommissionProductListAdapter(context, productList);
        spu_list.setAdapter(spu);
        // Starts the load chain: categories come first, and products are fetched only after
        // getProductCategory triggers the automatic refresh.
        TagAdapte();
    }

    public void TagAdapte() {
        showLoadingDialog("正在加载....");
        mPresenter.getProductCategory(id, lineId, productIds);
    }

    /**
     * Always sends select_category_id, not categId, so a keyword search still queries the user's
     * remembered category even while "全部" is highlighted. Only category taps pass true and show
     * the blocking dialog.
     */
    public void SpuAdapte(boolean isloading) {
        if (isloading) {
            showLoadingDialog("正在加载");
        }
        mPresenter.getProductList(id, lineId, productIds, select_category_id, bar, keywords, nuber + "", "20");
    }

    @Override
    protected void initEvent() {
        // Opens the bulk-selection dialog, ignoring taps while one is already showing; positions 1
        // to 3 match the three labels given to setData.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectDialog != null && selectDialog.isShowing()) {
                    return;
                }
                selectDialog = new BottomAllSelectDialog(context, new BottomAllSelectDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int position) {
                        // Select-all replaces the whole selection with the loaded rows, so picks
                        // made in other categories are dropped; for example, 3 chosen elsewhere
                        // plus 20 rows loaded here gives a count of 20.
                        if (position == 1) {
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(true);
                            }
                            //全选当前分类商品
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
                        } else if (position == 2) {
                            //取消当前分类
                            for (int i = 0; i < productList.size(); i++) {
                                productList.get(i).setSelectProduct(false);
                            }
                            spu.notifyDataSetChanged();
                            // Empties the whole selection, including products from other
                            // categories, even though only the loaded rows had their flags reset
                            // above.
                            selectProductList.clear();
                            if (selectProductList.size() > 0) {
                                tv_has_select_num.setText("已选（" + selectProductList.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            } else {
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        } else if (position == 3) {
                            //反选当前分类
                            selectProductList.clear();
                            // Inverts each loaded row and rebuilds the selection from the loaded
                            // rows only; for example, 5 of 20 selected becomes 15, and picks from
                            // other categories are dropped.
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
                // Cancel resets the search box and also drops the entire selection, clearing flags
                // on both lists so rows from earlier loads are unmarked too.
                view_placeholder.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                // Emptying the text re-enters afterTextChanged, which may post a CLEAR message
                // that reloads page 1.
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                //取消当前选中
                for (int i = 0; i < selectProductList.size(); i++) {
                    selectProductList.get(i).setSelectProduct(false);
                }
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setSelectProduct(false);
                }
                selectProductList.clear();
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
                // Submit requires between 1 and 1000 chosen products, then returns them as JSON
                // under "selectProductList" with result code 1.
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
        //搜索框
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text takes a separate path: it never posts a QUERY, only a possible CLEAR,
                // and leaves rl_clear as it is.
                if (TextUtils.isEmpty(editable.toString())) {
                    // A CLEAR is posted only if the box was not already cleared or a keyword is
                    // still remembered; any pending QUERY is removed first so a delayed search
                    // cannot run after the clear.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(MSG_WHAT_CLEAR)) {
                            mHandler.removeMessages(MSG_WHAT_CLEAR);
                        }
                        if (mHandler.hasMessages(MSG_WHAT_QUERY)) {
                            mHandler.removeMessages(MSG_WHAT_QUERY);
                        }
                        mHandler.sendEmptyMessage(MSG_WHAT_CLEAR);// 主动清空时，只发消息
                        // This flag keeps the setText("") in the CLEAR branch of handleMessage
                        // from posting CLEAR again. That call brings the watcher back here with
                        // empty text. The flag is only reset to false when a QUERY runs or a
                        // category is tapped, so a second empty input before either posts nothing
                        // unless a keyword is still set.
                        isClearSearch = true;// 发消息后，将标识置为已主动清空搜索框
                    }
                    return;
                }
                rl_clear.setVisibility(View.VISIBLE);//显示清空按钮
                // keywords updates at once, but the request waits 1000 ms, and each keystroke
                // removes the previous pending QUERY; typing "abc" quickly therefore sends a
                // single query for "abc".
                keywords = editable.toString();
                if (mHandler.hasMessages(MSG_WHAT_QUERY)) {
                    mHandler.removeMessages(MSG_WHAT_QUERY);
                }
                // Text reaching here is never empty, so both branches post the same delayed QUERY
                // for any input.
                if (StringUtils.isNumeric(keywords)) {
                    if (keywords.length() >= 1) {
                        //输入内容为数字且至少1个字符，则延迟搜索
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_QUERY, 1000);
                    }
                } else {
                    //输入内容不为数字，则延迟搜索
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_QUERY, 1000);
                }
            }
        });
        //清空搜索框
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button resets the search itself. setText("") runs the watcher before
                // isClearSearch is set, and the watcher may post a CLEAR; the removeMessages call
                // below discards it so the reload runs only once.
                hideSoftInputWindow();
                keywords = "";
                seek_nr.setText("");
                isClearSearch = true;
                mHandler.removeMessages(MSG_WHAT_CLEAR);
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);//隐藏清空按钮
                // Restores the highlight to the remembered category and reloads page 1 without a
                // dialog.
                categId = select_category_id;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                nuber = 1;
                isxia = true;
                SpuAdapte(false);//查询spu列表
            }
        });

        tag_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A category tap cancels any pending search; the keyword stays in keywords and is
                // still sent with the new category's request.
                hideSoftInputWindow();
                isClearSearch = false;
                if (mHandler.hasMessages(MSG_WHAT_QUERY)) {
                    mHandler.removeMessages(MSG_WHAT_QUERY);
                }
                categId = tagListData.get(position).getId() + "";
                // Tapping the category already shown does nothing further unless a keyword is set.
                // Before that check, the pending search is cancelled and isClearSearch is set to
                // false, so emptying the box afterwards posts a clear.
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) {
                    return;
                }
                // The list is emptied before the request, so the new category's rows show alone
                // whether the response is appended or replaces the list.
                productList.clear();
                spu.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                tag.setArea_id(categId);
                tag.notifyDataSetChanged();
                SpuAdapte(true);
            }
        });
        // The adapter reports a toggled row by position; membership is checked by id rather than
        // identity, because selected beans may come from earlier loads or from the caller's JSON.
        spu.setOnItemSelectListener(new CommissionProductListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                //选中
                CommissionProductBean spuBean = productList.get(position);
                String id = spuBean.getId();
                //查看是否有选中
                boolean isselect = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getId().equals(id)) {
                        isselect = true;
                        break;
                    }
                }
                //处理选中
                if (isselect) {//取消选中
                    // Removes every selected bean whose id matches the toggled row.
                    for (int j = 0; j < selectProductList.size(); j++) {
                        CommissionProductBean bean = selectProductList.get(j);
                        if (bean.getId().equals(id)) {
                            selectProductList.remove(bean);
                        }
                    }
                } else {//添加
                    selectProductList.add(spuBean);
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
        // The title back arrow returns only the flag, not the selection.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("flag", flag);
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Error tips also stop whichever refresh or load-more indicator is running, so the list does
     * not stay in a loading state.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        clearRefreshUi();
    }

    /**
     * Opens SelectedProductActivity with the current selection under request code 1;
     * onActivityResult handles its answer.
     */
    public void goBack() {
        Intent intent = new Intent(context, SelectedProductActivity.class);
        intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
        startActivityForResult(intent, 1);
    }

    /**
     * isxia decides which indicator was started, so it must still hold the value set when the
     * request was made.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * With a non-empty selection the hardware back key shows a confirmation through
     * FinishshowDialog; otherwise the screen finishes at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听手机返回按钮事件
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

    /**
     * Pending QUERY and CLEAR messages are removed so no delayed search reaches an activity that
     * has been destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "AddSpuActivity onDestroy");
        if (mHandler.hasMessages(MSG_WHAT_QUERY)) {
            mHandler.removeMessages(MSG_WHAT_QUERY);
        }
        if (mHandler.hasMessages(MSG_WHAT_CLEAR)) {
            mHandler.removeMessages(MSG_WHAT_CLEAR);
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

    /**
     * A result code of 1 from SelectedProductActivity passes its data intent, plus flag, straight
     * to this screen's caller and finishes. A result code of 2 parses the original extra into
     * oldSelectProductList again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            data.putExtra("flag", flag);
            setResult(1, data);
            finish();
        } else if (requestCode == 1 && resultCode == 2) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData,
                        new TypeToken<List<CommissionProductBean>>(){}.getType());
            }
        }
    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> dataBeans) {
        tagListData.clear();
        tagListData.addAll(dataBeans);
        // When the response holds at least one category, the first category becomes both the
        // shown and the remembered selection.
        if (tagListData.size() > 0) {
            categId = tagListData.get(0).getId() + "";
            select_category_id = tagListData.get(0).getId() + "";
        }
        tag.setArea_id(categId);
        tag.notifyDataSetChanged();
        // autoRefresh fires the refresh listener, which resets paging and requests page 1 of the
        // highlighted category.
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void getProductList(List<CommissionProductBean> dataBeans) {
        clearRefreshUi();
        // A null response leaves productList untouched; otherwise a refresh replaces the rows and
        // a load-more appends them.
        if (dataBeans != null) {
            if (isxia) {
                productList.clear();
                spu.notifyDataSetChanged();
            }
            productList.addAll(dataBeans);
        }
        if (productList != null && productList.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        // Twenty rows are requested, but paging continues whenever a page has at least 10; for
        // example, 15 rows keep load-more on and 8 rows turn it off. A categId of "-1" also turns
        // it off.
        if (dataBeans != null && dataBeans.size() >= 10) {//如果请求回来的数据小于10条，则说明没有下一页数据了
            //分类id为-1时不再加载更多
            if ("-1".equals(categId)) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        //对selectProductList和productList做对比
        for (int i = 0; i < selectProductList.size(); i++) {//以前选择的商品
            CommissionProductBean bean = selectProductList.get(i);
            String id = bean.getId();
            //判断此id是否已经在全部数据列表中
            for (int j = 0; j < productList.size(); j++) {
                if (productList.get(j).getId().equals(id)) {
                    productList.get(j).setSelectProduct(true);
                    break;
                }
            }
        }
        spu.notifyDataSetChanged();
    }

    /**邊打字邊搜尋的延遲發送handler*/
    private static class MyHandler extends Handler {
        WeakReference<AddCommissionProductActivity> mActivityReference;

        MyHandler(AddCommissionProductActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddCommissionProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Created during activity construction, so messages run on the thread that built the activity.
     */
    MyHandler mHandler = new MyHandler(this);
    /**
     * Message codes for a delayed keyword search and an immediate reset of the search.
     */
    private static final int MSG_WHAT_QUERY = 1002;
    private static final int MSG_WHAT_CLEAR = 1003;

    public boolean handleMessage(Message msg) {
        // A search resets paging, empties the list and moves the highlight to the category named
        // "全部" if one exists; otherwise categId keeps its value.
        if (msg.what == MSG_WHAT_QUERY) {
            isClearSearch = false;
            nuber = 1;
            productList.clear();
            spu.notifyDataSetChanged();
            //全部
            for (int i = 0; i < tagListData.size(); i++) {
                if ("全部".equals(tagListData.get(i).getName())) {
                    categId = tagListData.get(i).getId() + "";
                    break;
                }
            }
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            SpuAdapte(false);//查询spu列表
        } else if (msg.what == MSG_WHAT_CLEAR) {
            // Clearing empties keywords and rl_clear, restores the remembered category and reloads
            // page 1.
            keywords = "";
            seek_nr.setText("");
            rl_clear.setVisibility(View.GONE);
            categId = select_category_id;
            tag.setArea_id(categId);
            tag.notifyDataSetChanged();
            nuber = 1;
            isxia = true;
            SpuAdapte(false);
        }
        // MyHandler ignores this return value.
        return false;
    }
}
