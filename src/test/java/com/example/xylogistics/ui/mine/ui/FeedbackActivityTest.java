/*
 * Covers feedback: sending one with a type, a description and a picture; the list, detail and
 * picture-viewer screens; replying to an answered feedback; paging the list; and a picture removed
 * while its upload is pending. A picture is supplied by writing PNG's bytes to a cache file and
 * answering the gallery pick intent with that file's Uri. A send is confirmed through a
 * TowCommomDialog, and the results are checked in StubServer.STORE's feedbacks and uploads.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Base64 image bytes that picture writes to a file; no test reads their content.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** Taps submit until the confirm dialog shows (the picture's upload has answered), then confirms. */
    private static void submit(Activity a) {
        // waitFor re-runs the lambda, so submit is tapped again on every poll until the dialog is
        // showing or 5000 ms pass.
        assertTrue(waitFor(() -> {
            a.findViewById(R.id.tv_qrtj).performClick();
            return ShadowDialog.getLatestDialog() instanceof TowCommomDialog && ShadowDialog.getLatestDialog().isShowing();
        }, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    private static void picture(Activity a) throws Exception {
        File f = new File(app().getCacheDir(), "fb.png");
        Files.write(f.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        a.findViewById(R.id.ll_add_image).performClick();
        // Picks the gallery source in the dialog, which must start an ACTION_PICK intent.
        tapDialog("从相册选择");
        Intent i = started(2000);
        assertEquals(Intent.ACTION_PICK, i.getAction());
        // Answers the pick as Robolectric would deliver it: RESULT_OK with the written file's Uri
        // as data.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void submitWithPictureThenListDetailPictureAndReply() throws Exception {
        signIn("13800000001");
        // Granting camera and storage permissions keeps the picture flow from stopping at a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity a = start(FeedbackActivity.class, null);
        // Refusals come in order: type, then description, then picture; each is cleared before the
        // next tap.
        a.findViewById(R.id.tv_qrtj).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_feedbook_type).performClick();
        Intent t = started(1000);
        // The type screen is built from the intent the tap recorded; tapping a type finishes it,
        // and the choice shows in tv_feedType on a.
        FeedbackTypeActivity type = Robolectric.buildActivity(FeedbackTypeActivity.class, t).setup().get();
        tap(type.getWindow().getDecorView(), "新建订单失败");
        assertTrue(type.isFinishing());
        assertEquals("新建订单失败", text(a.getWindow().getDecorView(), R.id.tv_feedType));
        a.findViewById(R.id.tv_qrtj).performClick();
        assertEquals("请描述反馈问题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_remark)).setText("开单页面卡顿");
        a.findViewById(R.id.tv_qrtj).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        picture(a);
        submit(a);
        assertTrue(toasted("提交成功！"));
        Map<String, Object> f = STORE.find("feedbacks", "descInfo", "开单页面卡顿");
        // The chosen type is stored as backType "3"; userTel is the signed-in phone, and the
        // uploaded picture is kept as a server path under /img/feedback/.
        assertEquals("3", f.get("backType"));
        assertEquals("13800000001", f.get("userTel"));
        assertTrue(((List<?>) f.get("imageList")).get(0).toString().startsWith("/img/feedback/"));
        Intent li = started(1000);
        // After a successful send, a opens the list with the new feedback's id as text, then
        // finishes.
        assertEquals(String.valueOf(f.get("id")), li.getStringExtra("feedbackId"));
        assertTrue(a.isFinishing());

        // The list: the user's feedbacks; a row opens its detail.
        FeedbackListActivity l = start(FeedbackListActivity.class, li);
        RecyclerView rv = l.findViewById(R.id.recycleView);
        View row = rowOf(rv, 1);
        // The list shows the seeded feedback and the new one, with the new one at position 1.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("反馈内容：开单页面卡顿", text(row, R.id.tv_content));
        assertEquals("新建订单失败", text(row, R.id.tv_type));
        row.performClick();
        Intent di = started(1000);
        assertEquals(FeedbackDetailActivity.class.getName(), di.getComponent().getClassName());

        FeedbackDetailActivity d = start(FeedbackDetailActivity.class, di);
        View dv = d.getWindow().getDecorView();
        assertTrue(waitFor(() -> "反馈内容：开单页面卡顿".equals(text(dv, R.id.tv_content)), 5000));
        assertEquals("反馈类型：新建订单失败", text(dv, R.id.tv_name));
        assertEquals(View.GONE, d.findViewById(R.id.ll_btn).getVisibility());
        // Its picture opens the viewer on the stored image.
        d.findViewById(R.id.iv_image11).performClick();
        Intent pi = started(1000);
        ShowOriginPicActivity p = start(ShowOriginPicActivity.class, pi);
        // One stored picture gives the viewer one page, and its URL ends with the stored path.
        assertEquals(1, ((ViewPager) p.findViewById(R.id.show_origin_pic_vp)).getAdapter().getCount());
        assertTrue(pi.getStringExtra("extra.imageUrl").endsWith(((List<?>) f.get("imageList")).get(0).toString()));
    }

    @Test
    public void replyToAnsweredFeedbackAddsToItsThread() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackDetailActivity d = start(FeedbackDetailActivity.class, new Intent().putExtra("feedbackId", "1"));
        RecyclerView rv = d.findViewById(R.id.recycleView);
        // Feedback 1 already has a reply; opening its detail marks it read, and isNew is stored as
        // "0".
        assertEquals("反馈内容：已收到，下个版本修复。", text(rowOf(rv, 0), R.id.tv_system_content));
        assertEquals("0", STORE.get("feedbacks", 1).get("isNew"));
        d.findViewById(R.id.tv_submit).performClick();
        Intent i = started(1000);
        // The reply button opens FeedbackActivity with the feedback's type already filled in.
        FeedbackActivity a = start(FeedbackActivity.class, i);
        assertEquals("订单信息错误", text(a.getWindow().getDecorView(), R.id.tv_feedType));
        ((EditText) a.findViewById(R.id.et_remark)).setText("仍有缺失");
        picture(a);
        submit(a);
        assertTrue(toasted("提交成功！"));
        List<?> replies = (List<?>) STORE.get("feedbacks", 1).get("replyData");
        assertEquals("仍有缺失", ((Map<?, ?>) replies.get(1)).get("replyMessage"));
        // The reply is appended to replyData at index 1, and the feedback count stays 1, so a
        // reply creates no new record.
        assertEquals(1, STORE.all("feedbacks").size());
    }

    @Test
    public void listLoadMoreShowsTheNextPage() {
        signIn("13800000001");
        for (int k = 0; k < 20; k++) {
            // Twenty copies of feedback 1, each without its id, make 21 feedbacks in all.
            Map<String, Object> f = new LinkedHashMap<>(STORE.get("feedbacks", 1));
            f.remove("id");
            STORE.add("feedbacks", f);
        }
        FeedbackListActivity l = start(FeedbackListActivity.class, null);
        RecyclerView rv = l.findViewById(R.id.recycleView);
        SmartRefreshLayout swipe = l.findViewById(R.id.swipe_container);
        // The first page shows 20 of the 21; waiting for state None means the first load has ended
        // before load more is asked for.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 20 && swipe.getState() == RefreshState.None, 5000));
        assertTrue(swipe.autoLoadMore());
        // Load more brings in the 21st feedback.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 21 && swipe.getState() == RefreshState.None, 5000));
    }

    @Test
    public void pictureDeletedBeforeItsUploadAnswersKeepsNoUrl() throws Exception {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The upload count before the pick lets the check below spot this picture's upload.
        int n = STORE.all("uploads").size();
        FeedbackActivity a = start(FeedbackActivity.class, null);
        picture(a);
        // Removes the picture right after it is picked, while its upload is still pending.
        a.findViewById(R.id.ll_del).performClick();
        // Waits for the upload to reach the store, then settles so its answer is handled by the
        // activity.
        assertTrue(waitFor(() -> STORE.all("uploads").size() == n + 1, 10000));
        settle(500);
        // imageUrlList is private and is read by reflection; the late answer must not have added a
        // URL.
        assertTrue(ReflectionHelpers.<List<?>>getField(a, "imageUrlList").isEmpty());
    }
}
