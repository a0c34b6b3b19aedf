/*
 * Shows one goods-ordering order, loaded by the id passed in the launching Intent, and lets the
 * user act on it depending on its state. initView binds the views, and initData ties the adapter
 * to the shared mList and asks the presenter for the detail. getDetail renders the returned bean:
 * it resets the state-dependent controls, shows the ones that fit orderState, fills the text
 * fields and refills the product list in place. The cancel, approve and end actions go through
 * dialogs into presenter calls. Their success callbacks post a SendOrderActivonEvent, which this
 * activity also receives while registered, so it reloads its own detail. Each collapsible section
 * keeps its expanded state in a boolean flag that its click listener flips.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateIndentOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateIndentOrderPresenter;
import com.example.xylogistics.ui.use.adpter.IndentGoodsDetailAdapter;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndentGoodsDetailActivity extends BaseTActivity<NewCreateIndentOrderPresenter> implements NewCreateIndentOrderContract.View  {

    private Context mContext;

    private TextView tv_shop_name; // 门店名称
    private TextView tv_shopContact; // 门店联系人
    private TextView tv_phone; // 收货人联系方式
    private TextView tv_other_phone; // 其他联系方式

    private TextView tv_createUser; //下单人

    private TextView tv_orderType; //订货币类型
    private TextView tv_amountTotal; // 订货总金额
    private LinearLayout ll_remainTotal;
    private TextView tv_remainTotal; // 剩余可下订金额
    private LinearLayout ll_remark;
    private LinearLayout ll_remark_info;
    private ImageView iv_remark_info;
    private TextView tv_remark_info;

    private LinearLayout ll_cancel;

    private LinearLayout ll_cancel_reason;

    private TextView tv_cancelInfo;
    private LinearLayout ll_cancel_info;
    private ImageView iv_cancel_info;
    private LinearLayout ll_cancel_content;
    private ImageView iv_cancel_info_content;
    private TextView tv_cancel_name; // 操作人名称
    private TextView tv_cancel_date; // 取消(结束日期)
    private TextView tv_cancel_time; // 取消时间(结束时间)

    private LinearLayout ll_finishReason;
    private ImageView iv_finishReason;
    private TextView tv_finishReason;


    private LinearLayout ll_product_info;
    private ImageView iv_product_info;
    private RecyclerView recycleView;

    private LinearLayout ll_bottom_btn;
    private TextView tv_cancel;
    private TextView tv_submit;

    private LinearLayout ll_bottom_btn2;
    private TextView tv_check_pass;

    private CancelOrderCauseDialog cancelOrderCauseDialog;
    private TowCommomDialog commitDialog;

    /**
     * Created once in initData and handed to the adapter as the same instance, so getDetail
     * changes its contents in place and then notifies the adapter instead of replacing the list.
     */
    private List<IndentOrderDetailBean.ProductDataBean> mList;
    private IndentGoodsDetailAdapter indentGoodsDetailAdapter;

    /**
     * Read from the "id" extra, which defaults to an empty string when the key is missing; it
     * stays null if the Intent carries no extras at all, and that value is still sent to the
     * presenter.
     */
    private String orderId;

    /**
     * Filled only by getDetail; until then it is null, and the submit button does nothing.
     */
    private String shopId;
    private String shopName;

    /**
     * Kept as the bean's string value and passed unchanged to PinkUpGoodsActivity.
     */
    private String remainTotal;

    /**
     * Expanded-state flags for the collapsible sections; each starts false, so the first click on
     * a section expands it.
     */
    private boolean isShowCollectionInfo = false;
    private boolean isShowCheckInfo =  false;
    /**
     * Flipped by the ll_remark_info click to show or hide tv_remark_info.
     */
    private boolean isShowDeliveryman =  false;
    private boolean isShowPic = false;
    private boolean isShowCancelInfo = false;
    private boolean isShowCancelRemark = false;
    private boolean isShowProduct = false;
    private boolean isShowFinishInfo = false;

    /**
     * Starts at 1 and is replaced by bean.getOrderType() in getDetail; 1 selects the amount-based
     * labels, and any other value the quantity-based ones.
     */
    private int orderType  =  1;

    private List<String> imageList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_goods_detail;
    }

    @Override
    protected void initView(View v) {
        tv_title.setText("详情");
        setStatusBarColor(IndentGoodsDetailActivity.this, Color.parseColor("#ffffff"));
        // Hides the inherited header image for this screen.
        iv_image.setVisibility(View.GONE);
        tv_shop_name = (TextView) v.findViewById(R.id.tv_shop_name);
        tv_shopContact = (TextView) v.findViewById(R.id.tv_shopContact);
        tv_phone = (TextView) v.findViewById(R.id.tv_phone);
        tv_other_phone = (TextView) v.findViewById(R.id.tv_other_phone);

        tv_createUser = (TextView) v.findViewById(R.id.tv_createUser);

        tv_orderType = (TextView) v.findViewById(R.id.tv_orderType);
        tv_amountTotal = (TextView) v.findViewById(R.id.tv_amountTotal);
        ll_remainTotal = (LinearLayout) v.findViewById(R.id.ll_remainTotal);
        tv_remainTotal = (TextView) v.findViewById(R.id.tv_remainTotal);
        ll_remark = (LinearLayout) v.findViewById(R.id.ll_remark);
        ll_remark_info = (LinearLayout) v.findViewById(R.id.ll_remark_info);
        iv_remark_info = (ImageView) v.findViewById(R.id.iv_remark_info);
        tv_remark_info = (TextView) v.findViewById(R.id.tv_remark_info);

        ll_cancel = (LinearLayout) v.findViewById(R.id.ll_cancel);

        ll_cancel_reason = (LinearLayout) v.findViewById(R.id.ll_cancel_reason);
        tv_cancelInfo = (TextView) v.findViewById(R.id.tv_cancelInfo);



        ll_cancel_info = (LinearLayout) v.findViewById(R.id.ll_cancel_info);
        ll_cancel_content = (LinearLayout) v.findViewById(R.id.ll_cancel_content);
        iv_cancel_info_content = (ImageView) v.findViewById(R.id.iv_cancel_info_content);
        tv_cancel_name = (TextView) v.findViewById(R.id.tv_cancel_name);
        tv_cancel_date = (TextView) v.findViewById(R.id.tv_cancel_date);
        tv_cancel_time = (TextView) v.findViewById(R.id.tv_cancel_time);

        iv_cancel_info = (ImageView) findViewById(R.id.iv_cancel_info);


        ll_finishReason = (LinearLayout) v.findViewById(R.id.ll_finishReason);
        iv_finishReason = (ImageView) v.findViewById(R.id.iv_finishReason);
        tv_finishReason = (TextView) v.findViewById(R.id.tv_finishReason);

        ll_product_info = (LinearLayout) v.findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) v.findViewById(R.id.iv_product_info);
        recycleView = (RecyclerView) v.findViewById(R.id.recycleView);

        ll_bottom_btn = (LinearLayout) v.findViewById(R.id.ll_bottom_btn);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_submit = (TextView) v.findViewById(R.id.tv_submit);

        ll_bottom_btn2 = (LinearLayout) v.findViewById(R.id.ll_bottom_btn2);
        tv_check_pass = (TextView) v.findViewById(R.id.tv_check_pass);

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The second argument is the fallback for a missing key, so orderId is never null once
            // a bundle exists.
            orderId = bundle.getString("id", "");
        }
        mContext = IndentGoodsDetailActivity.this;
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(IndentGoodsDetailActivity.this));
        // The adapter keeps a reference to mList, which is why mList has to be created before this
        // line.
        indentGoodsDetailAdapter = new IndentGoodsDetailAdapter(IndentGoodsDetailActivity.this, mList, R.layout.item_indent_goods_detail);
        recycleView.setAdapter(indentGoodsDetailAdapter);
        // Asks the presenter for this order's detail; getDetail below is the View callback that
        // renders an IndentOrderDetailBean.
        mPresenter.getOrderGoodsDetail(orderId);
    }

    @Override
    protected void initEvent() {
        // Needed for onSaleOrderActionEvent to receive refresh events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every toggle follows the same pattern: flip the flag, then show the up arrow and
                // the content, or the down arrow and GONE.
                isShowProduct = !isShowProduct;
                if (isShowProduct) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });

        ll_finishReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowFinishInfo = !isShowFinishInfo;
                if (isShowFinishInfo) {
                    iv_finishReason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_finishReason.setVisibility(View.VISIBLE);
                } else {
                    iv_finishReason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_finishReason.setVisibility(View.GONE);
                }
            }
        });

        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDeliveryman = !isShowDeliveryman;
                if (isShowDeliveryman) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remark_info.setVisibility(View.VISIBLE);
                } else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remark_info.setVisibility(View.GONE);
                }
            }
        });

        ll_cancel_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelInfo = !isShowCancelInfo;
                if (isShowCancelInfo) {
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_cancel_content.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_cancel_content.setVisibility(View.GONE);
                }


            }
        });

        ll_cancel_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow here is iv_cancel_info, a different view from iv_cancel_info_content,
                // which the cancel-info section above uses.
                isShowCancelRemark = !isShowCancelRemark;
                if (isShowCancelRemark) {
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_cancelInfo.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_cancelInfo.setVisibility(View.GONE);
                }
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the number getDetail wrote into the view, so before the detail arrives or
                // when getContactTel() is empty, the "no contact phone" toast is shown.
                final String phone = tv_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // Request code 1 identifies this CALL_PHONE request to MPermissionUtils.
                    MPermissionUtils.requestPermissionsResult(IndentGoodsDetailActivity.this, 1
                            , new String[]{Manifest.permission.CALL_PHONE}
                            , new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    // ACTION_CALL needs CALL_PHONE to be granted at launch, or
                                    // Android throws a SecurityException, so the permission is
                                    // checked again right before startActivity.
                                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        toast("请开启拨打电话权限");
                                        return;
                                    }
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    Toast.makeText(IndentGoodsDetailActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    Toast.makeText(mContext, "没有联系人电话", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // This button asks for an end reason and, on confirm, calls finishOrderGoods with the
        // typed text; the dialog is dismissed whether or not the user confirmed.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a second reason dialog from opening over one already showing; the same
                // field is reused by the title-bar cancel action set in getDetail.
                if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                    return;
                }
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        if (confirm) {
                            mPresenter.finishOrderGoods(orderId,text);
                        }
                        dialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.setHintMessage("请输入结束原因");
                cancelOrderCauseDialog.show();
            }
        });

        tv_check_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }

                // On confirm, the order is approved through confirmOrderGoods; confirmSuccess then
                // shows a toast and posts the refresh event.
                commitDialog = new TowCommomDialog(mContext, "请确认是否审核通过该订货单？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            mPresenter.confirmOrderGoods(orderId);
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until getDetail has stored a non-empty shopId, so the next screen
                // always gets a shop.
                if (TextUtils.isEmpty(shopId)) {
                    return;
                }
                // Passes the order context on, with orderType as an int and remainTotal as the
                // bean's string.
                Intent intent = new Intent(mContext, PinkUpGoodsActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopName", shopName);
                intent.putExtra("remainTotal", remainTotal);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }
        });
    }


    /**
     * Runs on the main thread because it leads to view updates. It reloads the detail for every
     * SendOrderActivonEvent, including those this activity posts from its own success callbacks,
     * so the screen reflects the new order state after an action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(SendOrderActivonEvent event) {
        mPresenter.getOrderGoodsDetail(orderId);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Required by the contract View interface; does nothing on this screen.
     */
    @Override
    public void put_createSuccess() {

    }

    @Override
    public void cancelSuccess() {
        // Shows a toast and broadcasts the change; this activity's own subscriber then reloads the
        // detail.
        toast("取消成功");
        EventBus.getDefault().post(new SendOrderActivonEvent());
    }

    @Override
    public void confirmSuccess() {
        toast("审核成功");
        EventBus.getDefault().post(new SendOrderActivonEvent());
    }

    @Override
    public void finishSuccess() {
        toast("结束成功");
        EventBus.getDefault().post(new SendOrderActivonEvent());
    }

    @Override
    public void getDetail(IndentOrderDetailBean bean) {
        // Hides the title action, both bottom button bars and the remaining-total row before
        // applying the state. A reload after a state change therefore starts from hidden controls
        // instead of keeping the previous state's buttons.
        ll_right_title_text.setVisibility(View.GONE);
        ll_bottom_btn.setVisibility(View.GONE);
        ll_bottom_btn2.setVisibility(View.GONE);
        ll_remainTotal.setVisibility(View.GONE);
        ll_bottom_btn.setVisibility(View.GONE);

        // Chooses the controls by order state. 1 gets a red "cancel order" title action plus the
        // approve bar. 2 and 3 get the bottom bar with end and submit, plus a "view details" link.
        // 4 shows the finish-reason section and the link. 5 shows the cancel sections without a
        // title action. Any other value leaves the reset controls hidden.
        int orderState = bean.getOrderState();
        //订单状态
        if (orderState == 1) {
            ll_right_title_text.setVisibility(View.VISIBLE);
            ll_bottom_btn2.setVisibility(View.VISIBLE);
            tv_right_title_text.setText("取消订单");
            tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
            // Each reload sets a new listener on the same view, so only the action for the current
            // state stays attached.
            ll_right_title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                        return;
                    }
                    cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String text) {
                            if (confirm) {
                                // On confirm, the typed reason goes to cancelOrderGoods;
                                // cancelSuccess then posts the refresh event.
                                mPresenter.cancelOrderGoods(orderId, text);
                            }
                            dialog.dismiss();
                        }
                    });
                    cancelOrderCauseDialog.setHintMessage("请输入取消原因");
                    cancelOrderCauseDialog.show();
                }
            });
        } else if (orderState == 2) {
            ll_bottom_btn.setVisibility(View.VISIBLE);
            ll_right_title_text.setVisibility(View.VISIBLE);
            tv_right_title_text.setText("查看明细");
            tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
            ll_right_title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the per-order detail list for this order; states 2, 3 and 4 use the
                    // same listener.
                    Intent intent = new Intent(mContext, IndentGoodsOrdersDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            });
        } else if (orderState == 3) {
            ll_bottom_btn.setVisibility(View.VISIBLE);
            ll_right_title_text.setVisibility(View.VISIBLE);
            tv_right_title_text.setText("查看明细");
            tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
            ll_right_title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, IndentGoodsOrdersDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            });
        } else if (orderState == 4) {
            // The title action is hidden and then shown again two lines later, so in state 4 it
            // ends up visible with the "view details" link.
            ll_right_title_text.setVisibility(View.GONE);
            ll_finishReason.setVisibility(View.VISIBLE);
            ll_right_title_text.setVisibility(View.VISIBLE);
            tv_right_title_text.setText("查看明细");
            tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
            ll_right_title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, IndentGoodsOrdersDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            });
        } else if (orderState == 5) {
            ll_right_title_text.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.VISIBLE); //取消信息
            ll_cancel.setVisibility(View.VISIBLE);
        }

        // Stored for the submit button, which passes both values on to PinkUpGoodsActivity.
        shopId = bean.getShopId();
        shopName = bean.getShopName();

        tv_shop_name.setText(bean.getShopName());
        tv_shopContact.setText(bean.getShopContact());
        tv_phone.setText(bean.getContactTel());
        // Only null becomes "-"; an empty string is shown as it is.
        tv_other_phone.setText(bean.getOtherTel() == null ? "-" : bean.getOtherTel());
        orderType = bean.getOrderType();
        remainTotal = bean.getRemainTotal();
        tv_createUser.setText(bean.getCreateUser());
        // Example: orderType 1 shows "商品金额" and the remaining-total row, while orderType 2 shows
        // "商品数量" and hides that row, overriding the reset at the top of this method.
        tv_orderType.setText(bean.getOrderType() == 1 ? "商品金额" : "商品数量");
        ll_remainTotal.setVisibility(bean.getOrderType() == 1 ? View.VISIBLE : View.GONE);

        tv_amountTotal.setText(bean.getAmountTotal());
        tv_remainTotal.setText(bean.getRemainTotal());
        // TextUtils.isEmpty treats null and "" alike, so both show the "no information" text.
        if (TextUtils.isEmpty(bean.getNote())) {
            tv_remark_info.setText("暂无信息");
        } else {
            tv_remark_info.setText(bean.getNote());
        }
        // Operator name, date and time are written in every state; the cancel-info section shows
        // them when it is visible and expanded.
        tv_cancel_name.setText(bean.getOperatorUser());
        tv_cancel_date.setText(bean.getOperatorDate());
        tv_cancel_time.setText(bean.getOperatorTime());

        if (!TextUtils.isEmpty(bean.getCancelReason())) {
            tv_cancelInfo.setText(bean.getCancelReason());
        } else {
            tv_cancelInfo.setText("暂无信息");
        }

        if (!TextUtils.isEmpty(bean.getFinishReason())) {
            tv_finishReason.setText(bean.getFinishReason());
        } else {
            tv_finishReason.setText("暂无信息");
        }

        List<IndentOrderDetailBean.ProductDataBean> goodsList =bean.getProductData();

        // A null product list leaves the previous rows in place. Otherwise the contents are
        // replaced, and setType runs before notifyDataSetChanged so the rows are drawn for the
        // current order type.
        if (goodsList!=null) {
            mList.clear();
            mList.addAll(goodsList);
            indentGoodsDetailAdapter.setType(bean.getOrderType());
            indentGoodsDetailAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Contract callback that is left empty on this screen.
     */
    @Override
    public void getGoodOrderDetail(IndentGoodsOrderDetailBean bean) {

    }

    /**
     * Contract callback that is left empty on this screen.
     */
    @Override
    public void get_counterman_info(List<SalemanBean> beans) {

    }

    /**
     * Contract callback that is left empty on this screen.
     */
    @Override
    public void getList(List<IndentListBean.DataBean> beans) {

    }
}
