package com.google.android.libraries.abuse.reporting;

import android.support.v4.app.FragmentActivity;

import unnamed.ApiAvailability;

/**
 * The screen of the abuse-report flow. Steps posted to it run only while it is not destroyed
 * (DispatchRunnable2 case 17).
 */
public class ReportAbuseActivity extends FragmentActivity {
    public boolean destroyed;
    /** Tells, when the flow cannot run, what Play services lack (TaskRunnable2 case 5). */
    public final ApiAvailability P = new ApiAvailability();

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
