/*
 * Supplies ChooseContract's presenter; its getData override has an empty body and issues no
 * request.
 */
package com.example.xylogistics.ui.create.presenter;

import com.example.xylogistics.ui.create.contract.ChooseContract;

public class ChoosePresenter extends ChooseContract.Presenter {
    @Override
    public void getData(String cus_id) {
    }
}
