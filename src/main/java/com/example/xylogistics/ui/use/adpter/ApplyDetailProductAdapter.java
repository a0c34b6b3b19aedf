/*
 * Binds each product of an application detail into a row: name, barcode, joined unit quantities,
 * image, weight, volume and requested quantity. Depending on status, the row also shows batch,
 * production date, place, note and real quantity. The status and confirimStatus strings, set
 * before the list is bound, choose which optional rows appear and whether the real quantity is
 * printed or replaced by a dash. Tapping the name shows it in a popup. Tapping the image opens the
 * main image in the full-size picture viewer.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.example.xylogistics.ui.use.adpter
 * @ClassName ApplyDetailProductAdapter
 * @Description 预出库申请/入库申请详情 商品列表
 */
public class ApplyDetailProductAdapter extends BaseAdapter<WareHouseingApplicationDetailBean.ProductInfoBean> {

    /**
     * Application status code. convert compares it with 1 to 4, and any other value, including the
     * empty default, prints a dash for the real quantity.
     */
    private String status = "";
    /**
     * Read only when status is 3. There, 1 or 2 lets the real quantity show.
     */
    private String confirimStatus = "";

    public ApplyDetailProductAdapter(Context context, List<WareHouseingApplicationDetailBean.ProductInfoBean> list, int resId) {
        super(context, list, resId);

    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setConfirimStatus(String confirimStatus) {
        this.confirimStatus = confirimStatus;
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final WareHouseingApplicationDetailBean.ProductInfoBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name stays unclickable while its popup is open. It becomes clickable again
                // 200 ms after dismissal, posted on the application main handler, so taps cannot
                // open a second popup meanwhile.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog dialog = new TipToastPopupWindowDialog(mContext, bean.getName());
                dialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getBarcode());

        StringBuffer unit = new StringBuffer();
        // Joins each unit's quantity and unit name with no separator. For example, 2 box and 10
        // pcs become 2box10pcs.
        for (int i = 0; i < bean.getUoms().size(); i++) {
            unit.append(bean.getUoms().get(i).getQty() + bean.getUoms().get(i).getUom());
        }
        // With no units, the text is not set at all.
        if (!TextUtils.isEmpty(unit.toString())) {
            holder.setText(R.id.tv_total_num, unit.toString());
        }
        String imgLink = bean.getImg();
        if (TextUtils.isEmpty(imgLink)) {
            // An empty link is swapped for the literal string http before the load call, which
            // passes the default picture resource.
            imgLink = "http";
        }
        GlideUtils.loadImageRound(mContext, imgLink, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_image));
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer opens only when a main image exists. The thumbnail above uses getImg,
                // while the viewer uses getMainImg.
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), list);
                }
            }
        });

        // All optional rows are reset to visible first. Statuses 1 and 2 hide them, and a recycled
        // row would otherwise keep them hidden for a later status.
        holder.getView(R.id.ll_batchName).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_productDate).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_place).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_note).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_realyQtyL).setVisibility(View.VISIBLE);

        // Empty batch, date, place or note fields show a dash.
        holder.setText(R.id.tv_batchName, TextUtils.isEmpty(bean.getBatchNum()) ? "-" : bean.getBatchNum());
        holder.setText(R.id.tv_productDate, TextUtils.isEmpty(bean.getProductDate()) ? "-" : bean.getProductDate());
        holder.setText(R.id.tv_place, TextUtils.isEmpty(bean.getPlace()) ? "-" : bean.getPlace());
        holder.setText(R.id.tv_note, TextUtils.isEmpty(bean.getNote()) ? "-" : bean.getNote());

        holder.setText(R.id.tv_weight, bean.getWeight() + "kg");
        holder.setText(R.id.tv_volume, bean.getVolume() + "m³");

        holder.setText(R.id.tv_qtyL, bean.getQtyL());

        // Status 4 always shows the real quantity. Status 3 shows it only when confirimStatus is 1
        // or 2, so status 3 with confirimStatus 0 prints a dash. Statuses 1 and 2 hide the
        // optional rows without setting the real quantity text. Any other status prints a dash.
        if ("4".equals(status)) {
            holder.setText(R.id.tv_realyQtyL, !TextUtils.isEmpty(bean.getRealQtyL()) ? bean.getRealQtyL() : "-");
        } else if ("3".equals(status)) {
            if ("1".equals(confirimStatus) || "2".equals(confirimStatus))
                holder.setText(R.id.tv_realyQtyL, !TextUtils.isEmpty(bean.getRealQtyL()) ? bean.getRealQtyL() : "-");
            else holder.setText(R.id.tv_realyQtyL, "-");
        } else if ("1".equals(status)) {
            holder.getView(R.id.ll_batchName).setVisibility(View.GONE);
            holder.getView(R.id.ll_productDate).setVisibility(View.GONE);
            holder.getView(R.id.ll_place).setVisibility(View.GONE);
            holder.getView(R.id.ll_note).setVisibility(View.GONE);
            holder.getView(R.id.ll_realyQtyL).setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            holder.getView(R.id.ll_batchName).setVisibility(View.GONE);
            holder.getView(R.id.ll_productDate).setVisibility(View.GONE);
            holder.getView(R.id.ll_place).setVisibility(View.GONE);
            holder.getView(R.id.ll_note).setVisibility(View.GONE);
            holder.getView(R.id.ll_realyQtyL).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_realyQtyL, "-");
        }
    }


}
