/*
 * Four single-letter parameter keys, each named by its PARAM_ constant.
 */
package com.google.android.apps.plus.content;

public interface ContentParams {
    public static final String PARAM_ACCOUNT = "a";
    public static final String PARAM_LOCALE = "l";
    public static final String PARAM_NUMBER = "n";
    public static final String PARAM_TIMSTAMP = "t";
}
