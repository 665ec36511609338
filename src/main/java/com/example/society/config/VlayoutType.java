/*
 * Integer layout codes 0 to 7, one per home layout; home_7 is 5 while home_seven is 7, so values
 * don't follow names.
 */
package com.example.society.config;

/**
 * 功能描述: vlayout 多种布局
 */

public class VlayoutType {
    public static final int home_one = 0;
    public static final int home_two = 1;
    public static final int home_three = 2;
    public static final int home_four = 3;
    public static final int home_five = 4;
    public static final int home_7 = 5;
    public static final int home_six = 6;
    public static final int home_seven = 7;
}
