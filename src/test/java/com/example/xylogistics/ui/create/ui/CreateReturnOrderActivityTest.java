/*
 * Drives CreateReturnOrderActivity through its checks (client, then reason, then goods) and
 * verifies the return order in the store. It then checks that a picture removed before its upload
 * answers keeps no URL. Shops and goods are picked through the Pick helpers, and the reason is set
 * by index on the WheelViewDialog. The new order is found by the list size taken before
 * submitting.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CreateReturnOrderActivityTest {

    @Test
    public void pickShopReasonAndGoodsThenSubmitStoresReturnOrder() {
        signIn("13800000001");
        int n = StubServer.STORE.all("return_orders").size();
        CreateReturnOrderActivity a = start(CreateReturnOrderActivity.class, null);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        Pick.shop(a, R.id.ll_client_info, 1);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_remark).performClick();
        ((WheelViewDialog) ShadowDialog.getLatestDialog()).setSeletion(2);
        Pick.tap("确定");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.tv_select_product, AddSpuActivity.class, p -> {
            // This choice of product row and quantity "4" determines the amountTotal asserted
            // below.
            Pick.product(p, 1, "4");
            p.findViewById(R.id.rl_submit).performClick();
        });
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("return_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("佳佳超市", o.get("shopName"));
        assertEquals("商品即将过期", o.get("remarksInfo"));
        assertEquals("1", o.get("state"));
        assertEquals("18.00", o.get("amountTotal"));
    }

    @Test
    public void pictureDeletedBeforeItsUploadAnswersKeepsNoUrl() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int n = StubServer.STORE.all("uploads").size();
        CreateReturnOrderActivity a = start(CreateReturnOrderActivity.class, null);
        // The picture is deleted at once, the test waits until its upload lands in the store, and
        // a further 500 ms lets the late answer reach the screen before imageUrlList must be
        // empty.
        galleryPicture(a, R.id.ll_add_pic);
        a.findViewById(R.id.ll_del).performClick();
        assertTrue(waitFor(() -> StubServer.STORE.all("uploads").size() == n + 1, 10000));
        settle(500);
        assertTrue(ReflectionHelpers.<List<?>>getField(a, "imageUrlList").isEmpty());
    }
}
