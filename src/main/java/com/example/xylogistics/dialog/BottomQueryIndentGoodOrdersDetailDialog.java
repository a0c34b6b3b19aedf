/*
 * A bottom-sheet dialog that gathers order query filters (a start date, an end date, an order
 * number and an order type code) and hands them to an OnDialogClickListener on confirm. Callers
 * seed it with setData before the first show, because onCreate runs initData once and copies the
 * fields into the views. Dates come in dash-separated, are kept slash-separated while the dialog
 * is open, and go back out dash-separated. The date pickers reject an end before the start. The
 * confirm button then enforces both-or-neither dates, a start year at most ten years back and a
 * span of at most one year.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//订货单查询条件
public class BottomQueryIndentGoodOrdersDetailDialog extends Dialog {
	private Context mContext;
	private LinearLayout ll_close,ll_start_time,ll_end_time;
	private Calendar calendar;//日历
	private TextView tv_reset,tv_start_time,tv_end_time,tv_sure,tv_status;
	/**
	 * Year, month and day separated by "/", or "" when unset; the confirm handler splits on "/"
	 * and reads three parts.
	 */
	private String startTime = "";
	private String endTime = "";
	private String defaultStartTime = "";
	private String defaultEndTime = "";
	private EditText et_sale_order;//销售单号
	private int currentYear;//年
	private LinearLayout ll_status;
	/**
	 * Label of the current type choice, passed to the wheel so it can preselect it; publish holds
	 * the matching code.
	 */
	private String stateStr = "全部";
	/**
	 * Result of the latest DateUtil.getGapCount(start, end); a negative value means the end is
	 * before the start.
	 */
	private int day;
	private String orderNum;
	private OnDialogClickListener listener;

	/**
	 * Type code: "1", "2" or "3", or "" for all; passed to the callback as is.
	 */
	private String publish = "";

	public interface OnDialogClickListener{
		void sure(String startTime,
				  String endTime,
				  String orderNum, String publish);
	}


	public BottomQueryIndentGoodOrdersDetailDialog(Context context, OnDialogClickListener listener) {
		super(context, R.style.dialog);
		this.mContext = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent, so the view gets layout params only once setContentView
		// attaches it; the width is therefore set afterwards.
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_indent_order_detail,null);
		setContentView(view);

		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
		view.setLayoutParams(layoutParams);
		// Full screen width plus bottom gravity makes the dialog sit as a sheet along the bottom
		// edge.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
		setCanceledOnTouchOutside(true);
		initView(view);

		initData();

		initEvent();

	}

	private void initView(View view) {
		ll_close = view.findViewById(R.id.ll_close);
		ll_start_time = view.findViewById(R.id.ll_start_time);
		ll_end_time = view.findViewById(R.id.ll_end_time);
		tv_start_time = view.findViewById(R.id.tv_start_time);
		tv_end_time = view.findViewById(R.id.tv_end_time);
		et_sale_order = view.findViewById(R.id.et_sale_order);
		tv_sure = view.findViewById(R.id.tv_sure);
		tv_reset = view.findViewById(R.id.tv_reset);
		ll_status = view.findViewById(R.id.ll_status);
		tv_status = view.findViewById(R.id.tv_status);
	}

	//设置查询条件
	public void setData(String startTime, String endTime, String orderNum, String publish) {
		if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
			this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
			this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
		}
		this.orderNum = orderNum;
		this.publish = publish;
	}


	/**
	 * Wheel labels in display order, appended in initData each time onCreate runs.
	 */
	private List<String> publishList = new ArrayList<>();

	private void initData() {
		try {
			calendar = Calendar.getInstance();
			currentYear = calendar.get(Calendar.YEAR);
			if (!TextUtils.isEmpty(orderNum)){
				et_sale_order.setText(orderNum);
			}
			tv_start_time.setText(startTime);
			tv_end_time.setText(endTime);
			// Any code other than "1", "2" or "3" displays as all.
			if (!TextUtils.isEmpty(publish)){
				if ("1".equals(publish)){
					tv_status.setText("销售订单");
				}else if ("2".equals(publish)){
					tv_status.setText("退货订单");
				}else if ("3".equals(publish)){
					tv_status.setText("拒收订单");
				}else {
					tv_status.setText("全部");
				}
			}else {
				tv_status.setText("全部");
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		// These labels must match the strings compared in the wheel callback, or a choice falls
		// through to all.
		publishList.add("全部");
		publishList.add("销售订单");
		publishList.add("退货订单");
		publishList.add("拒收订单");
	}

	private void initEvent() {
		ll_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		ll_status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext,publishList);
				wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
					//根据所选择的 条件变化  给publish赋值

					@Override
					public void wheelViewSelect(String status) {

						// Label-to-code mapping; every other label, including all, clears publish.
						if ("销售订单".equals(status)){
							publish = "1";
							stateStr = "销售订单";
						} else if ("退货订单".equals(status)) {
							publish = "2";
							stateStr = "退货订单";
						}else if ("拒收订单".equals(status)){
							publish = "3";
							stateStr = "拒收订单";
						} else {
							//全部
							publish = "";
							stateStr = "全部";
						}
						tv_status.setText(stateStr);
					}
				});
				wheelViewDialog.show();
				// Preselects the label chosen last, or the empty label after a reset.
				wheelViewDialog.setSelectItem(stateStr);
			}
		});
		//选择开始时间
		ll_start_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm, String str) {
						if (confirm){
							if (str != null) {
								try {
									// The new start is checked only when an end exists; equal
									// dates give a gap of 0 and pass. A rejected pick keeps the
									// previous start.
									if (!TextUtils.isEmpty(endTime)) {
										//计算两个日期相差几天
										day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(str), DateUtil.getDateForYYYY_MM_DD2(endTime));
										if (day < 0) {
											Toast.makeText(mContext, "结束时间必须大于开始时间",Toast.LENGTH_SHORT).show();
											return;
										}
									}
									startTime = str;
									tv_start_time.setText(startTime);
								} catch (ParseException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}).setCurrentDate(startTime).show();
			}
		});
		//选择结束时间
		ll_end_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm, String str) {
						if (confirm){
							if (str != null) {
								try {
									// Mirror of the start check: the new end is compared against
									// an existing start, with the start as the first argument.
									if (!TextUtils.isEmpty(startTime)) {
										//计算两个日期相差几天
										day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),DateUtil.getDateForYYYY_MM_DD2(str));
										if (day < 0){
											Toast.makeText(mContext, "结束时间必须大于开始时间",Toast.LENGTH_SHORT).show();
											return;
										}
									}
									endTime = str;
									tv_end_time.setText(endTime);
								} catch (ParseException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}).setCurrentDate(endTime).show();
			}
		});

		//重置查询条件
		tv_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// Clears the dates, order number and type. stateStr becomes "" rather than
					// all, so the wheel next preselects an empty label.
					endTime = "";
					startTime = "";
					tv_start_time.setText(startTime);
					tv_end_time.setText(endTime);
				}catch (Exception e){
					e.printStackTrace();
				}
				et_sale_order.setText("");
				tv_status.setText("全部");
				publish = "";
				stateStr = "";
			}
		});

		//确认查询
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both dates set: the checks below compare year, month and day numbers only.
				if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){

					String startYear = startTime.split("/")[0];
					String startMonth = startTime.split("/")[1];
					String startDay = startTime.split("/")[2];

					String endYear = endTime.split("/")[0];
					String endMonth = endTime.split("/")[1];
					String endDay = endTime.split("/")[2];

					// Only years are compared. With a start year eleven before the current one the
					// query is rejected; ten passes.
					if (Integer.parseInt(startYear) < currentYear){
						if (currentYear-Integer.parseInt(startYear) > 10){
							Toast.makeText(mContext,"最长查询时间为近十年",Toast.LENGTH_SHORT).show();
							return;
						}
					}

					// Same year: an earlier end month is rejected, and so is an earlier end day
					// within the same month.
					if (Integer.parseInt(endYear)-Integer.parseInt(startYear) == 0){
						if (Integer.parseInt(endMonth)-Integer.parseInt(startMonth)<0){
							Toast.makeText(mContext,"结束日期需大于开始日期",Toast.LENGTH_SHORT).show();
							return;
						}else if (Integer.parseInt(endMonth)-Integer.parseInt(startMonth)==0){
							if (Integer.parseInt(endDay)-Integer.parseInt(startDay)<0){
								Toast.makeText(mContext,"结束日期需大于开始日期",Toast.LENGTH_SHORT).show();
								return;
							}
						}
					}else if (Integer.parseInt(endYear)-Integer.parseInt(startYear) == 1){
						if (Integer.parseInt(endMonth)-Integer.parseInt(startMonth)==0){
							if (Integer.parseInt(endDay)-Integer.parseInt(startDay)>0){
								Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
								return;
							}
						}else if (Integer.parseInt(endMonth)-Integer.parseInt(startMonth)>0){
							Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
							return;
						}
					}else{
						Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
						return;
					}

				}else{
					// Exactly one date set prompts for the other. When neither is set, the query
					// proceeds with empty dates.
					if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
						Toast.makeText(mContext,"请选择结束时间",Toast.LENGTH_SHORT).show();
						return;
					}
					if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
						Toast.makeText(mContext,"请选择开始时间",Toast.LENGTH_SHORT).show();
						return;
					}
				}

				if (listener != null){
					// Converts back to dashes for the callback: "yyyy/MM/dd" becomes "yyyy-MM-dd",
					// and unset stays "".
					String timeStart = TextUtils.isEmpty(startTime) ? "" :
							startTime.split("/")[0]+"-"+startTime.split("/")[1]+"-"+startTime.split("/")[2];
					String timeEnd = TextUtils.isEmpty(endTime) ? "" :
							endTime.split("/")[0]+"-"+endTime.split("/")[1]+"-"+endTime.split("/")[2];
					// The order number is read from the edit text at confirm time, so typing
					// replaces what setData supplied.
					orderNum = et_sale_order.getText().toString();
					if (TextUtils.isEmpty(orderNum)){
						orderNum = "";
					}
					listener.sure(timeStart, timeEnd, orderNum, publish);
				}
				// Dismisses after a valid confirm whether or not a listener is set.
				dismiss();
			}
		});
	}

	/**
	 * Replaces the listener given to the constructor.
	 */
	public void setOnItemClickListener(OnDialogClickListener listener){
		this.listener = listener;
	}
}
