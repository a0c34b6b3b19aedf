/*
 * Robolectric tests of the product form. Each test starts from a template through fromTemplate and
 * changes fields through chooser activities opened by Pick.open. The created product is read back
 * from the products store by name and checked field by field. It is then edited through
 * UpdateProductActivity, which is fed the same stored map. The other tests check input caps, and
 * the local and server refusals of duplicate barcodes.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateProductActivityTest {

    /**
     * Waits up to 5 seconds until the list has more than k rows, clicks row k, then settles
     * briefly so the click's handler runs before the caller goes on.
     */
    private static void list(android.app.Activity p, int id, int k) {
        RecyclerView rv = p.findViewById(id);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > k, 5000));
        clickRow(rv, k);
        settle(50);
    }

    private static String field(android.app.Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** Opens the template list, picks template k and waits for the form to fill. */
    static CreateProductActivity fromTemplate(int k) {
        signIn("13800000001");
        CreateProductActivity a = start(CreateProductActivity.class, null);
        // An empty form is refused first for its missing image, before the template fills
        // anything.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.ll_right_title_text, ProductTemplateActivity.class, p -> {
            list(p, R.id.recycleView, k);
            Pick.tap("确定");
        });
        assertTrue(waitFor(() -> !field(a, R.id.et_name).isEmpty(), 5000));
        // A filled name is only the first sign of loading; the extra wait gives the form's other
        // delayed updates time to land.
        settle(1200);
        return a;
    }

    @Test
    public void createFromTemplateWithChoosersThenEditStoresProduct() {
        CreateProductActivity a = fromTemplate(0);
        // Row 2 of the brand list is the brand checked below as 统一.
        Pick.open(a, R.id.ll_brand, ChooseBrandActivity.class, p -> list(p, R.id.recycleView_brand, 2));
        Pick.open(a, R.id.ll_unit, ChooseUnitActivity.class, p -> p.findViewById(R.id.tv_save).performClick());
        Pick.open(a, R.id.ll_expirationDate, ChooseExpirationDateActivity.class, p -> {
            ((EditText) p.findViewById(R.id.et_number)).setText("2");
            p.findViewById(R.id.tv_save).performClick();
        });
        // 2 years: near-expiry warning at ceil(730 * 2 / 3) days, expiry warning at ceil(730 / 3)
        assertEquals("487", field(a, R.id.et_next_period));
        assertEquals("244", field(a, R.id.et_expire));
        Pick.open(a, R.id.ll_warning_number, ChooseWarningNumberActivity.class, p -> {
            ((EditText) p.findViewById(R.id.et_number)).setText("10");
            p.findViewById(R.id.tv_save).performClick();
        });
        // The warning count is shown with its unit suffix and is stored below as minQty 10 with
        // warningUom 箱.
        assertEquals("10(最大单位)", text(a.getWindow().getDecorView(), R.id.tv_warning_number));
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        // The template's name is kept, so the new product can be found by it once the submit
        // reaches the store.
        assertTrue(waitFor(() -> StubServer.STORE.find("products", "name", "雪碧330ml") != null, 5000));
        Map<String, Object> p = StubServer.STORE.find("products", "name", "雪碧330ml");
        assertEquals("统一", p.get("brandName"));
        assertEquals("4", p.get("categId"));
        assertEquals("1", p.get("shelfUom"));
        assertEquals(10L, p.get("minQty"));
        assertEquals("箱", p.get("warningUom"));
        assertEquals("3", p.get("state"));
        List<?> uoms = (List<?>) p.get("uoms");
        // 0.27 x 0.4 x 0.12 m for the box of 24, a 24th of it for the bottle
        assertEquals("0.01296", ((Map<?, ?>) uoms.get(0)).get("volume"));
        assertEquals("0.00054", ((Map<?, ?>) uoms.get(1)).get("volume"));
        assertEquals("2.75", ((Map<?, ?>) uoms.get(1)).get("sellPrice"));
        assertEquals("2.50", p.get("price"));

        // The update screen reads a detail whose img list holds objects with realUrl. So the
        // stored map is copied and given such a list, built from its first image.
        Map<String, Object> detail = new LinkedHashMap<>(p);
        detail.put("img", List.of(Map.of("realUrl", ((List<?>) p.get("images")).get(0))));
        UpdateProductActivity u = start(UpdateProductActivity.class,
                new Intent().putExtra("jsonData", BaseApplication.mGson.toJson(detail)));
        ((EditText) u.findViewById(R.id.et_name)).setText("雪碧清爽330ml");
        u.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        assertTrue(waitFor(() -> "雪碧清爽330ml".equals(StubServer.STORE.get("products", p.get("id")).get("name")), 5000));
        // Exactly one product still has the barcode, so the edit changed the stored record instead
        // of adding another.
        assertEquals(1, StubServer.STORE.filter("products", r -> "6901234567101".equals(r.get("barcode"))).size());
    }

    @Test
    public void costAboveTheCapWithDecimalsIsHeldAtTheCap() {
        CreateProductActivity a = fromTemplate(0);
        EditText cost = row(a.findViewById(R.id.recycleView), 0).findViewById(R.id.et_cost);
        // Focus is given before typing, as it would be when a user types into the cell.
        cost.requestFocus();
        cost.setText("1000000.5");
        // The value above the cap is cut back to 1000000, and its decimals are dropped.
        assertEquals("1000000", cost.getText().toString());
    }

    @Test
    public void formChecksAndServerRefusal() {
        CreateProductActivity a = fromTemplate(1);
        ((EditText) a.findViewById(R.id.et_expire)).setText("");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入到期预警天数", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_expire)).setText("60");
        // the long side is held at 100
        ((EditText) a.findViewById(R.id.et_long)).setText("250");
        assertEquals("100", field(a, R.id.et_long));
        // the barcode goes to the box row, the same as the bag's
        ((EditText) a.findViewById(R.id.et_barCode)).setText("6901234567202");
        // The wait lets the new barcode reach its row before submit runs the duplicate check.
        settle(1200);
        a.findViewById(R.id.tv_submit).performClick();
        // This refusal comes from the form itself, before any confirmation dialog.
        assertEquals("存在相同的sku条码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_barCode)).setText("6901234567001");
        settle(1200);
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        // This barcode differs between the rows but already belongs to a stored product. The
        // server refuses it, so the toast only appears after the request returns.
        assertTrue(waitFor(() -> "商品条码已存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Nothing is stored under the template's name after the refusal.
        assertNull(StubServer.STORE.find("products", "name", "统一老坛酸菜面"));
    }
}
