package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.signIn;

import com.example.stubserver.StubServer;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/**
 * The reports' seed, signed in, with its dates moved so that 2026-12-13 (the seed's "today") is today, on a screen
 * tall enough to lay out every row of a report.
 */
public final class Reports {
    private Reports() {
    }

    public static void seed() {
        signIn("13800000001");
        RuntimeEnvironment.setQualifiers("w360dp-h1600dp");
        long shift = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 13), LocalDate.now());
        for (String c : new String[] {"sale_orders", "return_orders", "rejection_orders", "retail_orders", "visits", "stock_moves",
                "inventory_checks", "batches"}) {
            for (Map<String, Object> r : StubServer.STORE.all(c)) {
                for (String k : new String[] {"date", "startDate", "endDate", "expireDate"}) {
                    if (shift != 0 && r.get(k) instanceof String) {
                        String v = (String) r.get(k);
                        r.put(k, LocalDate.parse(v.substring(0, 10)).plusDays(shift) + v.substring(10));
                    }
                }
            }
        }
    }
}
