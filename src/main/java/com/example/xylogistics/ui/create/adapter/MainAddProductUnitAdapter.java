/*
 * Drives a RecyclerView of product units, each row showing a unit name, an editable count and add
 * and decrease buttons. Every count change is written into the row's ApplyProductUnitBean through
 * setSelectNun. Taps change the count at once. Typed text is parsed 300 ms later on
 * BaseApplication.mMainHandler. After each change the registered OnItemClickListener gets
 * notifyDataChange. Focus changes ask it to toggleSoftInput, and a typed leading zero makes it
 * show a tip. The adapter-wide isClickAddProduct flag and the position tag on each row's views
 * decide how delayed text work is handled.
 */
package com.example.xylogistics.ui.create.adapter;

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
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 *
 * 应用于产品单位列表
 */

public class MainAddProductUnitAdapter extends RecyclerView.Adapter<MainAddProductUnitAdapter.MyViewHolder> {

    /**
     * Used to inflate rows and to read the colors set on the count text.
     */
    private Context mContext;
    /**
     * Beans are edited in place, so the caller sees the counts through its own list; a null list
     * gives zero items.
     */
    private List<ApplyProductUnitBean> mList;
    /**
     * Shared by all rows rather than held per holder: add and decrease taps set it true, and a
     * count field gaining focus sets it false. The delayed watcher reads it to decide whether a
     * leading zero is stripped.
     */
    private boolean isClickAddProduct = false;

    public MainAddProductUnitAdapter(Context mContext, List<ApplyProductUnitBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_apply_product, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ApplyProductUnitBean bean = mList.get(position);
        // Detaching the last bind's watcher before any setText below keeps the filling of this row
        // from firing a watcher that captured another position.
        if (holder.textWatcher != null) {
            holder.et_number.removeTextChangedListener(holder.textWatcher);
        }
        holder.tv_price_unit.setText(bean.getName());

        // Each view is tagged with the bound position, and the callbacks compare that tag with the
        // position they captured. A callback from an earlier bind that runs after the holder is
        // rebound therefore does nothing.
        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);

        ViewCalculateUtil.setTextSize(holder.tv_price_unit, 15);
        ViewCalculateUtil.setTextSize(holder.et_number, 15);

