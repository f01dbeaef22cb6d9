/*
 * Holds two public integer size constants shared across the library.
 */
package com.cybevel.baselibrary;

/**
 * 字体统一设置
 */

public class FontSize {
    public static final int SIZE_15 = 14;
    public static final int SCROLLER_SIZE = 40;
}
