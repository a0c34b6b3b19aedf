// Stand-in for the iFlytek MSC SDK's DataUtil (speech SDK helper, not available here): dp to px.
package com.iflytek.cloud.msc.util;

import android.content.Context;

public final class DataUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
