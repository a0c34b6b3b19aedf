/*
 * Bottom sheet for filtering a customer order detail report by order number, transaction type and
 * delivery method. A caller passes stored filters through setData before the dialog is first
 * shown, because onCreate reads them only once, in initData, to fill the form. Each picker opens a
 * WheelViewDialog over a fixed label list and turns the chosen label into a code of "1" to "3", or
 * "" for 全部. Reset returns everything to 全部. Confirm reads the order field and hands the order,
 * type code and delivery code to the listener before dismissing.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出菜单--客户订单明细报表查询
 */
public class BottomQueryClientOrderDetailReportDialog extends Dialog {
    private Context mContext;
    /**
     * Receives the confirmed filters and can be replaced by setOnItemClickListener; when null,
     * confirm only dismisses.
     */
    private OnDialogClickListener listener;

    private LinearLayout ll_close;//关闭
    private EditText et_order;//订单单号
    private TextView tv_reset;//重置
    private TextView tv_sure;//确认

    private LinearLayout ll_type;//交易类型
    private TextView tv_type;
    private LinearLayout ll_delivery_type;//配送方式
    private TextView tv_delivery_type;

    private String order;
    /**
     * Labels for the transaction-type wheel in the order 全部, 销售, 退货, 拒收, which match the codes "",
     * "1", "2" and "3".
     */
    private List<String> publishList = new ArrayList<>();
    private List<String> deliveryList = new ArrayList<>();
    /**
     * Label the type wheel preselects when opened; only a wheel choice or reset changes it, and
     * setData does not.
     */
    private String stateStr = "全部";
    private String deliveryStateStr = "全部";
    /**
     * Type code sent to the listener: "1", "2" or "3", or "" meaning all types.
     */
    private String publish = "";
    private String delivery = "";

    public BottomQueryClientOrderDetailReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_client_order_detail_report, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Widens the sheet to the full display width in pixels; the lines below anchor it to the
        // bottom with the action-sheet animation.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Takes effect only if called before the first show, since onCreate copies these values into
     * the views. Codes use the same "1" to "3" or "" scheme as the pickers.
     */
    public void setData(String order, String publish, String delivery) {
        this.order = order;
        this.publish = publish;
        this.delivery = delivery;
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        et_order = view.findViewById(R.id.et_order);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        ll_delivery_type = view.findViewById(R.id.ll_delivery_type);
        tv_delivery_type = view.findViewById(R.id.tv_delivery_type);
    }

    private void initData() {
        try {
            if (!TextUtils.isEmpty(order)) {
                et_order.setText(order);
            }
            // An empty code shows 全部, while a non-empty code other than "1" to "3" leaves the text
            // as the layout set it.
            if (!TextUtils.isEmpty(publish)) {
                if ("1".equals(publish)) {
                    tv_type.setText("销售");
                } else if ("2".equals(publish)) {
                    tv_type.setText("退货");
                } else if ("3".equals(publish)) {
                    tv_type.setText("拒收");
                }
            } else {
                tv_type.setText("全部");
            }

            if (!TextUtils.isEmpty(delivery)) {
                if ("1".equals(delivery)) {
                    tv_delivery_type.setText("共享配送");
                } else if ("2".equals(delivery)) {
                    tv_delivery_type.setText("客户自提");
                } else if ("3".equals(delivery)) {
                    tv_delivery_type.setText("商行配送");
                }
            } else {
                tv_delivery_type.setText("全部");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each initData run appends these four labels. The wheel callbacks map a choice back to a
        // code by comparing label text.
        publishList.add("全部");
        publishList.add("销售");
        publishList.add("退货");
        publishList.add("拒收");

        deliveryList.add("全部");
        deliveryList.add("共享配送");
        deliveryList.add("客户自提");
        deliveryList.add("商行配送");
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    private void initEvent() {
        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //交易类型
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback turns the picked label back into a code; any unmatched label, such
                // as 全部, gives "".
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String t) {
                        if ("销售".equals(t)) {
                            publish = "1";
                            stateStr = "销售";
                        } else if ("退货".equals(t)) {
                            publish = "2";
                            stateStr = "退货";
                        } else if ("拒收".equals(t)) {
                            publish = "3";
                            stateStr = "拒收";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_type.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // Preselection happens after show and uses the label last chosen in this dialog.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        //配送方式
        ll_delivery_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scheme as the type picker: 共享配送 gives "1", 客户自提 gives "2", 商行配送 gives "3",
                // and anything else gives "" shown as 全部.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, deliveryList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String t) {
                        if ("共享配送".equals(t)) {
                            delivery = "1";
                            deliveryStateStr = "共享配送";
                        } else if ("客户自提".equals(t)) {
                            delivery = "2";
                            deliveryStateStr = "客户自提";
                        } else if ("商行配送".equals(t)) {
                            delivery = "3";
                            deliveryStateStr = "商行配送";
                        } else {
                            delivery = "";
                            deliveryStateStr = "全部";
                        }
                        tv_delivery_type.setText(deliveryStateStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(deliveryStateStr);
            }
        });

        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the controls and the backing fields, so a confirm that follows sends
                // an empty order and empty codes.
                et_order.setText("");
                order = "";
                publish = "";
                stateStr = "全部";
                tv_type.setText(stateStr);
                delivery = "";
                deliveryStateStr = "全部";
                tv_delivery_type.setText(deliveryStateStr);
            }
        });

        //确认
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The field is read at confirm time, so typed text needs no text listener; an
                    // empty field yields "".
                    order = et_order.getText().toString();
                    if (TextUtils.isEmpty(order)) {
                        order = "";
                    }
                    listener.sure(order, publish, delivery);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * The state argument carries the transaction-type code.
     */
    public interface OnDialogClickListener {
        void sure(String order, String state, String delivery);
    }
}
