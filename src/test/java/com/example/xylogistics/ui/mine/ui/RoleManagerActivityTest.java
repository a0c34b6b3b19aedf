/*
 * Checks that the role setting row on AuthManagerActivity starts RoleManagerActivity, and that the
 * started screen's title shows the role management label.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleManagerActivityTest {

    @Test
    public void opensFromAuthManager() {
        signIn("13800000001");
        start(AuthManagerActivity.class, null).findViewById(R.id.ll_role_setting).performClick();
        Intent i = started(500);
        assertEquals(RoleManagerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("角色管理", text(start(RoleManagerActivity.class, i).getWindow().getDecorView(), R.id.tv_title));
    }
}
