/*
 * Walks the new-client form through every check that submit makes, in order: shop photo, licence
 * photo, store name, an 11-digit phone number, then an address picked on the map. It ends by
 * storing a shop in the stub server. The photo helper feeds each picture back through an album
 * pick and uses submit's next message to confirm that the picture was taken. A second test checks
 * that deleting one photo leaves the other one's bitmap usable.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import com.example.stubserver.StubServer;
import com.example.xylogistiics.GPS.MapForChoosing;
import com.example.xylogistics.R;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateClientInfoActivityTest {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** Taps opener, chooses "from album" and hands back a picture file; waits for submit to ask for the next field. */
    private static void photo(Activity a, int opener, String next) throws Exception {
        // The file is named after the opener's id, so the two photos never overwrite each other.
        File f = new File(app().getCacheDir(), opener + ".png");
        Files.write(f.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        a.findViewById(opener).performClick();
        Pick.tap("从相册选择");
        Intent i = started(2000);
        // The album choice must start a pick action. The picked file's URI comes back as the
        // result data.
        assertEquals(Intent.ACTION_PICK, i.getAction());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Loading the picture is asynchronous, so submit is pressed again on each poll until its
        // message moves on to the next missing field.
        assertTrue(waitFor(() -> {
            a.findViewById(R.id.tv_submit).performClick();
            return next.equals(ShadowToast.getTextOfLatestToast());
        }, 5000));
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void photosNamesAndMapLocationThenSubmitStoresClient() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The district name the map picker will report is passed through a system property and
        // cleared at the end of the test.
        System.setProperty("amap.district", "天河区");
        CreateClientInfoActivity a = start(CreateClientInfoActivity.class, null);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传门头照片", ShadowToast.getTextOfLatestToast());
        photo(a, R.id.ll_add_image_shop, "请上传营业执照");
        photo(a, R.id.ll_add_image_business, "请填写门店名称");
        type(a, R.id.et_store_name, "好邻居便利店");
        type(a, R.id.et_client_name, "王强");
        // Only 10 digits, so submit stops at the phone check. The expected toast text includes its
        // trailing space.
        type(a, R.id.et_phone, "1370000009");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("手机号码只能输入11位数字 ", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13700000099");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择地址 ", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.ll_address, MapForChoosing.class, p -> {
            settle(100);
            // Confirming on the picker without moving returns its default point and address.
            p.findViewById(R.id.tv_sure).performClick();
        });
        assertEquals("北京市北京市天河区东长安街天安门广场", text(a.getWindow().getDecorView(), R.id.tv_address));
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        assertTrue(waitFor(() -> StubServer.STORE.find("shops", "shopName", "好邻居便利店") != null, 5000));
        Map<String, Object> s = StubServer.STORE.find("shops", "shopName", "好邻居便利店");
        assertEquals("13700000099", s.get("shopTel"));
        // The gender field is read back as a Long 1 from the stored record.
        assertEquals(1L, s.get("shopSex"));
        // The coordinates are stored as longitude, then latitude, joined by a comma.
        assertEquals("116.397477,39.908692", s.get("gps"));
        // Each photo is uploaded to its own folder, so the two stored paths have different
        // prefixes.
        assertTrue(s.get("shopImage").toString().startsWith("/img/img/"));
        assertTrue(s.get("businessLicense").toString().startsWith("/img/business/"));
        System.clearProperty("amap.district");
    }

    @Test
    public void deletingOnePhotoLeavesTheOtherDrawable() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateClientInfoActivity a = start(CreateClientInfoActivity.class, null);
        photo(a, R.id.ll_add_image_shop, "请上传营业执照");
        photo(a, R.id.ll_add_image_business, "请填写门店名称");
        // After deleting a photo, the licence image's bitmap must not be recycled; drawing a
        // recycled bitmap would fail.
        a.findViewById(R.id.ll_del).performClick();
        ImageView buss = a.findViewById(R.id.iv_picture_buss);
        assertFalse(((BitmapDrawable) buss.getDrawable()).getBitmap().isRecycled());
    }
}
