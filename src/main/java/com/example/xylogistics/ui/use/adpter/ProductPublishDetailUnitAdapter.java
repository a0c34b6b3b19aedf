/*
 * Edits prices for each unit of a product. Each row shows a unit name, its shop price in an
 * editable field and an on-sale switch. Typing a price posts a message to mHandle, whose handler
 * calls changePrice; that rescales the edited row and every row after it by each unit's times
 * value. The first row is labelled the largest unit and carries unitTip, the last row the smallest
 * unit, and any row between them a secondary unit.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

/**
 * 商品发布单位适配器
 */
public class ProductPublishDetailUnitAdapter extends BaseAdapter<ProductDetailBean.UomsBean> {
    private OnItemClickListener mItemClickListener;
    /**
     * Value of msg.what for a typed price that should be spread across units through changePrice.
     */
    private int RQUEST_CODE = 1;
    /**
     * Value of msg.what for a price written straight onto one row with no rescaling.
     */
    private int RQUEST_CODE_CHANGE = 2;
    private boolean isResetData = false;
    /**
     * Shown only beside row 0; rows after it get an empty tip.
     */
    private String unitTip = "";

    public void setUnitTip(String unitTip) {
        this.unitTip = unitTip;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * adapter, so the adapter must be built on a thread that has one, normally the main thread.
     */
    public Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int msgId = msg.what;
            if (msgId == RQUEST_CODE) {
                final int index = msg.arg1;
                final String price = (String) msg.obj;
                changePrice(index, MathUtils.stringToDouble(price));
            } else if (msgId == RQUEST_CODE_CHANGE) {
                final int index = msg.arg1;
                final String price = (String) msg.obj;
                if (TextUtils.isEmpty(price)) {
                    return;
                }
                mDatas.get(index).setShopPrice(price);
            }
        }
    };
    private final EditInputFilter editInputFilterSale = new EditInputFilter();


    public ProductPublishDetailUnitAdapter(Context context, List<ProductDetailBean.UomsBean> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
        // Sets a maximum value of 9999999 on the sale input filter.
        editInputFilterSale.setMaxValue(9999999);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductDetailBean.UomsBean infoBean, int position) {
        // Row labels depend on position: with three units, row 0 is the largest, row 1 a secondary
        // unit and row 2 the smallest; with one unit, only the largest label is used.
        if (position == 0) {
            holder.setText(R.id.tv_tip, "最大单位");
            holder.setText(R.id.tv_unit_tip, unitTip);
        } else {
            if (position == mDatas.size() - 1) {
                holder.setText(R.id.tv_tip, "最小单位");
            } else {
                holder.setText(R.id.tv_tip, "副单位");
            }
            holder.setText(R.id.tv_unit_tip, "");
        }

        holder.setText(R.id.tv_unit, infoBean.getUomName());
        // This setText can fire the watcher left from this field's previous binding, which then
        // posts a price message for that old position.
        holder.setText(R.id.et_price, infoBean.getShopPrice());

        if (infoBean.getOnSale() == 1) {
            holder.setImageResource(R.id.iv_switch, R.drawable.icon_switch_on);
        } else {
            holder.setImageResource(R.id.iv_switch, R.drawable.icon_switch_off);
        }
        holder.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSale flips between 1 and 2; any value other than 1 becomes 1.
                if (infoBean.getOnSale() == 1) {
                    infoBean.setOnSale(2);
                } else {
                    infoBean.setOnSale(1);
                }
                // Uses the position captured when the row was bound.
                notifyItemChanged(position);
            }
        });
        ((EditText) holder.getView(R.id.et_price)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isResetData = false;
                }
            }
        });

        // The current watcher is kept in the view tag so the next binding can detach it; otherwise
        // a recycled field would gather watchers that each write to a different row.
        if (holder.getView(R.id.et_price) != null && holder.getView(R.id.et_price).getTag() instanceof TextWatcher) {
            ((EditText) holder.getView(R.id.et_price)).removeTextChangedListener((TextWatcher) holder.getView(R.id.et_price).getTag());
        }
        // Drops any pending price message, including the one the setText above may just have
        // posted, so rebinding does not trigger a rescale.
        if (mHandle.hasMessages(RQUEST_CODE)) {
            mHandle.removeMessages(RQUEST_CODE);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit cancels a price message not yet handled, so only the latest text
                // queued is applied.
                if (mHandle.hasMessages(RQUEST_CODE)) {
                    mHandle.removeMessages(RQUEST_CODE);
                }

                // A blank field is ignored, so clearing it leaves the stored prices unchanged.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    return;
                }
                try {
                    double price = MathUtils.stringToDouble(editable.toString());
                    // arg1 carries the row position and obj the parsed price as a string, which
                    // the handler parses again.
                    mHandle.sendMessage(mHandle.obtainMessage(RQUEST_CODE, position, 0, "" + price));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "错误", Toast.LENGTH_SHORT).show();
                }
            }
        };
        ((EditText) holder.getView(R.id.et_price)).setTag(textWatcher);
        ((EditText) holder.getView(R.id.et_price)).addTextChangedListener(textWatcher);
    }

    /**
     * 按照单位倍数改变其后各单位的价格
     */
    public void changePrice(int position, double setPrice) {
        // A price of 0 changes nothing.
        if (setPrice == 0) {
            return;
        }
        int size = mDatas.size();
        // times must parse as an integer; any other text throws NumberFormatException.
        int times = Integer.parseInt(mDatas.get(position).getTimes());
        // Gives the price of one times unit: the entered price divided by the edited row's times.
        double price = MathUtils.divide(setPrice, times);
        // Only the edited row and the rows below it are changed; rows above keep their prices.
        for (int i = position; i < mDatas.size(); i++) {
            double parsePrice = MathUtils.multiply(Integer.parseInt(mDatas.get(i).getTimes()), price);
            // Example: times 12 then 1, with row 0 set to 24; the unit price is 2, row 0 computes
            // 24, within 0.1 of 24, so it stores "24.0"; row 1 computes 2 and stores "2.0". When
            // the price is 0.13 or less, every row from here down stores the entered price itself.
            if (setPrice > 0.13) {
                if (Math.abs(parsePrice - setPrice) < 0.1) {
                    mDatas.get(i).setShopPrice("" + setPrice);
                } else {
                    mDatas.get(i).setShopPrice("" + parsePrice);
                }
            } else {
                mDatas.get(i).setShopPrice("" + setPrice);
            }
            // The edited row is not rebound, so its field keeps the text being typed even though
            // its stored price was just rewritten.
            if (i != position) {
                notifyItemChanged(i);
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }


    /**
     * Callback type stored by setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void notifyDataChange();
    }
}
