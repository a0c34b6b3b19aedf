/*
 * Shows one RecyclerView row per unit of a product, each with a count that changes through add and
 * decrease buttons or by typing. Counts live in the selectNun of each ApplyProductUnitBean, so
 * edits go straight into the caller's list. Typed text is checked 300 ms later on the main
 * handler. There it is stripped of a leading zero, capped by the ratio to the previous unit's
 * times, and stored. Every listener compares the view's current tag with the position it captured,
 * so work from an earlier bind does nothing once the holder shows another row.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 适配器
 */

public class ApplyAddProductUnitAdapter extends RecyclerView.Adapter<ApplyAddProductUnitAdapter.MyViewHolder> {

	private Context mContext;
	private List<ApplyProductUnitBean> mList;
	private OnItemClickListener mItemClickListener;
	private ProductInfoBean.DataBean data;
	/**
	 * Shared by all rows. Add and decrease taps and focus loss set it true; gaining focus sets it
	 * false. The delayed text check reads it to decide whether a leading zero is stripped.
	 */
	private boolean isClickAddProduct = false;

	public ApplyAddProductUnitAdapter(Context pContext, ProductInfoBean.DataBean data, List<ApplyProductUnitBean> pList) {
		this.mContext = pContext;
		this.data = data;
		this.mList = pList;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_apply_product, parent, false);
		MyViewHolder holder = new MyViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		final ApplyProductUnitBean m = mList.get(position);
		holder.tv_price_unit.setText(m.getName());
		// Each bind refreshes these tags, and the listeners compare them with their captured
		// position.
		holder.et_number.setTag(position);
		holder.rl_decrease.setTag(position);
		holder.rl_add.setTag(position);

		ViewCalculateUtil.setTextSize(holder.tv_price_unit, 15);
		ViewCalculateUtil.setTextSize(holder.et_number, 15);

