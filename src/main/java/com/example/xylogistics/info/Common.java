/*
 * Process-wide mutable static values: a length cap, drag and animation-end flags, and screen
 * dimensions.
 */
package com.example.xylogistics.info;

public class Common {
    public static final int MORE = 99999;  //最多长度99999;
    public static boolean isDrag = false;//是否可移动.
    public static boolean isAnimaEnd = true; //动画是否结束
    public static int Width;//屏幕的宽度
    public static int Height;//屏幕的高度
}
