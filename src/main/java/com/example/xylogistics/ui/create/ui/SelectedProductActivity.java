/*
 * Lets the user review a list of selected products passed in as JSON, edit them through two
 * side-by-side ListViews, delete rows, apply one discount to every row, and return the list to the
 * caller. Both adapters wrap the same selectProductList, so each change to it is followed by
 * notifying both, which keeps their rows aligned. The adapters report edits through updateAction,
 * which records a position and an action type; the keyboard-hide listener later uses these to
 * decide which list to redraw. Results go back as JSON: code 1 on submit, and code 2 when more
 * products are requested in the create flow. Outside that flow this screen launches the chooser
 * itself and replaces its list from the chooser's result.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.BottomDeleteDialog;
import com.example.xylogistics.dialog.ModifyDiscountDialog;
import com.example.xylogistics.ui.create.adapter.SelectProductContentAdapter;
import com.example.xylogistics.ui.create.adapter.SelectProductPriceAdapter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.example.xylogistics.views.stocklinkscrool.MyHorizontalScrollView;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选商品
 */
public class SelectedProductActivity extends BaseTActivity {
    private MyHorizontalScrollView sv_left_title;
    private ListView left_container_listview;
    private MyHorizontalScrollView sv_left_content;
    private ListView right_container_listview;
    private LinearLayout ll_tip;
    private ImageView iv_close;
    private TextView tv_add;
    private TextView tv_submit;
    private Context context;

    /**
     * Message code whose pending messages are removed in onDestroy.
     */
    private static final int EDIT_INFO_CODE = 1001;
    /**
     * Request code for the product chooser launched when not in the create flow; its result is
     * read in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_PRODUCT = 10002;
    /**
     * From extra "isCreateGo", default true; decides whether "add more" returns to the caller or
     * opens the chooser from here.
     */
    private boolean isCreateGo = true;
    private SelectProductContentAdapter contentAdapter;
    private SelectProductPriceAdapter priceAdapter;
    private BottomDeleteDialog deleteDialog;
    private ModifyDiscountDialog discountDialog;
    /**
     * The single list both adapters display; it is changed in place so both adapters keep seeing
     * the same rows.
     */
    private List<ProductBean> selectProductList = new ArrayList<>();
    /**
     * Set by updateAction from its second argument; -1 means no edit has been reported, and
     * keyBoardHide then does nothing.
     */
    private int editMultiplePosition = -1;
    /**
     * Set by updateAction from its first argument; keyBoardHide redraws the price list for 1, the
     * content list for 2, and neither for any other value, including the initial 0.
     */
    private int actionType = 0;
    /**
     * Forwarded to the chooser; "1" unless extra "flag" supplies another value.
     */
    private String flag = "1";
    private String isBack = "0";
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity weakly so a queued message cannot keep a finished activity in memory;
     * messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<SelectedProductActivity> mActivityReference;

