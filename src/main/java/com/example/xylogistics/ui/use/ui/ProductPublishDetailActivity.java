/*
 * Shows one product's detail screen: it takes the product id and publish flag from the launching
 * Intent, asks ProductInfoPresenter for the detail, and fills the views in the getInfo callback.
 * getInfo also stores the returned ProductDetailBean in detailBean and rebuilds dialogItemList
 * from the product state, so the top-right action menu and the edit buttons act on the latest
 * load. Menu actions go through requestAction to the presenter, and actionSuccess reacts to the
 * result by refetching the detail or closing the screen. Collapsible sections each keep their own
 * boolean flag, and a ProductUpdateEvent received over EventBus triggers a fresh load.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.RelativeUrlBean;
import com.example.xylogistics.ui.create.ui.CreateProductActivity;
import com.example.xylogistics.ui.create.ui.UpdateProductActivity;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.contract.ProductInfoContract;
import com.example.xylogistics.ui.use.presenter.ProductInfoPresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 商品详情信息
 */
public class ProductPublishDetailActivity extends BaseTActivity<ProductInfoPresenter> implements ProductInfoContract.View {

    private Context mContext;

    private NestedScrollView nestedScrollView;

    /**
     * Product id read from the Intent extras in initData; empty until then, and used by every
     * getInfo and action request.
     */
    private String id = "";

    private TextView tv_state;

    //商品标题栏
    private ImageView iv_product;
    private TextView tv_product_name;

    private TextView tv_product_barcode;
    private TextView tv_product_kind;
    private TextView tv_brandName;
    private TextView tv_unit;
    private TextView tv_standard;
    private TextView tv_model;
    private TextView tv_shelfLife;
    private TextView tv_length;
    private TextView tv_width;
    private TextView tv_height;
    private TextView tv_standardPrice;
    private TextView tv_listPrice;
    private TextView tv_retailPrice;
    private TextView tv_sellPrice;

    private RelativeLayout rl_remark_info_content;
    private TextView tv_remark_info;
    private LinearLayout ll_remark_info;
    private ImageView iv_remark_info;
    private TextView tv_update_remark;

    /**
     * Expanded state of the remark section; starts false, and each header tap flips it before the
     * content and arrow icon are updated to match.
     */
    private boolean isShowRemark = false;

    //商品图片信息折叠
    private HorizontalScrollView horizontalScrollView;

    private LinearLayout ll_container_image;

    private LinearLayout ll_container;

    //基本信息
    private LinearLayout ll_base_info;

    private LinearLayout ll_base_content;

    private ImageView iv_base_info;

    /**
     * Expanded state of the basic-info section, toggled the same way as isShowRemark.
     */
    private boolean isShowBase = false;

    //重量及规格
    private LinearLayout ll_weight_info;

    private LinearLayout ll_weight_content;

    private ImageView iv_weight_info;

    /**
     * Expanded state of the weight and size section; each tap on its header flips it.
     */
    private boolean isShowWeight = false;

    //价格及库存
    private LinearLayout ll_price_info;

    private LinearLayout ll_price_content;

    private ImageView iv_price_info;

    /**
     * Expanded state of the price section; each tap on its header flips it.
     */
    private boolean isShowPrice = false;

    //商品图片
    private TextView tv_detail_pic_tip;
    //售卖信息
    private LinearLayout ll_shop_price_info;

    private ImageView iv_shop_price_info;

    private LinearLayout ll_shop_price_content;
    private TextView tv_update_shop_price;

    /**
     * Expanded state of the per-unit shop price section; each tap on its header flips it.
     */
    private boolean isShowShopPrice = false;

    //退货设置
    private LinearLayout ll_return_info;

    private LinearLayout ll_return_content;

    private TextView tv_update_return_info;

    private TextView tv_return;

    private TextView tv_minQty;

    private ImageView iv_return_info;

