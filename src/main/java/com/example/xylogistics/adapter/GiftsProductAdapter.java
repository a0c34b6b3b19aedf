/*
 * Shows one row per unit from one of a ProductBean's three unit lists, chosen by the constructor
 * index. Each row has a quantity field and add and decrease buttons that write the count into that
 * unit's selectNun. After each change the adapter sums selectNun times getUnitsSum over all four
 * of the product's unit lists. When getProductStock() minus that sum is not negative, it stores
 * the result with setLastProductStork. Typed text is handled 300 ms later on
 * BaseApplication.mMainHandler, and with isCalculateStock set a count that pushes the sum past
 * getProductStock() is cut down.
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

import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * <p>
 * 描述：赠送商品适配器
 */
public class GiftsProductAdapter extends RecyclerView.Adapter<GiftsProductAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Unit list shown by this adapter. It stays null when the constructor index is not 1, 2 or 3,
     * and getItemCount then reports no rows.
     */
    private List<ProductUnitBean> mList;
    /**
     * Holds one row's views and the TextWatcher currently attached to its quantity field, so a
     * rebind can detach that watcher before it sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_units_start;
        EditText et_number;
        LinearLayout ll_container;
        ImageView iv_decrease;
        RelativeLayout rl_decrease;
        RelativeLayout rl_add;
        TextWatcher textWatcher;

        public MyViewHolder(View view) {
            super(view);
            tv_units_start = (TextView) view.findViewById(R.id.tv_units_start);
            et_number = (EditText) view.findViewById(R.id.et_number);
            ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
            iv_decrease = (ImageView) view.findViewById(R.id.iv_decrease);
            rl_decrease = (RelativeLayout) view.findViewById(R.id.rl_decrease);
            rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
        }
    }


    /**
     * Receives keyboard, tip-message and data-changed callbacks; set through
     * setOnItemClickListener, and most calls below check it for null first.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Quantity field of the row whose focus last changed while its tag matched the bound position.
     */
    private EditText mEditNun;
    /**
     * True after an add or decrease click or after the field loses focus, false while the field
     * has focus; the watcher strips a leading zero only while it is false.
     */
    private boolean isClickAddProduct=false;
    /**
     * Which of the three lists is shown (1, 2 or 3); calculateSelectGiveProductNum uses it to
     * leave that list out.
     */
    private int type;
    private boolean isSendOrder=false;

    public void setIsSendOrder(boolean isSendOrder) {
        this.isSendOrder = isSendOrder;
    }

    /**
     * Whole product: all four of its unit lists are summed for the running total, and its stock
     * value is read and its remaining value written.
     */
    private ProductBean data;
    /**
     * When true, a typed count that makes the total exceed getProductStock() is reduced to what
     * still fits.
     */
    private boolean isCalculateStock;

    /**
     * Index 1, 2 and 3 pick getResult_units_cl, getResult_units_zs and getResult_units_dh
     * respectively.
     */
    public GiftsProductAdapter(Context context, ProductBean resultGoods, int index, boolean isCalculateStock) {
        this.mContext = context;
        if (index == 1) {
            mList = resultGoods.getResult_units_cl();
        } else if (index == 2) {
            mList = resultGoods.getResult_units_zs();
        } else if (index == 3) {
            mList = resultGoods.getResult_units_dh();
        }
        this.type = index;
        this.data=resultGoods;
        this.isCalculateStock=isCalculateStock;
    }

    @Override
    public GiftsProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gifts_product, parent, false);
        GiftsProductAdapter.MyViewHolder holder = new GiftsProductAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GiftsProductAdapter.MyViewHolder holder, final int position) {
        // Every listener installed below captures this position and bean, and compares the
        // position with the view tags before acting.
        final ProductUnitBean bean = mList.get(position);
        // The previous watcher is detached before any setText so binding does not start a delayed
        // pass; the new watcher is attached only at the end.
        if (holder.textWatcher != null) {
            holder.et_number.removeTextChangedListener(holder.textWatcher);
        }

        holder.tv_units_start.setText(bean.getUnits() + "");
        holder.et_number.setTag(position);
        // A count of zero or less shows an empty field rather than 0.
        if (bean.getSelectNun() > 0) {
            holder.et_number.setText(bean.getSelectNun() + "");
        } else {
            holder.et_number.setText("");
        }
        //-- 调整屏幕大小
        ViewCalculateUtil.setTextSize(holder.tv_units_start, 15);
        ViewCalculateUtil.setTextSize(holder.et_number, 15);
        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);
        // Decrease is enabled only for a positive count; a zero or negative count is reset to 0 on
        // the bean.
        if (bean.getSelectNun() > 0) {
            holder.et_number.setText(bean.getSelectNun() + "");
            holder.rl_decrease.setClickable(true);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
        } else {
            bean.setSelectNun(0);
            holder.rl_decrease.setClickable(false);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
        }
        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the add area's tag still equals the position this listener
                // captured.
                if ((Integer) holder.rl_add.getTag() == position) {
                    isClickAddProduct = true;
                    // Clearing focus and setting isClickAddProduct first keeps the watcher's
                    // leading-zero stripping from acting on this update.
                    holder.et_number.clearFocus();
                    int nun = bean.getSelectNun() + 1;
                    bean.setSelectNun(nun);
                    holder.rl_decrease.setClickable(true);
                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                    // This setText fires the attached watcher, so the delayed pass still re-reads
                    // the count and, with isCalculateStock set, caps it against stock.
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
            public void onClick(View v) {
                if ((Integer) holder.rl_decrease.getTag() == position) {
                    isClickAddProduct = true;
                    holder.et_number.clearFocus();
                    // Decrease stops at zero: from a count of 1 or less the count becomes 0 and
                    // the button and text turn gray.
                    int nun = bean.getSelectNun() - 1;
                    if (nun <= 0) {
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                        nun = 0;
                    }else {
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }
                    bean.setSelectNun(nun);
                    holder.et_number.setText(bean.getSelectNun() + "");
                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                }

            }
        });
        // Tapping the row background asks the listener to hide the keyboard.
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {

                    mItemClickListener.itemHideSoftInput();
                }
            }
        });

        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Handled only while the field still belongs to this position.
                if ((Integer) holder.et_number.getTag() == position) {
                    mEditNun = holder.et_number;
                    if (hasFocus) {
                        isClickAddProduct = false;
                        holder.et_number.setHint("");
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                        // An empty or "0" field counts as zero, so this unit's share is dropped
                        // and the remaining value is recomputed.
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            bean.setSelectNun(0);


                            //计算当前总数
                            int nun = calculateSelectProductNum();
                            //最终结果
                            int lastNumber = data.getProductStock() - nun;
                            if (lastNumber >= 0) {
                                //设置给底层动态计算的库存值
                                data.setLastProductStork(lastNumber);
                            }
                        }
                    } else {
                        // From here on text changes skip the leading-zero stripping until the
                        // field is focused again.
                        isClickAddProduct = true;
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            // An empty or zero field shows a 0 hint and its decrease area is
                            // disabled.
                            holder.et_number.setHint("0");
                            bean.setSelectNun(0);
                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);

                            //计算当前总数
                            int nun = calculateSelectProductNum();
                            //最终结果
                            int lastNumber = data.getProductStock() - nun;
                            if (lastNumber >= 0) {
                                //设置给底层动态计算的库存值
                                data.setLastProductStork(lastNumber);
                            }
                        }
                    }
                    if (mItemClickListener != null) {
                        // Called on both gain and loss of focus, passing the field so the listener
                        // can show or hide the keyboard.
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }

                }
            }
        });

        // A new watcher is built on every bind, so it captures the current position and bean.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Each text change posts its own runnable 300 ms ahead, so fast typing queues
                // several passes, each reading s when it runs.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The holder may have been rebound during the delay, so the tag is checked
                        // again.
                        if ((Integer) holder.et_number.getTag() == position) {

                            String result = s.toString();
                            // An empty field sets the count to zero and updates the remaining
                            // value, then returns without touching colors, buttons or the
                            // listener.
                            if (TextUtils.isEmpty(result)) {
                                bean.setSelectNun(0);
                                //计算当前总数
                                int nun = calculateSelectProductNum();
                                //最终结果
                                int lastNumber = data.getProductStock() - nun;
                                if (lastNumber >= 0) {
                                    //设置给底层动态计算的库存值
                                    data.setLastProductStork(lastNumber);
                                }
                                return;
                            }
                            //不能是第一个数是0
                            if (result.length() > 1 && result.startsWith("0")) {
                                if (!isClickAddProduct) {
                                    if (mItemClickListener != null) {
                                        holder.et_number.setText(result.substring(1, result.length()));
                                        holder.et_number.setSelection(result.substring(1, result.length()).length());
                                        mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                    }
                                    // The stripped text is handled on the pass its setText
                                    // triggers. When the zero is not stripped, the value is read
                                    // as it is below.
                                    return;
                                }
                            }
                            // Text that is not a plain int, such as a number too large for an
                            // int, is ignored.
                            int nun;
                            try {
                                nun = Integer.parseInt(result);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            bean.setSelectNun(nun);
                            // A parsed zero is shown in the gray text color, any other value in
                            // the normal color.
                            if (nun == 0) {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                            } else {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                            }
                            if (isCalculateStock) {
                                //计算当前总数
                                int nunother = calculateSelectProductNum();
                                if (nunother > data.getProductStock()) {//库存不足计算
                                    mItemClickListener.onItemTipMessage("商品库存不足");
                                    //计算其他单位选择的数量
                                    int otherUnitNum = 0;
                                    // Sums this adapter's other rows; rows are matched by unit
                                    // name, so any row whose getUnits() equals this one's is left
                                    // out.
                                    for (int i = 0; i < mList.size(); i++) {
                                        ProductUnitBean unit = mList.get(i);
                                        if (!bean.getUnits().equals(unit.getUnits())) {
                                            otherUnitNum = otherUnitNum + MathUtils.multiplyInt(unit.getSelectNun(), unit.getUnitsSum());
                                        }
                                    }
                                    // Adds the basic list and the two lists this adapter does not
                                    // show, so otherUnitNum covers everything selected except this
                                    // row.
                                    otherUnitNum = otherUnitNum + calculateSelectGiveProductNum();
                                    //用总数减去其他单位选择的数量再除以当前要计算单位的个数
                                    int number = (data.getProductStock() - otherUnitNum) / bean.getUnitsSum();
                                    if (number <= 0) {
                                        // Rewriting s fires the watcher again, so the next delayed
                                        // pass reads the capped text; here the text becomes empty
                                        // and that pass sets the count to 0.
                                        isClickAddProduct = true;
                                        number = 0;
                                        s.clear();
                                        s.append("");
                                        holder.et_number.setHint("0");
                                    } else {
                                        // The field is rewritten with the largest count that fits,
                                        // and the next pass reads that value.
                                        s.clear();
                                        s.append(number + "");
                                    }
                                    bean.setSelectNun(number);
                                    if (number > 0) {
                                        holder.rl_decrease.setClickable(true);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                    } else {
                                        holder.rl_decrease.setClickable(false);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                    }

                                    //计算当前总数
                                    int lastNunmber = calculateSelectProductNum();
                                    //最终结果
                                    int lastNumber = data.getProductStock() - lastNunmber;
                                    if (lastNumber >= 0) {
                                        //设置给底层动态计算的库存值
                                        data.setLastProductStork(lastNumber);
                                    }
                                } else {
                                    //最终结果
                                    int lastNumber = data.getProductStock() - nunother;
                                    if (lastNumber >= 0) {
                                        //设置给底层动态计算的库存值
                                        data.setLastProductStork(lastNumber);
                                    }
                                    if (bean.getSelectNun() > 0) {
                                        holder.rl_decrease.setClickable(true);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                    } else {
                                        holder.rl_decrease.setClickable(false);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                    }
                                }
                            } else {
                                // Without stock checking only the decrease button state follows
                                // the count.
                                if (bean.getSelectNun() > 0) {
                                    holder.rl_decrease.setClickable(true);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                } else {
                                    holder.rl_decrease.setClickable(false);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                }
                            }

                            // The listener is told after every parsed value, capped or not; the
                            // empty-field and leading-zero returns above skip it.
                            if (mItemClickListener != null) {
                                mItemClickListener.notifyDataChange();
                            }
                        }
                    }
                }, 300);
            }
        };
        // Attached last so none of the setText calls made while binding reach it.
        holder.et_number.addTextChangedListener(holder.textWatcher);
    }

    /**
     * 计算当前总数
     */
    private int calculateSelectProductNum() {
        //计算当前总数
        int nun = 0;
        //基本单位总数
        for (int i = 0; i < data.getResultUnits().size(); i++) {
            // Each list adds selectNun times getUnitsSum, skipping zero counts: 2 of a unit with
            // getUnitsSum 12 plus 3 of a unit with 1 give 27.
            ProductUnitBean bean = data.getResultUnits().get(i);
            int number = bean.getSelectNun();
            if (number != 0) {
                nun = nun + MathUtils.multiplyInt(number, bean.getUnitsSum());
            }

        }
        // The three lists the adapter can show are weighted the same way, so the total covers all
        // four lists whichever one is bound.
        for (int i = 0; i < data.getResult_units_cl().size(); i++) {
            ProductUnitBean bean = data.getResult_units_cl().get(i);
            int number = bean.getSelectNun();
            if (number != 0) {
                nun = nun + MathUtils.multiplyInt(number, bean.getUnitsSum());
            }
        }
        for (int i = 0; i < data.getResult_units_zs().size(); i++) {
            ProductUnitBean bean = data.getResult_units_zs().get(i);
            int number = bean.getSelectNun();
            if (number != 0) {
                nun = nun + MathUtils.multiplyInt(number, bean.getUnitsSum());
            }
        }

        for (int i = 0; i < data.getResult_units_dh().size(); i++) {
            ProductUnitBean bean = data.getResult_units_dh().get(i);
            int number = bean.getSelectNun();
            if (number != 0) {
                nun = nun + MathUtils.multiplyInt(number, bean.getUnitsSum());
            }
        }
        return nun;
    }

    /**
     * 计算当前选择的赠送数量
     */
    private int calculateSelectGiveProductNum() {
        //基本单位数量
        int cabinnun = 0;
        // Starts from the basic list, then adds the two lists other than the one picked by type;
        // the caller sums the shown list itself, unit by unit.
        for (int i = 0; i < data.getResultUnits().size(); i++) {
            ProductUnitBean bean = data.getResultUnits().get(i);
            int number = bean.getSelectNun();
            if (number != 0) {
                cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
            }
        }

        // Type 1 shows the cl list, so zs and dh are added.
        if (type == 1) {
            for (int i = 0; i < data.getResult_units_zs().size(); i++) {
                ProductUnitBean bean = data.getResult_units_zs().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_dh().size(); i++) {
                ProductUnitBean bean = data.getResult_units_dh().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }
        } else if (type == 2) {
            // Type 2 shows the zs list, so cl and dh are added.
            for (int i = 0; i < data.getResult_units_cl().size(); i++) {
                ProductUnitBean bean = data.getResult_units_cl().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_dh().size(); i++) {
                ProductUnitBean bean = data.getResult_units_dh().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }
        } else if (type == 3) {
            // Type 3 shows the dh list, so zs and cl are added; for any other type only the basic
            // list counts.
            for (int i = 0; i < data.getResult_units_zs().size(); i++) {
                ProductUnitBean bean = data.getResult_units_zs().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_cl().size(); i++) {
                ProductUnitBean bean = data.getResult_units_cl().get(i);
                int number = bean.getSelectNun();
                if (number != 0) {
                    cabinnun = cabinnun + MathUtils.multiplyInt(number, bean.getUnitsSum());
                }
            }

        }
        return cabinnun;
    }


    @Override
    public int getItemCount() {
        // A null list, from an index other than 1 to 3, gives no rows.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Implemented by the hosting screen: keyboard toggle for a field, hiding the keyboard, showing
     * a message, and a signal that selected counts changed.
     */
    public interface OnItemClickListener {
        void toggleSoftInput(EditText editText);

        void itemHideSoftInput();

        void onItemTipMessage(String message);

        void notifyDataChange();
    }
}
