/*
 * Holds integer IDs for the variables declared in data binding layouts, so generated binding code
 * can refer to each variable by a small constant. Each constant is fixed at compile time; the
 * class has no methods or state.
 */
package com.melvolin.commotion;

/**
 * A convenient class to access generated fields in the variable <em>binding</em> XML tag.
 */
public class BR {
    /**
     * Zero is the data binding ID meaning every property, used to signal that all bindings should
     * refresh.
     */
    public static final int _all = 0;

    public static final int aboutUsHandler = 1;

    public static final int account = 2;

    public static final int alarm = 3;

    public static final int blockedUser = 4;

    public static final int configPrefsHandler = 5;

    public static final int handler = 6;

    public static final int hasAlarms = 7;

    public static final int imageUrl = 8;

    public static final int item = 9;

    public static final int menu = 10;

    public static final int message = 11;

    public static final int showTimestamp = 12;

    public static final int station = 13;

    public static final int status = 14;

    public static final int subscription = 15;

    public static final int userIdentifier = 16;

    public static final int viewModel = 17;
}
