/*
 * Edits each product's discounted price in list rows and works the discount percentage back from
 * it. Binding fills the field with the discounted price, first copying the list price into the
 * bean when none is set. Each edit sets the bean's changePrice flag, the flag the discount adapter
 * checks before posting its own change. It also posts the typed price and the bean's current
 * discount, joined by "%%%", to the handler. The handler stores the price and a discount equal to
 * price / list price × 100, then calls updateAction(2, position).
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

/**
 *
 * 计算商品金额
 */
public class SelectProductPriceAdapter extends BaseAdapter {
    /**
     * The message code shared by the watcher, which posts it, and the handler, which reads it.
     */
    private int RQUEST_CODE_DISCOUNT = 1;
	private List<ProductBean> selectProductList;
	private Context context;
	private OnItemActionListener listener;


	public SelectProductPriceAdapter(Context context, List<ProductBean> list) {
		this.context = context;
		this.selectProductList = list;
	}

	@Override
	public int getCount() {
		if (selectProductList != null) {
			return selectProductList.size();
	    }else {
			return 0;
		}
	}

	public Object getItem(int position) {
		if (selectProductList != null) {
			return selectProductList.get(position);
		}else {
			return null;
		}
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHold hold;
		if (convertView == null) {
			hold = new ViewHold();
			// Inflated without a parent, so the parent's layout parameters are not applied to the
			// row root.
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_right_item, null);
			hold.et_price = convertView.findViewById(R.id.et_price);
			convertView.setTag(hold);
		}else {
			hold = (ViewHold) convertView.getTag();
		}
		// The old watcher is removed before setText, so filling a recycled row does not post an
		// edit for a stale position.
		if (hold.et_price.getTag() != null && hold.et_price.getTag() instanceof TextWatcher) {
		    hold.et_price.removeTextChangedListener((TextWatcher) hold.et_price.getTag());
		}
		final ProductBean productBean = selectProductList.get(position);
		// This write to the bean happens during binding, so a product's discounted price defaults
		// to its list price as soon as its row is shown.
		if(TextUtils.isEmpty(productBean.getDiscountPrice())){
			productBean.setDiscountPrice(productBean.getProductPrice());
			hold.et_price.setText(productBean.getProductPrice());
		}else{
			hold.et_price.setText(productBean.getDiscountPrice());

		}
		EditInputFilter filter = new EditInputFilter();
		// Caps input at 999999.999; going over the cap triggers a callback that does nothing.
		filter.setMaxValue(999999.999);
		filter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
			@Override
			public void outMaxValue(double max) {
			}
		});
		hold.et_price.setFilters(new InputFilter[]{filter});

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (handler.hasMessages(RQUEST_CODE_DISCOUNT)) {
                    handler.removeMessages(RQUEST_CODE_DISCOUNT);
                }
				// The discount is captured when the edit is made and sent alongside the price.
				// Removing any pending message first keeps only the latest edit.
				handler.sendMessageDelayed(handler.obtainMessage(RQUEST_CODE_DISCOUNT, position, 0, s.toString()+"%%%"+selectProductList.get(position).getDiscount()), 1);
			    selectProductList.get(position).setChangePrice(true);
			}
		};
		hold.et_price.setTag(textWatcher);
		hold.et_price.addTextChangedListener(textWatcher);

		return convertView;
	}

	static class ViewHold {
		EditText et_price;
		
	}

	public void setOnItemActionListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	public interface OnItemActionListener {
		void updateAction(int type, int position);
	}
	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RQUEST_CODE_DISCOUNT) {
                int position = msg.arg1;
                String info = (String) msg.obj;
				// str[1] always exists; a discount that is null or empty becomes "null" or an
				// empty string.
				String[] str= info.split("%%%", -1);
				String price=str[0];
                if(!TextUtils.isEmpty(price) && ! ".".equals(price)) {
					if (handler.hasMessages(RQUEST_CODE_DISCOUNT)) {
						handler.removeMessages(RQUEST_CODE_DISCOUNT);
					}
					double discountPrice = MathUtils.stringToDouble(price);
					// A price of 0 is treated as no change: the discounted price reverts to the
					// list price and the discount becomes "100".
					if (discountPrice == 0) {
						selectProductList.get(position).setDiscountPrice(selectProductList.get(position).getProductPrice());
						selectProductList.get(position).setDiscount("100");
					} else {
						String productPrice = selectProductList.get(position).getProductPrice();
						if (!TextUtils.isEmpty(productPrice)) {
							// A list price of 0 or less cannot serve as a divisor, so this branch
							// is skipped in that case.
							if (MathUtils.stringToDouble(productPrice) > 0) {
								// For example, price 17 over list price 20 gives 0.85 to four
								// places; times 100 to two places gives 85.00, which becomes "85".
								double newPrice = MathUtils.divide(MathUtils.stringToDouble("" + discountPrice), MathUtils.stringToDouble(productPrice), 4);//折扣后的商品价格除以原来商品价格
								String ratio = MathUtils.multiply(100, newPrice, 2).stripTrailingZeros().toPlainString();
								Double  discount=MathUtils.stringToDouble(str[1]);
								Double  discountRatio=MathUtils.stringToDouble(ratio);
								selectProductList.get(position).setDiscountPrice(MathUtils.priceDataFormat(discountPrice));
								// A previous discount above 0.13 is kept when it is within 0.1 of
								// the recomputed ratio, so rounding does not overwrite what was
								// typed. For example, list price 3 with discount "33.3" and price
								// 1 gives ratio 33.33, a difference of 0.03, so "33.3" stays.
								if(discount>0.13){
									if((Math.abs(discount-discountRatio))<0.1){
										selectProductList.get(position).setDiscount(str[1]);
									}else {
										selectProductList.get(position).setDiscount(ratio);
									}
								}else {
									selectProductList.get(position).setDiscount(ratio);
								}
							} else {
								selectProductList.get(position).setDiscountPrice("0");
								selectProductList.get(position).setDiscount("100");//商品价格为0时，折扣显示为100
							}

						}
					}
					if (listener != null) {
						listener.updateAction(2, position);
					}
				}else {
					// An empty or "." price stores a discounted price of "0" while still reporting
					// the update to the listener.
					selectProductList.get(position).setDiscountPrice("0");
					selectProductList.get(position).setDiscount("100");//输入价格为空时，折扣显示为100
					if (listener != null) {
						listener.updateAction(2, position);
					}
				}
            }
        }
    };

}
