package com.google.android.apps.plus.phone;

import android.app.Application;

/**
 * The application of the app's older screens, with the memory that the app may use.
 */
public class EsApplication extends Application {

    /** The memory that the app may use, in megabytes (as ActivityManager's memory class). */
    public static int sMemoryClass = (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
}
