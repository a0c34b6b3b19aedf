/*
 * Checks the fast-seller ranking from Reports.seed(). Products are sorted by sales total and show
 * their total, volume, order count and stock, and a second tap on 总额 reverses the order. A
 * product's buyer breakdown can then be narrowed by shop name.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.report.Reports;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickSellerActivityTest {

    @Test
    public void rankingBySalesSortsAndBuyers() {
        Reports.seed();
        QuickSellerActivity a = start(QuickSellerActivity.class, null);
        View root = see(a, "农夫山泉550ml", "总额：1020.00", "销量：34", "单量：3", "库存：100", "康师傅红烧牛肉面", "总额：180.00");
        List<String> t = texts(root);
        // Comparing positions in texts(root) checks the sort, largest total first.
        assertTrue(t.indexOf("农夫山泉550ml") < t.indexOf("可口可乐330ml") && t.indexOf("王老吉310ml") < t.indexOf("康师傅红烧牛肉面"));
        // a second tap on 总额 turns the order round: smallest first
        a.findViewById(R.id.ll_total_money).performClick();
        assertTrue(waitFor(() -> texts(root).indexOf("康师傅红烧牛肉面") < texts(root).indexOf("农夫山泉550ml"), 5000));
        // The row index follows where 农夫山泉 now stands: 0 if still descending, 3 once ascending
        // among the four products.
        Intent i = row(a, texts(root).indexOf("农夫山泉550ml") < texts(root).indexOf("可口可乐330ml") ? 0 : 3);
        // bought by 好又多便利店 (4 + 20) and 华联超市 (10) at 30, cost 24
        QuickSellerDetailActivity det = start(QuickSellerDetailActivity.class, i);
        // 34 cases at 30 give 1020.00, and at cost 24 a profit of 34 × 6 = 204.00. The 24 cases of
        // 好又多便利店 give 24 × 6 = 144.00.
        see(det, "总额：1020.00", "销量：34", "利润：204.00", "好又多便利店", "单量：2", "利润：144.00", "华联超市");
        View d = filter(det);
        type(d, R.id.et_shop_name, "华联");
        d.findViewById(R.id.tv_sure).performClick();
        gone(det, "好又多便利店");
        // For 华联超市 alone: 10 × 30 = 300.00 total and 10 × 6 = 60.00 profit.
        see(det, "总额：300.00", "利润：60.00");
    }
}
