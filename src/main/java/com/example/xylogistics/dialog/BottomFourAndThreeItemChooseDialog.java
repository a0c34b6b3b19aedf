/*
 * Shows a bottom sheet with up to four choice rows plus a cancel row. initData fills and shows one
 * row per entry of itemList when it has one to four entries, hides the rest together with their
 * divider lines, and hides every row for a null, empty or longer list. Tapping a visible row
 * passes the matching itemList entry to the listener and dismisses.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.List;

public class BottomFourAndThreeItemChooseDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnDialogClickListener listener;
    private TextView tv_item1;
    private TextView tv_item2;
    private TextView tv_item3;
    private TextView tv_item4,tv_cancel;
    /**
     * Entry i fills row i+1, and the same entry is what the listener gets when that row is tapped.
     */
    private List<String> itemList;
    private View view_line1,view_last_line,view_last_line2;

    public BottomFourAndThreeItemChooseDialog(Context context, List<String> itemList,OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_four_choose, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(rootView);
        initData();
        initEvent();
    }

    private void initView(View rootView) {
        view_line1 = rootView.findViewById(R.id.view_line1);
        tv_item1 = rootView.findViewById(R.id.tv_item1);
        tv_item2 = rootView.findViewById(R.id.tv_item2);
        tv_item3 = rootView.findViewById(R.id.tv_item3);
        tv_item4 = rootView.findViewById(R.id.tv_item4);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        view_last_line = rootView.findViewById(R.id.view_last_line);
        view_last_line2 = rootView.findViewById(R.id.view_last_line2);
    }

    private void initData() {
        // The size picks one branch. For example, with three entries rows 1 to 3 get text, row 3
        // is set to black, and row 4 and view_last_line are hidden.
        if(null != itemList && itemList.size() > 0 && itemList.size() == 4){
            tv_item1.setText(itemList.get(0));
            tv_item2.setText(itemList.get(1));
            tv_item3.setText(itemList.get(2));
            tv_item4.setText(itemList.get(3));
            // The last visible row's text is set to black in the four-, three- and two-entry
            // cases.
            tv_item4.setTextColor(Color.parseColor("#000000"));
        }else if(null != itemList && itemList.size() > 0 && itemList.size() == 3){
            tv_item1.setText(itemList.get(0));
            tv_item2.setText(itemList.get(1));
            tv_item3.setText(itemList.get(2));
            tv_item3.setTextColor(Color.parseColor("#000000"));
            tv_item4.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
        }else if(null != itemList && itemList.size() > 0 && itemList.size() == 2){
            tv_item1.setText(itemList.get(0));
            tv_item2.setText(itemList.get(1));
            tv_item2.setTextColor(Color.parseColor("#000000"));
            tv_item3.setVisibility(View.GONE);
            view_last_line2.setVisibility(View.GONE);
            tv_item4.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
        }else if(null != itemList && itemList.size() > 0 && itemList.size() == 1){
            tv_item1.setText(itemList.get(0));
            tv_item2.setVisibility(View.GONE);
            tv_item3.setVisibility(View.GONE);
            view_last_line2.setVisibility(View.GONE);
            tv_item4.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
        }else {
            tv_item1.setVisibility(View.GONE);
            tv_item2.setVisibility(View.GONE);
            tv_item3.setVisibility(View.GONE);
            view_line1.setVisibility(View.GONE);
            view_last_line2.setVisibility(View.GONE);
            tv_item4.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners go on all four rows, but rows set to GONE receive no clicks, so onClick only reads
     * indexes that exist in itemList.
     */
    private void initEvent() {
        tv_item1.setOnClickListener(this);
        tv_item2.setOnClickListener(this);
        tv_item3.setOnClickListener(this);
        tv_item4.setOnClickListener(this);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    /**
     * Maps the row id to the itemList index, from row 1 to index 0 through row 4 to index 3. The
     * dialog dismisses even when no listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_item1:
                if(listener != null){
                    listener.sure(itemList.get(0));
                }
                dismiss();
                break;

            case R.id.tv_item2:
                if(listener != null){
                    listener.sure(itemList.get(1));
                }
                dismiss();
                break;

            case R.id.tv_item3:
                if( listener != null){
                    listener.sure(itemList.get(2));
                }
                dismiss();
                break;


            case R.id.tv_item4:
                if(listener != null){
                    listener.sure(itemList.get(3));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure(String item);
    }
}
