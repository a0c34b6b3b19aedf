/*
 * Binds each unit row of one product into a RecyclerView list, showing the row's unit price and
 * chosen quantity and writing edits back into the ProductUnitBean objects it shares with the
 * ProductBean passed in. Plus and minus taps and typing all change the quantity text, and a text
 * watcher handles the new value 300 ms later: it stores it, clamps it to stock when stock checking
 * is on, and recomputes the product's remaining stock from every selected unit. Price edits are
 * debounced through mHandle for 500 ms and then spread to later rows in proportion to their unit
 * sizes. OnItemClickListener receives refresh requests, keyboard toggles and warnings, and
 * clearHandleMessage drops a price change still waiting.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;
import com.example.xylogistics.views.LastInputEditText;

import java.math.BigDecimal;
import java.util.List;

/**
 * Desc:商品加单页面adapter
 *
 */
public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.MyViewHolder> {
    /**
     * Used to inflate rows and to read the colours for the quantity text.
     */
    private Context mContext;
    /**
     * The list returned by data.getResultUnits(), used as is, so quantities and prices set on
     * these beans are seen through data as well.
     */
    private List<ProductUnitBean> mList;
    private ProductBean data;
    /**
     * May be null; every call is null-checked except the low-stock warning in the quantity
     * watcher.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * The Message.what value for a pending price change on mHandle; one value is shared by all
     * rows, so removing it cancels whichever row's change is waiting.
     */
    private int RQUEST_CODE = 1;
    /**
     * These flags are shared by all rows. isClickAddProduct is true after a plus or minus tap or
     * focus loss and false while the quantity field has focus. isResetData, while true, stops
     * price edits from spreading to other rows; it is cleared by any quantity tap, quantity focus
     * or price focus.
     */
    private boolean isCalculateStock, isClickAddProduct = false, isResetData = false;
    /**
     * When set to "2", price edits are not spread to other rows.
     */
    private String createOrderType = "1";
    /**
     * When true, stock checks use getSendProductStock, and the cl, zs and dh unit lists are left
     * out of the selected total.
     */
    private boolean isSendOrder = false;

    /**
     * @param stock true 按库存校验选择数量  false 不校验
     */
    public AddProductAdapter(Context context, ProductBean data, boolean stock) {
        // No data is copied; this adapter reads and writes the beans in place.
        this.mContext = context;
        this.data = data;
        this.mList = data.getResultUnits();
        this.isCalculateStock = stock;
    }

    /**
     * 去除所有未被执行的延迟消息
     */
    public void clearHandleMessage() {
        // Call this when the screen goes away or the data is reset, so that a queued price change
        // does not run changePrice afterwards.
        if (mHandle.hasMessages(RQUEST_CODE)) {
            mHandle.removeMessages(RQUEST_CODE);
        }
    }

    /**
     * Set to true before reloading prices so that the setText calls made during rebinding do not
     * spread the reloaded prices to other rows.
     */
    public void setIsResetData(boolean b) {
        isResetData = b;
    }

    public void setIsSendOrder(boolean isSendOrder) {
        this.isSendOrder = isSendOrder;
    }

    public void setCreateOrderType(String createOrderType) {
        this.createOrderType = createOrderType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_add_product_new, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        //viewHolder赋值
        final ProductUnitBean bean = mList.get(position);
        // At this point the tag of a recycled holder holds the price watcher of its previous bind.
        // Removing it and the quantity watcher before any setText stops the new text from firing
        // the old row's listeners and changing another row's bean.
        if (holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }
        if (holder.numberWatcher != null) {
            holder.et_number.removeTextChangedListener(holder.numberWatcher);
        }
        // 价格输入框
        if (bean.isRecoverPrice()) {
            holder.et_price.setText(MathUtils.priceDataFormat(bean.getPrice()));
        } else {
            // 单位金额为0时使用原价
            BigDecimal bm = new BigDecimal(bean.getUnitsMoney());
            BigDecimal bp = new BigDecimal("0.0");
            double priceMoney = bean.getUnitsMoney();
            if (bm.compareTo(bp) == 0) {
                priceMoney = bean.getPrice();
            }

            holder.et_price.setText(MathUtils.priceDataFormat(priceMoney));
        }

        // Puts the cursor at the start of the formatted price.
        holder.et_price.setSelection(0);

        holder.tv_price_unit.setText(bean.getUnits());
        // Each view is tagged with the position it is bound to, and every listener checks this tag
        // against its captured position so that a holder rebound to another row ignores stale
        // events.
        holder.et_price.setTag(position);// 设置tag
        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);

        ViewCalculateUtil.setTextSize(holder.tv_rmb, 15);
        ViewCalculateUtil.setTextSize(holder.tv_price_unit, 15);
        ViewCalculateUtil.setTextSize(holder.et_price, 15);
        ViewCalculateUtil.setTextSize(holder.et_number, 15);

        EditInputFilter filter = new EditInputFilter();
        // The listener for values over this maximum does nothing; the limit is left to
        // EditInputFilter.
        filter.setMaxValue(999999.999);
        filter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double mMax) {
            }
        });
        holder.et_price.setFilters(new InputFilter[]{filter});

        // A quantity of zero or less is stored back as 0, shown as empty text with hint "0", and
        // the minus button is disabled and grayed out.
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
                // Adds one base step of this unit. Example: selectNun 2 becomes 3 and the field
                // shows "3". The stock check is not made here; it happens 300 ms later in the
                // quantity watcher that setText fires.
                if (((Integer) holder.rl_add.getTag()).intValue() == position) {
                    // Marks the change as a button tap so the delayed watcher keeps the text as is
                    // instead of stripping a leading zero and warning.
                    isClickAddProduct = true;
                    // Clearing focus first runs the focus-loss branch below before the new text is
                    // set.
                    holder.et_number.clearFocus();
                    int nu = bean.getSelectNun() + 1;
                    bean.setSelectNun(nu);
                    {
                        holder.rl_decrease.setClickable(true);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                    }
                    holder.et_number.setText(bean.getSelectNun() + "");
                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                    isResetData = false;
                }
            }
        });

        holder.rl_decrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (((Integer) holder.rl_decrease.getTag()).intValue() == position) {
                    isClickAddProduct = true;
                    holder.et_number.clearFocus();

                    // Never goes below zero: from 1 or less the value is 0, the field shows "0" in
                    // gray and the minus button is disabled until the count rises again.
                    int nu = bean.getSelectNun() - 1;
                    if (nu <= 0) {
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                        nu = 0;
                    } else {
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }

                    bean.setSelectNun(nu);
                    holder.et_number.setText(bean.getSelectNun() + "");
                    if (mItemClickListener != null) {
                        mItemClickListener.notifyDataChange();
                    }
                    isResetData = false;
                }
            }
        });

        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (((Integer) holder.et_number.getTag()).intValue() == position) {
                    // On focus the hint is cleared for typing. If the field shows nothing or "0",
                    // the row's count is set to 0 and the remaining stock is recomputed; a
                    // negative result leaves the old remaining stock in place.
                    if (focused) {
                        isClickAddProduct = false;
                        holder.et_number.setHint("");

                        if (TextUtils.isEmpty(holder.et_number.getText().toString())
                                || "0".equals(holder.et_number.getText().toString())) {
                            // Both calls store the same value; one is enough.
                            bean.setSelectNun(0);
                            bean.setSelectNun(0);

                            int sn = calculateSelectProductNum();
                            if (isSendOrder) {
                                int last = data.getSendProductStock() - sn;
                                if (last >= 0) {
                                    data.setLastProductStork(last);
                                }
                            } else {
                                int last2 = data.getProductStock() - sn;
                                if (last2 >= 0) {
                                    data.setLastProductStork(last2);
                                }
                            }
                        }
                        isResetData = false;
                    } else {
                        // On focus loss an empty or "0" field is treated as zero: the hint returns
                        // and the minus button is disabled.
                        isClickAddProduct = true;
                        if (TextUtils.isEmpty(holder.et_number.getText().toString())
                                || "0".equals(holder.et_number.getText().toString())) {
                            holder.et_number.setHint("0");
                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                            bean.setSelectNun(0);

                            int sn = calculateSelectProductNum();
                            if (isSendOrder) {
                                int last = data.getSendProductStock() - sn;
                                if (last >= 0) {
                                    data.setLastProductStork(last);
                                }
                            } else {
                                int last2 = data.getProductStock() - sn;
                                if (last2 >= 0) {
                                    data.setLastProductStork(last2);
                                }
                            }
                        }
                    }
                    if (mItemClickListener != null) {
                        // Called on both focus gain and loss with the quantity field.
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }
                }
            }
        });

        // Kept on the holder so the next bind of this holder can remove it before setting new
        // text.
        holder.numberWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 延迟300毫秒后处理输入的数量
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    public void run() {
                        Editable editable = holder.et_number.getText();
                        if (((Integer) holder.et_number.getTag()).intValue() == position) {
                            String nums = editable.toString();

                            // Empty text counts as zero: the row is set to 0 and the remaining
                            // stock recomputed, without notifying the listener.
                            if (TextUtils.isEmpty(nums)) {
                                bean.setSelectNun(0);
                                int sn = calculateSelectProductNum();
                                if (isSendOrder) {
                                    int last = data.getSendProductStock() - sn;
                                    if (last >= 0) {
                                        data.setLastProductStork(last);
                                    }
                                } else {
                                    int last2 = data.getProductStock() - sn;
                                    if (last2 >= 0) {
                                        data.setLastProductStork(last2);
                                    }
                                }

                                return;
                            }

                            // A leading zero is stripped and the user warned, but only while
                            // typing; the stripped value is stored on the pass that setText
                            // triggers. After +/- taps (isClickAddProduct true) the text is left
                            // as is and its value stored.
                            if (nums.length() > 1 && nums.startsWith("0")) {
                                if (!isClickAddProduct) {
                                    if (mItemClickListener != null) {
                                        holder.et_number.setText(nums.substring(1, nums.length()));
                                        holder.et_number.setSelection(nums.substring(1, nums.length()).length());
                                        mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                    }
                                    return;
                                }
                            }
                            // 设置当前产品数量
                            // Text that is not a plain int, such as a number too large for an int,
                            // is ignored.
                            int num;
                            // Parsing happens after the leading-zero step, so "007" typed by hand
                            // is first cut to "07", which fires another pass that cuts it to "7".
                            try {
                                num = Integer.parseInt(nums);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            bean.setSelectNun(num);

                            if (num == 0) {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                            } else {
                                holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                            }

                            // 需要校验库存时按照库存进行计算
                            if (isCalculateStock) {
                                // sn is the total of all selected quantities in base units, with
                                // this row's new count included.
                                int sn = calculateSelectProductNum();

                                // Example of the clamp: stock 50, other rows and the give lists
                                // use 20, this unit holds 12 base units. Then 30 / 12 = 2 (integer
                                // division), so the field is reset to "2" and the row stores 2.
                                if (sn > (isSendOrder ? data.getSendProductStock() : data.getProductStock())) {
                                    mItemClickListener.onItemTipMessage("商品库存不足");
                                    int otherProductNum = 0;
                                    for (int i = 0; i < mList.size(); i++) {
                                        ProductUnitBean cov = mList.get(i);
                                        // Rows are told apart by their units name; any row whose
                                        // name equals this row's is skipped, this row included.
                                        if (!bean.getUnits().equals(cov.getUnits())) {
                                            otherProductNum += MathUtils.multiplyInt(cov.getSelectNun(), cov.getUnitsSum());
                                        }
                                    }

                                    // 获取当前选中赠送商品数量
                                    otherProductNum += calculateSelectGiveProductNum();

                                    int useStockPrice = isSendOrder ? (data.getSendProductStock() - otherProductNum) : (data.getProductStock() - otherProductNum);
                                    int dNums = useStockPrice / bean.getUnitsSum();

                                    if (dNums <= 0) {
                                        // With no room left the field is emptied and shows the
                                        // hint "0"; the flag is set so the pass that the new text
                                        // fires does not strip or warn.
                                        isClickAddProduct = true;
                                        // Changing the Editable fires this watcher again, so
                                        // another pass runs 300 ms later on the clamped text.
                                        editable.clear();
                                        editable.append("" + "");
                                        holder.et_number.setHint("0");
                                        dNums = 0;
                                    } else {
                                        editable.clear();
                                        editable.append("" + dNums);
                                    }

                                    bean.setSelectNun(dNums);
                                    if (dNums > 0) {
                                        holder.rl_decrease.setClickable(true);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                    } else {
                                        holder.rl_decrease.setClickable(false);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                    }

                                    // Remaining stock is recomputed after the clamp, since this
                                    // row's count has changed.
                                    if (isSendOrder) {
                                        int last = data.getSendProductStock() - calculateSelectProductNum();
                                        if (last >= 0) {
                                            data.setLastProductStork(last);
                                        }
                                    } else {
                                        int last2 = data.getProductStock() - calculateSelectProductNum();
                                        if (last2 >= 0) {
                                            data.setLastProductStork(last2);
                                        }
                                    }

                                } else {
                                    // Within stock: remaining stock is stock minus sn. Example:
                                    // stock 50 and sn 29 leave 21.
                                    if (isSendOrder) {
                                        int last = data.getSendProductStock() - sn;
                                        if (last >= 0) {
                                            data.setLastProductStork(last);
                                        }
                                    } else {
                                        int last2 = data.getProductStock() - sn;
                                        if (last2 >= 0) {
                                            data.setLastProductStork(last2);
                                        }
                                    }

                                    // 根据数量设置减号是否可点
                                    if (bean.getSelectNun() > 0) {
                                        holder.rl_decrease.setClickable(true);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                    } else {
                                        holder.rl_decrease.setClickable(false);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                    }
                                }
                            } else {
                                // 根据数量设置减号是否可点
                                if (bean.getSelectNun() > 0) {
                                    holder.rl_decrease.setClickable(true);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                } else {
                                    holder.rl_decrease.setClickable(false);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                }
                            }

                            // The listener is notified after every pass that parsed a number,
                            // including a clamped one.
                            if (mItemClickListener != null) {
                                mItemClickListener.notifyDataChange();
                            }
                        }
                    }
                }, 300);
            }
        };
        holder.et_number.addTextChangedListener(holder.numberWatcher);

        holder.et_price.setEnabled(true);

        // Focusing the price field re-enables spreading price edits to other rows.
        holder.et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isResetData = false;

                }
            }
        });

        // 防止viewholder重复添加监听事件
        if (holder.et_price.getTag() != null && holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }

        // Validates the typed price and queues its spread to later rows.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                // An empty price is marked on the bean and nothing is spread.
                if (TextUtils.isEmpty(input)) {
                    bean.setNullPrice(true);
                    return;
                }
                bean.setNullPrice(false);

                if (input.contains(".")) {
                    int dot = input.indexOf(".");
                    if (dot < 0)
                        return;
                    // Allows at most three decimal places by deleting the fourth. Example:
                    // "1.2345" has four digits after the dot, so the character at dot + 4 goes and
                    // the text becomes "1.234". The delete fires this watcher again with the
                    // shortened text.
                    if (input.length() - dot - 1 > 3) {
                        s.delete(dot + 4, dot + 5);
                    }
                }
                try {
                    // A lone leading dot such as ".5" is not parsed or spread until a digit comes
                    // before it.
                    if (s.toString().startsWith(".")) {
                        return;
                    }
                    double mPrice = MathUtils.stringToDouble(s.toString());
                    // Price edits spread to other rows only when timeSwitch is "1", the adapter
                    // is not resetting data and the order type is not "2".
                    if ("1".equals(data.getTimeSwitch())) {
                        if (!isResetData && !"2".equals(createOrderType)) {
                            if (mHandle.hasMessages(RQUEST_CODE)) {
                                mHandle.removeMessages(RQUEST_CODE);
                            }
                            // The message carries the row position in arg1 and the price as a
                            // string in obj; removing any earlier message first means only the
                            // last edit within 500 ms is applied.
                            mHandle.sendMessageDelayed(mHandle.obtainMessage(RQUEST_CODE, position, 0, mPrice + ""), 500);
                        }
                    }
                    // Runs again on the same conditions; the send just above already cleared and
                    // re-posted the same message, so the net effect is one pending message per
                    // edit.
                    if ("1".equals(data.getTimeSwitch())) {
                        if (!isResetData) {
                            if (!"2".equals(createOrderType)) {
                                if (mHandle.hasMessages(RQUEST_CODE)) {
                                    mHandle.removeMessages(RQUEST_CODE);
                                }
                                mHandle.sendMessageDelayed(mHandle.obtainMessage(RQUEST_CODE, position, 0, mPrice + ""), 500);
                            }
                        }
                    }
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        };

        // The watcher is kept in the tag so the next bind can find and remove it.
        holder.et_price.setTag(watcher);
        holder.et_price.addTextChangedListener(watcher);
    }

    /**
     * Spreads a new price from one row to every row after it by price per base unit. Example: the
     * edited row holds 12 base units and costs 24, so one base unit costs 2; a later row of 6 base
     * units is set to 12. Rows before the edited one are not changed, and the last row spreads
     * nothing.
     */
    public void changePrice(int position, double changeprice) {
        if (position == mList.size() - 1) {
            return;
        }
        int current = mList.get(position).getUnitsSum();
        // The per-base-unit price comes from MathUtils.divide; a row with unitsSum 0 here would
        // divide by zero.
        changeprice = MathUtils.divide(changeprice, current);
        for (int i = position + 1; i < mList.size(); i++) {
            int sum = mList.get(i).getUnitsSum();
            double newprice = MathUtils.multiply(sum, changeprice);
            mList.get(i).setUnitsMoney(newprice);
            // Rebinding a later row shows its new unitsMoney unless that row is set to recover its
            // original price.
            this.notifyItemChanged(i);
            if (mHandle.hasMessages(RQUEST_CODE)) {
                mHandle.removeMessages(RQUEST_CODE);
            }
        }
    }


    // 计算已经选中的商品数量
    private int calculateSelectProductNum() {
        // Adds up quantity times units per quantity for every row. Example: 2 boxes of 12 plus 5
        // single pieces give 24 + 5 = 29 base units.
        int num = 0;
        // 计算当前规格列表的商品数量
        for (int i = 0; i < mList.size(); i++) {
            ProductUnitBean cov = mList.get(i);
            int n = cov.getSelectNun();
            if (n != 0) {
                num += MathUtils.multiplyInt(n, cov.getUnitsSum());
            }
        }

        // 非配送单时加上其他规格列表的数量
        if (!isSendOrder) {
            // The cl, zs and dh lists are counted only for non-send orders, and the same sum is
            // also returned by calculateSelectGiveProductNum.
            for (int i = 0; i < data.getResult_units_cl().size(); i++) {
                ProductUnitBean cl = data.getResult_units_cl().get(i);
                int clNus = cl.getSelectNun();
                if (clNus != 0) {
                    num += MathUtils.multiplyInt(clNus, cl.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_zs().size(); i++) {
                ProductUnitBean zs = data.getResult_units_zs().get(i);

                int zsNus = zs.getSelectNun();
                if (zsNus != 0) {
                    num += MathUtils.multiplyInt(zsNus, zs.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_dh().size(); i++) {
                ProductUnitBean dh = data.getResult_units_dh().get(i);

                int dhNus = dh.getSelectNun();
                if (dhNus != 0) {
                    num += MathUtils.multiplyInt(dhNus, dh.getUnitsSum());
                }
            }
        }

        return num;
    }

    // 获取当前选中的赠送商品
    private int calculateSelectGiveProductNum() {
        // Returns 0 for send orders; otherwise the base-unit total of the cl, zs and dh lists,
        // counted just as in calculateSelectProductNum.
        int giveProductNum = 0;
        if (!isSendOrder) {
            for (int i = 0; i < data.getResult_units_cl().size(); i++) {
                ProductUnitBean cl = data.getResult_units_cl().get(i);
                int clNus = cl.getSelectNun();
                if (clNus != 0) {
                    giveProductNum += MathUtils.multiplyInt(clNus, cl.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_zs().size(); i++) {
                ProductUnitBean zs = data.getResult_units_zs().get(i);

                int zsNus = zs.getSelectNun();
                if (zsNus != 0) {
                    giveProductNum += MathUtils.multiplyInt(zsNus, zs.getUnitsSum());
                }
            }

            for (int i = 0; i < data.getResult_units_dh().size(); i++) {
                ProductUnitBean dh = data.getResult_units_dh().get(i);

                int dhNus = dh.getSelectNun();
                if (dhNus != 0) {
                    giveProductNum += MathUtils.multiplyInt(dhNus, dh.getUnitsSum());
                }
            }
        }

        return giveProductNum;
    }

    @Override
    public int getItemCount() {
        // A product with no unit list shows no rows.
        return null == mList ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        /**
         * Called on each focus change of a quantity field.
         */
        public void toggleSoftInput(EditText editText);

        /**
         * Called after a quantity is stored or a price change is applied, so the owner can refresh
         * totals.
         */
        public void notifyDataChange();

        /**
         * Receives warnings such as a leading zero or too little stock.
         */
        public void onItemTipMessage(String tip);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LastInputEditText et_price;
        TextView tv_price_unit;
        RelativeLayout rl_decrease;
        RelativeLayout rl_add;
        ImageView iv_decrease;
        EditText et_number;
        private TextView tv_rmb;
        LinearLayout ll_container;
        RelativeLayout rl_price_edit;
        /**
         * Set in onBindViewHolder, not in the constructor, so it is null until the first bind.
         */
        TextWatcher numberWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            et_price = (LastInputEditText) itemView.findViewById(R.id.et_price);
            tv_price_unit = (TextView) itemView.findViewById(R.id.tv_price_unit);
            rl_decrease = (RelativeLayout) itemView.findViewById(R.id.rl_decrease);
            rl_add = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            iv_decrease = (ImageView) itemView.findViewById(R.id.iv_decrease);
            et_number = (EditText) itemView.findViewById(R.id.et_number);
            tv_rmb = (TextView) itemView.findViewById(R.id.tv_rmb);
            ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
            rl_price_edit = (RelativeLayout) itemView.findViewById(R.id.rl_price_edit);
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the adapter.
     */
    public Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RQUEST_CODE) {
                int position = msg.arg1;
                String price = (String) msg.obj;

                // Any newer pending change is dropped; only this message's price is applied.
                if (mHandle.hasMessages(RQUEST_CODE)) {
                    mHandle.removeMessages(RQUEST_CODE);
                }
                // changePrice updates the rows after the edited one; the next line stores the
                // edited row's own price, which changePrice does not touch.
                changePrice(position, MathUtils.stringToDouble(price));
                mList.get(position).setUnitsMoney(MathUtils.stringToDouble(price));
                if (mItemClickListener != null) {
                    mItemClickListener.notifyDataChange();
                }
            }
        }
    };
}
