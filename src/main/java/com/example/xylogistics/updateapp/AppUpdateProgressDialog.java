/*
 * Shows the update dialog with a version label, release notes, a numeric progress bar and a close
 * area. The owner pushes download progress in through setProgress and hears about taps on the
 * close area through a registered OnCloseListener.
 */
package com.example.xylogistics.updateapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ViewCalculateUtil;

/**
 * app升级进度条
 * 
 */
public class AppUpdateProgressDialog extends Dialog {

	private NumberProgressBar numberProgressBar;
	private TextView Release_content, version;
	private LinearLayout ll_cancel, ll_container;
	private String msg, mversion;

	/**
	 * msg and version must be stored before initLayout runs, because initLayout copies them into
	 * the text views.
	 */
	public AppUpdateProgressDialog(Context context, String msg, String version) {
		super(context, R.style.Custom_Progress);
		this.msg = msg;
		this.mversion = version;
		initLayout();
	}

	public AppUpdateProgressDialog(Context context, int theme) {
		super(context, R.style.Custom_Progress);
		initLayout();
	}

	private void initLayout() {
		setContentView(R.layout.update_progress_layout);
		// Clears the window background so only the inflated layout is drawn.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		numberProgressBar = (NumberProgressBar) findViewById(R.id.number_progress);

		setCanceledOnTouchOutside(false);
		version = (TextView) findViewById(R.id.version);
		version.setText(mversion);
		Release_content = (TextView) findViewById(R.id.Release_content);
		Release_content.setText(msg);
		ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
		ll_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the close area does nothing until setOnCloseListener has been called,
				// and the listener alone decides whether the dialog is dismissed.
				if (mCloseListener != null) {
					mCloseListener.onCloseDownClick(AppUpdateProgressDialog.this);
				}
			}
		});
		ll_container = (LinearLayout) findViewById(R.id.ll_container);
		ViewCalculateUtil.setViewFrameLayoutParam(ll_container, 264, 338, false);

	}

	public void setProgress(int progress) {
		// The value goes straight to the bar; UpdateManager passes whole percentages computed by
		// its download worker.
		numberProgressBar.setProgress(progress);
	}

	public void setHideCloseButton(boolean isShow) {
		if (isShow) {
			ll_cancel.setVisibility(View.VISIBLE);
		} else {
			ll_cancel.setVisibility(View.VISIBLE);
		}
	}

	public void setHideContineButton(boolean isShow) {
	}

	public void setOnCloseListener(OnCloseListener listener) {
		this.mCloseListener = listener;
	}

	private OnCloseListener mCloseListener;

	/**
	 * Callbacks for the dialog's buttons; onCloseDownClick receives the dialog itself so the
	 * handler can dismiss it.
	 */
	public static interface OnCloseListener {

		public void onCloseDownClick(Dialog dialog);

		public void onContinueDownClick();

	}
}
