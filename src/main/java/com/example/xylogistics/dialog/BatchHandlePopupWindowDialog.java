/*
 * Popup offering four batch-handling choices (batch, creation date, place, recommended place),
 * each a row in its own layout. The constructor inflates the layout, sizes the window to its
 * content with a white background and looks up the four rows. It then wires each row's tap to one
 * method of the caller's listener. Nothing here dismisses the popup after a choice, so closing is
 * left to the caller or an outside tap.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.xylogistics.R;

public class BatchHandlePopupWindowDialog extends PopupWindow {

    /**
     * Row views found in initView; they stay null until it runs.
     */
    private LinearLayout ll_batch, ll_create_date, ll_place, ll_recommend_place;
    private OnItemClickListener listener;

    public BatchHandlePopupWindowDialog(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.pupup_dialog_batch_handle, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部消失
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Fills the four row fields; the setOnClickListener calls below would throw on null
        // without it.
        initView(mView);


        ll_batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks for null on every tap, so a null listener just makes the
                // rows inert.
                if (listener != null) {
                    listener.batchAction();
                }
            }
        });

        ll_create_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.createDataAction();
                }
            }
        });

        ll_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.placeAction();
                }
            }
        });

        ll_recommend_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.recommendAction();
                }
            }
        });
    }

    private void initView(View view) {
        ll_batch = view.findViewById(R.id.ll_batch);
        ll_create_date = view.findViewById(R.id.ll_create_date);
        ll_place = view.findViewById(R.id.ll_place);
        ll_recommend_place = view.findViewById(R.id.ll_recommend_place);
    }

    /**
     * Callbacks for the four rows, one method per row; createDataAction is the one tied to the
     * creation-date row.
     */
    public interface OnItemClickListener {
        void batchAction();

        void createDataAction();

        void placeAction();

        void recommendAction();
    }
}
