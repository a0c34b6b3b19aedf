/*
 * Robolectric test of the sale-plan flow: the salesman list, one salesman's plans, and a plan's
 * detail where the plan is ended. The plans screen stays alive while the detail is open, so its
 * in-progress tab label is read after the detail ends the plan.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.VisitTaskActivityTest.rowText;
import static com.example.xylogistics.ui.use.ui.VisitTaskActivityTest.text;
import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalePlanActivityTest {

    @Test
    public void salesmanPlansOpenAndPlanEnds() {
        signIn("13800000001");
        SalePlanActivity a = start(SalePlanActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        assertEquals("王强", rowText(rv, 0, R.id.tv_name));
        clickRow(rv, 0);
        SalePlanDetailActivity plans = start(SalePlanDetailActivity.class, started(2000));
        RecyclerView prv = plans.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> prv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("金额：5000", rowText(prv, 0, R.id.tv_name));
        // Switching to the in-progress tab swaps the amount plan for a quantity plan.
        plans.findViewById(R.id.tv_going).performClick();
        assertTrue(waitFor(() -> "数量：150".equals(rowText(prv, 0, R.id.tv_name)), 5000));
        // 86 of 150 done
        assertEquals("57.3%", rowText(prv, 0, R.id.tv_progress));
        clickRow(prv, 0);
        SalePlanItemDetailActivity d = start(SalePlanItemDetailActivity.class, started(2000));
        assertTrue(waitFor(() -> "150".equals(text(d, R.id.tv_planQty)), 5000));
        assertEquals("计划数量", text(d, R.id.tv_planQty_tip));
        assertEquals("86", text(d, R.id.tv_finishQty));
        assertEquals("未完成1；已完成 1", text(d, R.id.tv_finish_num));
        d.findViewById(R.id.tv_right_title_text).performClick();
        // Ending the plan asks for confirmation, and after it the end button's container is
        // hidden.
        tapInDialog("确定");
        assertTrue(waitFor(() -> d.findViewById(R.id.ll_right_title_text).getVisibility() == View.GONE, 5000));
        // The shown finish date is read back from the stub store, so the check does not depend on
        // the current date.
        assertEquals(StubServer.STORE.get("sale_plans", 1).get("finishDate"), text(d, R.id.tv_finishDate));
        assertTrue(waitFor(() -> "进行中（0）".equals(text(plans, R.id.tv_going)), 5000));
    }
}
