/*
 * Centred dialog warning that matching sale orders already exist; it lists mList through
 * SameSaleOrderAdapter. Tapping an order reports its id through onclickItem, confirming hands the
 * held RequestCreateSaleOrderBean back through sure so it can be submitted anyway, and cancel only
 * closes the dialog. onCreate inflates and sizes the view, then calls initView, initData and
 * initEvent in that order; initData needs the adapter that initView creates. Touches outside the
 * dialog don't close it.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.ui.create.adapter.SameSaleOrderAdapter;
import com.example.xylogistics.ui.create.bean.RequestCreateSaleOrderBean;
import com.example.xylogistics.ui.create.bean.SameSaleOrderBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

//相同销售单提示
public class SameSaleOrderTipDialog extends Dialog {

    private Context mContext;

    private OnDialogClickListener listener;
    private TextView tv_cancel;
    private TextView tv_sure;
    private RecyclerView recycleView;
    private LinearLayout ll_container;
    /**
     * The adapter and item clicks both read this list, so click positions index straight into it;
     * it must be non-null.
     */
    private List<SameSaleOrderBean> mList;
    /**
     * Not read or changed here; it is only passed back through sure.
     */
    private RequestCreateSaleOrderBean requestBean;
    private SameSaleOrderAdapter sameAdapter;
    private TextView tv_tip;

    public SameSaleOrderTipDialog(Context mContext, List<SameSaleOrderBean> mList,
                                  RequestCreateSaleOrderBean requestBean, OnDialogClickListener listener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.listener = listener;
        this.mList = mList;
        this.requestBean = requestBean;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_same_sale_order_layout, null);
        setContentView(inflate);

        // The params exist once setContentView has attached the view; the width is then set to the
        // screen's full pixel width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();

        // 获取屏幕宽度像素
        final float xdpi = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) xdpi;//设置dialog宽度
        inflate.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.CENTER);//设置dialog展示的位置
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加过渡效果，过渡效果自定义

        setCanceledOnTouchOutside(false);//点击空白处是否关闭dialog

        initView(inflate);
        initData();

        initEvent();
    }

    private void initView(View inflate) {
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
        recycleView = inflate.findViewById(R.id.recycleView);
        ll_container = inflate.findViewById(R.id.ll_container);
        tv_tip = inflate.findViewById(R.id.tv_tip);

        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        sameAdapter = new SameSaleOrderAdapter(mContext, mList, R.layout.item_same_sale_order);
        recycleView.setAdapter(sameAdapter);

        // Relies on the layout's tip text containing the full-width colon "："; the blue span runs
        // from that colon to the end of the text.
        String tip = tv_tip.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3388FF"));
        builder.setSpan(foregroundColorSpan, tip.indexOf("："), tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(builder);
    }

    private void initData() {
        // With more than three orders the list's layout params are reset through
        // ViewCalculateUtil; with three or fewer it keeps the layout's own size.
        if (mList.size() > 3) {
            ViewCalculateUtil.setViewLinearLayoutParam(recycleView, 240, 104, false);
        }

        sameAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onclickItem(mList.get(position).getId());
                    dismiss();
                }

            }
        });
    }

    private void initEvent() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only after sure has been handed the request.
                if (listener != null) {
                    //有相同的订单，仍然提交
                    listener.sure(requestBean);
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never calls the listener, and it dismisses only when a listener is set.
                if (listener != null) {
                    //取消
                    dismiss();
                }
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; it handles item taps and confirm alike.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers get the unchanged request on confirm, or the id of the tapped existing order.
     */
    public interface OnDialogClickListener {
        void sure(RequestCreateSaleOrderBean bean);

        void onclickItem(String id);
    }
}