        // A positive count is shown as text. Zero or a negative count is stored back as 0 and
        // shown as an empty field with hint "0", and the decrease button is disabled and grayed.
        if (bean.getSelectNun() > 0) {
            holder.et_number.setText(bean.getSelectNun() + "");
            holder.rl_decrease.setClickable(true);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
        } else {
            bean.setSelectNun(0);
            holder.et_number.setHint("0");
            holder.et_number.setText("");
            holder.rl_decrease.setClickable(false);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
        }

        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) holder.rl_add.getTag() == position) {
                    // The flag is set before setText so the watcher this fires treats the new text
                    // as a tap result. If the field had focus, clearFocus also fires the focus
                    // listener, which asks for the soft input toggle.
                    isClickAddProduct = true;
                    holder.et_number.clearFocus();

                    // Example: a count of 2 becomes 3, the field shows "3" and the decrease button
                    // is enabled.
                    int mAmount = bean.getSelectNun();
                    mAmount++;
                    bean.setSelectNun(mAmount);

                    holder.rl_decrease.setClickable(true);
                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                    // This setText also fires the watcher, which parses the same value 300 ms
                    // later and calls notifyDataChange a second time.
                    holder.et_number.setText(bean.getSelectNun() + "");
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

                    // The count is clamped at 0. From 1 it drops to 0, the field shows "0" in gray
                    // and decrease is disabled; from 0 it stays at 0.
                    int mAmount = bean.getSelectNun();
                    mAmount--;

                    if (mAmount <= 0) {
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                        mAmount = 0;
                    } else {
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }
                    bean.setSelectNun(mAmount);

                    holder.et_number.setText(bean.getSelectNun() + "");

                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                }
            }
        });

        // This listener is replaced by the one set just below, because a view holds only one focus
        // listener; only the soft-input toggle and the flag reset on focus remain in effect.
        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if ((int) holder.et_number.getTag() == position) {
                    if (hasFocus) {
                        isClickAddProduct = false;
                        holder.et_number.setHint("");

                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            bean.setSelectNun(0);
                        }
                    } else {
                        isClickAddProduct = true;

                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            holder.et_number.setHint("0");
                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                            bean.setSelectNun(0);
                        }
                    }
                    if (mItemClickListener != null) {
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }
                }
            }
        });

        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus gain clears the shared flag, so text typed from then on goes through the
                // leading-zero check. The listener is asked to toggle the soft input on both gain
                // and loss of focus.
                if ((int) holder.et_number.getTag() == position) {
                    if (hasFocus) {
                        isClickAddProduct = false;
                    }
                    if (mItemClickListener != null) {
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }
                }
            }
        });

        // The watcher from the previous bind is removed at the start of each bind, so only this
        // one stays attached.
        holder.textWatcher = new TextWatcher() {
            String str;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each text change posts its own runnable 300 ms ahead. Each runnable reads the
                // field's text when it runs, not the text of the change that posted it.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Does nothing if the holder was rebound to another position during the
                        // 300 ms.
                        if ((int) holder.et_number.getTag() == position) {
                            str = holder.et_number.getText().toString();
                            // Empty text sets the count to 0 and returns without changing colors
                            // or the decrease button and without notifying.
                            if (TextUtils.isEmpty(str)) {
                                bean.setSelectNun(0);
                                return;
                            }
                            // A leading zero such as "05" is stripped to "5" only while typing;
                            // the rewrite re-enters this watcher with the corrected text. After a
                            // tap on add or decrease the value is read as it is.
                            if (str.length() > 1 && str.startsWith("0")) {
                                // If no listener is set, the text is left unchanged and the bean
                                // is not updated on this pass.
                                if (!isClickAddProduct) {
                                    if (mItemClickListener != null) {
                                        holder.et_number.setText(str.substring(1, str.length()));
                                        holder.et_number.setSelection(str.substring(1, str.length()).length());
                                        mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                    }
                                    return;
                                }
                            }
                            // Text that is not a plain int, such as a value beyond int range, is
                            // ignored.
                            int mCount;
                            try {
                                mCount = Integer.parseInt(str);
                            } catch (NumberFormatException e) {
                                return;
                            }

                            // Example: text "12" stores 12, uses the normal color, enables
                            // decrease and notifies; text "0" stores 0, turns gray and disables
                            // decrease.
                            bean.setSelectNun(mCount);

                            if (mCount == 0) {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                            } else {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                            }

                            if (bean.getSelectNun() > 0) {
                                holder.rl_decrease.setClickable(true);
                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                            } else {
                                holder.rl_decrease.setClickable(false);
                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                            }

                            if (mItemClickListener != null) {
                                mItemClickListener.notifyDataChange();
                            }
                        }
                    }
                }, 300);
            }
        };
        // The watcher is attached after every setText in this bind, so only later edits reach it.
        holder.et_number.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_price_unit;
        EditText et_number;

        RelativeLayout rl_decrease;
        RelativeLayout rl_add;
        ImageView iv_decrease;
        LinearLayout ll_container;
        RelativeLayout rl_price_edit;
        /**
         * Kept so the next bind can detach it before rebinding the holder; it is null until the
         * first bind.
         */
        TextWatcher textWatcher;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_price_unit = (TextView) itemView.findViewById(R.id.tv_price_unit);
            rl_decrease = (RelativeLayout) itemView.findViewById(R.id.rl_decrease);
            rl_add = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            iv_decrease = (ImageView) itemView.findViewById(R.id.iv_decrease);
            et_number = (EditText) itemView.findViewById(R.id.et_number);
            ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
            rl_price_edit = (RelativeLayout) itemView.findViewById(R.id.rl_price_edit);
        }
    }

    /**
     * Optional: every call site checks it for null, so with none set no notification or tip is
     * sent.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * 通过接口方式将输入法的展开和关闭传递给Activity处理
     */
    public interface OnItemClickListener {
        /**
         * 开启软键盘的方法
         */
        void toggleSoftInput(EditText mTemp);

        /**
         * Called after each count change from add, decrease or parsed text, so a single tap leads
         * to two calls.
         */
        void notifyDataChange();

        /**
         * 对外提示方法
         */
        void onItemTipMessage(String message);
    }

    /**
     * 提供给Activity的设置Listener的方法
     */
    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mItemClickListener = listener;
    }
}
