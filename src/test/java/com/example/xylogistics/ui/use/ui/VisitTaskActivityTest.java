/*
 * Robolectric tests of the visit-task list and its detail screen, checked against
 * StubServer.STORE. The static text and rowText helpers read TextViews from an activity or a list
 * row, and VisitLineActivityTest imports text as well. One test ends a task from its detail screen
 * and checks that the list's per-state counts reload. The other switches to the in-progress tab
 * and reads a row's progress share.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitTaskActivityTest {

    /**
     * This cast fails with a ClassCastException if the view with this id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView only binds rows near the viewport. The helper therefore scrolls to the row
     * and waits up to 2 s for its ViewHolder before reading a child TextView.
     */
    static String rowText(RecyclerView rv, int row, int id) {
        rv.scrollToPosition(row);
        waitFor(() -> rv.findViewHolderForAdapterPosition(row) != null, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void notStartedTaskOpensAndEnds() {
        signIn("13800000001");
        VisitTaskActivity a = start(VisitTaskActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The default tab lists only the not-started tasks, one of them. The header counts cover
        // both states at once.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("未开始（1）", text(a, R.id.tv_no_start));
        assertEquals("进行中（1）", text(a, R.id.tv_going));
        clickRow(rv, 0);
        // The Intent captured from the row click becomes the detail activity's starting Intent.
        VisitTaskDetailActivity d = start(VisitTaskDetailActivity.class, started(2000));
        assertTrue(waitFor(() -> "王强".equals(text(d, R.id.tv_userName)), 5000));
        assertEquals("共 2 个客户", text(d, R.id.tv_product_num));
        // The title bar's right text ends the task, but only after the confirm dialog's 确定.
        d.findViewById(R.id.tv_right_title_text).performClick();
        tapInDialog("确定");
        // Once the task has ended, the finish info appears and the end action is hidden, which
        // shows the screen reloaded from the updated task.
        assertTrue(waitFor(() -> d.findViewById(R.id.ll_finish_info).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        // State is stored as a Long, and 3 is what the end action leaves on task 1.
        assertEquals(3L, StubServer.STORE.get("visit_tasks", 1).get("state"));
        // the list reloads: nothing left to start
        assertTrue(waitFor(() -> "未开始（0）".equals(text(a, R.id.tv_no_start)), 5000));
    }

    @Test
    public void progressTabShowsVisitedShare() {
        signIn("13800000001");
        VisitTaskActivity a = start(VisitTaskActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        // Tapping the tab reloads the same RecyclerView with in-progress tasks, so rowText reads
        // the new data.
        a.findViewById(R.id.tv_going).performClick();
        // task 2: 1 of 3 shops visited
        assertTrue(waitFor(() -> "赵敏".equals(rowText(rv, 0, R.id.tv_name)), 5000));
        // One of three shops visited gives 1/3 = 33.3…%, shown as the whole percent "33%".
        assertEquals("33%", rowText(rv, 0, R.id.tv_progress));
    }
}
