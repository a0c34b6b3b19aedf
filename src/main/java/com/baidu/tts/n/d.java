/*
 * Holds six string settings, five with preset defaults, plus an encoding value defaulting to UTF8,
 * behind paired getters and setters on top of the generic base a. The encoding is read only
 * through w and x, which delegate to it, and f is also exposed as a number by A.
 */
package com.baidu.tts.n;

import com.baidu.tts.f.h;
import com.baidu.tts.o.a;

public class d<T> extends a<T> {

    private String a = "5";
    private String b_3 = "5";
    private String c_3 = "5";
    private com.baidu.tts.f.d e = com.baidu.tts.f.d.UTF8;
    private String d_2 = h.ZH.a();
    private String f = "0";
    private String g_2;

    public String w() {
        return e.a();
    }

    public String x() {
        return e.b();
    }

    public void a(com.baidu.tts.f.d e) {
        this.e = e;
    }

    public d() {
    }

    public String y() {
        return d_2;
    }

    public void p(String d_2) {
        this.d_2 = d_2;
    }

    public void q(String f) {
        this.f = f;
    }

    public String z() {
        return f;
    }

    /**
     * Returns f parsed as a long, or 0 when parsing fails for any reason; for example "12" gives
     * 12, while null or "abc" gives 0.
     */
    public long A() {
        long value = 0;
        try {
            value = Long.parseLong(this.f);
        } catch (Exception e) {
        }
        return value;
    }

    public String B() {
        return a;
    }

    public void r(String a) {
        this.a = a;
    }

    public String C() {
        return b_3;
    }

    public void s(String b_3) {
        this.b_3 = b_3;
    }

    public String D() {
        return c_3;
    }

    public void t(String c_3) {
        this.c_3 = c_3;
    }

    public void u(String g_2) {
        this.g_2 = g_2;
    }

    public String E() {
        return g_2;
    }
}
