package com.google.android.apps.plus.analytics;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Logging;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A screen that analytics know: it names itself ({@link #getViewForLogging()}), and the screen
 * shown last is the one that events recorded away from any screen are put on.
 */
public abstract class InstrumentedActivity extends FragmentActivity {

    private static WeakReference<InstrumentedActivity> sLastResumed =
            new WeakReference<InstrumentedActivity>(null);

    /** The account that the screen shows. */
    protected abstract EsAccount getAccount();

    /** The screen as analytics name it. */
    public abstract OzViews getViewForLogging();

    /**
     * Extras that the screen adds to its events; none by default.
     */
    public Bundle getExtrasForLogging() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        synchronized (InstrumentedActivity.class) {
            sLastResumed = new WeakReference<InstrumentedActivity>(this);
        }
    }

    /**
     * Where an action that starts on this screen began, with extras about the app that asked
     * for it.
     */
    public AnalyticsInfo getAnalyticsInfo(Map<String, String> extras) {
        return new AnalyticsInfo(getViewForLogging(), extras);
    }

    /**
     * The instrumented screen of the context, else the one shown last, else null.
     */
    static InstrumentedActivity getInstrumentedActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof InstrumentedActivity) {
                return (InstrumentedActivity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        synchronized (InstrumentedActivity.class) {
            return sLastResumed.get();
        }
    }

    /**
     * Records that the user came to the screen.
     */
    public static void recordViewNavigation(Context context, EsAccount account,
            Logging.Targets.Views view) {
        EsAnalytics.recordNavigation(context, account, null, view);
    }

    /**
     * Records that the user left the screen (going back).
     */
    public static void recordReverseViewNavigation(Context context, EsAccount account,
            Logging.Targets.Views view) {
        EsAnalytics.recordNavigation(context, account, view, null);
    }
}
