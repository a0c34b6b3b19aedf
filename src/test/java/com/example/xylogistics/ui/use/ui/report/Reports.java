/*
 * Shared setup and view helpers for the report tests. seed() replaces whole collections in
 * StubServer.STORE with the rows from reports.json and shifts their date fields, so relative
 * ranges like "last 30 days" always hold the same rows. The other methods poll the activity's
 * window for texts, open the title bar's filter dialog, type into its fields and drive its
 * DateDialog. Each report test calls seed() first, before starting its screen.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerView;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/**
 * The reports' own records (reports.json beside this class, in place of the shared seed's records in the collections
 * they report on, which would change every total), signed in, with their dates moved so that 2026-12-13 (their
 * "today") is today, on a screen tall enough to lay out every row of a report.
 */
public final class Reports {
    private Reports() {
    }

    public static void seed() {
        signIn("13800000001");
        RuntimeEnvironment.setQualifiers("w360dp-h1600dp");
        // LONG_OR_DOUBLE reads whole JSON numbers as Long instead of Gson's default Double. Ids
        // and quantities therefore match the Long values that the tests and the store compare
        // against.
        Map<String, List<Map<String, Object>>> own = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(new InputStreamReader(Reports.class.getResourceAsStream("reports.json"), UTF_8),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        // A collection named in the JSON is emptied and refilled, so none of its shared-seed rows
        // remain. Collections not named there keep their shared rows.
        own.forEach((c, rows) -> {
            StubServer.STORE.all(c).clear();
            StubServer.STORE.all(c).addAll(rows);
        });
        // This is the number of days between the records' fixed "today" and the real one. It is
        // negative if the clock is earlier.
        long shift = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 13), LocalDate.now());
        for (String c : new String[] {"sale_orders", "return_orders", "rejection_orders", "retail_orders", "visits", "stock_moves",
                "inventory_checks", "batches"}) {
            for (Map<String, Object> r : StubServer.STORE.all(c)) {
                for (String k : new String[] {"date", "createDate", "startDate", "endDate", "expireDate"}) {
                    // With shift 0 nothing is rewritten. Only String values are touched, and a
                    // missing key gives null, which fails instanceof.
                    if (shift != 0 && r.get(k) instanceof String) {
                        String v = (String) r.get(k);
                        // Only the leading yyyy-MM-dd is shifted; any " HH:mm:ss" tail is kept as
                        // is. With shift 5, "…-03 09:00:00" becomes "…-08 09:00:00". A value
                        // shorter than ten characters, or one not starting with an ISO date,
                        // throws.
                        r.put(k, LocalDate.parse(v.substring(0, 10)).plusDays(shift) + v.substring(10));
                    }
                }
            }
        }
    }

    /** Waits until every text t shows under the activity's window; returns that window. */
    public static View see(Activity a, String... t) {
        View root = a.getWindow().getDecorView();
        // Polls for up to 5 s and fails with every text found under the window, so a wrong figure
        // shows what was actually shown.
        if (!waitFor(() -> texts(root).containsAll(List.of(t)), 5000)) throw new AssertionError(List.of(t) + " not all in " + texts(root));
        return root;
    }

    /** Waits until no view under the activity's window shows text t. */
    public static void gone(Activity a, String t) {
        if (!waitFor(() -> byText(a.getWindow().getDecorView(), t) == null, 5000)) throw new AssertionError(t + " still shown");
    }

    /** Clicks row n of the screen's list (R.id.recycleView) and returns the screen it started. */
    public static Intent row(Activity a, int n) {
        // started is called once with no wait before the click, so the Intent returned after the
        // click is the one this row fired.
        started(0);
        ((ViewGroup) a.findViewById(R.id.recycleView)).getChildAt(n).performClick();
        return started(2000);
    }

    /** Opens the screen's filter dialog (the title bar's right button); returns its content. */
    public static View filter(Activity a) {
        a.findViewById(R.id.ll_right_btn).performClick();
        // dialog() gives the content of the dialog that was just shown, and the same call is used
        // again for the DateDialog in pickDate.
        return dialog();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Picks day d in the DateDialog that the dialog's row (ll_start_time, ll_end_time) opens. */
    public static void pickDate(View dialog, int row, LocalDate d) {
        dialog.findViewById(row).performClick();
        View dd = dialog();
        PickerView p = dd.findViewById(R.id.z_time);
        // The year, month and day are set directly on the PickerView, and submit commits them to
        // the row that opened it. The month is 1-based, as from getMonthValue.
        p.setYear(d.getYear());
        p.setMonth(d.getMonthValue());
        p.setDay(d.getDayOfMonth());
        dd.findViewById(R.id.submit).performClick();
    }
}
