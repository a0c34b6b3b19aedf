/*
 * Runs a fling for LoopView one timer tick at a time. Each tick moves totalScrollY by a step taken
 * from a velocity that decays by 20, and snaps to the list ends when the view does not loop. It
 * then posts a redraw through the view's handler. When speed falls to 20 or less, it cancels its
 * Timer and posts a smooth-scroll message so the view can settle.
 */
package com.example.xylogistics.timepicker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    final LoopView loopView;
    final float initialVelocity;
    final Timer timer;
    
    float velocity;

    LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;

        // Sentinel marking the first run; run() replaces it with the initial velocity clamped to
        // ±2000.
        this.velocity = 2.147483647E9F;
    }

    @Override
    public final void run() {
        if (this.velocity == 2.147483647E9F) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                if (this.initialVelocity > 0.0F)
                    this.velocity = 2000.0F;
                else
                    velocity = -2000.0F;
            } else
                velocity = initialVelocity;
        }
        
        if ((Math.abs(velocity) >= 0.0F) && (Math.abs(velocity) <= 20.0F)) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
            
            return;
        }
        
        // Step is velocity/100 truncated toward zero: 2000 moves 20 px, and anything below 100
        // moves 0 px, so the last ticks only decay speed.
        int i = (int) (velocity * 10.0F / 1000.0F);
        loopView.totalScrollY -= i;
        if (!loopView.isLoop) {
            // Reaching either end snaps totalScrollY to that edge and sets speed to ±40. The decay
            // below turns that into ±20, so the next tick ends the fling.
            if (loopView.totalScrollY <= (int) (-loopView.positon * (loopView.itemTextHeight * loopView.lineSpacing))) {
                velocity = 40.0F;
                loopView.totalScrollY = (int) (-loopView.positon * (loopView.itemTextHeight * loopView.lineSpacing));
            } 
            else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.itemTextHeight * loopView.lineSpacing))) {
                loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.itemTextHeight * loopView.lineSpacing));
                velocity = -40.0F;
            }
        }
        if (velocity < 0.0F)
            velocity += 20.0F;
        else
            velocity -= 20.0F;

        loopView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
