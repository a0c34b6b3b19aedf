/*
 * Shows a full-width bottom sheet that filters published products by name, kind, publish state,
 * sellable quantity and return setting, then hands the chosen values back through
 * OnDialogClickListener.sure. A caller fills setData or setName before the dialog is first shown,
 * because onCreate runs initData once; initData copies those fields into the inputs and turns the
 * codes into labels. Each picker row opens a WheelViewDialog over its label list and maps the
 * picked label back to a code held in a field. Reset and confirm read and write those same fields,
 * so the codes passed to sure are whatever the last picker, reset or setData left.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选已发布产品
 */
public class BottomSearchPublishProductDialog extends Dialog {
    private Context mContext;
    private LinearLayout ll_publish, ll_close, ll_return, ll_container, ll_sale_qty;//发布状态
    private TextView tv_isPublish, tv_reset, tv_sure, tv_return, tv_sale_qty;//重置 确定
    private EditText et_name, et_kind;//商品名称 种类
    private String name, kind;//商品名称 种类
    /**
     * Publish code sent to sure: "1" means published, "0" unpublished and empty means all. It
     * starts empty, so a dialog shown without setData begins on all.
     */
    private String publish = "";//发布状态
    private List<String> publishList = new ArrayList<>();//发布状态列表
    /**
     * Label of the current publish choice, updated by the picker and reset and passed to
     * setSelectItem so the wheel opens on it.
     */
    private String stateStr = "全部";

    private List<String> saleQtyList = new ArrayList<>();//可销量列表
    private String saleQtyStr = "全部";
    /**
     * Sale code: "0" means there is sellable quantity, "1" means there is none and empty means
     * all.
     */
    private String isSale = "";//是否可销

    private List<String> returnList = new ArrayList<>();//是否可退列表
    private String returnStr = "全部";
    /**
     * Return code: "1" means on and "2" means off; the picker and reset store "0" for all, while
     * initData shows all for any other value, including empty.
     */
    private String isReturn = "";//是否可退

    private OnDialogClickListener listener;

