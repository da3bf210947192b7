/*
 * Integer IDs that data binding uses to name bindable properties and layout variables.
 */
package com.evviren.mooncalendar.app;

public class BR {
    /**
     * Zero is reserved to mean that every bindable property changed at once.
     */
    public static final int _all = 0;
    public static final int author = 1;
    public static final int backImage = 2;
    public static final int currentAction = 3;
    public static final int data = 4;
    public static final int guidanceViewModel = 5;
    public static final int isPremium = 6;
    public static final int isToday = 7;
    public static final int itemBg = 8;
    public static final int itemList = 9;
    public static final int model = 10;
    public static final int showPremium = 11;
    public static final int viewModel = 12;
}