    /**
     * Expanded state of the return settings section; each tap on its header flips it.
     */
    private boolean isShowReturn = false;

    //商品详情图
    private LinearLayout ll_detail_pic_info;

    private TextView tv_update_image;

    private LinearLayout ll_detail_pic_content;

    private ImageView iv_detail_pic_info;

    /**
     * Expanded state of the detail-picture section; each tap on its header flips it.
     */
    private boolean isShowDetailPic = false;

    private LinearLayout ll_container_detail_pic;

    private HorizontalScrollView horizontalScrollView_detail;

    private LinearLayout ll_container_detail;

    /**
     * Held so a second reject tap while the reason dialog is still showing returns early instead
     * of stacking another dialog.
     */
    private CancelOrderCauseDialog cancelOrderCauseDialog;
    /**
     * Shared by the list, delete, delist and approve confirmations; while any one of them is
     * showing, a new request for any of them is ignored.
     */
    private TowCommomDialog actionDialog;
    /**
     * Labels offered by the action menu; getInfo clears and refills it from the product state, and
     * the menu compares the chosen label against these same strings.
     */
    private List<String> dialogItemList;
    /**
     * Kept so a tap on the right button while the menu is already open does nothing.
     */
    private BottomFourAndThreeItemChooseDialog bottomFourAndThreeItemChooseDialog;
    /**
     * Publish flag from the Intent; 0 shows the status badge as unpublished, any other value as
     * published, overriding the state text.
     */
    private int publish;
    /**
     * Last detail returned by the presenter; null until the first getInfo, which is why every edit
     * button checks it before opening its editor.
     */
    private ProductDetailBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publish_detail;
    }

    /**
     * Binds every view once; the click handlers are wired afterwards in initEvent, so these
     * lookups must run first.
     */
    @Override
    protected void initView(View view) {
        mContext = this;
        tv_title.setText("详情信息");
        // Sets a white status bar; the right-hand icon is made visible here, while ll_right_btn
        // itself is shown or hidden later by getInfo.
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);

        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        tv_state = view.findViewById(R.id.tv_state);
        iv_product = view.findViewById(R.id.iv_product);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_barcode = view.findViewById(R.id.tv_product_barcode);
        tv_product_kind = view.findViewById(R.id.tv_product_kind);
        tv_brandName = view.findViewById(R.id.tv_brandName);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_standard = view.findViewById(R.id.tv_standard);
        tv_model = view.findViewById(R.id.tv_model);
        tv_shelfLife = view.findViewById(R.id.tv_shelfLife);
        tv_length = view.findViewById(R.id.tv_length);
        tv_width = view.findViewById(R.id.tv_width);
        tv_height = view.findViewById(R.id.tv_height);
        tv_standardPrice = view.findViewById(R.id.tv_standardPrice);
        tv_listPrice = view.findViewById(R.id.tv_listPrice);
        tv_retailPrice = view.findViewById(R.id.tv_retailPrice);
        tv_sellPrice = view.findViewById(R.id.tv_sellPrice);
        tv_remark_info = view.findViewById(R.id.tv_remark_info);
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        rl_remark_info_content = view.findViewById(R.id.rl_remark_info_content);
        iv_remark_info = view.findViewById(R.id.iv_remark_info);
        tv_update_remark = view.findViewById(R.id.tv_update_remark);
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);

        ll_container_image = view.findViewById(R.id.ll_container_image);

        ll_container = view.findViewById(R.id.ll_container);

        ll_base_info = view.findViewById(R.id.ll_base_info);

        ll_base_content = view.findViewById(R.id.ll_base_content);

        iv_base_info = view.findViewById(R.id.iv_base_info);

        ll_weight_info = view.findViewById(R.id.ll_weight_info);

        ll_weight_content = view.findViewById(R.id.ll_weight_content);

        iv_weight_info = view.findViewById(R.id.iv_weight_info);

        ll_price_info = view.findViewById(R.id.ll_price_info);

        ll_price_content = view.findViewById(R.id.ll_price_content);

        iv_price_info = view.findViewById(R.id.iv_price_info);

        tv_detail_pic_tip = view.findViewById(R.id.tv_detail_pic_tip);


        ll_shop_price_info = view.findViewById(R.id.ll_shop_price_info);
        tv_update_shop_price = view.findViewById(R.id.tv_update_shop_price);
        iv_shop_price_info = view.findViewById(R.id.iv_shop_price_info);
        ll_shop_price_content = view.findViewById(R.id.ll_shop_price_content);

        ll_return_info = view.findViewById(R.id.ll_return_info);
        tv_update_return_info = view.findViewById(R.id.tv_update_return_info);
        iv_return_info = view.findViewById(R.id.iv_return_info);
        ll_return_content = view.findViewById(R.id.ll_return_content);
        tv_return = view.findViewById(R.id.tv_return);
        tv_minQty = view.findViewById(R.id.tv_minQty);

        ll_detail_pic_info = view.findViewById(R.id.ll_detail_pic_info);
        tv_update_image = view.findViewById(R.id.tv_update_image);
        iv_detail_pic_info = view.findViewById(R.id.iv_detail_pic_info);
        ll_detail_pic_content = view.findViewById(R.id.ll_detail_pic_content);

        ll_container_detail_pic = view.findViewById(R.id.ll_container_detail_pic);
        ll_container_detail = view.findViewById(R.id.ll_container_detail);
        horizontalScrollView_detail = view.findViewById(R.id.horizontalScrollView_detail);

        iv_virtualQty_info = view.findViewById(R.id.iv_virtualQty_info);
        tv_virtualQty_name = view.findViewById(R.id.tv_virtualQty_name);
        ll_virtualQty_content = view.findViewById(R.id.ll_virtualQty_content);
        // The virtual quantity editor gets the id and the value currently shown; its callback
        // refetches the detail so the new value is displayed after an edit.
        TextView tv_update_virtualQty = view.findViewById(R.id.tv_update_virtualQty);
        tv_update_virtualQty.setOnClickListener(v -> {
            UpdateGoodVirtualQtyActivity.Companion.newInstance(ProductPublishDetailActivity.this, id,
                    tv_virtualQty_name.getText().toString(),
                    () -> {
                        mPresenter.getInfo(id);
                        return null;
                    });
        });
    }

    /**
     * Reads the id and publish flag and starts the first load; with no extras, id stays empty and
     * no request is sent.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            // getInt returns 0 when the extra is missing, so a caller that omits it sees the
            // product as unpublished.
            publish = bundle.getInt("publish");
            requestGetInfo();
        }
        dialogItemList = new ArrayList<>();
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so ProductUpdateEvent only
     * reaches this screen while it is alive.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        EventBus.getDefault().register(this);
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the menu is already showing so one tap cannot open it twice.
                if (bottomFourAndThreeItemChooseDialog != null && bottomFourAndThreeItemChooseDialog.isShowing()) {
                    return;
                }
                // The menu is rebuilt on every tap with the current dialogItemList, so it always
                // offers the items chosen by the most recent getInfo.
                bottomFourAndThreeItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext, dialogItemList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String result) {
                        // Each branch matches one label that getInfo can add; the list, delist,
                        // delete and approve branches ask for confirmation, then send the action
                        // code up, down, delete or confirm.
                        if ("商品上架".equals(result)) {
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "请确认是否上架此商品信息？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // Only a confirmed choice sends the request and closes the
                                        // dialog; on cancel this callback neither sends nor
                                        // dismisses.
                                        requestAction("up", "");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        } else if ("修改商品".equals(result)) {
                            // Edit and copy both send the whole detail as JSON under jsonData;
                            // edit opens the update screen and copy opens the create screen with
                            // the same payload.
                            Intent intent = new Intent(mContext, UpdateProductActivity.class);
                            intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                            startActivity(intent);
                        } else if ("复制商品".equals(result)) {
                            Intent intent = new Intent(mContext, CreateProductActivity.class);
                            intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                            startActivity(intent);
                        } else if ("删除商品".equals(result)) {
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "您确定要删除商品吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestAction("delete", "");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        } else if ("商品下架".equals(result)) {
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "请确认是否下架此商品信息？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestAction("down", "");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        } else if ("拒绝审核".equals(result)) {
                            if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                                return;
                            }
                            // Rejecting needs a reason, so this dialog collects text and passes it
                            // on as the cause of the refuse action.
                            cancelOrderCauseDialog = new CancelOrderCauseDialog(ProductPublishDetailActivity.this, new CancelOrderCauseDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String cause) {
                                    if (confirm) {
                                        requestAction("refuse", cause);
                                        dialog.dismiss();
                                    }
                                }
                            });
                            //设置提示信息
                            cancelOrderCauseDialog.setHintMessage("请输入拒绝审核的理由～");
                            cancelOrderCauseDialog.show();
                        } else if ("同意审核".equals(result)) {
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "请确认是否审核此商品信息？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestAction("confirm", "");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        }
                    }
                });
                bottomFourAndThreeItemChooseDialog.show();
            }
        });
        //显示隐藏备注信息
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowRemark = !isShowRemark;
                if (isShowRemark) {
                    rl_remark_info_content.setVisibility(View.VISIBLE);
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    rl_remark_info_content.setVisibility(View.GONE);
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        // Each section header from here down follows the same pattern: flip the flag, then show
        // the content with the up arrow or hide it with the down arrow.
        ll_base_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowBase = !isShowBase;
                if (isShowBase) {
                    ll_base_content.setVisibility(View.VISIBLE);
                    iv_base_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_base_content.setVisibility(View.GONE);
                    iv_base_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_weight_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowWeight = !isShowWeight;
                if (isShowWeight) {
                    ll_weight_content.setVisibility(View.VISIBLE);
                    iv_weight_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_weight_content.setVisibility(View.GONE);
                    iv_weight_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_price_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPrice = !isShowPrice;
                if (isShowPrice) {
                    ll_price_content.setVisibility(View.VISIBLE);
                    iv_price_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_price_content.setVisibility(View.GONE);
                    iv_price_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_return_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowReturn = !isShowReturn;
                if (isShowReturn) {
                    ll_return_content.setVisibility(View.VISIBLE);
                    iv_return_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_return_content.setVisibility(View.GONE);
                    iv_return_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_shop_price_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowShopPrice = !isShowShopPrice;
                if (isShowShopPrice) {
                    ll_shop_price_content.setVisibility(View.VISIBLE);
                    iv_shop_price_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_shop_price_content.setVisibility(View.GONE);
                    iv_shop_price_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_detail_pic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDetailPic = !isShowDetailPic;
                if (isShowDetailPic) {
                    ll_detail_pic_content.setVisibility(View.VISIBLE);
                    iv_detail_pic_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_detail_pic_content.setVisibility(View.GONE);
                    iv_detail_pic_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        // Opens the shop price editor with the unit list as JSON and the product id; nothing
        // happens before the first detail has loaded.
        tv_update_shop_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    Intent intent = new Intent(mContext, ProductPublishUpdateShopPriceActivity.class);
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean.getUoms()));
                    intent.putExtra("productId", detailBean.getId());
                    startActivity(intent);
                }
            }
        });

        tv_update_return_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (detailBean != null) {
                    Intent intent = new Intent(mContext, ProductPublishUpdateOnSaleActivity.class);
                    // allowReturn is an int on the bean and is sent as text, so 1 arrives as "1";
                    // the minimum unit id, name and quantity are sent as they are.
                    intent.putExtra("allowReturn", detailBean.getAllowReturn() + "");
                    intent.putExtra("minUomId", detailBean.getMinUomId());
                    intent.putExtra("minUomName", detailBean.getMinUomName());
                    intent.putExtra("minQty", detailBean.getMinUomQty());
                    intent.putExtra("productId", detailBean.getId());
                    intent.putExtra("uom", BaseApplication.mGson.toJson(detailBean.getUoms()));
                    startActivity(intent);
                }
            }
        });

        // The image editor gets the relative detail image names plus dirUrl separately, so it can
        // join them itself as getInfo does.
        tv_update_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    Intent intent = new Intent(mContext, ProductPublishUpdateImageActivity.class);
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean.getImageDetail()));
                    intent.putExtra("dir", detailBean.getDirUrl());
                    intent.putExtra("productId", detailBean.getId());
                    startActivity(intent);
                }
            }
        });

        // The remark editor starts from the current introduction text of the product.
        tv_update_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (detailBean != null) {
                    Intent intent = new Intent(mContext, ProductPublishUpdateRemarkActivity.class);
                    intent.putExtra("remarkInfo", detailBean.getIntroduction());
                    intent.putExtra("productId", detailBean.getId());
                    startActivity(intent);
                }
            }
        });
        // Unlike the other sections, the virtual quantity toggle listens on the arrow icon itself
        // rather than on a header row.
        iv_virtualQty_info.setOnClickListener(v -> {
            isVirtualQty = !isVirtualQty;
            if (isVirtualQty) {
                ll_virtualQty_content.setVisibility(View.VISIBLE);
                iv_virtualQty_info.setImageResource(R.drawable.icon_arrow_top_blue);
            } else {
                ll_virtualQty_content.setVisibility(View.GONE);
                iv_virtualQty_info.setImageResource(R.drawable.icon_arrow_blue_down);
            }
        });
    }

    /**
     * Shows the loading dialog before the request; the result comes back through getInfo.
     */
    private void requestGetInfo() {
        showLoadingDialog();
        mPresenter.getInfo(id);
    }

    /**
     * Wraps the single id in a list and sends it as a JSON array, so id 42 goes out as ["42"],
     * together with the action code and cause.
     */
    private void requestAction(String action, String cause) {
        showLoadingDialog();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        mPresenter.actions(BaseApplication.mGson.toJson(ids), action, cause);
    }

    /**
     * Picture views added for the main gallery; getInfo clears it on each load, and addPicView
     * uses its size to choose the layout and which view shows the tip.
     */
    private List<View> picViewList = new ArrayList<>();
    /**
     * Detail picture views added by addPicViewDetail; their count decides the gravity of the
     * detail gallery.
     */
    private List<View> picViewListDetail = new ArrayList<>();

    /**
     * Part of ProductInfoContract.View; this screen never asks for a list, so nothing is done
     * here.
     */
    @Override
    public void getList(List<ProductInfoBean.DataBean> dataBean) {

    }

    /**
     * Runs after each successful detail load, from the first request, a successful action, an
     * editor callback or an update event, and redraws every section from the new bean.
     */
    @Override
    public void getInfo(ProductDetailBean productDetailBean) {
        detailBean = productDetailBean;
        // Kept in a field so the gallery source stays with the activity; each entry contributes
        // its getRealUrl to the gallery.
        img = productDetailBean.getImg();

        // Removing the old views and resetting gravity to centered before adding keeps a reload
        // from duplicating pictures.
        ll_container_image.removeAllViews();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
        layoutParams.gravity = Gravity.CENTER;
        ll_container.setLayoutParams(layoutParams);
        picViewList.clear();
        if (img != null && img.size() > 0) {
            for (int n = 0; n < img.size(); n++) {
                addPicView(img.get(n).getRealUrl());
            }
        }

        // Codes handled below: "1" refused, "2" waiting to be submitted, "3" under review, "4"
        // approved, "5" delisted, "6" listed; each sets the badge text, colour and menu items.
        state = productDetailBean.getState();


        // Shown by default and hidden only for state "6", which leaves the menu without items.
        ll_right_btn.setVisibility(View.VISIBLE);

        if ("1".equals(state)) {
            tv_state.setText("已拒绝");
            tv_state.setTextColor(Color.parseColor("#D50000"));

            // Refused, waiting and delisted products all offer copy and delete only.
            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");
        } else if ("2".equals(state)) {
            tv_state.setText("待提交");
            tv_state.setTextColor(Color.parseColor("#D50000"));

            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");
        } else if ("3".equals(state)) {
            tv_state.setText("待审核");
            tv_state.setTextColor(Color.parseColor("#0288D1"));

            dialogItemList.clear();
            // Under review, approve, reject and delete are offered only when the stored
            // supplierKind is "4"; otherwise the list stays empty and the menu opens with no
            // items.
            String supplierKind = SpUtils.getString(this, "supplierKind", "");
            if ("4".equals(supplierKind)) {
                dialogItemList.add("同意审核");
                dialogItemList.add("拒绝审核");
                dialogItemList.add("删除商品");
            }
        } else if ("4".equals(state)) {
            tv_state.setText("已审核");
            tv_state.setTextColor(Color.parseColor("#1677FF"));

            dialogItemList.clear();
            // An approved product can only be put on sale.
            dialogItemList.add("商品上架");
        } else if ("5".equals(state)) {
            tv_state.setText("已下架");
            tv_state.setTextColor(Color.parseColor("#26C6DA"));

            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");
        } else if ("6".equals(state)) {
            tv_state.setText("已上架");
            tv_state.setTextColor(Color.parseColor("#546E7A"));

            dialogItemList.clear();
            ll_right_btn.setVisibility(View.GONE);
        }

        // Runs after the state branches, so the badge always ends up showing the publish flag,
        // with its own colour and background, not the state text set above.
        if (publish == 0) {
            tv_state.setText("未发布");
            tv_state.setTextColor(Color.parseColor("#EE0A24"));
            tv_state.setBackgroundResource(R.drawable.bg_round_pink_1);
        } else {
            tv_state.setText("已发布");
            tv_state.setTextColor(Color.parseColor("#0091FF"));
            tv_state.setBackgroundResource(R.drawable.bg_round_blue_1);
        }


        tv_product_name.setText(productDetailBean.getName());
        tv_product_barcode.setText(productDetailBean.getBarcode());
        tv_product_kind.setText(productDetailBean.getCateg());
        tv_brandName.setText(productDetailBean.getBrandName());

        // Joins unit names with commas and no trailing comma, so units box, pack and piece give
        // "box,pack,piece"; an empty unit list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int n = 0; n < productDetailBean.getUoms().size(); n++) {
            stringBuffer.append(productDetailBean.getUoms().get(n).getUomName());
            if (n != productDetailBean.getUoms().size() - 1) {
                stringBuffer.append(",");
            }
        }
        tv_unit.setText(stringBuffer.toString());
        tv_standard.setText(productDetailBean.getStandard());
        tv_model.setText(productDetailBean.getModel());

        //保质期单位:1-年,2-月,其他-日
        int shelfUom = productDetailBean.getShelfUom();
        // Only 1 and 2 have their own unit; any other value is shown as days, so shelfLife 12 with
        // shelfUom 2 prints "12(月)".
        String shelfUnit = shelfUom == 1 ? "年" : shelfUom == 2 ? "月" : "日";
        tv_shelfLife.setText(productDetailBean.getShelfLife() + "(" + shelfUnit + ")");
        tv_length.setText(productDetailBean.getLength() + "(m)");
        tv_width.setText(productDetailBean.getWidth() + "(m)");
        tv_height.setText(productDetailBean.getHeight() + "(m)");
        tv_standardPrice.setText(productDetailBean.getStandardPrice() + "(元)");
        tv_listPrice.setText(productDetailBean.getPrice() + "(元)");
        tv_retailPrice.setText(productDetailBean.getRetailPrice() + "(元)");
        tv_sellPrice.setText(productDetailBean.getSellPrice() + "(元)");

        // An empty introduction leaves the remark text as it was, whether the layout default or
        // the text from an earlier load.
        if (!TextUtils.isEmpty(productDetailBean.getIntroduction())) {
            tv_remark_info.setText(productDetailBean.getIntroduction());
        }
        if (productDetailBean.getAllowReturn() == 1) {
            tv_return.setText("开启");
        } else {
            tv_return.setText("关闭");
        }
        // A minimum quantity of "0" means no limit; otherwise quantity and unit name are joined
        // directly, so "5" and a unit name of 箱 show "5箱".
        if ("0".equals(productDetailBean.getMinUomQty())) {
            tv_minQty.setText("不限制");
        } else {
            tv_minQty.setText(productDetailBean.getMinUomQty() + productDetailBean.getMinUomName());
        }
        // Detail images are stored as names relative to dirUrl; each one is appended to dirUrl to
        // form the path that is loaded.
        String dirUrl = productDetailBean.getDirUrl();
        List<String> imageDetail = productDetailBean.getImageDetail();
        ll_container_detail_pic.removeAllViews();
        // With no detail images the tip text is shown and the picture row hidden; otherwise the
        // reverse.
        if (imageDetail != null && imageDetail.size() > 0) {
            for (int n = 0; n < imageDetail.size(); n++) {
                addPicViewDetail(dirUrl + imageDetail.get(n));
            }
            tv_detail_pic_tip.setVisibility(View.GONE);
            ll_container_detail_pic.setVisibility(View.VISIBLE);
        } else {
            tv_detail_pic_tip.setVisibility(View.VISIBLE);
            ll_container_detail_pic.setVisibility(View.GONE);
        }

        // Clears the unit rows before adding one per unit, so a reload replaces them instead of
        // appending.
        ll_shop_price_content.removeAllViews();
        List<ProductDetailBean.UomsBean> uoms = productDetailBean.getUoms();
        for (int n = 0; n < uoms.size(); n++) {
            addUintViewDetail(uoms.get(n));
        }
        // Appending an empty string turns the virtual quantity into text whatever its type.
        tv_virtualQty_name.setText(productDetailBean.getVirtualQty() + "");
    }

    @Override
    public void actionSuccess(String actionType){
        // Every successful action posts ProductActivonEvent so that other screens listening for it
        // can refresh.
        EventBus.getDefault().post(new ProductActivonEvent());
        // Delete closes the screen since the product is gone; every other action shows its message
        // and reloads the detail so the state, badge and menu update.
        if ("delete".equals(actionType)) {
            toast("删除成功");
            finish();
        } else if ("wantPutOn".equals(actionType)) {
            toast("申请上架成功");
            mPresenter.getInfo(id);
        } else if ("wantdown".equals(actionType)) {
            toast("申请下架成功");
            mPresenter.getInfo(id);
        } else {
            toast("操作成功");
            mPresenter.getInfo(id);
        }
    }

    @Override
    public void getAttribute(List<ProductAttributeBean.CategoryBean> categoryBean) {

    }

    /**
     * Delivered on the main thread because it ends in a presenter call whose result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductUpdateEvent(ProductUpdateEvent productUpdateEvent) {
        mPresenter.getInfo(id);
    }

    /**
     * Unregisters the EventBus subscription made in initEvent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Adds one main gallery thumbnail; a tap opens the full-size viewer with this single picture
     * as its list.
     */
    public void addPicView(final String path) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_product_image, null);
        ImageView iv_image_info = view.findViewById(R.id.iv_image_info);
        TextView tv_image_tip = view.findViewById(R.id.tv_image_tip);
        GlideUtils.loadImageRound(mContext, path, iv_image_info);
        iv_image_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(path);
                if (urls.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, path, urls);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        picViewList.add(view);
        // From the third picture on the row is vertically centered only, so it starts at the left
        // and scrolls; with one or two pictures it is centered in the frame.
        if (picViewList.size() >= 3) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_container.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER;
            ll_container.setLayoutParams(layoutParams);
        }
        // Only the first view added since the last reload shows the tip label, since getInfo
        // clears picViewList before adding.
        if (picViewList.size() == 1) {
            tv_image_tip.setVisibility(View.VISIBLE);
        } else {
            tv_image_tip.setVisibility(View.GONE);
        }
        // The delayed scroll gives the new view time to be laid out, so scrolling to the left edge
        // works against its final width.
        ll_container_image.addView(view);


        //水平滑动自动滚动到最左边
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_LEFT);
            }
        }, 100L);
    }

    /**
     * Adds one thumbnail to the detail picture row; it works like addPicView but also cleans the
     * path and shows a placeholder drawable.
     */
    public void addPicViewDetail(final String path) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_product_image_detail, null);
        ImageView iv_image_info = view.findViewById(R.id.iv_image_info);

        String finalPath = path;
        // Every backslash is removed before loading, so a path like img\/a.jpg becomes img/a.jpg;
        // the cleaned path is used for the thumbnail and for the viewer.
        if (finalPath != null && finalPath.contains("\\")) {
            finalPath = finalPath.replace("\\", "");
        }
        GlideUtils.loadImageRound(mContext, finalPath, R.drawable.icon_defalut_picture, iv_image_info);
        String finalPath1 = finalPath;
        iv_image_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(finalPath1);
                if (urls.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, finalPath1, urls);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        picViewListDetail.add(view);
        // Same rule as the main gallery: three or more pictures switch to left-aligned scrolling,
        // fewer stay centered.
        if (picViewListDetail.size() >= 3) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container_detail.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_container_detail.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container_detail.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER;
            ll_container_detail.setLayoutParams(layoutParams);
        }
        ll_container_detail_pic.addView(view);


        //水平滑动自动滚动到最左边
        horizontalScrollView_detail.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView_detail.fullScroll(View.FOCUS_LEFT);
            }
        }, 100L);
    }

    /**
     * Adds one row per unit to the shop price section, with name, shop price and a sale status
     * label.
     */
    public void addUintViewDetail(ProductDetailBean.UomsBean uomsBean) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_product_unit_price_detail, null);
        TextView tv_unit = view.findViewById(R.id.tv_unit);
        TextView tv_unit_status = view.findViewById(R.id.tv_unit_status);
        TextView tv_price = view.findViewById(R.id.tv_price);

        tv_unit.setText(uomsBean.getUomName());
        tv_price.setText(uomsBean.getShopPrice());

        // Only onSale equal to 1 counts as on sale; any other value is shown as off, with the pink
        // style.
        if (uomsBean.getOnSale() == 1) {
            tv_unit_status.setText("开启");
            tv_unit_status.setTextColor(Color.parseColor("#0091FF"));
            tv_unit_status.setBackgroundResource(R.drawable.bg_round_blue_20_e4efff);
        } else {
            tv_unit_status.setText("关闭");
            tv_unit_status.setTextColor(Color.parseColor("#EE0A24"));
            tv_unit_status.setBackgroundResource(R.drawable.bg_round_pink_8);
        }
        ll_shop_price_content.addView(view);
    }

    /**
     * State code from the last loaded detail, compared as a string in getInfo.
     */
    private String state;
    /**
     * Gallery entries from the last load; null or empty means no main pictures are added.
     */
    private List<RelativeUrlBean> img;
    private TextView tv_virtualQty_name;
    private LinearLayout ll_virtualQty_content;
    private ImageView iv_virtualQty_info;
    /**
     * Expanded state of the virtual quantity section, flipped by taps on its arrow icon.
     */
    private boolean isVirtualQty = false;
}