    public BottomSearchPublishProductDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated without a parent and its layout params are read only after
        // setContentView has attached it, so they exist; the width is then forced to the screen's
        // pixel width.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_publish_product_layout, null);
        setContentView(view);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        view.setLayoutParams(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        setCanceledOnTouchOutside(true);//设置点击dialog以外的区域隐藏

        // initView must find the views before initData writes into them and before initEvent
        // attaches the listeners.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Stores values only; they reach the inputs through initData in onCreate, so call this before
     * the first show. For example, setData("", "", "0", "", "2") opens on unpublished and off.
     */
    public void setData(String name, String kind, String publish, String isSale, String isReturn) {
        this.name = name;
        this.kind = kind;
        this.publish = publish;
        this.isSale = isSale;
        this.isReturn = isReturn;
    }

    private void initView(View view) {
        ll_publish = view.findViewById(R.id.ll_publish);
        tv_isPublish = view.findViewById(R.id.tv_isPublish);

        ll_sale_qty = view.findViewById(R.id.ll_sale_qty);
        tv_sale_qty = view.findViewById(R.id.tv_sale_qty);

        et_name = view.findViewById(R.id.et_name);
        et_kind = view.findViewById(R.id.et_kind);

        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_close = view.findViewById(R.id.ll_close);
        ll_container = view.findViewById(R.id.ll_container);

        ll_return = view.findViewById(R.id.ll_return);
        tv_return = view.findViewById(R.id.tv_return);
    }

    private void initData() {
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }

        if (!TextUtils.isEmpty(kind)) {
            et_kind.setText(kind);
        }

        // Any non-empty publish code other than "0" shows as published.
        if (!TextUtils.isEmpty(publish)) {
            if ("0".equals(publish)) {
                tv_isPublish.setText("未发布");
            } else {
                tv_isPublish.setText("已发布");
            }
        } else {
            tv_isPublish.setText("全部");
        }

        // Only "0" shows as having sellable quantity; any other non-empty code shows as none.
        if (!TextUtils.isEmpty(isSale)) {
            if ("0".equals(isSale)) {
                tv_sale_qty.setText("有可销售数量");
            } else {
                tv_sale_qty.setText("无可销售数量");
            }
        } else {
            tv_sale_qty.setText("全部");
        }

        if (!TextUtils.isEmpty(isReturn)) {
            if ("1".equals(isReturn)) {
                tv_return.setText("开启");
            } else if ("2".equals(isReturn)) {
                tv_return.setText("关闭");
            } else {
                tv_return.setText("全部");
            }
        } else {
            tv_return.setText("全部");
        }

        ViewCalculateUtil.setViewLinearLayoutParam(ll_container, -1, 387, true);

        // These labels feed the wheel pickers, and their first entry is the all choice. The
        // pickers map labels back to codes by string comparison, so these texts must match the
        // strings tested in initEvent.
        publishList.add("全部");
        publishList.add("未发布");
        publishList.add("已发布");

        saleQtyList.add("全部");
        saleQtyList.add("有可销售数量");
        saleQtyList.add("无可销售数量");

        returnList.add("全部");
        returnList.add("开启");
        returnList.add("关闭");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new WheelViewDialog is built on every tap. Its callback writes both the code
                // and the label, so the next tap preselects what was picked last.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Any label other than the two named ones, including 全部, falls to the else
                        // branch and clears the code.
                        if ("已发布".equals(str)) {
                            publish = "1";
                            stateStr = "已发布";
                        } else if ("未发布".equals(str)) {
                            publish = "0";
                            stateStr = "未发布";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_isPublish.setText(stateStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(stateStr);
            }
        });

        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, returnList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        if ("开启".equals(str)) {
                            isReturn = "1";
                            returnStr = "开启";
                        } else if ("关闭".equals(str)) {
                            isReturn = "2";
                            returnStr = "关闭";
                        } else {
                            // Here all maps to "0", whereas publish and isSale use an empty string
                            // for all.
                            isReturn = "0";
                            returnStr = "全部";
                        }
                        tv_return.setText(returnStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(returnStr);
            }
        });

        ll_sale_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, saleQtyList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // The sale codes are "0" for having sellable quantity and "1" for none.
                        if ("有可销售数量".equals(str)) {
                            isSale = "0";
                            saleQtyStr = "有可销售数量";
                        } else if ("无可销售数量".equals(str)) {
                            isSale = "1";
                            saleQtyStr = "无可销售数量";
                        } else {
                            isSale = "";
                            saleQtyStr = "全部";
                        }
                        tv_sale_qty.setText(saleQtyStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(saleQtyStr);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the inputs and puts all three pickers back to all, without calling the
                // listener or dismissing; the caller sees these values only after confirm.
                et_kind.setText("");
                et_name.setText("");
                publish = "";
                stateStr = "全部";
                tv_isPublish.setText(stateStr);

                isSale = "";
                saleQtyStr = "全部";
                tv_sale_qty.setText(saleQtyStr);

                isReturn = "0";
                returnStr = "全部";
                tv_return.setText(returnStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads fresh text from the inputs rather than the name and kind fields, so edits
                // made after setData are what get sent.
                String kind = et_kind.getText().toString();
                String name = et_name.getText().toString();

                // Only the name goes through StringUtils.inputJudge. When it returns true, a toast
                // is shown and the method returns with the dialog still open; kind is not checked.
                if (!TextUtils.isEmpty(name)) {
                    if (StringUtils.inputJudge(name)) {
                        Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (TextUtils.isEmpty(kind)) {
                    kind = "";
                }

                if (TextUtils.isEmpty(name)) {
                    name = "";
                }

                // With no listener, confirm does nothing and the dialog stays open, because
                // dismiss sits inside this check.
                if (listener != null){
                    listener.sure(kind,name,publish, isSale, isReturn);
                    dismiss();
                }
            }
        });
    }

    /**
     * Updates only the stored name; like setData, it reaches the input only if called before
     * onCreate.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * Receives kind before name, which is the reverse of the order used by setData.
         */
        void sure(String kind, String name, String publish, String isSale, String isReturn);
    }
}
