/*
 * Fills in CreateImprestOrderActivity and checks the imprest order stored on submit and the shop
 * balance it changes, then checks that a voucher deleted while its upload runs keeps no URL. The
 * shop comes from AddImprestShopActivity, built from the intent the form started and answered
 * through back. The voucher comes from a gallery result that points at a small PNG in the cache
 * directory. The test follows upload progress through the activity's private imageUrlList, read by
 * reflection, and waits for it to fill before submitting.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateImprestOrderActivityTest {

    @Test
    public void shopAmountPayTypeAndVoucherAreSubmitted() throws Exception {
        signIn("13800000001");
        int n = StubServer.STORE.all("imprest_orders").size();
        // Camera and storage permissions are granted before the screen starts, ahead of the
        // picture steps later in the test.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateImprestOrderActivity a = start(CreateImprestOrderActivity.class, null);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_client_info).performClick();
        Intent i = started(3000);
        AddImprestShopActivity shops = start(AddImprestShopActivity.class, i);
        // Picks row 0 in the shop list, then back hands the picker's result code and intent to the
        // form as the answer to request i.
        pickRow(shops.findViewById(R.id.shop_list), 0);
        back(a, i, shops);
        EditText pay = a.findViewById(R.id.et_payMoney);
        // With a shop chosen, an amount of 0 gets past the client check and is refused by the
        // amount rule.
        pay.setText("0");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("金额需大于0", ShadowToast.getTextOfLatestToast());
        pay.setText("200");
        ((EditText) a.findViewById(R.id.et_gift)).setText("20");
        a.findViewById(R.id.ll_pay_type).performClick();
        // The pay type is picked by its label in a dialog.
        tapInDialog("微信");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_add_pic).performClick();
        tapInDialog("从相册选择");
        i = started(3000);
        // An 8 by 8 PNG written to the cache directory gives the gallery result a real file URI
        // for the screen to read.
        File f = new File(app().getCacheDir(), "voucher.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The upload answers off the main thread, so up to 10 s is allowed for the URL list to
        // fill.
        assertTrue(waitFor(() -> !ReflectionHelpers.<List<?>>getField(a, "imageUrlList").isEmpty(), 10000));
        a.findViewById(R.id.tv_submit).performClick();
        assertNotNull(byText(dialog(), "您确定要提交信息吗？"));
        tapInDialog("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("imprest_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("好又多便利店", o.get("shopName"));
        assertEquals("200", o.get("payMoney"));
        assertEquals("20", o.get("giftMoney"));
        assertEquals("2", o.get("state"));
        // a submit is stored approved: its submitter is the approver, and the shop's balance takes the paid amount
        assertEquals("张伟", o.get("operatorUser"));
        assertEquals("1056.00", StubServer.STORE.get("shops", 1).get("shopImprest"));
        // The one voucher picked becomes the single entry in the stored imageList.
        assertEquals(1, ((List<?>) o.get("imageList")).size());
    }

    @Test
    public void voucherDeletedBeforeItsUploadAnswersKeepsNoUrl() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting uploads before the screen opens makes n + 1 the sign that the deleted picture's
        // upload reached the store.
        int n = StubServer.STORE.all("uploads").size();
        CreateImprestOrderActivity a = start(CreateImprestOrderActivity.class, null);
        galleryPicture(a, R.id.ll_add_pic);
        // The delete happens right after the gallery result, before the upload can answer.
        a.findViewById(R.id.ll_del).performClick();
        assertTrue(waitFor(() -> StubServer.STORE.all("uploads").size() == n + 1, 10000));
        // A further 500 ms lets the late answer reach the screen, so the check shows whether it
        // added a URL after the delete.
        settle(500);
        assertTrue(ReflectionHelpers.<List<?>>getField(a, "imageUrlList").isEmpty());
    }
}
