/*
 * Builds sale plans in CreateSalePlanActivity for a salesman picked from a wheel, either per
 * product or per client, and checks the plan stored on submit and the count dialog's plus, minus
 * and close buttons. The helpers build on each other: withSalesman signs in and picks the
 * salesman, and withCountPlanOfFirstProduct adds a count plan with one product on top of that.
 * amounts types one value per row through that row's dialog, and submitted confirms the form and
 * returns the new stored plan. Rows of the RecyclerViews are reached through rowOf, which lays out
 * the whole window so that the row views exist.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateSalePlanActivityTest {

    /** Types each amount into the plan dialog of row k of the list. */
    static void amounts(CreateSalePlanActivity a, int list, String... money) {
        // Each pass opens the dialog of row k, types the amount into et_price and confirms with
        // btn_sure. The dialog is closed before the next row is tapped, so the latest dialog is
        // always the current row's.
        for (int k = 0; k < money.length; k++) {
            rowOf(a.findViewById(list), k).findViewById(R.id.rl_content).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_price)).setText(money[k]);
            tapId(R.id.btn_sure);
        }
    }

    static Map<String, Object> submitted(CreateSalePlanActivity a) {
        // plans is read before the tap, so its size n is the index of the new plan once the list
        // grows.
        List<Map<String, Object>> plans = StubServer.STORE.all("sale_plans");
        int n = plans.size();
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        assertTrue(waitFor(() -> plans.size() == n + 1, 5000));
        return plans.get(n);
    }

    static CreateSalePlanActivity withSalesman() {
        signIn("13800000001");
        CreateSalePlanActivity a = start(CreateSalePlanActivity.class, null);
        // Submitting before an employee is picked must give the employee toast, so every test
        // built on this helper checks that rule first.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_select_user).performClick();
        // Picks the salesman by name in the newest wheel dialog and confirms it.
        wheel("王强");
        return a;
    }

    @Test
    public void productAmountsFromThePickerAreSubmittedAndSummed() {
        CreateSalePlanActivity a = withSalesman();
        View submit = a.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.tv_select_product, AddSalePlanProductActivity.class, p -> {
            ListView l = p.findViewById(R.id.spu_list);
            // Picks the first two products, waiting for each row to load before inflating it and
            // tapping its ll_spu.
            for (int k = 0; k < 2; k++) {
                int row = k;
                assertTrue(waitFor(() -> l.getAdapter().getCount() > row, 5000));
                l.getAdapter().getView(k, null, l).findViewById(R.id.ll_spu).performClick();
            }
            p.findViewById(R.id.rl_submit).performClick();
        });
        assertEquals("共 2 个商品", text(submit.getRootView(), R.id.tv_product_num));
        submit.performClick();
        // Products picked with no amounts are refused with the zero-plan toast.
        assertEquals("计划信息不能为0", ShadowToast.getTextOfLatestToast());
        amounts(a, R.id.recycleView_product, "12.5", "30");
        // The shown total is the sum of the typed amounts: 12.5 + 30 = 42.5.
        assertEquals("42.5", text(submit.getRootView(), R.id.tv_product_price));
        Map<String, Object> plan = submitted(a);
        assertEquals("1", plan.get("userId"));
        // beginDate is the shown start date with '/' replaced by '-'.
        assertEquals(text(submit.getRootView(), R.id.tv_start_date).replace('/', '-'), plan.get("beginDate"));
        List<?> items = (List<?>) plan.get("items");
        assertEquals(StubServer.STORE.get("products", 2).get("name"), ((Map<?, ?>) items.get(1)).get("name"));
        // Totals are stored as numbers, so 30 arrives as 30.0 and not as a string.
        assertEquals(30.0, ((Map<?, ?>) items.get(1)).get("total"));
        assertEquals(12.5, ((Map<?, ?>) items.get(0)).get("total"));
    }

    @Test
    public void clientPlanNeedsAClientWithAnAmount() {
        CreateSalePlanActivity a = withSalesman();
        a.findViewById(R.id.ll_plan).performClick();
        // Switches the plan to per-client, which is stored as type "3" below.
        tapInDialog("客户");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.tv_add_shop, AddVisitShopActivity.class, p -> {
            ListView l = p.findViewById(R.id.shop_list);
            assertTrue(waitFor(() -> l.getAdapter().getCount() > 0, 5000));
            l.getAdapter().getView(0, null, l).findViewById(R.id.ll_container).performClick();
            p.findViewById(R.id.rl_submit).performClick();
        });
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("计划信息不能为0", ShadowToast.getTextOfLatestToast());
        amounts(a, R.id.recycleView, "800");
        Map<String, Object> plan = submitted(a);
        assertEquals("3", plan.get("type"));
        Map<?, ?> item = (Map<?, ?>) ((List<?>) plan.get("items")).get(0);
        // The item's name must match the shop record looked up by the item's own id.
        assertEquals(StubServer.STORE.get("shops", item.get("id")).get("shopName"), item.get("name"));
        assertEquals(800.0, item.get("total"));
    }

    /** A count plan for the salesman with the first product picked. */
    private CreateSalePlanActivity withCountPlanOfFirstProduct() {
        CreateSalePlanActivity a = withSalesman();
        a.findViewById(R.id.ll_plan).performClick();
        tapInDialog("商品数量");
        Pick.open(a, R.id.tv_select_product, AddSalePlanProductActivity.class, p -> {
            ListView l = p.findViewById(R.id.spu_list);
            assertTrue(waitFor(() -> l.getAdapter().getCount() > 0, 5000));
            l.getAdapter().getView(0, null, l).findViewById(R.id.ll_spu).performClick();
            p.findViewById(R.id.rl_submit).performClick();
        });
        return a;
    }

    @Test
    public void minusStepsFromTheTypedCount() {
        CreateSalePlanActivity a = withCountPlanOfFirstProduct();
        RecyclerView list = a.findViewById(R.id.recycleView_product);
        rowOf(list, 0).findViewById(R.id.rl_content).performClick();
        // Plus is tapped first, but typing 10 then replaces the count, so minus steps down from 10
        // and the row shows 9.
        tapId(R.id.rl_add);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_number)).setText("10");
        tapId(R.id.rl_decrease);
        tapId(R.id.btn_sure);
        assertEquals("9", text(rowOf(list, 0), R.id.tv_num));
    }

    @Test
    public void plusThenCloseLeavesTheCountUnchanged() {
        CreateSalePlanActivity a = withCountPlanOfFirstProduct();
        rowOf(a.findViewById(R.id.recycleView_product), 0).findViewById(R.id.rl_content).performClick();
        // Closing after plus without confirming keeps the count at zero, so submit still gets the
        // same toast as an empty plan.
        tapId(R.id.rl_add);
        tapId(R.id.rl_close);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("计划信息不能为0", ShadowToast.getTextOfLatestToast());
    }
}
