/*
 * Shows a small popup, sized to its content on a white background, holding two tappable rows from
 * the area layout. Each tap is forwarded to the caller's listener as shareAction or shopAction,
 * and the caller supplies that listener at construction and decides where to show the popup.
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

public class AreaPopupWindowDialog extends PopupWindow {

    private LinearLayout ll_share, ll_shop;
    private AreaPopupWindowDialog.OnItemClickListener listener;

    public AreaPopupWindowDialog(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.pupup_dialog_area, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部消失
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Must run before the click listeners are attached, since it fills the row fields they
        // use.
        initView(mView);

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the constructor this reads the parameter, not the field, and a null
                // listener makes the row tap do nothing.
                if (listener != null) {
                    listener.shareAction();
                }
            }
        });

        ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.shopAction();
                }
            }
        });
    }

    private void initView(View view) {
        ll_share = view.findViewById(R.id.ll_share);
        ll_shop = view.findViewById(R.id.ll_shop);
    }

    public interface OnItemClickListener {
        void shareAction();

        void shopAction();
    }
}
