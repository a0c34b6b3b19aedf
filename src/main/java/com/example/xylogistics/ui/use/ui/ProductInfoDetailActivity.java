/*
 * Displays one product's details, loaded by the id passed in the launching intent, and offers the
 * actions allowed in the product's current state. initData starts the load through the presenter,
 * and the presenter answers through getInfo. getInfo stores the bean, rebuilds the image strip,
 * sets the state label, chooses which bottom buttons show and which entries the top-right menu
 * lists, and fills the text fields. Menu entries and bottom buttons open confirmation dialogs;
 * confirming one sends the presenter an action with the id wrapped in a one-element JSON array.
 * actionSuccess then posts a ProductActivonEvent and either closes the screen after a delete or
 * reloads the details. Copy and edit open other screens with the current bean serialized to JSON,
 * and a ProductUpdateEvent received over EventBus also triggers a reload.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.ThreeCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.RelativeUrlBean;
import com.example.xylogistics.ui.create.ui.CreateProductActivity;
import com.example.xylogistics.ui.create.ui.UpdateProductActivity;
import com.example.xylogistics.ui.use.adpter.ProductDetailUnitAdapter;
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
 * The screen is built through the base class hooks getLayoutId, initView, initData and initEvent.
 * tv_title, iv_image, ll_right_btn, isShowing-guarded dialogs, mPresenter, showLoadingDialog and
 * toast are used here without being declared in this class, so they are inherited from
 * BaseTActivity.
 */
public class ProductInfoDetailActivity extends BaseTActivity<ProductInfoPresenter> implements ProductInfoContract.View {
    /**
     * Set to this activity in initView and used for dialogs, inflation and intents; addPicView
     * casts it back to Activity when opening the image viewer.
     */
    private Context mContext;
    private NestedScrollView nestedScrollView;
    /**
     * Product id read from the intent extra "id". It stays empty when the activity starts without
     * extras, and in that case no load is requested. Every presenter call in this class sends this
     * value.
     */
    private String id = "";
    /**
     * Last bean delivered to getInfo. It is null until the first response arrives, and it is
     * serialized with Gson as the "jsonData" extra when opening the edit or copy screen.
     */
    private ProductDetailBean detailBean;

    /**
     * One confirmation dialog shared by put-on, take-down, delete, approve and submit. Each
     * handler returns early while the current one is showing, so a second tap cannot stack another
     * dialog on top.
     */
    private TowCommomDialog actionDialog;
    //图片
    private List<RelativeUrlBean> img;
    private ImageView iv_product;
    private TextView tv_state;
    private TextView tv_product_name;
    private TextView tv_product_barcode;
    private TextView tv_product_kind;
    private TextView tv_brandName;
    private TextView tv_unit;
    private TextView tv_standard;
    private TextView tv_shelfLife;
    private TextView tv_length;
    private TextView tv_width;
    private TextView tv_height;
    private LinearLayout ll_noticeDate;
    private LinearLayout ll_noticeDate_cotent;
    private ImageView iv_notice;
    private TextView tv_noticeDate;
    private TextView tv_endNoticeDate;
    private TextView tv_minQty;
    private RecyclerView recycleView;
    private LinearLayout ll_unit;
    private ImageView iv_unit;
    /**
     * Expanded state of the four collapsible sections. All start collapsed, and each header click
     * flips its flag and then sets the section's visibility and arrow icon to match.
     */
    private boolean isShowNoticeDate = false, isShowUnit = false, isShowReject = false, isShowRemark = false;

    private TextView tv_remark_info;
    private LinearLayout ll_remark_info;
    private RelativeLayout rl_remark_info_content, rl_reject_reason_content;
    private ImageView iv_remark_info;

    private HorizontalScrollView horizontalScrollView;
    private LinearLayout ll_container_image, ll_container;
    /**
     * Image item views added since the last getInfo. Its size decides in addPicView whether the
     * first-item tip shows and which gravity the strip uses. getInfo clears it before rebuilding.
     */
    private List<View> picViewList = new ArrayList<>();

    private TextView tv_reject_reason;
    private ImageView iv_reject_reason_info;
    private LinearLayout ll_reject_reason_info;
    private TextView tv_copy, tv_update, tv_product_out, tv_submit_pending, tv_product_putaway;

