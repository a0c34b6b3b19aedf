/*
 * Walks the message screen. The first row shows the unread system notice with its count and date.
 * "全部已读" then clears the count, and the stub store marks every message read. Tapping the row opens
 * the notice list, whose rows must match the stored messages in order. The ActivityController for
 * the message screen is kept so the return from the notice list can be replayed through pause and
 * resume, after which the loading dialog has to be closed.
 */
package com.example.xylogistics.ui.home.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageNotifiActivityTest {

    @Test
    public void showsUnreadNoticeMarksAllReadAndOpensTheNotices() {
        signIn("13800000001");
        // The controller is kept rather than only the activity, so the lifecycle can be driven
        // again when the notice list closes.
        ActivityController<MessageNotifiActivity> c = Robolectric.buildActivity(MessageNotifiActivity.class).setup();
        MessageNotifiActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // Rows appear only after the messages load, so the first row's content is polled rather
        // than read once.
        assertTrue(waitFor(() -> "系统升级通知".equals(text(rowOf(rv, 0), R.id.tv_content)), 5000));
        View row = rowOf(rv, 0);
        assertEquals("系统公告", text(row, R.id.tv_title));
        assertEquals("1", text(row, R.id.tv_num));
        assertEquals("2026-12-10", text(row, R.id.tv_date));

        tap(a.getWindow().getDecorView(), "全部已读");
        // After all are read, the row switches to the empty text and hides its count badge.
        assertTrue(waitFor(() -> "暂无新的消息".equals(text(rowOf(rv, 0), R.id.tv_content)), 5000));
        assertEquals(View.GONE, rowOf(rv, 0).findViewById(R.id.tv_num).getVisibility());
        // isRead is compared as a string, so it matches whether the store holds it as a number or
        // as text.
        assertTrue(STORE.all("messages").stream().allMatch(m -> "1".equals(String.valueOf(m.get("isRead")))));

        rowOf(rv, 0).performClick();
        Intent i = started(1000);
        ActivityController<SystemNotifiActivity> cs = Robolectric.buildActivity(SystemNotifiActivity.class, i).setup();
        SystemNotifiActivity s = cs.get();
        RecyclerView list = s.findViewById(R.id.recycleView);
        // The notice list shows every stored message, newest first, as the two title checks below
        // confirm.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == STORE.all("messages").size(), 5000));
        assertEquals("新功能上线", text(rowOf(list, 0), R.id.tv_title));
        assertEquals("系统升级通知", text(rowOf(list, 1), R.id.tv_title));
        // back: the list reloads while the notices screen closes, and its loading dialog still closes
        c.pause().resume();
        cs.pause().stop().destroy();
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }
}
