/*
 * Generic RecyclerView adapter. Every row is inflated from mLayoutId, wrapped in a BaseViewHolder
 * and filled by the subclass's convert with the item at that position, and a click on a row
 * reports the holder's current position to the listener.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list shown with one row layout: subclasses fill a row in convert.
 * The list is used as given, so changes to it show after notifyDataSetChanged.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    /**
     * Optional. Rows bound before it is set still get a click handler, which starts calling the
     * listener once it is set.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false so RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of using the bound one, because items may
            // have moved since binding; NO_POSITION, a row with no current position, is ignored.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(v, p);
        });
        convert(mContext, holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void convert(Context context, BaseViewHolder holder, T t, int position);
}
