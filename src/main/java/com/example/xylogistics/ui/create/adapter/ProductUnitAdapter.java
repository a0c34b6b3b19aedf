/*
 * Binds each ChooseUnitBean, one packaging unit of a product, to a row of editable fields for
 * barcode, volume, weight and four prices, and writes the user's edits back into that same bean.
 * convert first formats the bean's stored strings into the fields, then attaches text watchers,
 * focus listeners and a scan click listener, each capturing that bean and its position. Every
 * watcher checks the adapter-wide isTopEditUnit flag and a view tag holding the bean's view type
 * before it writes, then reports the change through ScanCodeListener.updateAction with a numeric
 * key. Callers set the state, the flag and the listener through setState, setTopEditUnit and
 * setScanCodeListener.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品单位adapter
 */
public class ProductUnitAdapter extends BaseAdapter<ChooseUnitBean> {
    /**
     * Shared by all rows, not kept per row. While it is true, every text watcher in convert
     * returns before touching its bean, so text that changes during that time is neither stored
     * nor reported. It is turned on only from outside through setTopEditUnit and turned off
     * whenever any of the seven tagged fields in any row gains focus.
     */
    private boolean isTopEditUnit = false;
    /**
     * Receives the change key and row position after each write-back, plus scan requests. Every
     * call site checks it for null, so rows still store edits into their beans when no listener is
     * set.
     */
    private ScanCodeListener scanCodeListener;
    /**
     * Read only inside convert. When it is "3", "4" or "5" and the stored supplierKind is not "4",
     * the volume and weight fields are locked.
     */
    private String state;
    private final EditInputFilter editInputFilter = new EditInputFilter();
    /**
     * Built in the constructor with separate limits and attached in convert: one for volume, one
     * for weight, and a single instance shared by all four price fields. Each instance is reused
     * by every row.
     */
    private final EditInputFilter editInputFilterVolume ;
    private final EditInputFilter editInputFilterWeight ;
    private final EditInputFilter editInputFilterSale ;

    public ProductUnitAdapter(Context mContext, List<ChooseUnitBean> mDatas, int mItemViewLayoutId) {
        super(mContext, mDatas, mItemViewLayoutId);
        editInputFilter.setMaxValue(999999.999);

        // The watchers in convert apply their own, lower caps on top of the values passed to
        // setMaxValue here: 1000000 for volume and the prices, 10000 for weight.
        editInputFilterVolume = new EditInputFilter();
        editInputFilterVolume.setMaxValue(9999999);
        editInputFilterVolume.setPointerLength(6);
        editInputFilterWeight = new EditInputFilter();
        editInputFilterWeight.setMaxValue(99999);
        editInputFilterWeight.setPointerLength(4);
        editInputFilterSale = new EditInputFilter();
        editInputFilterSale.setMaxValue(9999999);

    }

    /**
     * Only sets the flag. Any of the tagged fields gaining focus clears it again, so the
     * suppression lasts until the next focus change.
     */
    public void setTopEditUnit(boolean topEditUnit) {
        isTopEditUnit = topEditUnit;
    }
    /**
     * Takes effect only when convert next runs for a row, because the state is read there. Rows
     * already bound keep their current enabled state until then.
     */
    public void setState(String state){
        this.state = state;
    }