		// A positive count is shown and enables decrease. Zero or a negative count is reset to 0
		// and shown as empty text with hint "0", with decrease disabled and grayed.
		if (m.getSelectNun() > 0) {
			holder.et_number.setText("" + m.getSelectNun());
			holder.rl_decrease.setClickable(true);
			holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
		} else {
			m.setSelectNun(0);
			holder.et_number.setHint("0");
			holder.et_number.setText("");
			holder.rl_decrease.setClickable(false);
			holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
		}
		holder.rl_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flag is set before the text changes, so the delayed check treats the new
				// value as button input. The count rises by one in this handler, for example from
				// 2 to 3.
				if ((Integer) holder.rl_add.getTag() == position) {
					isClickAddProduct = true;
					holder.et_number.clearFocus();
					m.setSelectNun(m.getSelectNun() + 1);
					holder.rl_decrease.setClickable(true);
					holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
					holder.et_number.setText("" + m.getSelectNun());
					holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
				}
			}
		});

		holder.rl_decrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if ((Integer) holder.rl_decrease.getTag() == position) {
					isClickAddProduct = true;
					holder.et_number.clearFocus();
					int i = m.getSelectNun();
					// The count never drops below 0: 1 becomes 0, which also disables decrease,
					// and 3 becomes 2. The text is then set to the new number, including "0".
					if (i - 1 <= 0) {
						i = 0;
						holder.rl_decrease.setClickable(false);
						holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
						holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));
					} else {
						i = i - 1;
						holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
					}

					m.setSelectNun(i);
					holder.et_number.setText("" + m.getSelectNun());
				}
			}
		});

		holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if ((Integer) holder.et_number.getTag() == position) {
					if (b) {
						isClickAddProduct = false;
						holder.et_number.setHint("");
						if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
							m.setSelectNun(0);
						}
					} else {
						isClickAddProduct = true;
						if (TextUtils.isEmpty(holder.et_number.getText().toString()) || "0".equals(holder.et_number.getText().toString())) {
							holder.et_number.setHint("0");
							holder.rl_decrease.setClickable(false);
							holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
							m.setSelectNun(0);

						}
					}
					if (mItemClickListener != null)
						mItemClickListener.toggleSoftInput(holder.et_number);

				}

			}
		});

		// replaces the focus listener set above
		holder.et_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if ((Integer) holder.et_number.getTag() == position) {
					// Gaining focus marks the following edits as typed. Every focus change, in
					// either direction, asks the listener to toggle the soft keyboard for this
					// field.
					if (b) {
						isClickAddProduct = false;
					}
					if (mItemClickListener != null)
						mItemClickListener.toggleSoftInput(holder.et_number);
				}

			}
		});
		// The watcher from the previous bind is removed before a new one is added, and the tag
		// check in its delayed work makes only the current position act.
		if (holder.textWatcher != null) {
			holder.et_number.removeTextChangedListener(holder.textWatcher);
		}
		// Each edit posts its own delayed run. Each run reads the editable as it is when the run
		// happens, not as it was when the edit occurred.
		holder.textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(final Editable editable) {
				BaseApplication.mMainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if ((Integer) holder.et_number.getTag() == position) {

							final String s = editable.toString();
							// Empty text sets the count to 0 but leaves the decrease button as it
							// is.
							if (TextUtils.isEmpty(s)) {
								m.setSelectNun(0);
								return;
							}

							// A multi-digit value starting with 0 is stripped of its first
							// character when typed by hand, e.g. "05" becomes "5"; the count is
							// not updated on this pass, only on the pass the rewrite triggers.
							// After a tap on add or decrease the value is read as it is.
							if (s.length() > 1 && s.startsWith("0")) {

								if (!isClickAddProduct) {
									// With no listener set, typed leading-zero text is left
									// unchanged and the count is not updated.
									if (mItemClickListener != null) {
										holder.et_number.setText(s.substring(1, s.length()));
										holder.et_number.setSelection(s.substring(1, s.length()).length());

										mItemClickListener.onItemTipMessage("第一个数字不能为0");

									}
									return;
								}
							}

							// Row 0 has no cap. For later rows the cap is the previous unit's
							// times divided by this unit's times, minus one, using integer
							// division. For example, times "12" above "1" gives 11, and "10" above
							// "3" gives 2. Either times value must parse as an int, and this
							// unit's must not be 0.
							int maxNum = 0;
							if (position != 0) {
								int beforeNum = Integer.parseInt(mList.get(position - 1).getTimes());
								int tmpNum = Integer.parseInt(mList.get(position).getTimes());
								maxNum = beforeNum / tmpNum - 1;
							}

							// Text that is not a plain int, such as a number too large for an int,
							// is ignored.
							int inputNum;
							try {
								inputNum = Integer.parseInt(s);
							} catch (NumberFormatException e) {
								return;
							}

							// Input over the cap is replaced by the cap, and the count is not set
							// on this pass. The replacement triggers another pass that stores it.
							// For example, typing 15 against a cap of 11 rewrites the text to 11
							// and shows a tip naming the unit.
							if (position != 0 && inputNum > maxNum) {
								editable.clear();
								editable.append(maxNum + "");

								mItemClickListener.onItemTipMessage("商品最大数量为" + maxNum + m.getName());
								return;

							}

							inputNum = Integer.parseInt(s);
							// From here the typed value is stored. Gray text marks 0, and the
							// decrease button is enabled only for a positive count.
							m.setSelectNun(inputNum);

							if (inputNum == 0) {

								holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));

							} else {

								holder.et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text));
							}

							if (m.getSelectNun() > 0) {
								holder.rl_decrease.setClickable(true);
								holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new);
							} else {
								holder.rl_decrease.setClickable(false);
								holder.iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
							}
						}
					}
				}, 300);

			}
		};
		holder.et_number.addTextChangedListener(holder.textWatcher);

	}

	@Override
	public int getItemCount() {
		// A null list gives an empty adapter.
		return mList == null ? 0 : mList.size();
	}

	/**
	 * item内控件
	 *
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder {

		TextView tv_price_unit;
		RelativeLayout rl_decrease;
		RelativeLayout rl_add;
		ImageView iv_decrease;
		EditText et_number;
		LinearLayout ll_container;
		RelativeLayout rl_price_edit;
		/**
		 * Kept on the holder so the next bind can remove the previous watcher before adding its
		 * own.
		 */
		TextWatcher textWatcher;

		public MyViewHolder(View itemView) {
			super(itemView);
			tv_price_unit = (TextView) itemView.findViewById(R.id.tv_price_unit);
			rl_decrease = (RelativeLayout) itemView.findViewById(R.id.rl_decrease);
			rl_add = (RelativeLayout) itemView.findViewById(R.id.rl_add);
			iv_decrease = (ImageView) itemView.findViewById(R.id.iv_decrease);
			et_number = (EditText) itemView.findViewById(R.id.et_number);
			ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
			rl_price_edit = (RelativeLayout) itemView.findViewById(R.id.rl_price_edit);

		}
	}

	/**
	 * 点击回调方法
	 *
	 */
	public interface OnItemClickListener {

		/**
		 * Called on every focus change of a count field that matches its position.
		 */
		void toggleSoftInput(EditText editText);

		/**
		 * Receives the leading-zero tip and the maximum-count tip.
		 */
		void onItemTipMessage(String tip);

		void notifyDataChange();

	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.mItemClickListener = itemClickListener;
	}
}