    /**
     * State code string from the latest bean, using the codes listed in getInfo.
     */
    private String state;
    /**
     * Unit rows of the latest bean, handed to the unit list adapter in getInfo.
     */
    private List<ProductDetailBean.UomsBean> uomsList;

    /**
     * Three-button put-on dialog used only when isOpen is 1. Like actionDialog, it is guarded
     * against being shown twice.
     */
    private ThreeCommomDialog threeCommomDialog;
    private LinearLayout ll_bottom_btn;
    /**
     * Made visible only for state 1 and hidden for every other state.
     */
    private LinearLayout ll_reject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info_detail;
    }

    @Override
    protected void initView(View view) {
        // A Context reference is needed because anonymous listeners below cannot use plain this
        // for the activity.
        mContext = ProductInfoDetailActivity.this;
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        // The header's right icon starts visible. getInfo hides it whenever the current state
        // leaves the menu list empty.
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
        tv_shelfLife = view.findViewById(R.id.tv_shelfLife);
        tv_length = view.findViewById(R.id.tv_length);
        tv_width = view.findViewById(R.id.tv_width);
        tv_height = view.findViewById(R.id.tv_height);
        ll_noticeDate = view.findViewById(R.id.ll_noticeDate);
        ll_noticeDate_cotent = view.findViewById(R.id.ll_noticeDate_cotent);
        iv_notice = view.findViewById(R.id.iv_notice);
        tv_noticeDate = view.findViewById(R.id.tv_noticeDate);
        tv_endNoticeDate = view.findViewById(R.id.tv_endNoticeDate);
        tv_minQty = view.findViewById(R.id.tv_minQty);
        recycleView = view.findViewById(R.id.recycleView);
        ll_unit = view.findViewById(R.id.ll_unit);
        iv_unit = view.findViewById(R.id.iv_unit);

        // The notice-date details and the unit list start collapsed with a down arrow. This
        // matches isShowNoticeDate and isShowUnit starting as false; if one of them changed
        // without the other, the first click would show the wrong arrow.
        ll_noticeDate_cotent.setVisibility(View.GONE);
        iv_notice.setImageResource(R.drawable.icon_arrow_blue_down);

        recycleView.setVisibility(View.GONE);
        iv_unit.setImageResource(R.drawable.icon_arrow_blue_down);

        tv_remark_info = view.findViewById(R.id.tv_remark_info);
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        rl_remark_info_content = view.findViewById(R.id.rl_remark_info_content);
        iv_remark_info = view.findViewById(R.id.iv_remark_info);

        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        ll_container_image = view.findViewById(R.id.ll_container_image);
        ll_container = view.findViewById(R.id.ll_container);

        tv_reject_reason = view.findViewById(R.id.tv_reject_reason);
        rl_reject_reason_content = view.findViewById(R.id.rl_reject_reason_content);
        iv_reject_reason_info = view.findViewById(R.id.iv_reject_reason_info);
        ll_reject_reason_info = view.findViewById(R.id.ll_reject_reason_info);

        tv_copy = view.findViewById(R.id.tv_copy);
        tv_update = view.findViewById(R.id.tv_update);
        tv_product_out = view.findViewById(R.id.tv_product_out);
        tv_submit_pending = view.findViewById(R.id.tv_submit_pending);
        tv_product_putaway = view.findViewById(R.id.tv_product_putaway);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        ll_reject = view.findViewById(R.id.ll_reject);
    }

    @Override
    protected void initData() {

        // Without extras nothing is requested, so id stays empty and the fields keep their layout
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            requestGetInfo();
        }
        // getInfo clears and refills this list, so it must exist by the time the response to the
        // request above is delivered.
        dialogItemList = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Paired with the unregister in onDestroy. This registration lets onProductUpdateEvent
        // reload the product after it is edited on another screen.
        EventBus.getDefault().register(this);
        // Opens the bottom menu built from dialogItemList, whose entries getInfo sets per state.
        // The chosen entry comes back as its label text and is matched below to pick the action.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while the menu is already open is ignored instead of creating a second
                // menu.
                if (bottomFourAndThreeItemChooseDialog != null && bottomFourAndThreeItemChooseDialog.isShowing()) {
                    return;
                }
                // A new dialog is built on every open from the current dialogItemList, so it
                // reflects the state reached by the latest getInfo.
                bottomFourAndThreeItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext, dialogItemList,
                        new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                            @Override
                            public void sure(String content) {
                                // Labels are compared as exact strings, so these literals must
                                // stay identical to the entries added in getInfo, or the click
                                // does nothing.
                                if ("商品上架".equals(content)) {
                                    if (actionDialog != null && actionDialog.isShowing()) {
                                        return;
                                    }
                                    actionDialog = new TowCommomDialog(mContext, "请确认是否上架此商品信息？",
                                            new TowCommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    // Only a confirm sends the request. In that case
                                                    // this handler dismisses the dialog itself, after
                                                    // requestAction has shown the loading indicator.
                                                    if (confirm) {
                                                        requestAction("up", "");
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                    actionDialog.show();
                                } else if ("修改商品".equals(content)) {
                                    //跳转修改商品
                                    Intent intent = new Intent(mContext, UpdateProductActivity.class);
                                    // The whole loaded bean travels as JSON under "jsonData". If
                                    // no load has completed yet, detailBean is still null when
                                    // this runs.
                                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                                    startActivity(intent);
                                } else if ("复制商品".equals(content)) {
                                    //跳转新建商品
                                    Intent intent = new Intent(mContext, CreateProductActivity.class);
                                    // Copy sends the same "jsonData" extra as edit, but opens the
                                    // create screen instead.
                                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                                    startActivity(intent);
                                } else if ("删除商品".equals(content)) {
                                    if (actionDialog != null && actionDialog.isShowing()) {
                                        return;
                                    }
                                    actionDialog = new TowCommomDialog(mContext, "您确定要删除商品吗？",
                                            new TowCommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        // Delete sends type "delete"; on success
                                                        // actionSuccess finishes this activity instead of
                                                        // reloading.
                                                        requestAction("delete", "");
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                    actionDialog.show();
                                } else if ("商品下架".equals(content)) {
                                    if (actionDialog != null && actionDialog.isShowing()) {
                                        return;
                                    }
                                    actionDialog = new TowCommomDialog(mContext, "请确认是否下架此商品信息？",
                                            new TowCommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        requestAction("down", "");
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                    actionDialog.show();
                                } else if ("拒绝审核".equals(content)) {
                                    // Reject uses its own dialog that collects a reason. The typed
                                    // text is sent as refuseSM with type "refuse", and it is the
                                    // only action that passes a non-empty reason.
                                    if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                                        return;
                                    }
                                    cancelOrderCauseDialog = new CancelOrderCauseDialog(ProductInfoDetailActivity.this,
                                            new CancelOrderCauseDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm, String inputMess) {
                                                    if (confirm) {
                                                        requestAction("refuse", inputMess);
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                    cancelOrderCauseDialog.setHintMessage("请输入拒绝审核的理由～");
                                    cancelOrderCauseDialog.show();
                                } else if ("同意审核".equals(content)) {
                                    if (actionDialog != null && actionDialog.isShowing()) {
                                        return;
                                    }
                                    actionDialog = new TowCommomDialog(mContext, "请确认是否审核此商品信息？",
                                            new TowCommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    if (confirm) {
                                                        // Approve sends type "confirm", which falls into the
                                                        // generic reload branch of actionSuccess.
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


        ll_noticeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the flag, then shows or hides the content and swaps the arrow
                // between up and down. The other three section headers follow the same pattern.
                isShowNoticeDate = !isShowNoticeDate;
                if (isShowNoticeDate) {
                    ll_noticeDate_cotent.setVisibility(View.VISIBLE);
                    iv_notice.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    ll_noticeDate_cotent.setVisibility(View.GONE);
                    iv_notice.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowUnit = !isShowUnit;
                if (isShowUnit) {
                    recycleView.setVisibility(View.VISIBLE);
                    iv_unit.setImageResource(R.drawable.icon_arrow_top_blue);
                    // The scroll is posted so it runs on a later pass, after the list has been set
                    // visible. It targets 25 pixels above the header's top, so a header top of 400
                    // scrolls the view to 375 and keeps the header in sight. Collapsing does not
                    // scroll.
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.scrollTo(0, (ll_unit.getTop() - 25));
                        }
                    });
                } else {
                    recycleView.setVisibility(View.GONE);
                    iv_unit.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        ll_reject_reason_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowReject = !isShowReject;
                if (isShowReject) {
                    rl_reject_reason_content.setVisibility(View.VISIBLE);
                    iv_reject_reason_info.setImageResource(R.drawable.icon_arrow_top_blue);
                } else {
                    rl_reject_reason_content.setVisibility(View.GONE);
                    iv_reject_reason_info.setImageResource(R.drawable.icon_arrow_blue_down);
                }
            }
        });

        // Bottom copy button; it navigates the same way as the menu's copy entry.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转新建商品
                Intent intent = new Intent(mContext, CreateProductActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                startActivity(intent);
            }
        });

        // Bottom edit button; it navigates the same way as the menu's edit entry.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转修改商品
                Intent intent = new Intent(mContext, UpdateProductActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                startActivity(intent);
            }
        });
        // Bottom take-down button. It sends "down" through requestAction after confirmation,
        // sharing the guarded actionDialog.
        tv_product_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionDialog != null && actionDialog.isShowing()) {
                    return;
                }
                actionDialog = new TowCommomDialog(mContext, "请确认是否下架此商品信息？",
                        new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestAction("down", "");
                                    dialog.dismiss();
                                }
                            }
                        });
                actionDialog.show();
            }
        });
        // Submit button, which sends "wantPutOn". The prompt differs only when the stored
        // supplierKind is "3"; every other value, including an unset one, shows the default text.
        tv_submit_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionDialog != null && actionDialog.isShowing()) {
                    return;
                }
                // supplierKind is read through SpUtils with an empty default, so a missing value
                // matches none of the branches below.
                String kind = SpUtils.getString(ProductInfoDetailActivity.this, "supplierKind", "");
                String content = "请确认是否提交此商品信息？";
                if ("1".equals(kind)) {
                    content = "请确认是否提交此商品信息？";
                } else if ("2".equals(kind)) {
                    content = "请确认是否提交此商品信息？";
                } else if ("3".equals(kind)) {
                    content = "请确认是否提交此商品的审核信息？";
                } else if ("4".equals(kind)) {
                    content = "请确认是否提交此商品信息？";
                }
                actionDialog = new TowCommomDialog(mContext, content,
                        new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestAction("wantPutOn", "");
                                    dialog.dismiss();
                                }
                            }
                        });
                actionDialog.show();
            }
        });

        // Put-on button. When the loaded bean's isOpen is 1, a three-button dialog offers two
        // put-on variants; otherwise a plain two-button confirmation is used.
        tv_product_putaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOpen == 1) {
                    if (threeCommomDialog != null && threeCommomDialog.isShowing()) {
                        return;
                    }
                    //三个按钮
                    threeCommomDialog = new ThreeCommomDialog(mContext, "请确认是否上架此商品信息?", new ThreeCommomDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, int clickPosition) {
                            // Position 1 sends "0" and position 2 sends "1" as the fourth
                            // argument; any other position only dismisses. The request is built
                            // here directly because requestAction has no parameter for that fourth
                            // argument.
                            if (clickPosition == 1) {
                                //商品上架
                                showLoadingDialog();
                                List<String> idList = new ArrayList<>();
                                idList.add(id);
                                mPresenter.actions(BaseApplication.mGson.toJson(idList), "up", "", "0");
                            } else if (clickPosition == 2) {
                                //商品上架
                                showLoadingDialog();
                                List<String> idList = new ArrayList<>();
                                idList.add(id);
                                mPresenter.actions(BaseApplication.mGson.toJson(idList), "up", "", "1");
                            }
                            // Dismissal runs for every position, including those that sent
                            // nothing.
                            dialog.dismiss();
                        }
                    });
                    threeCommomDialog.show();
                } else {
                    if (actionDialog != null && actionDialog.isShowing()) {
                        return;
                    }
                    // Without isOpen 1, confirming sends the same "up" request with "0", exactly
                    // as position 1 does above.
                    actionDialog = new TowCommomDialog(mContext, "请确认是否上架此商品信息？",
                            new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        //商品上架
                                        showLoadingDialog();
                                        List<String> idList = new ArrayList<>();
                                        idList.add(id);
                                        mPresenter.actions(BaseApplication.mGson.toJson(idList), "up", "", "0");

                                        dialog.dismiss();
                                    }
                                }
                            });
                    actionDialog.show();
                }


            }
        });

    }

    /**
     * Shows the loading indicator and asks the presenter for the product by id. The answer comes
     * back through getInfo.
     */
    private void requestGetInfo() {
        showLoadingDialog();
        mPresenter.getInfo(id);
    }

    /**
     * Wraps the single id in a list and sends it as a JSON array; for example, id "42" becomes
     * ["42"]. The action type and a refusal reason go with it, and the reason is empty for every
     * type but "refuse". Success comes back through actionSuccess, which branches on the type.
     */
    private void requestAction(String type, String refuseSM) {
        showLoadingDialog();
        List<String> idList = new ArrayList<>();
        idList.add(id);
        mPresenter.actions(BaseApplication.mGson.toJson(idList), type, refuseSM);
    }

    /**
     * Labels for the top-right menu. getInfo clears and rebuilds this list for each state, and the
     * menu click matches on these exact strings.
     */
    private List<String> dialogItemList;
    private BottomFourAndThreeItemChooseDialog bottomFourAndThreeItemChooseDialog;
    private CancelOrderCauseDialog cancelOrderCauseDialog;

    /**
     * Presenter callback with the loaded product. It runs on the first load and on every reload,
     * so it resets each button and section it controls before applying the new state.
     */
    @Override
    public void getInfo(ProductDetailBean data) {
        detailBean = data;
        img = data.getImg();
        // Removing the old views, clearing picViewList and re-centering the container make a
        // reload rebuild the image strip from scratch. addPicView counts items from picViewList,
        // so the count must restart at zero.
        ll_container_image.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
        params.gravity = Gravity.CENTER;
        ll_container.setLayoutParams(params);
        picViewList.clear();
        // A null or empty image list leaves the strip empty, with the container centered.
        if (img != null && img.size() > 0) {
            for (int i = 0; i < img.size(); i++) {
                String url = img.get(i).getRealUrl();
                addPicView(url);
            }
        }
        state = data.getState();
        //1-已拒绝 2-待提交 3-待审核 4-已审核 5-已下架 6-已上架
        ll_right_btn.setVisibility(View.VISIBLE);
        tv_product_out.setVisibility(View.GONE);
        tv_update.setVisibility(View.GONE);
        tv_submit_pending.setVisibility(View.GONE);
        tv_copy.setVisibility(View.GONE);
        tv_product_putaway.setVisibility(View.GONE);
        ll_bottom_btn.setVisibility(View.GONE);
        ll_reject.setVisibility(View.GONE);
        // State 1: the menu holds copy and delete, and edit, submit and the reject section are
        // shown.
        if ("1".equals(state)) {
            tv_state.setText("已拒绝");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");

            ll_reject.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.VISIBLE);
            tv_submit_pending.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            // State 2 matches state 1 except that the reject section stays hidden.
            tv_state.setText("待提交");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");

            tv_update.setVisibility(View.VISIBLE);
            tv_submit_pending.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        } else if ("3".equals(state)) {
            tv_state.setText("待审核");
            tv_state.setTextColor(Color.parseColor("#0288D1"));
            dialogItemList.clear();
            String kind = SpUtils.getString(this, "supplierKind", "");
            if ("1".equals(kind)) {
                ll_right_btn.setVisibility(View.GONE);
            } else if ("2".equals(kind)) {
                ll_right_btn.setVisibility(View.GONE);
            } else if ("3".equals(kind)) {
                ll_right_btn.setVisibility(View.GONE);
            } else if ("4".equals(kind)) {
                dialogItemList.add("同意审核");
                dialogItemList.add("拒绝审核");
                dialogItemList.add("删除商品");
            }
            tv_update.setVisibility(View.VISIBLE);
            tv_copy.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        } else if ("4".equals(state)) {
            tv_state.setText("已审核");
            tv_state.setTextColor(Color.parseColor("#1677FF"));
            dialogItemList.clear();
            // States 4 and 5 follow one rule: copy is always listed, and delete is removed for
            // supplierKind "1", "2" or "3". For example, kind "4" keeps both entries while kind
            // "2" keeps only copy. Both states show edit and put-on.
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");
            String kind = SpUtils.getString(this, "supplierKind", "");
            if ("1".equals(kind)) {
                dialogItemList.remove("删除商品");
            } else if ("2".equals(kind)) {
                dialogItemList.remove("删除商品");
            } else if ("3".equals(kind)) {
                dialogItemList.remove("删除商品");
            }
            tv_update.setVisibility(View.VISIBLE);
            tv_product_putaway.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        } else if ("5".equals(state)) {
            tv_state.setText("已下架");
            tv_state.setTextColor(Color.parseColor("#26C6DA"));
            dialogItemList.clear();
            dialogItemList.add("复制商品");
            dialogItemList.add("删除商品");
            String kind = SpUtils.getString(this, "supplierKind", "");
            if ("1".equals(kind)) {
                dialogItemList.remove("删除商品");
            } else if ("2".equals(kind)) {
                dialogItemList.remove("删除商品");
            } else if ("3".equals(kind)) {
                dialogItemList.remove("删除商品");
            }
            tv_update.setVisibility(View.VISIBLE);
            tv_product_putaway.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        } else if ("6".equals(state)) {
            tv_state.setText("已上架");
            tv_state.setTextColor(Color.parseColor("#546E7A"));
            // State 6 has no menu and hides the header button; take-down and copy are the only
            // bottom buttons.
            dialogItemList.clear();
            ll_right_btn.setVisibility(View.GONE);
            tv_product_out.setVisibility(View.VISIBLE);
            tv_copy.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
        }

        tv_product_name.setText(data.getName());
        tv_product_barcode.setText(data.getBarcode());
        tv_product_kind.setText(data.getCateg());
        tv_brandName.setText(data.getBrandName());
        //计量单位显示
        StringBuffer unitList = new StringBuffer();
        // Joins the unit names with commas and skips the separator after the last index, so names
        // "box" and "piece" give "box,piece" and a single unit gives no comma.
        for (int i = 0; i < data.getUoms().size(); i++) {
            ProductDetailBean.UomsBean uomsBean = data.getUoms().get(i);
            unitList.append(uomsBean.getUomName());
            if (i != (data.getUoms().size() - 1)) {
                unitList.append(",");
            }
        }
        tv_unit.setText(unitList.toString());
        tv_standard.setText(data.getStandard());
        String uom = "";
        // Maps the shelf-life unit code: 1 is years, 2 is months, and any other value, including
        // 0, falls back to days. For example, shelfLife 12 with shelfUom 2 shows "12(月)".
        if (data.getShelfUom() == 1) {
            uom = "年";
        } else if (data.getShelfUom() == 2) {
            uom = "月";
        } else {
            uom = "日";
        }
        tv_shelfLife.setText(data.getShelfLife() + "(" + uom + ")");
        // Length, width and height get a metre suffix as delivered, with no conversion.
        tv_length.setText(data.getLength() + "(m)");
        tv_width.setText(data.getWidth() + "(m)");
        tv_height.setText(data.getHeight() + "(m)");
        tv_noticeDate.setText(data.getNoticeDate() + "(天)");
        tv_endNoticeDate.setText(data.getEndNoticeDate() + "(天)");
        // noticeUom is turned into text by concatenation before the comparison. Value 1 shows no
        // warning; 2 and 3 both show the minimum quantity followed by the warning unit in
        // brackets. Any other value leaves the previous text in place.
        String noticeUom = detailBean.getNoticeUom() + "";
        if ("1".equals(noticeUom)) {
            tv_minQty.setText("不预警");
        } else if ("2".equals(noticeUom)) {
            tv_minQty.setText(data.getMinQty() + "(" + data.getWarningUom() + ")");
        } else if ("3".equals(noticeUom)) {
            tv_minQty.setText(data.getMinQty() + "(" + data.getWarningUom() + ")");
        }

        uomsList = data.getUoms();
        // A new layout manager and adapter are attached on every load, replacing the earlier ones.
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        ProductDetailUnitAdapter accountDetailAdapter = new ProductDetailUnitAdapter(this, uomsList, R.layout.item_product_detail_unit);
        recycleView.setAdapter(accountDetailAdapter);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        // An empty note or reason leaves the current text as it is, so a reload that returns an
        // empty value keeps whatever was shown before.
        if (!TextUtils.isEmpty(data.getNote())) {
            tv_remark_info.setText(data.getNote());
        }
        if (!TextUtils.isEmpty(data.getReson())) {
            tv_reject_reason.setText(data.getReson());
        }

        // Hides the header menu icon when the state produced no entries, as in state 6.
        if (dialogItemList.size() == 0) {
            iv_image.setVisibility(View.GONE);
        } else {
            iv_image.setVisibility(View.VISIBLE);
        }
        // isOpen is stored last and read later by the put-on button. Until the first load
        // completes it stays 0, so the plain confirmation is used.
        isOpen = data.getIsOpen();
    }


    /**
     * Part of the view contract; this screen loads no list, so the callback is left empty.
     */
    @Override
    public void getList(List<ProductInfoBean.DataBean> data) {

    }

    /**
     * Runs after an action request succeeds. The event is posted first so other subscribers can
     * refresh, whatever the type. A delete then closes this screen; every other type reloads the
     * product, and that reload rebuilds the buttons and menu for the new state.
     */
    @Override
    public void actionSuccess(String type) {
        EventBus.getDefault().post(new ProductActivonEvent());
        if ("delete".equals(type)) {
            toast("删除成功");
            finish();
        } else if ("up".equals(type)) {
            toast("申请上架成功");
            mPresenter.getInfo(id);
        } else if ("down".equals(type)) {
            toast("申请下架成功");
            mPresenter.getInfo(id);
        } else if ("wantPutOn".equals(type)) {
            toast("审核成功");
            mPresenter.getInfo(id);
        } else {
            mPresenter.getInfo(id);
        }

    }

    /**
     * Main-thread subscriber, registered in initEvent. It reloads by the same id without showing
     * the loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductUpdateEvent(ProductUpdateEvent productUpdateEvent) {
        /**监听编辑商品是否发生变化**/
        mPresenter.getInfo(id);

    }


    /**
     * Part of the view contract; this screen uses no attribute data, so the callback is left
     * empty.
     */
    @Override
    public void getAttribute(List<ProductAttributeBean.CategoryBean> categoryBeans) {

    }

    /**
     * Unregistering pairs with the register in initEvent, so the bus no longer delivers events to
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates one image item, loads the url into it, and appends it to the strip. It uses the
     * current size of picViewList to decide the strip's gravity and whether this item shows the
     * tip. getInfo calls it once per image, in list order.
     */
    public void addPicView(String url) {
        View tv_Line = LayoutInflater.from(mContext).inflate(R.layout.layout_detail_product_image, null);
        ImageView iv_image_info = tv_Line.findViewById(R.id.iv_image_info);
        TextView tv_image_tip = tv_Line.findViewById(R.id.tv_image_tip);

        // The image is loaded with rounded corners through GlideUtils. Tapping it opens the
        // full-size viewer for this url only.
        GlideUtils.loadImageRound(mContext, url, iv_image_info);

        iv_image_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a list holding just this image, not every image of the product.
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(url);
                if (urlList.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, url, urlList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        picViewList.add(tv_Line);
        // Fewer than three items keep the container centered; from the third item on it is only
        // vertically centered. For example, with four images the first two calls center it and the
        // third and fourth switch it.
        if (picViewList.size() >= 3) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            params.gravity = Gravity.CENTER_VERTICAL;
            ll_container.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            params.gravity = Gravity.CENTER;
            ll_container.setLayoutParams(params);
        }

        // The tip shows only on the first item of each rebuild, because picViewList is cleared in
        // getInfo and holds exactly one view at that point.
        if (picViewList.size() == 1) {
            tv_image_tip.setVisibility(View.VISIBLE);
        } else {
            tv_image_tip.setVisibility(View.GONE);
        }


        ll_container_image.addView(tv_Line);

        // After each addition, the strip is scrolled back to its left edge 100 ms later. A product
        // with several images therefore ends up showing the first one.
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        }, 100L);

    }

    /**
     * Copied from the bean in getInfo. Value 1 selects the three-button put-on dialog; any other
     * value, including the initial 0, selects the two-button one.
     */
    private int isOpen = 0;
}
