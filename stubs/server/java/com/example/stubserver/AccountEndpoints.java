package com.example.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Login (LoginPresenter -> LoginInfoBean) and the update check (SplashPresenter -> UpdateInfoBean). */
public final class AccountEndpoints {
    private AccountEndpoints() {
    }

    public static void register(Routes r) {
        r.add("/appInterface/login", AccountEndpoints::login);
        r.add("/appSupplier/androidSupplier", AccountEndpoints::android);
        r.add("/appSupplier/checkUserData", AccountEndpoints::sendCode);
        r.add("/appSupplier/checkCodeMsg", AccountEndpoints::checkCode);
        r.add("/appSupplier/updatePwdData", AccountEndpoints::resetPassword);
        r.add("/appSupplier/pwdChangeData", AccountEndpoints::changePassword);
        r.add("/appSupplier/exit", (q, s) -> {
            s.user(q).remove("token");
            return new LinkedHashMap<>();
        });
        r.add("/download/", AccountEndpoints::apk);
        r.add("/img/", AccountEndpoints::image);
        r.add("/web/", (q, s) -> {
            String name = q.path.substring(q.path.lastIndexOf('/') + 1).replaceFirst("\\.html?$", "");
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
    }

    /** userName = phone, userPwd = password; gives the user a new token. */
    static Object login(Request q, Store s) {
        Map<String, Object> u = s.find("users", "phone", q.p("userName"));
        if (u == null || !Store.str(u.get("password")).equals(q.p("userPwd"))) throw new ApiError("账号或密码错误");
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> r = new LinkedHashMap<>(u);
        r.remove("password");
        return r;
    }

    /** A known phone gets a new 6-digit SMS code (kept in sms_codes, printed as the SMS), answered with its checkId. */
    static Object sendCode(Request q, Store s) {
        if (s.find("users", "phone", q.p("userLogin")) == null) throw new ApiError("该手机号未注册");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("phone", q.p("userLogin"));
        c.put("code", String.format("%06d", new java.util.Random().nextInt(1000000)));
        c.put("checkId", UUID.randomUUID().toString().replace("-", ""));
        s.add("sms_codes", c);
        System.out.println("[SMS " + c.get("phone") + "] 验证码 " + c.get("code"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("checkId", c.get("checkId"));
        return r;
    }

    /** The code must be the one last sent to the phone under checkId; it then stands verified. */
    static Object checkCode(Request q, Store s) {
        Map<String, Object> c = s.find("sms_codes", "checkId", q.p("checkId"));
        if (c == null || !c.get("phone").equals(q.p("userLogin")) || !c.get("code").equals(q.p("userCode"))) throw new ApiError("验证码错误");
        c.put("verified", true);
        return new LinkedHashMap<>();
    }

    /** New password for a phone whose SMS code was verified. */
    static Object resetPassword(Request q, Store s) {
        Map<String, Object> u = s.find("users", "phone", q.p("userLogin"));
        boolean ok = u != null && s.all("sms_codes").stream().anyMatch(c -> c.get("phone").equals(q.p("userLogin")) && c.get("verified") != null);
        if (!ok) throw new ApiError("请先验证手机号");
        if (q.p("newPassword").length() < 6) throw new ApiError("密码长度有误");
        u.put("password", q.p("newPassword"));
        s.all("sms_codes").removeIf(c -> c.get("phone").equals(q.p("userLogin")));
        return new LinkedHashMap<>();
    }

    /** The signed-in user's password, when oldPwd matches. */
    static Object changePassword(Request q, Store s) {
        Map<String, Object> u = s.user(q);
        if (!Store.str(u.get("password")).equals(q.p("oldPwd"))) throw new ApiError("原密码错误");
        u.put("password", q.p("newPwd"));
        return new LinkedHashMap<>();
    }

    /**
     * type 1 (with the newest release) when a newer release than the sent version is stored, else type 0. A
     * release named by the JVM property xylogistics.app_version (the start command's setting) is stored first.
     */
    static Object android(Request q, Store s) {
        String have = q.p("version").isEmpty() ? q.header("appVersion") : q.p("version"), set = System.getProperty("xylogistics.app_version");
        if (set != null && s.find("app_version", "version", set) == null) {
            s.add("app_version", Map.of("version", set, "explain", "版本 " + set, "url", "/download/xylogistics-" + set + ".apk"));
        }
        Map<String, Object> latest = null;
        for (Map<String, Object> v : s.all("app_version")) {
            if (latest == null || compare(Store.str(v.get("version")), Store.str(latest.get("version"))) > 0) latest = v;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        boolean newer = latest != null && !have.isEmpty() && compare(Store.str(latest.get("version")), have) > 0;
        r.put("type", newer ? 1 : 0);
        if (newer) {
            r.put("version", latest.get("version"));
            r.put("explain", latest.get("explain"));
            String url = Store.str(latest.get("url"));
            r.put("url", url.startsWith("/") ? q.base() + url : url);
        }
        return r;
    }

    /** The stored release whose url is this path, as a small stand-in APK file (64 KiB of its version text). */
    static Object apk(Request q, Store s) {
        Map<String, Object> v = s.find("app_version", "url", q.path);
        if (v == null) throw new ApiError("文件不存在");
        byte[] line = ("xylogistics " + v.get("version") + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] b = new byte[64 * 1024];
        for (int i = 0; i < b.length; i++) b[i] = line[i % line.length];
        return b;
    }

    /** Keeps an image's bytes (an upload, an avatar) under its path, replacing earlier ones. */
    static void keepImage(Store s, String path, byte[] b) {
        Map<String, Object> m = s.find("images", "path", path);
        (m == null ? s.add("images", Map.of("path", path)) : m).put("bytes", b);
    }

    /** A kept image's bytes; any other name a small PNG of one colour computed from the name. */
    static Object image(Request q, Store s) {
        Map<String, Object> m = s.find("images", "path", q.path);
        if (m != null) return m.get("bytes");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, q.path.hashCode() | 0x808080);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long m = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long n = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (m != n) return Long.compare(m, n);
        }
        return 0;
    }
}
