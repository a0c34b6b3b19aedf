/*
 * Walks the commission screens: the plan list, a new plan built through CommissionActivity's
 * pickers and bottom sheets, the order of its input refusals, deleting a plan's only line, a
 * three-decimal cap on the cost field, a failed request reported by CommissionViewModel, and
 * dialogs closing on re-creation. A tap's started intent is only recorded, so the helpers start
 * the child screen from that intent themselves and pass its result back with receiveResult.
 * Outcomes are checked in StubServer.STORE, whose commissions and commission_lines hold one entry
 * each before the tests, as the counts asserted here show.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.xylogistics.R;
import com.example.xylogistics.net.Api;
import com.example.xylogistics.net.NetworkModule;
import com.example.xylogistics.ui.mine.viewmodel.CommissionState;
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel;
import com.example.xylogistics.ui.create.ui.AddCommissionProductActivity;
import java.util.List;
import java.util.Map;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommissionSettingActivityTest {

    /**
     * Returns -1 while no adapter is set, so the checks in waitFor keep polling instead of
     * failing, since -1 never equals a store count.
     */
    static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Taps view id on a, then the bottom sheet's option id. */
    static void sheet(Activity a, int id, int option) {
        a.findViewById(id).performClick();
        // Each settle lets the sheet show before it is looked up as the latest dialog, and then
        // lets it close before the caller goes on.
        settle(100);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        settle(100);
    }

    /** Runs the screen that a's tap on id started, does pick on it, and hands its result back to a. */
    static void pickFor(Activity a, int id, Class<? extends Activity> cls, java.util.function.Consumer<Activity> pick) {
        a.findViewById(id).performClick();
        // Robolectric's receiveResult matches the answer to its request by this same intent, so
        // the intent from started is used both to start cls and to deliver the result.
        Intent i = started(500);
        Activity p = start(cls, i);
        pick.accept(p);
        shadowOf(a).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    static void salesman(Activity list, int row) {
        // Waits until the list holds one row per employee so the row index is valid, then taps
        // that row and confirms with tv_add.
        assertTrue(waitFor(() -> rows(list) == STORE.all("employees").size(), 5000));
        ((RecyclerView) list.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(row).itemView.performClick();
        list.findViewById(R.id.tv_add).performClick();
    }

    @Test
    public void createTemplateThroughHiltViewModel() {
        signIn("13800000001");
        start(AuthManagerActivity.class, null).findViewById(R.id.ll_commission_setting).performClick();
        // The tap on ll_commission_setting only records an intent, so the list screen is started
        // from it; its rows must match the stored plans.
        CommissionSettingActivity set = start(CommissionSettingActivity.class, started(500));
        assertTrue(waitFor(() -> rows(set) == STORE.all("commissions").size(), 5000));
        set.findViewById(R.id.tv_right_title_text).performClick();
        CommissionActivity c = start(CommissionActivity.class, started(500));
        // Row 1 picks the second employee, and the saved plan's salesmanIds is ["2"].
        pickFor(c, R.id.cl_salesmans, CommissionSalesmanListActivity.class, l -> salesman(l, 1));
        assertEquals("赵敏", ((TextView) c.findViewById(R.id.tv_salesmans)).getText().toString());
        // Answering yes for type, no for step and yes for rounding gives type 1, step 0 and
        // isRound 1 in the saved line.
        sheet(c, R.id.cl_type, R.id.tv_yes);
        sheet(c, R.id.cl_step, R.id.tv_no);
        ((EditText) c.findViewById(R.id.et_cost)).setText("1.5");
        sheet(c, R.id.ll_round, R.id.tv_yes);
        pickFor(c, R.id.tv_select_product, AddCommissionProductActivity.class, p -> {
            assertTrue(waitFor(() -> byText(p.getWindow().getDecorView(), "可口可乐330ml") != null, 5000));
            ((android.view.View) byText(p.getWindow().getDecorView(), "可口可乐330ml").getParent().getParent()).performClick();
            p.findViewById(R.id.rl_submit).performClick();
        });
        assertEquals("共 1 个商品", ((TextView) c.findViewById(R.id.tv_product_kind)).getText().toString());
        c.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The store held one plan before, so a size of 2 means the new plan was saved, and index 1
        // of each table reads it.
        assertTrue(waitFor(() -> STORE.all("commissions").size() == 2, 5000));
        Map<String, Object> line = STORE.all("commission_lines").get(1);
        assertEquals(List.of("2"), STORE.all("commissions").get(1).get("salesmanIds"));
        // Trace of the expected text: type 1, step 0, cost 1.5, isRound 1, product ids [1] for the
        // one product picked, and an empty stepLine because steps are off.
        assertEquals("1 0 1.5 1 [1] []", line.get("type") + " " + line.get("step") + " " + line.get("cost") + " " + line.get("isRound") + " " + line.get("productIds") + " " + line.get("stepLine"));
    }

    @Test
    public void ruleDetailDeleteAndRefusals() {
        signIn("13800000001");
        CommissionActivity c = start(CommissionActivity.class, null);
        // Refusals come in a fixed order, one per tap: employee, billing type, rate, products;
        // each step fills just enough for the next check to show.
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        pickFor(c, R.id.cl_salesmans, CommissionSalesmanListActivity.class, l -> salesman(l, 0));
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择计费方式", ShadowToast.getTextOfLatestToast());
        sheet(c, R.id.cl_type, R.id.tv_no);
        sheet(c, R.id.cl_step, R.id.tv_no);
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入费率信息", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_cost)).setText("3");
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        pickFor(c, R.id.tv_select_product, AddCommissionProductActivity.class, p -> {
            assertTrue(waitFor(() -> byText(p.getWindow().getDecorView(), "可口可乐330ml") != null, 5000));
            ((android.view.View) byText(p.getWindow().getDecorView(), "可口可乐330ml").getParent().getParent()).performClick();
            p.findViewById(R.id.rl_submit).performClick();
        });
        c.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The row 0 employee already has a plan, so the server refuses the save and its message
        // arrives as a toast.
        assertTrue(waitFor(() -> "王强已有提成方案".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // Plan "1" holds the single seeded line; tapping it opens its cost screen.
        CommissionModuleActivity m = start(CommissionModuleActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(waitFor(() -> rows(m) == 1, 5000));
        ((RecyclerView) m.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CommissionCostActivity cost = start(CommissionCostActivity.class, started(500));
        assertTrue(waitFor(() -> byText(cost.getWindow().getDecorView(), "可口可乐330ml") != null, 5000));
        cost.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Deleting the only line empties commission_lines.
        assertTrue(waitFor(() -> STORE.all("commission_lines").isEmpty(), 5000));
        CommissionModuleActivity emptied = start(CommissionModuleActivity.class, new Intent().putExtra("id", "1"));
        // With nothing to list, both the plan screen and the list screen hide swipeContainer.
        assertTrue(waitFor(() -> !emptied.binding.swipeContainer.isShown(), 5000));
        CommissionSettingActivity set = start(CommissionSettingActivity.class, null);
        assertTrue(waitFor(() -> !set.binding.swipeContainer.isShown(), 5000));
    }

    @Test
    public void aFourthDecimalOfTheCostIsDropped() {
        signIn("13800000001");
        CommissionActivity c = start(CommissionActivity.class, null);
        EditText cost = c.findViewById(R.id.et_cost);
        cost.setText("1.234");
        cost.append("5");
        // The cost field takes at most three decimals, so appending a fourth digit leaves the text
        // unchanged.
        assertEquals("1.234", cost.getText().toString());
    }

    /** A request that fails with an error carrying no text ends in FAILURE, not in a crash. */
    @Test
    public void aFailureWithoutTextIsReported() {
        signIn("13800000001");
        // Reuses NetworkModule's Retrofit setup but swaps in a client whose interceptor throws an
        // IOException with no message, so every call fails before any server is reached.
        Api api = NetworkModule.INSTANCE.provideRetrofit().newBuilder()
                .client(new OkHttpClient.Builder().addInterceptor(chain -> { throw new java.io.IOException(); }).build())
                .build().create(Api.class);
        // Built directly with that Api, without Hilt, so only this failing client is used.
        CommissionViewModel vm = new CommissionViewModel(api);
        vm.searchSalesMan();
        assertTrue(waitFor(() -> vm.getCommissionState().getValue() instanceof CommissionState.FAILURE, 5000));
    }

    /** A dialog open when the screen is re-created has lost the screen it answered to, so it closes. */
    @Test
    public void openDialogsCloseWhenTheScreenIsRecreated() {
        signIn("13800000001");
        // Opens the round, type and step sheets, then the step-set dialog from the first step
        // row's start spinner, and finally the loading dialog, so all five are open at the
        // re-create.
        ActivityController<CommissionActivity> c = Robolectric.buildActivity(CommissionActivity.class).setup();
        c.get().findViewById(R.id.ll_round).performClick();
        c.get().findViewById(R.id.cl_type).performClick();
        c.get().findViewById(R.id.cl_step).performClick();
        row(c.get().findViewById(R.id.recycle_view_step), 0).findViewById(R.id.spinner_start).performClick();
        c.get().showLoading("");
        settle(100);
        CommissionActivity again = c.recreate().get();
        settle(100);
        // The tag is passed as the assert's message, so a failure names the dialog that stayed
        // open.
        for (String tag : new String[] {"BottomCommissionRoundDialog", "BottomCommissionTypeDialog", "BottomCommissionStepDialog", "BottomCommissionStepSetDialog", "loadingDialog"}) {
            assertNull(tag, again.getSupportFragmentManager().findFragmentByTag(tag));
        }
    }
}