    /**
     * Runs for each row. The bean's values are written into the fields before any listener is
     * added, so those setText calls do not reach the watchers added in this call. Listeners are
     * added again on every call; earlier ones are not removed here.
     */
    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final ChooseUnitBean bean, final int position) {
        //设置不缓存
        holder.setIsRecyclable(false);
        //设置标题
        ((TextView) holder.getView(R.id.tv_title)).setText(bean.getTitle());

        ((EditText) holder.getView(R.id.et_volume)).setFilters(new InputFilter[]{editInputFilterVolume});
        ((EditText) holder.getView(R.id.et_weight)).setFilters(new InputFilter[]{editInputFilterWeight});
        ((EditText) holder.getView(R.id.et_cost)).setFilters(new InputFilter[]{editInputFilterSale});
        ((EditText) holder.getView(R.id.et_sale)).setFilters(new InputFilter[]{editInputFilterSale});
        ((EditText) holder.getView(R.id.et_retailPrice)).setFilters(new InputFilter[]{editInputFilterSale});//设置零售价
        ((EditText) holder.getView(R.id.et_lsj)).setFilters(new InputFilter[]{editInputFilterSale});

        //供应商类型不是4且状态为3、4、5时，体积和重量不可编辑
        if (!"4".equals(SpUtils.getString(mContext,"supplierKind","")) && ("3".equals(state)||"4".equals(state)||"5".equals(state))) {
            // The supplier kind is read from SharedPreferences through SpUtils on every bind, with
            // "" as the default. A missing value therefore counts as not "4", and the lock applies
            // for states 3 to 5. The other branch leaves enabled state, text color and the red
            // markers as they already are.
            holder.getView(R.id.et_weight).setEnabled(false);
            holder.getView(R.id.et_volume).setEnabled(false);
            ((EditText) holder.getView(R.id.et_volume)).setTextColor(Color.parseColor("#979797"));
            ((EditText) holder.getView(R.id.et_weight)).setTextColor(Color.parseColor("#979797"));
            (holder.getView(R.id.tv_volume_red_point)).setVisibility(View.GONE);
            (holder.getView(R.id.tv_weight_red_point)).setVisibility(View.GONE);
        }

        // An empty or null value clears the field explicitly, so a row does not show text left
        // over from an earlier bind. TextUtils.isEmpty treats both cases the same way.
        if (!TextUtils.isEmpty(bean.getBarcode())) {
            ((EditText) holder.getView(R.id.et_barCode)).setText(bean.getBarcode());
        } else {
            ((EditText) holder.getView(R.id.et_barCode)).setText("");
        }
        // stripTrailingZeros with toPlainString drops trailing zeros without switching to
        // scientific notation: "12.500" shows as "12.5" and "100.0" as "100". A stored volume that
        // is not numeric throws NumberFormatException here. Setting the selection to the text
        // length puts the cursor after the last character.
        if (!TextUtils.isEmpty(bean.getVolume())) {
            ((EditText) holder.getView(R.id.et_volume)).setText(new BigDecimal(bean.getVolume()).stripTrailingZeros().toPlainString());
            ((EditText) holder.getView(R.id.et_volume)).setSelection(((EditText) holder.getView(R.id.et_volume)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_volume)).setText("");
        }
        // Weight and the four prices go through MathUtils.stringToDouble and doubleTrans instead
        // of BigDecimal. The cursor is again placed at the end of the text.
        if (!TextUtils.isEmpty(bean.getWeight())) {
            ((EditText) holder.getView(R.id.et_weight)).setText(MathUtils.doubleTrans(MathUtils.stringToDouble(bean.getWeight())));
            ((EditText) holder.getView(R.id.et_weight)).setSelection(((EditText) holder.getView(R.id.et_weight)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_weight)).setText("");
        }
        if (!TextUtils.isEmpty(bean.getStandardPrice())) {
            ((EditText) holder.getView(R.id.et_cost)).setText(MathUtils.doubleTrans(MathUtils.stringToDouble(bean.getStandardPrice())));
            ((EditText) holder.getView(R.id.et_cost)).setSelection(((EditText) holder.getView(R.id.et_cost)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_cost)).setText("");
        }
        if (!TextUtils.isEmpty(bean.getPrice())) {
            ((EditText) holder.getView(R.id.et_sale)).setText(MathUtils.doubleTrans(MathUtils.stringToDouble(bean.getPrice())));
            ((EditText) holder.getView(R.id.et_sale)).setSelection(((EditText) holder.getView(R.id.et_sale)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_sale)).setText("");
        }
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            ((EditText) holder.getView(R.id.et_retailPrice)).setText(MathUtils.doubleTrans(MathUtils.stringToDouble(bean.getRetailPrice())));
            ((EditText) holder.getView(R.id.et_retailPrice)).setSelection(((EditText) holder.getView(R.id.et_retailPrice)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_retailPrice)).setText("");
        }
        if (!TextUtils.isEmpty(bean.getLinshouPrice())) {
            ((EditText) holder.getView(R.id.et_lsj)).setText(MathUtils.doubleTrans(MathUtils.stringToDouble(bean.getLinshouPrice())));
            ((EditText) holder.getView(R.id.et_lsj)).setSelection(((EditText) holder.getView(R.id.et_lsj)).getText().toString().length());
        } else {
            ((EditText) holder.getView(R.id.et_lsj)).setText("");
        }

        //如果是最小单位
        if ("最小单位".equals(bean.getTitle())){
            (holder.getView(R.id.tv_title)).setBackgroundResource(R.drawable.bg_round__driver_red_3);
            // The smallest unit shows its unit name alone, with no conversion factor.
            if (!TextUtils.isEmpty(bean.getUnit())){
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText(bean.getUnit());
            }else{
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText("");
            }

            if (!TextUtils.isEmpty(bean.getUnit())){
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText(bean.getUnit());
            }else{
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText("");
            }
        }else if("最大单位".equals(bean.getTitle())){
            (holder.getView(R.id.tv_title)).setBackgroundResource(R.drawable.bg_round__driver_blue_3);

            // Larger units show their own unit, their times value and the unit of the last list
            // entry, which serves as the reference unit. For example, unit "box", times 12 and a
            // last-row unit "piece" display as "box(=12piece)".
            if (!TextUtils.isEmpty(bean.getUnit())){
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText(bean.getUnit() + "(=" + bean.getTimes() +mDatas.get(mDatas.size()-1).getUnit()+")");

            }else{
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText("");
            }
        }else{
            ((TextView) holder.getView(R.id.tv_title)).setText(bean.getTitle()+"("+position+")");
            (holder.getView(R.id.tv_title)).setBackgroundResource(R.drawable.bg_round__driver_blue_3);

            // Rows that are neither the smallest nor the largest unit get their adapter position
            // appended to the title, so position 2 shows the title followed by "(2)". They use the
            // same conversion label as the largest unit.
            if (!TextUtils.isEmpty(bean.getUnit())){
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText(bean.getUnit() + "(=" + bean.getTimes() + mDatas.get(mDatas.size()-1).getUnit()+")");
            }else{
                ((TextView) holder.getView(R.id.tv_unit_exchangeable)).setText("");
            }
        }

        bean.getTimes();
        // Each editable field and the scan icon are tagged with the bean's view type. Their
        // listeners compare the tag with the view type of the bean they captured and return on a
        // mismatch. This keeps a listener left over from binding a bean with another view type
        // from writing into that old bean.
        holder.getView(R.id.et_barCode).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_barCode)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While suppressed, the edit is neither copied into the bean nor reported.
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_barCode).getTag() != bean.getViewType()) {
                    return;
                }
                // Non-empty text is stored exactly as typed, and a cleared field stores "". Both
                // cases report key 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    bean.setBarcode(s.toString());
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                } else {
                    bean.setBarcode("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }
            }
        });

        holder.getView(R.id.et_barCode).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus turns write-back on again for every row, not only for this one,
                // because the flag is shared across the adapter.
                if ((int) holder.getView(R.id.et_barCode).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        holder.getView(R.id.et_volume).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_volume)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_volume).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // The test is strictly greater than, so 1000000 itself passes through.
                    // Entering 1500000 rewrites the field to "1000000" and stores "1000000"
                    // directly, and this branch does not call updateAction.
                    if (MathUtils.stringToDouble(s.toString()) > 1000000) {
                        holder.setText(R.id.et_volume, "1000000");
                        bean.setVolume("1000000");
                    } else {
                        bean.setVolume(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(1,position);
                        }
                    }
                } else {
                    // Clearing the field reports key 0, not 1, so the listener receives the same
                    // key as for a barcode change.
                    bean.setVolume("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }
            }
        });
        holder.getView(R.id.et_volume).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_volume).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        holder.getView(R.id.et_weight).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_weight)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_weight).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // Above 10000 the text is replaced with "10000", but this branch neither
                    // updates the bean nor reports anything, and it does not move the cursor. A
                    // value of exactly 10000 is stored and reported with key 2.
                    if (MathUtils.stringToDouble(s.toString()) > 10000) {
                        holder.setText(R.id.et_weight, "10000");
                    } else {
                        bean.setWeight(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(2,position);
                        }
                    }
                } else {
                    // As with the other fields, clearing stores "" and reports key 0.
                    bean.setWeight("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }
            }
        });
        holder.getView(R.id.et_weight).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_weight).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        //成本价
        holder.getView(R.id.et_cost).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_cost)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_cost).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // The selection uses the length of the field's current text, which by now is
                    // "1000000", so the cursor lands at the end; the nested watcher call has
                    // already stored the clamped price.
                    if (MathUtils.stringToDouble(s.toString()) > 1000000) {
                        holder.setText(R.id.et_cost, "1000000");
                        ((EditText) holder.getView(R.id.et_cost)).setSelection(((EditText) holder.getView(R.id.et_cost)).getText().length());
                    } else {
                        // Values up to and including 1000000 are stored as the raw typed text,
                        // without the doubleTrans formatting applied when binding. They are
                        // reported with key 3.
                        bean.setStandardPrice(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(3,position);
                        }
                    }
                } else {
                    // Clearing the cost stores "" and reports key 0 rather than 3.
                    bean.setStandardPrice("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }
            }
        });
        holder.getView(R.id.et_cost).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_cost).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        //售价
        holder.getView(R.id.et_sale).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_sale)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_sale).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // Same clamp as the cost field: typing 2000000 leaves "1000000" in the field
                    // with the cursor after its seventh character.
                    if (MathUtils.stringToDouble(s.toString()) > 1000000) {
                        holder.setText(R.id.et_sale, "1000000");
                        ((EditText) holder.getView(R.id.et_sale)).setSelection(((EditText) holder.getView(R.id.et_sale)).getText().length());
                    } else {
                        // Stored as typed and reported with key 4.
                        bean.setPrice(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(4,position);
                        }
                    }
                } else {
                    bean.setPrice("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }

            }
        });
        holder.getView(R.id.et_sale).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_sale).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        //零售价
        holder.getView(R.id.et_retailPrice).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_retailPrice)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_retailPrice).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    if (MathUtils.stringToDouble(s.toString()) > 1000000) {
                        holder.setText(R.id.et_retailPrice, "1000000");
                        ((EditText) holder.getView(R.id.et_retailPrice)).setSelection(((EditText) holder.getView(R.id.et_retailPrice)).getText().length());
                    } else {
                        // Same rule as the sale price, but stored in retailPrice and reported with
                        // key 5.
                        bean.setRetailPrice(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(5,position);
                        }
                    }
                } else {
                    bean.setRetailPrice("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }

            }
        });
        holder.getView(R.id.et_retailPrice).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_retailPrice).getTag() != bean.getViewType()) {
                    return;
                }
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        //零售价
        holder.getView(R.id.et_lsj).setTag(bean.getViewType());
        ((EditText) holder.getView(R.id.et_lsj)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTopEditUnit){
                    return;
                }
                if ((int) holder.getView(R.id.et_lsj).getTag() != bean.getViewType()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    if (MathUtils.stringToDouble(s.toString()) > 1000000) {
                        holder.setText(R.id.et_lsj, "1000000");
                        ((EditText) holder.getView(R.id.et_lsj)).setSelection(((EditText) holder.getView(R.id.et_lsj)).getText().length());
                    } else {
                        // Writes to linshouPrice and reports key 6. The field has the same limit
                        // and clearing rule as the other prices.
                        bean.setLinshouPrice(s.toString());
                        if (scanCodeListener != null) {
                            scanCodeListener.updateAction(6,position);
                        }
                    }
                } else {
                    bean.setLinshouPrice("");
                    if (scanCodeListener != null) {
                        scanCodeListener.updateAction(0,position);
                    }
                }

            }
        });
        holder.getView(R.id.et_lsj).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ((int) holder.getView(R.id.et_lsj).getTag() != bean.getViewType()) {
                    return;
                }
                // Gaining focus here also clears the shared flag for all rows.
                if (hasFocus) {
                    isTopEditUnit = false;
                }
            }
        });

        // The click listener checks the tag too, but through the clicked view itself, before
        // passing the row position to scan.
        holder.getView(R.id.iv_scan).setTag(bean.getViewType());
        holder.getView(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((int) v.getTag() != bean.getViewType()) {
                    return;
                }
                if (scanCodeListener != null) {
                    // position is the value captured when the row was bound; it is not read again
                    // when the icon is clicked.
                    scanCodeListener.scan(position);
                }
            }
        });
    }


    /**
     * 设置扫码及输入更新监听
     */
    public void setScanCodeListener(ProductUnitAdapter.ScanCodeListener scanCodeListener) {
        // Replaces any earlier listener. A null listener silences every update and scan request,
        // because each call site checks for null.
        this.scanCodeListener = scanCodeListener;
    }

    /**
     * Callbacks fired from the row listeners: updateAction after a field's value is written to its
     * bean or cleared, and scan when a row's scan icon is tapped. Key 0 is also sent whenever any
     * field is cleared.
     */
    public interface ScanCodeListener {
        /**
         * @param key //0:条形码 1：长宽高 2：重量3：成本价4：售价  5：零售价 6：零售价
         */
        void updateAction(int key,int position);
        /**
         * Receives the adapter position of the row whose scan icon was tapped.
         */
        void scan(int position);
    }


}
