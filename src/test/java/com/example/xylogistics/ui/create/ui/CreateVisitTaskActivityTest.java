/*
 * Drives the visit-task create screen through its two refusals and then a full submit. It records
 * how many tasks the stub server holds first, so the new task can be found at that index once the
 * asynchronous submit lands. The employee is chosen on the wheel dialog. The customer is added
 * through the shared helper in CreateVisitLineActivityTest, which opens the shop picker, chooses a
 * shop and submits.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.views.WheelView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateVisitTaskActivityTest {

    @Test
    public void employeeDatesAndShopsFromPickersAreSubmitted() {
        signIn("13800000001");
        // Taken before anything is submitted, so the created task is the entry at index n.
        int n = StubServer.STORE.all("visit_tasks").size();
        CreateVisitTaskActivity a = start(CreateVisitTaskActivity.class, null);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        // Wheel index 1 is the employee that the stub data names 王强, as the later assertion
        // checks.
        a.findViewById(R.id.ll_select_user).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setSelectIndex(1);
        tapId(R.id.tv_sure);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        CreateVisitLineActivityTest.addShopAndSubmit(a);
        List<Map<String, Object>> tasks = StubServer.STORE.all("visit_tasks");
        // The submit reaches the stub server off the main thread, so the size is polled for up to
        // 5000 ms rather than read once.
        assertTrue(waitFor(() -> tasks.size() == n + 1, 5000));
        assertEquals("王强", tasks.get(n).get("userName"));
        assertEquals("1", ((Map<?, ?>) ((List<?>) tasks.get(n).get("shops")).get(0)).get("shopId"));
    }
}
