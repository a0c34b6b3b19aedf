/*
 * Scrolls LoopView exactly onto targetItem in fixed 10 px ticks and posts a redraw on each tick.
 * Once less than 1 px remains, it cancels its Timer and posts a smooth-scroll message.
 */
package com.example.xylogistics.timepicker;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {
	final LoopView loopView;
	final int targetItem;
	final Timer timer;
	float distance;
	float speed;

	MyTimerTask(LoopView loopview, int targetItem, Timer timer) {
		this.loopView = loopview;
		this.targetItem = targetItem;
		this.timer = timer;
		this.distance = 2.147483647E9F;
		speed = 0.0F;

	}

	@Override
	public final void run() {
		if (distance == 2.147483647E9F) {
			distance = (targetItem - LoopView.getSelectItem(loopView))
					* loopView.itemTextHeight * loopView.lineSpacing;
			if (targetItem > LoopView.getSelectItem(loopView))
				speed = -1000F;
			else
				speed = 1000F;
		}
		if (Math.abs(distance) < 1.0F) {
			timer.cancel();
			loopView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);

			return;
		}

		int i = (int) (speed * 10F / 1000F);
		// Shortens the last step so the scroll lands exactly. Example: target 2 from item 0 with
		// 60 px rows gives distance 120 and speed -1000, so each tick adds 10 px and the scroll
		// finishes in 12 ticks.
		if (Math.abs(distance) < Math.abs(i)) {
			i = (int) -distance;
		}
		loopView.totalScrollY -= i;

		distance = i + distance;
		loopView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
	}
}
