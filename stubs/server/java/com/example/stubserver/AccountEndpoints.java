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

    /** type 1 (with the newest release) when a newer release than the sent version is stored, else type 0. */
    static Object android(Request q, Store s) {
        String have = q.p("version").isEmpty() ? q.header("appVersion") : q.p("version");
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
