/*
 * Edits a product's packaging units in a RecyclerView, one row per unit with a name, a multiple
 * (times), an on-sale switch and a delete button. Rows report edits and taps through
 * ChooseUnitListener. checkMultiple validates a row's multiple against the row above, then either
 * calls updateBtn or resets the value. Deleted rows that already have an id are collected for the
 * caller, and a stored supplier kind plus the state string decide whether rows can be edited.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseUnitAdapter extends BaseQuickAdapter<ChooseUnitBean, BaseViewHolder> {

    private Context mContext;
    private EditInputFilter editInputFilter;
    private ChooseUnitListener listener;

    /**
     * Screen state; the values "3" and "4" lock the rows at the end of convert.
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Deleted rows that already had an id, each marked with cno 2; getRemoveList hands out this
     * same list.
     */
    private List<ChooseUnitBean> mRemoveList = new ArrayList<>();

    public List<ChooseUnitBean> getRemoveList() {
        return mRemoveList;
    }

    public ChooseUnitAdapter(Context mContext) {
        super(R.layout.item_choose_unit);
        this.mContext = mContext;
        // One filter instance with a maximum of 999.00 is shared by every row's number field.
        editInputFilter = new EditInputFilter();
        editInputFilter.setMaxValue(999.00);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseUnitBean bean) {
        // The listeners below capture this position, which is why deleting a row rebinds every row
        // after it.
        int position = getItemPosition(bean);
        ChooseUnitBean unitBean = getData().get(position);

        // A unit whose multiple is 1 and whose title equals this fixed literal shows read-only
        // text instead of an editable field.
        if (unitBean.getTimes() == 1 && "最小单位".equals(unitBean.getTitle())) {
            holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.getView(R.id.et_number).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_number).setVisibility(View.GONE);
            holder.getView(R.id.et_number).setVisibility(View.VISIBLE);
        }

        // The first row and a row flagged as last unit show a plain title and no delete button;
        // other rows append their index, so row 2 reads "title(2)".
        if (position == 0) {
            holder.setText(R.id.tv_title, unitBean.getTitle() + "");
            holder.getView(R.id.iv_del).setVisibility(View.GONE);
        } else {
            if (unitBean.isLastUnit()) {
                holder.setText(R.id.tv_title, unitBean.getTitle() + "");
                holder.getView(R.id.iv_del).setVisibility(View.GONE);
            } else {
                holder.setText(R.id.tv_title, unitBean.getTitle() + "" + "(" + position + ")");
                holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(unitBean.getUnit())) {
            holder.setText(R.id.tv_unit, unitBean.getUnit() + "");
        } else {
            holder.setText(R.id.tv_unit, "");
        }

        if (unitBean.getOnSale() == 1) {
            ((ImageView) holder.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_switch_on);
        } else {
            ((ImageView) holder.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_switch_off);
        }

        EditText et_number = ((EditText) holder.getView(R.id.et_number));
        et_number.setFilters(new InputFilter[]{editInputFilter});

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int tag = (int) holder.getView(R.id.et_number).getTag();
                // The field's plain tag holds the view type of the bean it is bound to, so typing
                // updates this bean only while the field still belongs to it; empty text is
                // ignored and times stays unchanged.
                if (tag == unitBean.getViewType() && !TextUtils.isEmpty(s.toString())) {
                    unitBean.setTimes(Integer.parseInt(s.toString()));
                    if (listener != null) {
                        listener.editMultiple(position);
                    }
                }
            }
        };

        // The plain tag keeps the view type and a tag keyed by R.id.et_number keeps the current
        // watcher, so a recycled field drops its previous bean's watcher before adding the new one
        // and a keystroke updates only one bean.
        holder.getView(R.id.et_number).setTag(unitBean.getViewType());
        Object oldWatcher = et_number.getTag(R.id.et_number);
        if (oldWatcher instanceof TextWatcher) {
            et_number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ((EditText) holder.getView(R.id.et_number)).addTextChangedListener(textWatcher);
        et_number.setTag(R.id.et_number, textWatcher);
        int tag2 = (int) holder.getView(R.id.et_number).getTag();
        if (tag2 == unitBean.getViewType()) {
            // The watcher is already attached, so setting a non-zero multiple runs
            // afterTextChanged, which writes the same value back and calls editMultiple; a zero
            // multiple shows as an empty field, which the watcher skips.
            if (unitBean.getTimes() != 0) {
                holder.setText(R.id.tv_number, unitBean.getTimes() + "").setText(R.id.et_number, unitBean.getTimes() + "");
            } else {
                holder.setText(R.id.tv_number, "").setText(R.id.et_number, "");
            }
        }
        holder.getView(R.id.iv_del).setTag(unitBean.getViewType());
        holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (tag == unitBean.getViewType()) {
                    // The bean leaves the data first; a bean with an id is marked with cno 2 and
                    // queued for getRemoveList; then the removed slot and all later rows are
                    // refreshed so their positions and "(n)" titles renumber. With 5 rows,
                    // deleting row 2 leaves 4 and rebinds rows 2 and 3.
                    getData().remove(unitBean);
                    if (!TextUtils.isEmpty(unitBean.getId())) {
                        unitBean.setCno(2);
                        mRemoveList.add(unitBean);
                    }
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getData().size() - position);
                    if (listener != null) {
                        listener.updateBtn();
                    }
                }
            }
        });

        holder.getView(R.id.ll_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.choseUnit(position);
                }
            }
        });

        // With a supplier kind of "4" this block is skipped, so the editing controls keep whatever
        // enabled state and visibility they already had.
        String supplierKind = SpUtils.getString(mContext, "supplierKind", "");
        if (!"4".equals(supplierKind)) {
            if ("3".equals(state) || "4".equals(state)) {
                holder.getView(R.id.et_number).setEnabled(false);
                holder.getView(R.id.tv_arrow_unit).setVisibility(View.GONE);
                holder.getView(R.id.iv_arrow_unit).setVisibility(View.GONE);
                holder.getView(R.id.tv_arrow_num).setVisibility(View.GONE);
                holder.getView(R.id.ll_unit).setClickable(false);
            } else {
                holder.getView(R.id.et_number).setEnabled(true);
                holder.getView(R.id.tv_arrow_unit).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_arrow_unit).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_arrow_num).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_unit).setClickable(true);
            }
        }
    }

    public interface ChooseUnitListener {
        void choseUnit(int position);

        void editMultiple(int position);

        void updateBtn();
    }

    public void setChooseUnitListener(ChooseUnitListener listener) {
        this.listener = listener;
    }

    /**
     * A multiple of 0 skips validation. A value not below the previous row's fails checkMax, and
     * one that does not divide it fails checkMultiple. Either failure shows a toast, sets times
     * back to 0 and rebinds the row to clear the field; success calls updateBtn.
     */
    public void checkMultiple(int position) {
        ChooseUnitBean bean = getData().get(position);
        int times = bean.getTimes();
        if (times != 0) {
            boolean checkMax = checkMax(times, position);
            if (checkMax) {
                boolean checkMultiple = checkMultiple(times, position);
                if (checkMultiple) {
                    if (listener != null) {
                        listener.updateBtn();
                    }
                } else {
                    Toast.makeText(mContext, "倍数关系错误", Toast.LENGTH_SHORT).show();
                    bean.setTimes(0);
                    notifyItemChanged(position);
                }
            } else {
                bean.setTimes(0);
                notifyItemChanged(position);
                Toast.makeText(mContext, "SKU的第一条必须为商品最大数", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 校验倍数关系
    private boolean checkMultiple(int multiple, int position) {
        // The first row, the last row and any list of two rows or fewer always pass.
        if (position == 0 || position == getData().size() - 1 || getData().size() <= 2) {
            return true;
        }

        int number = getData().get(position - 1).getTimes();
        // A previous multiple of 0 passes; otherwise it must be a whole multiple of this one, so
        // 12 above accepts 4 but rejects 5 (12 % 5 = 2) and 24.
        if (number > 0) {
            if (number < multiple) {
                return false;
            }
            if (number % multiple != 0) {
                return false;
            }
        }
        return true;
    }

    private boolean checkMax(int max, int position) {
        if (position == 0 || position == getData().size() - 1 || getData().size() <= 2) {
            return true;
        }

        // A positive previous multiple must be strictly larger, so 12 above rejects 12 and 15 but
        // accepts 6.
        int number = getData().get(position - 1).getTimes();
        if (number > 0) {
            if (number <= max) {
                return false;
            }
        }
        return true;
    }
}
