/*
 * Shows one row per ProductUnitBean with a unit label, a count field and add and decrease buttons,
 * and keeps each bean's selected count in step with what the user taps or types. Add and decrease
 * clicks change the count directly and write it into the field. Typed text is read by a text
 * watcher 300 ms after each change and parsed into the bean. The isClickAddProduct flag, shared by
 * all rows, records whether the last change came from a button or from focusing the field, and
 * decides whether a leading zero is stripped. Each count change is reported through
 * OnItemClickListener.notifyDataChange, and focus changes ask the listener to toggle the soft
 * keyboard.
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
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class IndentAddProductUnitAdapter extends RecyclerView.Adapter<IndentAddProductUnitAdapter.MyViewHolder> {

    /**
     * The caller's list. Counts are written into its beans in place, so the caller reads the
     * selected numbers from the same objects after notifyDataChange.
     */
    private List<ProductUnitBean> mList;
    private Context mContext;
    /**
     * Set true by the add and decrease clicks and false when a count field gains focus. One flag
     * serves all rows, so the last row touched decides it.
     */
    private boolean isClickAddProduct = false;

    /**
     * Optional, and every call site checks it for null. With no listener, counts still change but
     * nothing is notified, no tip is shown, and the field text keeps a typed leading zero.
     */
    private OnItemClickListener mItemClickListener;

    public IndentAddProductUnitAdapter(Context context, List<ProductUnitBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_apply_product, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Each row's listeners capture this bean and position. The tags set next let them check
        // that the holder still shows this position when they run.
        final ProductUnitBean bean = mList.get(position);
        holder.tv_price_unit.setText(bean.getUnits());

        holder.et_number.setTag(position);
        holder.rl_decrease.setTag(position);
        holder.rl_add.setTag(position);

        // Detaching the previous bind's watcher before the setText calls below stops that text
        // from firing it and writing into the bean of the row this holder showed before.
        if(holder.numberWatcher != null)
            holder.et_number.removeTextChangedListener(holder.numberWatcher);

        ViewCalculateUtil.setTextSize(holder.tv_price_unit,15);
        ViewCalculateUtil.setTextSize(holder.et_number,15);

        // A count above zero is shown and enables decrease. Zero or a negative count is stored as
        // 0, shown as an empty field with hint "0", and disables decrease.
        if(bean.getSelectNun() > 0 ){
            holder.et_number.setText(""+bean.getSelectNun());
            holder.rl_decrease.setClickable(true);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
        }else{
            bean.setSelectNun(0);
            holder.et_number.setHint("0");
            holder.et_number.setText("");
            holder.rl_decrease.setClickable(false);
            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
        }

        // 添加
        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Acts only while the holder's tag still equals the position this listener was
                // bound with.
                int addPosition = (int) holder.rl_add.getTag();
                if(addPosition == position){

                    // Marks the next text change as coming from a button, so the watcher will not
                    // strip a leading zero.
                    isClickAddProduct = true;

                    // If the field had focus, clearing it runs the focus listener, which asks for
                    // the soft input to be toggled, before the field text is rewritten.
                    holder.et_number.clearFocus();

                    int number = bean.getSelectNun();
                    number += 1;
                    bean.setSelectNun(number);

                    holder.rl_decrease.setClickable(true);
                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);

                    // For example, a count of 2 becomes 3 and the field shows "3". Writing the
                    // text also fires the watcher, which 300 ms later parses the same value back
                    // into the bean and calls notifyDataChange a second time.
                    holder.et_number.setText(""+bean.getSelectNun());
                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));

                    if(null != mItemClickListener)
                        mItemClickListener.notifyDataChange();
                }
            }
        });

        // 减少
        holder.rl_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int decreasePosition = (int) holder.rl_decrease.getTag();
                if(decreasePosition == position){

                    isClickAddProduct = true;

                    holder.et_number.clearFocus();

                    int number = bean.getSelectNun();
                    number = number - 1;
                    // The count floors at 0. A count of 1 becomes 0, which grays the field and
                    // decrease icon and disables the button; a count of 3 becomes 2 and keeps the
                    // normal color.
                    if(number <= 0){
                        number = 0;
                        holder.rl_decrease.setClickable(false);
                        holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                    }else{
                        holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                    }
                    bean.setSelectNun(number);

                    // Unlike the bind path, zero is written as the text "0" rather than as an
                    // empty field. The watcher then parses it and keeps the gray color.
                    holder.et_number.setText(""+bean.getSelectNun());
                    if(null != mItemClickListener)
                        mItemClickListener.notifyDataChange();
                }
            }
        });

        // 根据焦点判断弹出输入法
        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                int viewPosition = (int) holder.et_number.getTag();
                if(viewPosition == position){
                    if(b){
                        isClickAddProduct = false;
                        holder.et_number.setHint("");
                        if(TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())){
                            bean.setSelectNun(0);
                        }
                    }else{
                        isClickAddProduct = true;
                        if(TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())){
                            holder.et_number.setHint("0");

                            holder.rl_decrease.setClickable(false);
                            holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);

                            bean.setSelectNun(0);
                        }
                    }
                    if(null != mItemClickListener)
                        mItemClickListener.toggleSoftInput(holder.et_number);
                }
            }
        });

        // This call replaces the focus listener above, since a view keeps only one; only the soft
        // input toggle and, on focus, the reset of isClickAddProduct run on focus change.
        holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                int editPosition = (int) holder.et_number.getTag();
                if(editPosition == position){
                    // Gaining focus marks the next edit as typed, so the watcher will strip a
                    // leading zero from it.
                    if(b)
                        isClickAddProduct = false;
                    if(null != mItemClickListener)
                        mItemClickListener.toggleSoftInput(holder.et_number);
                }
            }
        });

        // The watcher from the previous bind is removed above, so a recycled field runs one
        // watcher; it checks the tag against its own position.
        holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Parsing waits 300 ms and then reads the field's current text rather than s.
                // Quick keystrokes each post a run, but every run reads the latest text.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // By then the holder may have been rebound to another row. A tag that no
                        // longer equals this position makes the run do nothing.
                        int editPosition = (int) holder.et_number.getTag();
                        if(editPosition == position){

                            String number = holder.et_number.getText().toString();
                            // An empty field stores 0 but leaves the button state and text color
                            // as they were, and sends no notifyDataChange.
                            if (TextUtils.isEmpty(number)) {
                                bean.setSelectNun(0);
                            } else{
                                // Text such as "05" typed by hand is returned without parsing: the
                                // leading zero is dropped, giving "5", and a tip is shown; setText
                                // then fires this watcher again with the cleaned text.
                                if(number.length() > 1 && number.startsWith("0")){
                                    // When the flag is true or no listener is set, the text falls
                                    // through to parsing, so "05" stores 5 while the field still
                                    // shows "05".
                                    if(!isClickAddProduct){
                                        if(null != mItemClickListener) {
                                            holder.et_number.setText(number.substring(1,number.length()));
                                            holder.et_number.setSelection(number.substring(1,number.length()).length());
                                            mItemClickListener.onItemTipMessage("第一个数字不能为0");
                                        }
                                        return;
                                    }
                                }

                                // Text that is not a plain int, such as a value past the int
                                // range, is ignored.
                                int newNumber;
                                try {
                                    newNumber = Integer.parseInt(number);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Typed "12" stores 12, colors the text normally and enables
                                // decrease. Typed "0" stores 0, grays the text and disables
                                // decrease.
                                bean.setSelectNun(newNumber);
                                if(newNumber == 0) {
                                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
                                }else{
                                    holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
                                }

                                if(bean.getSelectNun() > 0){
                                    holder.rl_decrease.setClickable(true);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                                }else{
                                    holder.rl_decrease.setClickable(false);
                                    holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                                }

                                // Sent after every parsed value, including one equal to the count
                                // already stored.
                                if(null != mItemClickListener)
                                    mItemClickListener.notifyDataChange();
                            }
                        }
                    }
                },300);
            }
        };
        holder.et_number.addTextChangedListener(holder.numberWatcher);

    }

    @Override
    public int getItemCount() {

        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }


    // 用于绑定视图
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_price_unit;
        RelativeLayout rl_decrease;
        RelativeLayout rl_add;
        ImageView iv_decrease;
        EditText et_number;
        LinearLayout ll_container;
        RelativeLayout rl_price_edit;
        /**
         * The watcher attached by the last bind, kept so the next bind of this holder can detach
         * it.
         */
        TextWatcher numberWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_price_unit = itemView.findViewById(R.id.tv_price_unit);
            rl_decrease = itemView.findViewById(R.id.rl_decrease);
            rl_add = itemView.findViewById(R.id.rl_add);
            iv_decrease = itemView.findViewById(R.id.iv_decrease);
            et_number = itemView.findViewById(R.id.et_number);
            ll_container = itemView.findViewById(R.id.ll_container);
            rl_price_edit = itemView.findViewById(R.id.rl_price_edit);
        }
    }

    /**
     * Host callbacks. toggleSoftInput gets the count field on each focus change of a matching row,
     * and notifyDataChange follows each count change from a click or parsed input.
     * onItemTipMessage receives the tip text when a leading zero is removed.
     */
    public interface OnItemClickListener{

        void toggleSoftInput(EditText editView);

        void notifyDataChange();

        void onItemTipMessage(String msg);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

}
