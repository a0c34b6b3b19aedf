/*
 * Edits two sale settings of one product and submits them through the presenter: whether returns
 * are allowed, and an optional minimum sale quantity tied to a unit of measure. The initial values
 * come from Intent extras: the return flag, the current minimum unit's id, name and quantity, and
 * a JSON array of unit beans that fills the unit picker. The switch toggles allowReturn between
 * "1" and "2", and the wheel picker updates minUomId and minUomName. The save handler derives
 * minQty from the text field before asking for confirmation. A successful save posts
 * ProductUpdateEvent and closes the screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.example.xylogistics.ui.use.presenter.ProductPublishPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishUpdateOnSaleActivity extends BaseTActivity<ProductPublishPresenter> implements ProductPublishContract.View {

    private Context mContext;

    private TowCommomDialog commitDialog;
    private TextView tv_unit_name;
    private EditText et_number;
    private ImageView iv_switch;
    private LinearLayout ll_number;
    private LinearLayout ll_unit;
    private TowCommomDialog actionDialog;
    /**
     * Picker labels: the "不限制" (no limit) entry first, then each unit's name in the order of
     * uomsBeanList.
     */
    private List<String> uomNameList = new ArrayList<>();
    /**
     * Parsed units, used to map a picked name back to its id; this stays null when the uom extra
     * is empty.
     */
    private List<ProductDetailBean.UomsBean> uomsBeanList;


    //是否已编辑当前页面（返回时根据当前状态，来提示是否需要保存、退出）
    private boolean isUpdateCreateOrder = false;
    /**
     * Return flag in the form sent to the server: "1" means allowed, and any other incoming value
     * is normalized to "2".
     */
    private String allowReturn = "2";
    private String productId;
    //最小单位名称
    private String minUomName;
    //最小单位ID
    private String minUomId;
    //设置最小销售数量
    private String minQty;


    @Override
    protected void initView(View view) {
        iv_switch = (ImageView) view.findViewById(R.id.iv_switch);
        tv_unit_name = (TextView) view.findViewById(R.id.tv_unit_name);
        et_number = (EditText) view.findViewById(R.id.et_number);
        ll_unit = (LinearLayout) view.findViewById(R.id.ll_unit);
        ll_number = (LinearLayout) view.findViewById(R.id.ll_number);
    }

    @Override
    protected void initData() {

        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("修改信息");
        iv_image.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("保存并提交");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("productId");
            // Unlike the other extras this one has no default, so a missing key gives null, which
            // the else branch below turns into "2".
            allowReturn = bundle.getString("allowReturn");
            if ("1".equals(allowReturn)) {
                iv_switch.setImageResource(R.drawable.icon_switch_on);
            } else {
                iv_switch.setImageResource(R.drawable.icon_switch_off);
                allowReturn = "2";
            }
            minUomId = bundle.getString("minUomId", "");
            minUomName = bundle.getString("minUomName", "");
            minQty = bundle.getString("minQty");
            String uom = bundle.getString("uom");
            if (!TextUtils.isEmpty(uom)) {
                uomsBeanList = BaseApplication.mGson.fromJson(uom, new TypeToken<List<ProductDetailBean.UomsBean>>() {
                }.getType());
                // The no-limit label is added only when unit data exists, so the picker list stays
                // empty if the uom extra is absent.
                uomNameList.add("不限制");
                if (uomsBeanList != null) {
                    for (int i = 0; i < uomsBeanList.size(); i++) {
                        uomNameList.add(uomsBeanList.get(i).getUomName());
                    }
                }
            }
            // An empty unit id means no minimum: the quantity row is hidden, and minUomName is set
            // to the no-limit label that the save handler tests by value.
            if (TextUtils.isEmpty(minUomId)) {
                //不限制
                ll_number.setVisibility(View.GONE);
                tv_unit_name.setText("不限制");
                minUomName = "不限制";
            } else {
                ll_number.setVisibility(View.VISIBLE);
                tv_unit_name.setText(minUomName);
                et_number.setText(minQty + "");
                // Places the cursor after the prefilled number.
                et_number.setSelection(et_number.getText().toString().length());
            }
        }
        mContext = this;
    }

    @Override
    protected void initEvent() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //编辑的内容放弃保存时提示
                if (isUpdateCreateOrder) {
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                } else {
                    finish();
                }
            }
        });
        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isUpdateCreateOrder = true;
                // Each tap flips the flag and its icon together and marks the page as edited.
                if ("1".equals(allowReturn)) {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                    allowReturn = "2";
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    allowReturn = "1";
                }
            }
        });
        et_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_number.setSelection(et_number.getText().toString().length());
            }
        });
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringNumber = et_number.getText().toString();
                // Trace: with "不限制" chosen, the request sends minQty "0" and an empty unit id
                // whatever the field holds. Otherwise an empty field aborts with a toast, and a
                // value such as "5" becomes minQty "5" alongside the picked minUomId.
                if ("不限制".equals(minUomName)) {
                    minQty = "0";
                    minUomId = "";
                } else {
                    if (TextUtils.isEmpty(stringNumber)) {
                        toast("请输入最低销售数量");
                        return;
                    } else {
                        minQty = stringNumber;
                    }
                }

                // Validation runs before this guard, so a repeat tap while the confirm dialog is
                // open still refreshes minQty and minUomId.
                if (commitDialog != null && commitDialog.isShowing()) return;
                commitDialog = new TowCommomDialog(mContext, "确定要保存并提交", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Cancelling sends nothing; confirming sends all four values, and the
                            // screen closes only in updateGoodsDetail.
                            mPresenter.updateGoodReturn(productId, allowReturn, minUomId, minQty + "");
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });
        ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, uomNameList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String item) {
                        // Choosing no limit hides the quantity row but keeps the old minUomId; the
                        // save handler clears it because minUomName now equals the no-limit label.
                        if ("不限制".equals(item)) {
                            ll_number.setVisibility(View.GONE);
                            minUomName = item;
                        } else {
                            ll_number.setVisibility(View.VISIBLE);
                            // Names are matched against uomsBeanList; because the loop does not
                            // break, the last match wins when names repeat.
                            for (int i = 0; i < uomsBeanList.size(); i++) {
                                if (item.equals(uomsBeanList.get(i).getUomName())) {
                                    //记录所选单位
                                    minUomId = uomsBeanList.get(i).getId();
                                    minUomName = uomsBeanList.get(i).getUomName();
                                }
                            }
                        }
                        tv_unit_name.setText(item);
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publish_update_on_sale;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getList(List<ProductPublishBean.DataBean> dataBeanList, String pageSize, String pageNo) {

    }

    @Override
    public void updateProductPublishState(String message) {
        showTips(message);
    }

    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean resultBean) {

    }

    @Override
    public void updateGoodsDetail(String message) {
        toast("保存成功");
        // Posts ProductUpdateEvent so EventBus subscribers can react, then finishes after the
        // toast.
        EventBus.getDefault().post(new ProductUpdateEvent());
        finish();
    }

    @Override
    public void showEmpty() {

    }
}
