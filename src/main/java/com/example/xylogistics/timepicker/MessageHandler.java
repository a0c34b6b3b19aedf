/*
 * Runs LoopView work on the Looper that was current when this handler was built. Timer tasks
 * running on a Timer thread post their redraw, settle and selection-notify requests here by
 * message code.
 */
package com.example.xylogistics.timepicker;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	final static int WHAT_INVALIDATE_LOOP_VIEW = 1000;
	final static int WHAT_SMOOTH_SCROLL = 2000;
	final static int WHAT_ITEM_SELECTED = 3000;
	final LoopView loopView;

	MessageHandler(LoopView loopview) {
		this.loopView = loopview;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == WHAT_INVALIDATE_LOOP_VIEW)
			loopView.invalidate();
		else if (msg.what == WHAT_SMOOTH_SCROLL)
			LoopView.onScrollFinished(loopView);
		else if (msg.what == WHAT_ITEM_SELECTED)
			loopView.notifyListener();
		super.handleMessage(msg);
	}
}
