/*
 * A RecyclerView adapter that shows one row for each unit in the product's getResultUnits list,
 * each row with an editable unit price and a selected count with plus and minus buttons. Counts
 * are turned into smallest units (count × getUnitsSum) and summed; the product's last stock is set
 * to its stock minus that sum, and when stock is checked, typed counts are capped by it. A typed
 * price is held for 500 ms in mHandle, which then divides it over the row's unitsSum, sets a price
 * on every later unit and stores it on the row. Count text is processed 300 ms after each change.
 * The host learns of changes through OnItemClickListener.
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

import java.util.List;

/**
 * 取货添加商品页面adapter
 */

public class AddPickUpProductAdapter extends RecyclerView.Adapter<AddPickUpProductAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the list from getResultUnits; counts and prices are written into its beans, and
     * indexes in it are the adapter positions.
     */
    private List<ProductUnitBean> mList;

    /**
     * Host callback, set through setOnItemClickListener; it gets change notices, focus events of
     * the count field and tip messages.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Product whose stock, remaining total, time switch and three other unit lists are read, and
     * whose last stock is written.
     */
    private ProductBean data;
    /**
     * With tag, this decides the stock cap: only when orderType is 2 and tag is "1" must a typed
     * count also stay within getRemainTotalQty.
     */
    private int orderType;
    /**
     * Tag "1" also makes the price field editable.
     */
    private String tag = "1";

    /**
     * The what of the delayed price messages on mHandle; at most one is kept pending.
     */
    private int RQUEST_CODE = 1;
    /**
     * True after a plus or minus tap, after the count field loses focus or after a count is capped
     * to zero; false while the field has focus. While true, a leading zero in the count text is
     * not stripped.
     */
    private boolean isClickAddProduct = false;
    /**
     * While true, price edits are not spread to later units; plus, minus, count focus gain and
     * price focus gain set it back to false.
     */
    private boolean isResetData = false;
    /**
     * 默认为1
     */
    private String createOrderType = "1";
    private boolean isSendOrder = false;
    /**
     * When false, typed counts are stored with no stock check.
     */
    private boolean isCalculateStock;

    /**
     * getItemCount treats a null unit list as empty, so a product with no units shows no rows.
     */
    public AddPickUpProductAdapter(Context context, ProductBean dataBean, boolean isCalculateStock, int orderType, String tag) {
        this.mContext = context;
        this.data = dataBean;

        this.mList = dataBean.getResultUnits();

        this.isCalculateStock = isCalculateStock;
        this.orderType = orderType;
        this.tag = tag;
    }

    /**
     * 如果文本框还有未更新的数据，移除
     */
    public void clearHandleMessage(){
        // A dropped message means the last typed price is neither spread nor stored on its bean,
        // since only the handler writes unitsMoney for the edited row.
        if (mHandle.hasMessages(RQUEST_CODE)) {
            mHandle.removeMessages(RQUEST_CODE);
        }
    }


    /**
     * 设置是否为重置数据，重置时不自动计算规格金额
     *
     * @param resetData
     */
    public void setIsResetData(boolean resetData) {
        // Meant to be set before rows are rebound with preset prices, so binding them does not
        // start the price spread.
        this.isResetData = resetData;
    }

    /**
     * 设置是否发单
     *
     * @param isSendOrder
     */
    public void setIsSendOrder(boolean isSendOrder) {
        this.isSendOrder = isSendOrder;
    }

    /**
     * 设置创建订单的类型
     *
     * @param type
     */
    public void setCreateOrderType(String type) {
        // Type "2" stops price edits from being spread to later units.
        this.createOrderType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_product_new, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This bean and position are captured by every listener made below, so each listener acts
        // on the row it was bound for.
        final ProductUnitBean bean = mList.get(position);

        //处理显示
        //价格
        if (holder.et_price.getTag() instanceof TextWatcher) {
            // A recycled holder still carries the previous row's watchers, which hold that row's
            // bean and position; they are removed before setText so loading this row's values does
            // not fire them.
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }
        if (holder.numberWatcher != null) {
            holder.et_number.removeTextChangedListener(holder.numberWatcher);
        }
        holder.et_price.setText(MathUtils.priceDataFormat(bean.getUnitsMoney()));

        // Puts the cursor at the start of the loaded price.
        holder.et_price.setSelection(0);

        holder.tv_price_unit.setText(bean.getUnits());
        // These tags let each listener check that the holder still shows its position; the price
        // field's tag is later replaced by its watcher, which is how the next bind finds the
        // watcher to remove.
        holder.et_price.setTag(position);
        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);

        //设置字体大小
        ViewCalculateUtil.setTextSize(holder.tv_rmb, 15);
        ViewCalculateUtil.setTextSize(holder.tv_price_unit, 15);
        ViewCalculateUtil.setTextSize(holder.et_price, 15);
        ViewCalculateUtil.setTextSize(holder.et_number, 15);

        //处理输入规则
        //EditInputFilter是自定义的过滤器
        EditInputFilter filter = new EditInputFilter();
        // Price input is limited to 999999.999; the listener for a value past that does nothing.
        filter.setMaxValue(999999.999);
        filter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
           @Override
           public void outMaxValue(double max) {
           }
        });
        //给EditText添加Filter集合
        holder.et_price.setFilters(new InputFilter[]{filter});


        //处理选中个数
        if (bean.getSelectNun() > 0) {
            // A positive count is shown as text with minus enabled; zero or a negative count is
            // stored as 0, shown only as the hint "0", and minus is disabled.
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

        //点击加号事件
        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only if the holder's tag still equals the position this listener was bound
                // for.
                if ((Integer) holder.rl_add.getTag() == position) {
                    // Marks the text set below as a button change, so the count watcher does not
                    // strip leading zeros.
                    isClickAddProduct = true;

                    // Clearing focus first runs the focus-loss branch, which settles an empty or
                    // "0" field before the new count is written.
                    holder.et_number.clearFocus();

                    int selectNum = bean.getSelectNun();

                    selectNum += 1;
                    bean.setSelectNun(selectNum);

                    holder.rl_decrease.setClickable(true);
                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                    // This setText also fires the count watcher, which re-reads the text 300 ms
                    // later and may cap the count against stock.
                    holder.et_number.setText(bean.getSelectNun() + "");
                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));

                    //计算选中的商品总量，并获取剩余量
                    if (mItemClickListener != null){
                        // Notifies at once; the count watcher notifies again when it runs.
                        mItemClickListener.notifyDataChange();
                    }

                    isResetData = false;
                }
            }
        });


        //点击减号事件
        holder.rl_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same position check as for plus.
                if ((Integer) holder.rl_decrease.getTag() == position) {
                    isClickAddProduct = true;

                    holder.et_number.clearFocus();

                    int selectNum = bean.getSelectNun();

                    selectNum -= 1;
                    // The count never goes below 0; for example 1 becomes 0, minus is disabled and
                    // the text turns grey, but "0" stays as text rather than hint.
                    if (selectNum <= 0) {
                        selectNum = 0;
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                    } else {
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }
                    bean.setSelectNun(selectNum);
                    holder.et_number.setText(bean.getSelectNun() + "");

                    //计算选中的商品总量，并获取剩余量
                    if (mItemClickListener != null){
                        mItemClickListener.notifyDataChange();
                    }

                    isResetData = false;
                }
            }
        });

        //数量文本框焦点事件
        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                //数量文本框的焦点
                if ((Integer) holder.et_number.getTag() == position) {
                    // Runs for both focus gain and loss, as long as the tag still matches.
                    if (hasFocus){
                        //文本框获得焦点
                        isClickAddProduct = false;

                        holder.et_number.setHint("");

                        // On focus gain an empty or "0" field sets the count to 0 and recomputes
                        // last stock; for example stock 100 with 3 of a 12-unit row still chosen
                        // gives 100 − 36 = 64. A negative result leaves the old last stock.
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            //输入为空或0时，选中个数置0
                            bean.setSelectNun(0);
                            bean.setSelectNun(0);

                            int selectNumber = calculateSelectProductNum();

                            //计算库存
                            int lastStock = data.getProductStock() - selectNumber;
                            if (lastStock >= 0) {
                                data.setLastProductStork(lastStock);
                            }
                        }
                        isResetData = false;
                    }else {
                        //文本框失去焦点
                        isClickAddProduct = true;
                        // On focus loss an empty or "0" field shows the hint "0", disables minus
                        // and recomputes last stock the same way.
                        if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
                            holder.et_number.setHint("0");
                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);

                            bean.setSelectNun(0);
                            int selectNumber =calculateSelectProductNum();

                            //计算库存
                            int lastStock = data.getProductStock() - selectNumber;
                            if (lastStock >= 0) {
                                data.setLastProductStork(lastStock);
                            }
                        }
                    }
                    // The host is asked to toggle the keyboard on every focus change of this
                    // field.
                    if (mItemClickListener != null) {
                        mItemClickListener.toggleSoftInput(holder.et_number);
                    }
                }
            }
        });

        //EditText输入事件
        holder.et_number.addTextChangedListener(holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Each change posts its own runnable after 300 ms; earlier ones are not cancelled,
                // so a burst of typing runs this block once per change.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if the holder was rebound to another position in the meantime.
                        if ((Integer) holder.et_number.getTag() == position) {
                            String value = editable.toString();
                            // Empty text sets the count to 0 and updates last stock, but returns
                            // before notifyDataChange.
                            if (TextUtils.isEmpty(value)) {
                                //输入为空时，选中个数置0
                                bean.setSelectNun(0);

                                int selectNumber = calculateSelectProductNum();

                                //计算库存
                                int lastStock = data.getProductStock() - selectNumber;
                                if (lastStock >= 0) {
                                    data.setLastProductStork(lastStock);
                                }

                                return;
                            }
                            //如果输入的值不为空，并且第一位为0，那么第一位自动忽略为0
                            if (value.length() > 1 && value.startsWith("0") && !isClickAddProduct) {
                                if (mItemClickListener != null) {
                                    holder.et_number.setText(value.substring(1, value.length()));
                                    holder.et_number.setSelection(value.substring(1, value.length()).length());
                                    mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                }
                                return;
                            } else {
                                // A leading zero is stripped only while typing; after a tap on
                                // plus or minus the value is read as it is. Text that is not a
                                // plain int, such as a number too large for an int, is ignored.
                                int selectNum;
                                try {
                                    selectNum = Integer.parseInt(value);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Stored before any stock check; the cap below may replace it.
                                bean.setSelectNun(selectNum);

                                if (selectNum == 0) {
                                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                                } else {
                                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                                }

                                //根据是否支持可卖库存，来判断商品最大个数
                                if (isCalculateStock) {
                                    //计算选中的商品总量，并获取剩余量
                                    int selectProductNum = calculateSelectProductNum();
                                    //商品库存
                                    int allProductStock = data.getProductStock();

                                    // The total used against stock adds the chosen counts of the
                                    // product's three other unit lists to this list's total.
                                    int selectGiveProductNum = selectProductNum + calculateSelectGiveProductNum();
                                    //库存值不够，不允许输入
                                    if ((selectProductNum <= allProductStock && selectGiveProductNum <= allProductStock && selectProductNum <= data.getRemainTotalQty())
                                            || (orderType != 2 || !"1".equals(tag))) {
                                        // Within stock: update last stock and enable or disable
                                        // minus by the stored count.
                                        if (selectProductNum <= allProductStock && selectGiveProductNum <= allProductStock) {
                                            //计算库存
                                            int lastStock = data.getProductStock() - selectProductNum;
                                            if (lastStock >= 0) {
                                                data.setLastProductStork(lastStock);
                                            }
                                            if (bean.getSelectNun() > 0) {
                                                holder.rl_decrease.setClickable(true);
                                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                            } else {
                                                holder.rl_decrease.setClickable(false);
                                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                            }
                                        } else {
                                            //提示库存不足
                                            mItemClickListener.onItemTipMessage("商品库存不足");

                                            //计算除该商品以外的剩余已选商品
                                            int selectNumLast = 0;
                                            //遍历所有商品
                                            for (int i = 0; i < mList.size(); i++) {
                                                // Sums the other rows in smallest units; rows whose
                                                // getUnits text equals this row's are all left out,
                                                // not just this one.
                                                ProductUnitBean productUnitBean = mList.get(i);
                                                //判断是否同一个商品规格，以便排除当前这个商品
                                                if (!bean.getUnits().equals(productUnitBean.getUnits())) {
                                                    selectNumLast += MathUtils.multiplyInt(productUnitBean.getSelectNun(), productUnitBean.getUnitsSum());
                                                }
                                            }

                                            //计算剩余可选商品
                                            selectNumLast += calculateSelectGiveProductNum();
                                            // The largest count that still fits, by integer
                                            // division: stock 100, another row 2 × 12 = 24, no
                                            // other-list units, this unitsSum 6 gives (100 − 24) /
                                            // 6 = 12.
                                            int lastSelectNums = (allProductStock - selectNumLast) / bean.getUnitsSum();

                                            // When nothing fits, the text is emptied and the hint
                                            // "0" shown; the flag keeps the rerun from treating it
                                            // as typing.
                                            if (lastSelectNums <= 0) {
                                                isClickAddProduct = true;

                                                //清空文本
                                                editable.clear();
                                                editable.append("");

                                                holder.et_number.setHint("0");
                                                lastSelectNums = 0;
                                            } else {
                                                //清空文本
                                                editable.clear();
                                                // Changing the editable fires this watcher again, so
                                                // the capped count is checked once more on a later
                                                // run.
                                                editable.append(lastSelectNums + "");
                                            }

                                            // The capped count replaces the typed one.
                                            bean.setSelectNun(lastSelectNums);
                                            if (lastSelectNums > 0) {
                                                holder.rl_decrease.setClickable(true);
                                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                            } else {
                                                holder.rl_decrease.setClickable(false);
                                                holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                            }

                                            //计算选中的商品总量，并获取剩余量
                                            int remainProductStock = data.getProductStock() - calculateSelectProductNum();

                                            // Last stock is recomputed from the capped counts; a
                                            // negative result leaves the old value.
                                            if (remainProductStock >= 0) {
                                                data.setLastProductStork(remainProductStock);
                                            }
                                        }
                                    } else {
                                        //提示库存不足
                                        mItemClickListener.onItemTipMessage("商品库存不足");

                                        //计算除该商品以外的剩余已选商品
                                        int selectNumLast = 0;
                                        //遍历所有商品
                                        for (int i = 0; i < mList.size(); i++) {
                                            ProductUnitBean productUnitBean = mList.get(i);
                                            //判断是否同一个商品规格，以便排除当前这个商品
                                            if (!bean.getUnits().equals(productUnitBean.getUnits())) {
                                                selectNumLast += MathUtils.multiplyInt(productUnitBean.getSelectNun(), productUnitBean.getUnitsSum());
                                            }
                                        }
                                        // Chosen units in the three other lists count against the
                                        // limit as well.
                                        selectNumLast += calculateSelectGiveProductNum();

                                        //计算剩余可选商品
                                        int lastSelectNums = ((data.getProductStock() > data.getRemainTotalQty() ? data.getRemainTotalQty() : data.getProductStock()) - selectNumLast) / bean.getUnitsSum();
                                        // Here the limit is the smaller of stock and
                                        // getRemainTotalQty: stock 100, remaining 50, others 24,
                                        // unitsSum 6 gives (50 − 24) / 6 = 4.
                                        if (lastSelectNums <= 0) {
                                            isClickAddProduct = true;

                                            //清空文本
                                            editable.clear();
                                            editable.append("");

                                            holder.et_number.setHint("0");
                                            lastSelectNums = 0;
                                        } else {
                                            //清空文本
                                            editable.clear();
                                            editable.append(lastSelectNums + "");
                                        }

                                        // The capped count replaces the typed one.
                                        bean.setSelectNun(lastSelectNums);
                                        if (lastSelectNums > 0) {
                                            holder.rl_decrease.setClickable(true);
                                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                        } else {
                                            holder.rl_decrease.setClickable(false);
                                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                        }

                                        //计算选中的商品总量，并获取剩余量
                                        int remainProductStock = data.getProductStock() - calculateSelectProductNum();

                                        // Same recompute of last stock as in the branch above.
                                        if (remainProductStock >= 0) {
                                            data.setLastProductStork(remainProductStock);
                                        }
                                    }
                                } else {
                                    // Without a stock check only the minus state follows the
                                    // count.
                                    if (bean.getSelectNun() > 0) {
                                        holder.rl_decrease.setClickable(true);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                    } else {
                                        holder.rl_decrease.setClickable(false);
                                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                    }
                                }

                                // Runs after each parsed count, capped or not.
                                if (mItemClickListener != null) {
                                    mItemClickListener.notifyDataChange();
                                }
                            }
                        }
                    }
                }, 300);


            }
        });

        // Only tag "1" lets the price be edited.
        if (tag.equals("1")) {
            holder.et_price.setEnabled(true);
        } else {
            holder.et_price.setEnabled(false);
        }


        //文本焦点变化监听
        holder.et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the price clears the reset flag, so edits made after it are spread.
                if (hasFocus) {
                    isResetData = false;
                }
            }
        });


        if (holder.et_price.getTag() != null && holder.et_price.getTag() instanceof TextWatcher) {
            holder.et_price.removeTextChangedListener((TextWatcher) holder.et_price.getTag());
        }

        // Price watcher: tracks whether the price is empty and schedules the spread to later
        // units.
        TextWatcher button_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String b = editable.toString().trim();
                // Empty text only marks the price as null and schedules nothing.
                if (TextUtils.isEmpty(b)) {
                    bean.setNullPrice(true);
                    return;
                } else {
                    bean.setNullPrice(false);
                }

                //限制小数位数
                if (b.contains(".")) {
                    int n = b.indexOf(".");
                    if (n < 0) return;
                    // Keeps at most three decimals: for "1.2345", n is 1 and 4 digits follow, so
                    // index 5 is deleted, leaving "1.234"; the delete fires this watcher again.
                    if (b.length() - n - 1 > 3) {
                        editable.delete(n + 4, n + 5);
                    }
                }

                try {
                    // Text starting with "." is not parsed.
                    if (editable.toString().startsWith(".")) return;
                    double doubleValue = MathUtils.stringToDouble(editable.toString());
                    //如果更改了第一个，其他自动计算
                    if ("1".equals(data.getTimeSwitch()) && !isResetData && !"2".equals(createOrderType)) {
                        if (mHandle.hasMessages(RQUEST_CODE)) {
                            mHandle.removeMessages(RQUEST_CODE);
                        }
                        Message message = mHandle.obtainMessage(RQUEST_CODE, position, 0, doubleValue + "");
                        mHandle.sendMessageDelayed(message, 500);
                    }
                    //创建订单类型不为2时
                    if ("1".equals(data.getTimeSwitch()) && !isResetData && !"2".equals(createOrderType)) {
                        if (mHandle.hasMessages(RQUEST_CODE)) {
                            mHandle.removeMessages(RQUEST_CODE);
                        }
                        Message message = mHandle.obtainMessage(RQUEST_CODE, position, 0, doubleValue + "");
                        mHandle.sendMessageDelayed(message, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Saved as the tag so the next bind can remove this watcher.
        holder.et_price.setTag(button_watcher);
        holder.et_price.addTextChangedListener(button_watcher);
    }

    //计算规格金额
    public void changePrice(int startPosition, double price) {
        // The last unit has no later units to price.
        if (startPosition == mList.size() - 1) {
            return;
        }

        //小单位的单位个数
        int sum = mList.get(startPosition).getUnitsSum();
        //每一个小单位的价值
        double avgPrice = MathUtils.divide(price, sum);

        // Each later unit gets unitsSum × (price / this row's unitsSum): price 24 on a 12-unit row
        // gives 2 per unit, so a 6-unit row gets 12 and a 1-unit row 2. The rebind from
        // notifyItemChanged removes the old price watcher before setText, so it does not schedule
        // another spread.
        for (int i = startPosition + 1; i < mList.size(); i++) {
            double money = MathUtils.multiply(mList.get(i).getUnitsSum(), avgPrice);
            mList.get(i).setUnitsMoney(money);
            notifyItemChanged(i);
            if (mHandle.hasMessages(RQUEST_CODE)) {
                mHandle.removeMessages(RQUEST_CODE);
            }
        }
    }

    /**
     * 计算选中的商品总量
     *
     * @return
     */
    private int calculateSelectProductNum() {
        // Total chosen across this list in smallest units: 2 on a 12-unit row plus 5 on a 1-unit
        // row gives 29. Rows with count 0 add nothing.
        int selectNumLast = 0;
        //遍历所有商品
        for (int i = 0; i < mList.size(); i++) {
            ProductUnitBean productUnitBean = mList.get(i);
            //选中个数
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum == 0) {
                continue;
            }
            //计算选中商品个数，转为最小单位
            selectNumLast += MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
        }

        return selectNumLast;
    }

    /**
     * 计算赠送的商品总量
     *
     * @return
     */
    private int calculateSelectGiveProductNum() {
        // Same sum as calculateSelectProductNum, over getResult_units_cl, getResult_units_zs and
        // getResult_units_dh of the product.
        int selectNumLast = 0;
        //遍历所有商品
        for (int i = 0; i < data.getResult_units_cl().size(); i++) {
            ProductUnitBean productUnitBean = data.getResult_units_cl().get(i);
            //选中个数
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum == 0) {
                continue;
            }
            //计算选中商品个数，转为最小单位
            selectNumLast += MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
        }

        for (int i = 0; i < data.getResult_units_zs().size(); i++) {
            ProductUnitBean productUnitBean = data.getResult_units_zs().get(i);
            //选中个数
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum == 0) {
                continue;
            }
            //计算选中商品个数，转为最小单位
            selectNumLast += MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
        }

        for (int i = 0; i < data.getResult_units_dh().size(); i++) {
            ProductUnitBean productUnitBean = data.getResult_units_dh().get(i);
            //选中个数
            int selectNum = productUnitBean.getSelectNun();
            if (selectNum == 0) {
                continue;
            }
            //计算选中商品个数，转为最小单位
            selectNumLast += MathUtils.multiplyInt(selectNum, productUnitBean.getUnitsSum());
        }

        return selectNumLast;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }
    /**
     * Handler bound to the looper of the thread that creates the adapter; it runs the delayed
     * price spread.
     */
    public Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Spreads to later units first, then stores the price on the edited row and notifies
            // the host; the edited row is not rebound, as its text already shows the price.
            if (msg.what == RQUEST_CODE) {
                int position = msg.arg1;
                String money = (String) msg.obj;
                // Drops any newer pending price message, so it is not run after this one.
                if (mHandle.hasMessages(RQUEST_CODE)) {
                    mHandle.removeMessages(RQUEST_CODE);
                }
                changePrice(position, MathUtils.stringToDouble(money));
                // The position in arg1 is the one the row had when the price was typed.
                mList.get(position).setUnitsMoney(MathUtils.stringToDouble(money));

                if (mItemClickListener != null) {
                    mItemClickListener.notifyDataChange();
                }
            }
        }
    };

    /**
     * 实例化View
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        //规格-价格相关---开始
        LastInputEditText et_price;
        TextView tv_price_unit;

        RelativeLayout rl_decrease;
        RelativeLayout rl_add;
        ImageView iv_decrease;
        EditText et_number;
        /**
         * The count watcher from the last bind, removed at the next one.
         */
        TextWatcher numberWatcher;

        RelativeLayout rl_price_edit;
        LinearLayout ll_container;

        //规格-价格相关----结束
        private TextView tv_rmb;


        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public MyViewHolder(View view) {
            super(view);

            //规格-价格相关---开始
            et_price = (LastInputEditText) view.findViewById(R.id.et_price);
            tv_price_unit = (TextView) view.findViewById(R.id.tv_price_unit);
            rl_decrease = (RelativeLayout) view.findViewById(R.id.rl_decrease);
            rl_add = (RelativeLayout) view.findViewById(R.id.rl_add);
            iv_decrease = (ImageView) view.findViewById(R.id.iv_decrease);
            et_number = (EditText) view.findViewById(R.id.et_number);

            tv_rmb = (TextView) view.findViewById(R.id.tv_rmb);

            ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
            rl_price_edit = (RelativeLayout) view.findViewById(R.id.rl_price_edit);
            //规格-价格相关---结束

        }
    }

    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {

        /**
         * Called after a count changes or a spread price is stored.
         */
        void notifyDataChange();

        /**
         * Called with the count field on each of its focus changes.
         */
        void toggleSoftInput(EditText editText);

        /**
         * Receives tips for a leading zero and for counts beyond stock.
         */
        void onItemTipMessage(String title);
    }

    /**
     * May be left unset; calls made before a listener is set are skipped where the code checks for
     * null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
