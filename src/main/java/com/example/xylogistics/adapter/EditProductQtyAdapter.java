/*
 * A RecyclerView adapter that shows one row per unit-of-measure bean. Each row has a quantity
 * field between a decrease button and an increase button, and every change is written straight
 * back into the bean's qty. Button presses, focus changes and typed text all update that qty and
 * gray out the decrease button at zero. Each also reports to the registered listener, which
 * receives data-change, tip and soft-keyboard callbacks. Typed text is checked 300 ms after each
 * edit: a leading zero is stripped, and values at or above the bean's getMaxNum() are clamped to
 * one less. A single flag shared by all rows decides whether the leading-zero rewrite runs.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class EditProductQtyAdapter extends RecyclerView.Adapter<EditProductQtyAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in, so the quantities this adapter sets are visible in the
     * caller's list.
     */
    private List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> mList;
    /**
     * One flag for the whole adapter, not one per row. The buttons and losing focus set it true,
     * and gaining focus sets it false. The delayed text check strips a leading zero only while it
     * is false, which limits that rewrite to typing in a focused field.
     */
    private boolean isClickAddProduct = false;
    private EditProductQtyAdapter.OnItemClickListener mItemClickListener;
    public EditProductQtyAdapter(Context mContext, List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public EditProductQtyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_edit_product_qty, parent, false);
        return new EditProductQtyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditProductQtyAdapter.MyViewHolder holder, int position) {
        WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean = mList.get(position);
        // Removing the previous bind's watcher first keeps the setText calls below from firing it,
        // since it still holds the earlier row's bean and position.
        if (holder.numberWatcher != null) {
            holder.et_number.removeTextChangedListener(holder.numberWatcher);
        }
        holder.tv_price_unit.setText(uomsBean.getName());
        // The tags record the position this holder now shows. Each listener and each delayed
        // runnable compares the tag with the position it captured and does nothing once the holder
        // is rebound to another row.
        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);
        ViewCalculateUtil.setTextSize(holder.tv_price_unit, 15);
        ViewCalculateUtil.setTextSize(holder.et_number, 15);


        // A zero or negative qty is normalized to 0 in the bean. The field then shows "0" and the
        // decrease button is grayed.
        if (uomsBean.getQty() > 0) {
            holder.et_number.setText(uomsBean.getQty() + "");
            holder.rl_decrease.setClickable(true);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
        } else {
            uomsBean.setQty(0);
            holder.et_number.setHint("0");
            holder.et_number.setText("0");
            holder.rl_decrease.setClickable(false);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
        }

        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) holder.rl_add.getTag() == position) {
                    isClickAddProduct = true;
                    holder.et_number.clearFocus();
                    // The increment has no upper limit of its own. The setText below fires the
                    // text watcher, and its delayed check clamps any value at or above
                    // getMaxNum().
                    int qty = uomsBean.getQty() + 1;
                    uomsBean.setQty(qty);

                    holder.rl_decrease.setClickable(true);
                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                    holder.et_number.setText(uomsBean.getQty() + "");
                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));

                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                }
            }
        });
        holder.rl_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) holder.rl_decrease.getTag() == position) {
                    isClickAddProduct = true;
                    holder.et_number.clearFocus();
                    // The result is floored at 0. For example, qty 1 gives 0, which grays the
                    // button and the text, and a press at 0 stays at 0.
                    int qty = uomsBean.getQty() - 1;
                    if (qty <= 0) {
                        qty = 0;
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                    } else {
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }
                    uomsBean.setQty(qty);
                    holder.et_number.setText(uomsBean.getQty() + "");

                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                }
            }
        });
        // Gaining focus clears the hint and marks the next edits as typing. Losing focus with an
        // empty field or "0" restores the "0" hint and disables decrease. Both directions then ask
        // the listener to toggle the soft keyboard for this field.
        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ((int) holder.et_number.getTag() == position) {
                    if (b) {
                        isClickAddProduct = false;
                        holder.et_number.setHint("");
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            uomsBean.setQty(0);
                            uomsBean.setQty(0);
                        }
                    } else {
                        isClickAddProduct = true;
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            holder.et_number.setHint("0");
                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                            uomsBean.setQty(0);
                        }
                    }

                    if (mItemClickListener != null) {
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }
                }
            }
        });

        // The watcher is stored on the holder so that the next bind of this holder can remove it.
        holder.et_number.addTextChangedListener(holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The 300 ms delay lets several keystrokes land before the quantity is parsed and
                // the field is possibly rewritten. Each edit posts its own runnable; the listener
                // of the holder's previous bind is removed at the start of each bind.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This runs 300 ms after the edit, so the tag check drops it if the holder
                        // has been rebound to another position in the meantime.
                        if ((int) holder.et_number.getTag() == position) {
                            String text = editable.toString(); //获取用户输入的内容
                            // An empty field stores 0 and returns without changing the button
                            // state or notifying the listener.
                            if (TextUtils.isEmpty(text)) {
                                uomsBean.setQty(0);
                                return;
                            }
                            String first = "0";
                            // Example: typing "05" rewrites the field to "5" with the cursor at
                            // the end and sends a tip. That setText fires the watcher again, and
                            // the check for "5" then stores the value. The rewrite is skipped when
                            // no listener is registered.
                            if (text.length() > 1 && text.startsWith(first)) {
                                if (!isClickAddProduct && mItemClickListener != null) {
                                    holder.et_number.setText(text.substring(1, text.length()));
                                    holder.et_number.setSelection(text.substring(1, text.length()).length());

                                    if (mItemClickListener != null) {
                                        mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                    }
                                    return;
                                }
                            }

                            // Input is assumed to be digits. Text that does not parse as an int,
                            // such as a value too large for one, is treated as over the limit.
                            int qty;
                            try {
                                qty = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                qty = Integer.MAX_VALUE;
                            }
                            // Example with getMaxNum() 10: typing 12 stores 9 and shows "9". The
                            // rewritten text triggers another check, which finds 9 below 10 and
                            // keeps it.
                            if (qty >= uomsBean.getMaxNum()) {
                                uomsBean.setQty(uomsBean.getMaxNum() - 1);
                                holder.et_number.setText((uomsBean.getMaxNum() - 1) + "");
                                holder.et_number.setSelection(holder.et_number.getText().toString().length());

                                if (mItemClickListener != null) {
                                    mItemClickListener.onItemTipMessage("输入的数量不可超过倍率关系");
                                }
                            } else {
                                uomsBean.setQty(qty);
                            }
                            // The text colour follows the parsed number, but the decrease button
                            // follows the stored qty. These differ only after a clamp: with
                            // getMaxNum() 1, typing 3 stores 0 yet keeps the normal colour.
                            if (qty == 0) {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                            } else {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                            }
                            if (uomsBean.getQty() > 0) {
                                holder.rl_decrease.setClickable(true);
                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                            } else {
                                holder.rl_decrease.setClickable(false);
                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                            }

                            // Sent after every value this check stores, whether clamped or not, so
                            // the host can recompute totals from the beans.
                            if (mItemClickListener != null) {
                                mItemClickListener.notifyDataChange();
                            }
                        }
                    }
                }, 300);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(EditProductQtyAdapter.OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * Callbacks to the host: tips go to onItemTipMessage, every quantity change from a button or a
     * typed value goes to notifyDataChange, and every focus change of a field goes to
     * toggleSoftInput.
     */
    public interface OnItemClickListener {
        void onItemTipMessage(String tip);
        void notifyDataChange();
        void toggleSoftInput(EditText editText);
    }

    /**
     * Caches the row's views, plus the text watcher attached by the most recent bind so it can be
     * detached on rebinding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_container;
        TextView tv_price_unit;
        RelativeLayout rl_decrease;
        RelativeLayout rl_price_edit;
        RelativeLayout rl_add;
        ImageView iv_decrease;
        EditText et_number;
        TextWatcher numberWatcher;

        public MyViewHolder(View view) {
            super(view);
            tv_price_unit = (TextView) view.findViewById(R.id.tv_price_unit);
            rl_decrease = (RelativeLayout) view.findViewById(R.id.rl_decrease);
            rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
            iv_decrease = (ImageView) view.findViewById(R.id.iv_decrease);
            et_number = (EditText) view.findViewById(R.id.et_number);
            ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        }
    }
}