        MyHandler(SelectedProductActivity activity) {
            mActivityReference = new WeakReference<SelectedProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SelectedProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected void initView(View view) {
        sv_left_title = view.findViewById(R.id.sv_left_title);
        left_container_listview = findViewById(R.id.left_container_listview);
        sv_left_content = view.findViewById(R.id.sv_left_content);
        right_container_listview = findViewById(R.id.right_container_listview);
        ll_tip = view.findViewById(R.id.ll_tip);
        iv_close = view.findViewById(R.id.iv_close);
        tv_add = view.findViewById(R.id.tv_add);
        tv_submit = view.findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {
        setStatusBarColor(SelectedProductActivity.this, Color.parseColor("#ffffff"));
        context = this;
        tv_title.setText("已选商品");
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("一键折扣");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        tv_right_title_text.setVisibility(View.VISIBLE);

        // Restores the incoming selection from extra "selectProductList", a Gson JSON array of
        // ProductBean. A missing extra or a null parse leaves the list empty, and flag, isBack and
        // isCreateGo keep their defaults when absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("selectProductList");
            if (json != null) {
                List<ProductBean> list = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {
                }.getType());
                if (list != null) {
                    selectProductList.clear();
                    selectProductList.addAll(list);
                }
            }
            flag = bundle.getString("flag", "1");
            isBack = bundle.getString("isBack", "0");
            isCreateGo = bundle.getBoolean("isCreateGo", true);
        }

        // Each horizontal scroll view is handed the other one.
        sv_left_title.setScrollView(sv_left_content);
        sv_left_content.setScrollView(sv_left_title);

        contentAdapter = new SelectProductContentAdapter(SelectedProductActivity.this, selectProductList);
        left_container_listview.setAdapter(contentAdapter);
        // Called after setAdapter so the adapter's rows can be measured; the height is fixed for
        // the rows present at this moment.
        setListViewHeightBasedOnChildren(left_container_listview);
        left_container_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain row tap only shows its index in a toast.
                toast("position" + position);
            }
        });

        // An edit only records which row and which kind of edit happened; the redraw waits until
        // the keyboard closes, in keyBoardHide. Nothing is recorded while the list is empty.
        contentAdapter.setOnItemActionListener(new SelectProductContentAdapter.OnItemActionListener() {
            @Override
            public void updateAction(int position, int viewId) {//编辑
                if (selectProductList.size() == 0) {
                    return;
                }
                editMultiplePosition = viewId;
                actionType = position;
            }

            // A long press asks for confirmation, and no second dialog opens while one is already
            // showing.
            @Override
            public void onLongClick(int position) {//删除
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }
                deleteDialog = new BottomDeleteDialog(context, new BottomDeleteDialog.OnDialogClickListener() {
                    @Override
                    public void sure() {
                        // On confirm the captured position is removed from the shared list and
                        // both adapters are notified, keeping the two columns in step.
                        selectProductList.remove(position);
                        contentAdapter.notifyDataSetChanged();
                        priceAdapter.notifyDataSetChanged();
                    }
                });
                deleteDialog.show();
            }
        });

        priceAdapter = new SelectProductPriceAdapter(SelectedProductActivity.this, selectProductList);
        right_container_listview.setAdapter(priceAdapter);
        setListViewHeightBasedOnChildren(right_container_listview);

        priceAdapter.setOnItemActionListener(new SelectProductPriceAdapter.OnItemActionListener() {
            @Override
            public void updateAction(int position, int viewId) {
                if (selectProductList.size() == 0) {
                    return;
                }
                editMultiplePosition = viewId;
                actionType = position;
            }


        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_tip.setVisibility(View.GONE);
            }
        });

        // Once the keyboard hides, only the list named by actionType is redrawn, and only after an
        // edit has been recorded.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (editMultiplePosition == -1) {
                    return;
                }
                if (actionType == 1) {
                    priceAdapter.notifyDataSetChanged();
                } else if (actionType == 2) {
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });

        // In the create flow the current list is returned as "selectProductListData" with result
        // code 2 and this screen finishes. Otherwise the chooser is started from here with flag,
        // an empty shopId, isBack and isCreateGo set to false, and its answer arrives in
        // onActivityResult.
        tv_add.setOnClickListener(new View.OnClickListener() {//添加更多商品
            @Override
            public void onClick(View v) {
                if (isCreateGo) {
                    Intent intent = new Intent(context, ChooseDiscountProductActivity.class);
                    intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                    setResult(2, intent);
                    finish();
                } else {
                    Intent intent = new Intent(context, ChooseDiscountProductActivity.class);
                    intent.putExtra("flag", flag);
                    intent.putExtra("shopId", "");
                    intent.putExtra("isBack", isBack);
                    intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                    intent.putExtra("isCreateGo", false);
                    startActivityForResult(intent, REQUEST_CHOOSE_PRODUCT);
                }
            }
        });

        // Returns the edited list as JSON under "selectProductList" with result code 1.
        tv_submit.setOnClickListener(new View.OnClickListener() {//确认提交
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
                setResult(1, intent);
                finish();
            }
        });

        // One-tap discount: the entered discount is applied to every row that has a price.
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//一键折扣
                if (discountDialog != null && discountDialog.isShowing()) {
                    return;
                }
                discountDialog = new ModifyDiscountDialog(context, new ModifyDiscountDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String discount) {
                        if (confirm) {
                            for (int i = 0; i < selectProductList.size(); i++) {
                                ProductBean productBean = selectProductList.get(i);
                                String productPriceValue = productBean.getProductPrice();
                                // Rows with an empty price are skipped and keep their old discount
                                // values.
                                if (!TextUtils.isEmpty(productPriceValue)) {
                                    double p = MathUtils.stringToDouble(productPriceValue);
                                    double d = MathUtils.stringToDouble(discount + "");

                                    // The discount price is computed as MathUtils.divide(p * d,
                                    // 100, 2). For price "50" and discount "80": p = 50, d = 80,
                                    // and 50 × 80 / 100 = 40. Because 80 > 0.13 and |40 − 80| = 40
                                    // is not below 0.1, d becomes 40, and 40 formatted to 2 places
                                    // is stored. When d is at most 0.13, or the result lies within
                                    // 0.1 of d, d itself is stored as the discount price.
                                    double discountPriceValue = MathUtils.divide(p * d, 100, 2);
                                    if (d > 0.13) {
                                        double value = Math.abs(discountPriceValue - d);
                                        if (!(value < 0.1)) {
                                            d = discountPriceValue;
                                        }
                                    }
                                    productBean.setDiscountPrice(MathUtils.priceDataFormat(d, 2));
                                    productBean.setDiscount(discount);
                                }
                            }
                            contentAdapter.notifyDataSetChanged();
                            priceAdapter.notifyDataSetChanged();
                        }
                        // The dialog closes on both confirm and cancel; rows change only on
                        // confirm.
                        dialog.dismiss();
                    }
                });
                discountDialog.show();
            }
        });
    }


    private void handleMessage(Message msg) {
        switch (msg.what) {
            case EDIT_INFO_CODE: {
                int position = msg.arg1;
                int viewId = msg.arg2;
                break;
            }

        }
    }

    /**
     * Sizes a ListView to the sum of its rows so every row is laid out at once. Each row is built
     * with getView and measured with measure(0, 0), which passes unspecified specs so the row
     * reports its natural height; dividers add their height × (count − 1). Three rows of 100 px
     * with 2 px dividers give 300 + 2 × 2 = 304 px. Returns without change when no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the chooser started here is handled; its "selectProductList"
        // JSON replaces the whole selection.
        if (requestCode == REQUEST_CHOOSE_PRODUCT && resultCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String json = bundle.getString("selectProductList");
                if (json != null) {
                    List<ProductBean> list = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {
                    }.getType());
                    selectProductList.clear();
                    selectProductList.addAll(list);

                    // Heights are measured again after the new rows are in, since the earlier
                    // fixed height matched the old row count.
                    contentAdapter.notifyDataSetChanged();
                    setListViewHeightBasedOnChildren(left_container_listview);

                    // The adapter listeners and the keyboard listener are registered again with
                    // the same behaviour as in initData and initEvent.
                    contentAdapter.setOnItemActionListener(new SelectProductContentAdapter.OnItemActionListener() {
                        @Override
                        public void updateAction(int position, int viewId) {//编辑
                            if (selectProductList.size() == 0) {
                                return;
                            }
                            editMultiplePosition = viewId;
                            actionType = position;
                        }

                        @Override
                        public void onLongClick(int position) {//删除
                            if (deleteDialog != null && deleteDialog.isShowing()) {
                                return;
                            }
                            deleteDialog = new BottomDeleteDialog(context, new BottomDeleteDialog.OnDialogClickListener() {
                                @Override
                                public void sure() {
                                    selectProductList.remove(position);
                                    contentAdapter.notifyDataSetChanged();
                                    priceAdapter.notifyDataSetChanged();
                                }
                            });
                            deleteDialog.show();
                        }
                    });


                    priceAdapter.notifyDataSetChanged();
                    setListViewHeightBasedOnChildren(right_container_listview);

                    priceAdapter.setOnItemActionListener(new SelectProductPriceAdapter.OnItemActionListener() {
                        @Override
                        public void updateAction(int position, int viewId) {
                            if (selectProductList.size() == 0) {
                                return;
                            }
                            editMultiplePosition = viewId;
                            actionType = position;
                        }
                    });

                    SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height) {
                        }

                        @Override
                        public void keyBoardHide(int height) {
                            if (editMultiplePosition == -1) {
                                return;
                            }
                            if (actionType == 1) {
                                priceAdapter.notifyDataSetChanged();
                            } else if (actionType == 2) {
                                contentAdapter.notifyDataSetChanged();
                            }
                        }
                    });


                }
            }
        }
    }

    /**
     * Removes pending edit messages and the keyboard layout listener so neither outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler.hasMessages(EDIT_INFO_CODE)) {
            mHandler.removeMessages(EDIT_INFO_CODE);
        }
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_product;
    }


}
