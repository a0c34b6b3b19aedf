/*
 * Edits a per-product discount percentage in list rows and turns it into a discounted price stored
 * on the bean. A text watcher caps values above 100 while the field has focus, then posts the text
 * to the adapter's handler. The handler stores price × discount / 100 (to two places) and the
 * discount on the bean, then calls updateAction(1, position). Focus changes set the bean's click
 * flag and clear its changePrice flag. Those two flags decide whether the cap applies and whether
 * an edit is posted at all. A long press on a row passes its position to the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 计算折扣
 */
public class SelectProductContentAdapter extends BaseAdapter {
	/**
	 * The message code shared by the watcher, which posts it, and the handler, which reads it.
	 */
	private int RQUEST_CODE_DISCOUNT = 1;
	private List<ProductBean> selectProductList;
	private Context context;
	OnItemActionListener listener;
	private boolean isClick = false;
	private boolean isRefresh = false;


	public void setIsRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	public SelectProductContentAdapter(Context context, List<ProductBean> list) {
		this.context = context;
		this.selectProductList = list;
	}

	@Override
	public int getCount() {
		if (selectProductList != null) {
			return selectProductList.size();
		} else {
			return 0;
		}
	}

	public Object getItem(int position) {
		if (selectProductList != null) {
			return selectProductList.get(position);
		} else {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_left_item, parent, false);
			hold.tv_product_name = convertView.findViewById(R.id.tv_product_name);
			hold.tv_product_price = convertView.findViewById(R.id.tv_product_price);
			hold.et_discount = convertView.findViewById(R.id.et_discount);
			hold.ll_container = convertView.findViewById(R.id.ll_container);
			convertView.setTag(hold);
		} else {
			hold = (ViewHold) convertView.getTag();
		}
		final ProductBean productBean = selectProductList.get(position);
		hold.tv_product_name.setText(productBean.getProductName());
		hold.tv_product_price.setText(productBean.getProductPrice());
		// The previous bind's watcher is stored in the tag and removed before setText. Otherwise
		// the setText below would fire it with a stale position and write into another bean.
		if (hold.et_discount.getTag() != null && hold.et_discount.getTag() instanceof TextWatcher) {
			hold.et_discount.removeTextChangedListener((TextWatcher) hold.et_discount.getTag());
		}
		hold.et_discount.setText(productBean.getDiscount() + "");
		// Double.MAX_VALUE sets no real upper limit, and input is limited to two decimal places;
		// going over the maximum triggers a callback that does nothing.
		EditInputFilter filter = new EditInputFilter();
		filter.setMaxValue(Double.MAX_VALUE);
		filter.setPointerLength(2);
		filter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
			@Override
			public void outMaxValue(double max) {
			}
		});
		hold.et_discount.setFilters(new InputFilter[]{filter});

		// A final copy of the holder, so the watcher can rewrite this row's field.
		final ViewHold viewHold = hold;
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text and a lone "." are not parsed. Typing 150 while focused rewrites the
				// field to "100" and moves the cursor to the end; that setText runs this watcher
				// again with "100".
				if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
					double discount = MathUtils.stringToDouble(s.toString());
					if (selectProductList.get(position).isClick() && discount > 100.0) {//当折扣大于100时，输入框显示为100；
						viewHold.et_discount.setText("100");
						viewHold.et_discount.setSelection(viewHold.et_discount.getText().length());
					}
				}
				// Only the latest pending message is kept. The handler is shared by every row, so
				// this also cancels a message still queued for another row.
				if (handler.hasMessages(RQUEST_CODE_DISCOUNT)) {
					handler.removeMessages(RQUEST_CODE_DISCOUNT);
				}
				// No message is posted while the bean's changePrice flag is set; focusing this
				// field clears the flag.
				if (!selectProductList.get(position).isChangePrice()) {
					handler.sendMessageDelayed(handler.obtainMessage(RQUEST_CODE_DISCOUNT, position, 0, s.toString()), 1);
				}

			}
		};

		// Focus sets the click flag used for the 100 cap and clears changePrice; losing focus
		// clears only the click flag.
		hold.et_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (selectProductList.size() > 0) {
					if (hasFocus) {
						selectProductList.get(position).setClick(true);
						selectProductList.get(position).setChangePrice(false);
					} else {
						selectProductList.get(position).setClick(false);
					}
				}
			}
		});
		hold.et_discount.setTag(textWatcher);
		hold.et_discount.addTextChangedListener(textWatcher);
		// Returning false leaves the long click unconsumed.
		hold.ll_container.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (listener != null) {
					listener.onLongClick(position);
				}
				return false;
			}
		});
		return convertView;
	}

	static class ViewHold {
		TextView tv_product_name;
		TextView tv_product_price;
		EditText et_discount;
		LinearLayout ll_container;

	}

	public void setOnItemActionListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	public interface OnItemActionListener {
		void updateAction(int type, int position);

		void onLongClick(int position);
	}

	/**
	 * Created with the no-argument constructor, so it runs on the looper of the thread that builds
	 * the adapter.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == RQUEST_CODE_DISCOUNT) {
				int position = msg.arg1;
				String discount = (String) msg.obj;
				if (!TextUtils.isEmpty(discount) && !".".equals(discount)) {
					double discountValue = MathUtils.stringToDouble(discount);
					// A discount of 0 is treated as no discount: the discounted price reverts to
					// the list price and the discount becomes "100".
					if (discountValue == 0) {
						selectProductList.get(position).setDiscountPrice(selectProductList.get(position).getProductPrice());
						selectProductList.get(position).setDiscount("100");
					} else {
						// The cap is checked again here because the posted text may predate the
						// rewrite to "100".
						if (selectProductList.get(position).isClick() && discountValue > 100.0) {//当折扣大于100时，输入框显示为100；
							discountValue = 100.0;
						}
						String price = selectProductList.get(position).getProductPrice();
						if (!TextUtils.isEmpty(price)) {
							// For example, price "20" at discount 85 gives 1700 / 100 = 17.00, and
							// stripping trailing zeros stores "17".
							BigDecimal pricePrice = MathUtils.divide4(MathUtils.stringToDouble(price) * discountValue, 100, 2);
							String ratio = pricePrice.stripTrailingZeros().toPlainString();
							selectProductList.get(position).setDiscountPrice(ratio);
							selectProductList.get(position).setDiscount(MathUtils.priceDataFormat(discountValue));
						}
					}
					if (listener != null) {
						listener.updateAction(1, position);
					}
				} else {
					// Empty or "." input stores "0" for both price and discount, and the listener
					// is still notified.
					selectProductList.get(position).setDiscountPrice("0");
					selectProductList.get(position).setDiscount("0");
					if (listener != null) {
						listener.updateAction(1, position);
					}
				}
			}
		}
	};

}
