/*
 * Input filter that blocks typed or pasted text containing surrogate or other-symbol characters,
 * which is how most emoji arrive.
 */
package com.example.xylogistics.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiFilter2 implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 输入中含代理字符或其他符号（如表情）时拦截整段输入
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // Returning empty rejects the entire inserted run, so pasting "ab" plus an emoji
                // inserts nothing.
                return "";
            }
        }
        return null;
    }


}
