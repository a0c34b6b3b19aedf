/*
 * Shared colour constants, each a packed ARGB int whose leading byte is its alpha.
 */
package com.example.xylogistics.ui.area;

/**
 * Colours of the fence outlines and fills that AreaActivity draws on the map.
 */
public class Const {
    public static final int STROKE_COLOR = 0xB43F91FC;
    public static final int FILL_COLOR = 0xA376D4F3;
}
