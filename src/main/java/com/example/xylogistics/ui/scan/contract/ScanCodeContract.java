/*
 * Pairs a view and presenter for barcode lookup: the presenter takes the barcode along with six
 * other string arguments, and the view receives one ProductBean result through
 * get_barcode_product_info.
 */
package com.example.xylogistics.ui.scan.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.bean.ProductBean;

public interface ScanCodeContract {
    interface View extends BaseView {
        void get_barcode_product_info(ProductBean productBean);
    }

    abstract class Presenter extends BasePresenter<View> {
         public abstract void get_barcode_product_info(String shopId, String flag,
                                          String barcode, String isBack, String tag,String floorKind,String priceType);
    }

}
