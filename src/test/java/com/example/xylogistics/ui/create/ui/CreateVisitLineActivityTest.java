/*
 * Robolectric tests of visit lines. One test creates a line with a salesman, a name and one shop,
 * then edits it from VisitLineDetailActivity. The other starts an edit, submits it, and checks
 * that the form then creates a new line instead of changing the edited one. addShopAndSubmit does
 * the shop picking and final submit for both, so the form must already hold its user and name when
 * it is called.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.VisitLineDetailActivity;
import com.example.xylogistics.views.WheelView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateVisitLineActivityTest {

    /** Adds the first shop AddVisitShopActivity lists to form a, then submits and confirms it. */
    static void addShopAndSubmit(Activity a) {
        a.findViewById(R.id.tv_add_shop).performClick();
        Intent i = started(3000);
        AddVisitShopActivity shops = start(AddVisitShopActivity.class, i);
        pickRow(shops.findViewById(R.id.shop_list), 0);
        // ll_right_btn opens a menu, and its tv_item1 entry is chosen before the picked shops are
        // submitted.
        shops.findViewById(R.id.ll_right_btn).performClick();
        tapId(R.id.tv_item1);
        shops.findViewById(R.id.rl_submit).performClick();
        back(a, i, shops);
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
    }

    @Test
    public void lineIsCreatedThenEditedFromItsDetail() {
        signIn("13800000001");
        int n = StubServer.STORE.all("visit_lines").size();
        CreateVisitLineActivity a = start(CreateVisitLineActivity.class, null);
        a.findViewById(R.id.ll_select_user).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setSelectIndex(2);
        tapId(R.id.tv_sure);
        a.findViewById(R.id.tv_submit).performClick();
        // The form checks the line name before its shops.
        assertEquals("请输入线路名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_line)).setText("天河一线");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        addShopAndSubmit(a);
        List<Map<String, Object>> lines = StubServer.STORE.all("visit_lines");
        assertTrue(waitFor(() -> lines.size() == n + 1, 5000));
        Map<String, Object> line = lines.get(n);
        assertEquals("赵敏", line.get("userName"));
        assertEquals("天河一线", line.get("name"));

        VisitLineDetailActivity d = start(VisitLineDetailActivity.class, new Intent().putExtra("id", String.valueOf(line.get("id"))));
        // The detail's count line must match the number of shops stored with the line.
        int picked = ((List<?>) line.get("shopIds")).size();
        assertTrue(waitFor(() -> ("共 " + picked + " 个客户").equals(text(d.getWindow().getDecorView(), R.id.tv_product_num)), 5000));
        // The bottom buttons are visible for this line, which makes tv_update reachable.
        assertEquals(android.view.View.VISIBLE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        d.findViewById(R.id.tv_update).performClick();
        // The edit form is started from the Intent that tv_update issued, and it comes filled with
        // the line's user.
        CreateVisitLineActivity edit = start(CreateVisitLineActivity.class, started(1000));
        assertEquals("赵敏", ((android.widget.TextView) edit.findViewById(R.id.tv_userName)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_line)).setText("天河二线");
        edit.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        assertTrue(waitFor(() -> "天河二线".equals(line.get("name")), 5000));
        // Editing keeps the record count and the shop list, so the same line was changed.
        assertEquals(n + 1, lines.size());
        assertEquals(picked, ((List<?>) line.get("shopIds")).size());
    }

    @Test
    public void lineMadeAfterAnEditIsNew() {
        signIn("13800000001");
        List<Map<String, Object>> lines = StubServer.STORE.all("visit_lines");
        int n = lines.size();
        VisitLineDetailActivity d = start(VisitLineDetailActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(waitFor(() -> "共 1 个客户".equals(text(d.getWindow().getDecorView(), R.id.tv_product_num)), 5000));
        d.findViewById(R.id.tv_update).performClick();
        CreateVisitLineActivity a = start(CreateVisitLineActivity.class, started(1000));
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        EditText name = a.findViewById(R.id.et_line);
        // After the edit is submitted, the form clears itself for a new line; up to 6 seconds are
        // allowed for that.
        assertTrue(waitFor(() -> name.getText().length() == 0, 6000));
        a.findViewById(R.id.ll_select_user).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setSelectIndex(2);
        tapId(R.id.tv_sure);
        name.setText("越秀三线");
        addShopAndSubmit(a);
        assertTrue(waitFor(() -> lines.size() == n + 1, 5000));
        assertEquals("越秀二线", StubServer.STORE.get("visit_lines", 2).get("name"));
    }
}
