/*
 * Shows a product's image entries, where the literal string "url" is a placeholder drawn as an
 * "add" tile and every other entry is drawn as an image loaded from dir plus that entry. Tapping
 * the add tile calls takePhone on the listener. Tapping delete removes the entry from the shared
 * list, puts the placeholder back when there is room, calls deletePhone and redraws. Call setDir
 * before binding; while dir is null, string concatenation prefixes each path with "null".
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class ProductPublishDetailImageAdapter extends BaseAdapter<String> {
    /**
     * With no listener set, add and delete still change the list but tell no one.
     */
    private ProductPublishDetailImageAdapter.OnTakePhoneListener listener;
    /**
     * Prefix joined in front of each stored entry to form the image address.
     */
    private String dir;

    public void setDir(String dir) {
        this.dir = dir;
    }

    public ProductPublishDetailImageAdapter(Context context, List<String> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, String finalUrl, int position) {
        int allImageSize = mDatas.size();
        // The "url" entry is drawn as the add tile only, with its picture and delete views hidden.
        if ("url".equals(finalUrl)) {
            holder.getView(R.id.ll_pic).setVisibility(View.GONE);
            holder.getView(R.id.ll_del).setVisibility(View.GONE);
            holder.getView(R.id.ll_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.takePhone();
                    }
                }
            });
        } else {
            String showUrl = finalUrl;
            // Backslashes are removed only for display; the list keeps the entry as stored, so
            // deletion and the callback use the original string.
            if (showUrl != null && showUrl.contains("\\")) {
                showUrl = showUrl.replace("\\", "");
            }
            holder.getView(R.id.ll_pic).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_del).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_add).setVisibility(View.GONE);

            GlideUtils.loadImageRound(mContext, dir + showUrl, R.drawable.icon_defalut_picture, holder.getView(R.id.iv_image_info));

            final String finalTemp = finalUrl;
            holder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops the first equal string only; a duplicate entry stays in
                    // the list.
                    mDatas.remove(finalTemp);
                    // The placeholder comes back only if fewer than 11 entries remain and none is
                    // there yet. Example: 11 images with no placeholder; deleting one leaves 10,
                    // so "url" is appended and the list has 11 entries again.
                    if (!(mDatas.size() >= 11) && !mDatas.contains("url")) {
                        mDatas.add("url");
                    }
                    if (listener != null) {
                        listener.deletePhone(finalTemp);
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Callbacks the owner implements for the add tile and for deletions.
     */
    public interface OnTakePhoneListener {

        void takePhone();

        /**
         * Receives the deleted entry exactly as stored, backslashes included.
         */
        void deletePhone(String fileName);

    }

    public void setOnTakePhoneListener(ProductPublishDetailImageAdapter.OnTakePhoneListener listener) {
        this.listener = listener;
    }

}
