/*
 * Covers employee management against the stub store. fill types name and phone and, given a
 * province, answers the address picker by handing back a result intent. A new employee is added
 * with a restriction, opened from the list, edited, has their password reset and is deleted. Each
 * step is checked in the store and on screen. A second test walks the form's refusals, a server
 * refusal for an existing phone, and the login-state filter. A third checks that deleting a photo
 * before one is chosen leaves the form open.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmployeeManagerActivityTest {

    /**
     * Taps submit on the latest dialog, which is the confirm step each save, reset or delete
     * needs.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    /** Fills the employee form: name, phone, and the place the map picker returns. */
    static void fill(Activity a, String name, String phone, String province) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        // With no province, the address stays unset, which the form later refuses.
        if (province == null) return;
        a.findViewById(R.id.ll_address).performClick();
        Intent pick = started(1000);
        // These extras stand for the map picker's answer; the detail screen joins them into one
        // address.
        Intent r = new Intent().putExtra("patch_state", province).putExtra("patch_city", "广州市").putExtra("patch_town", "天河区")
                .putExtra("patch_street", "体育西路").putExtra("patch_address", "1号").putExtra("time", "2026-12-01 10:00:00");
        // Delivered with result code 5 together with the picker's extras.
        shadowOf(a).receiveResult(pick, 5, r);
    }

    @Test
    public void listAddEditResetPasswordAndDelete() {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        start(AuthManagerActivity.class, null).findViewById(R.id.ll_employee_setting).performClick();
        EmployeeManagerActivity list = start(EmployeeManagerActivity.class, started(500));
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == STORE.all("employees").size(), 5000));

        EmployeeAddInfoActivity add = start(EmployeeAddInfoActivity.class, null);
        fill(add, "孙丽", "13900000099", "广东省");
        add.findViewById(R.id.rb_allowUnorderPrice_forbid).performClick();
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        // A one-element array holds the found record, so the lambda can assign it.
        Map<String, Object>[] e = new Map[1];
        assertTrue(waitFor(() -> (e[0] = STORE.find("employees", "phone", "13900000099")) != null, 5000));
        assertEquals("孙丽", e[0].get("name"));
        // Choosing the forbid button stores allowUnorderPrice as "2".
        assertEquals("2", e[0].get("allowUnorderPrice"));
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == STORE.all("employees").size(), 5000));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent row = started(500);
        // Tapping row 0 opens the first stored employee; the intent is then pointed at the new
        // employee so the detail shows them.
        assertEquals(String.valueOf(STORE.all("employees").get(0).get("id")), row.getStringExtra("id"));
        EmployeeDetailActivity d = start(EmployeeDetailActivity.class, row.putExtra("id", String.valueOf(e[0].get("id"))));
        TextView name = d.findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> "孙丽".equals(name.getText().toString()), 5000));
        assertEquals("广东省广州市天河区体育西路1号", ((TextView) d.findViewById(R.id.tv_address)).getText().toString());
        d.findViewById(R.id.ll_right_btn).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改").performClick();
        EmployeeUpdateInfoActivity up = start(EmployeeUpdateInfoActivity.class, started(500));
        fill(up, "孙丽丽", "13900000099", "广东省");
        // As with the add form, forbid stores "2", here in allowOrderFilter.
        up.findViewById(R.id.rb_filter_forbid).performClick();
        up.findViewById(R.id.tv_submit).performClick();
        confirm();
        assertTrue(waitFor(() -> "孙丽丽".equals(name.getText().toString()), 5000));
        assertEquals("2", String.valueOf(e[0].get("allowOrderFilter")));
        assertEquals("广东省广州市天河区体育西路1号", ((TextView) d.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("13900000099", e[0].get("phone"));

        d.findViewById(R.id.ll_right_btn).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重置密码").performClick();
        confirm();
        // Resetting sets the stored password to 123456.
        assertTrue(waitFor(() -> "123456".equals(e[0].get("password")), 5000));
        d.findViewById(R.id.ll_right_btn).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        confirm();
        assertTrue(waitFor(() -> STORE.find("employees", "phone", "13900000099") == null, 5000));
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == STORE.all("employees").size(), 5000));
        // After deletion, no "记录不存在" toast may appear within a second.
        assertFalse(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("记录不存在"), 1000));
    }

    @Test
    public void formChecksServerRefusalAndLoginStateFilter() {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        EmployeeAddInfoActivity add = start(EmployeeAddInfoActivity.class, null);
        // Each case gives name, phone and the expected toast. The trailing spaces in two of the
        // expected messages are part of the text being compared.
        String[][] cases = {{"", "", "请输入姓名"}, {"王@强", "", "姓名不能输入特殊字符"}, {"王五", "", "请输入手机号码 "}, {"王五", "13900000077", "请选择地址 "}};
        // Every case fills both fields again, so no earlier value carries over.
        for (String[] c : cases) {
            fill(add, c[0], c[1], null);
            add.findViewById(R.id.tv_submit).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The first stored employee's phone, which the server refuses as a duplicate.
        String taken = (String) STORE.all("employees").get(0).get("phone");
        fill(add, "王五", taken, "广东省");
        add.findViewById(R.id.tv_submit).performClick();
        confirm();
        assertTrue(waitFor(() -> "该手机号已存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused save keeps the form open with its input.
        assertFalse(add.isFinishing());

        EmployeeManagerActivity list = start(EmployeeManagerActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == STORE.all("employees").size(), 5000));
        // Only this employee is set to active 2, so the 禁止登录 filter must leave exactly one row.
        STORE.all("employees").get(0).put("active", 2L);
        list.findViewById(R.id.ll_login_state).performClick();
        WheelViewDialog wheel = (WheelViewDialog) ShadowDialog.getLatestDialog();
        wheel.setSelectItem("禁止登录");
        wheel.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void deletingThePhotoBeforeOneIsChosenKeepsTheForm() {
        signIn("13800000001");
        EmployeeAddInfoActivity add = start(EmployeeAddInfoActivity.class, null);
        // Tapping delete with no photo chosen must not close the form.
        add.findViewById(R.id.ll_del).performClick();
        assertFalse(add.isFinishing());
    }
}
