// Stand-in for androidx.test's AnalyticsBasedUsageTracker (androidx.test:runner internals, not
// fetched). The analytics service it reports to is not rebuilt: the usages that a test run records
// (tool and version, once each) are written to the log, with the target package, when sent.
package androidx.test.internal.runner.tracker;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsBasedUsageTracker implements UsageTracker {
    private static final String TAG = "UsageTracker";

    private final String targetPackage;
    private final Map<String, String> usages = new LinkedHashMap<>();

    private AnalyticsBasedUsageTracker(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    @Override
    public synchronized void trackUsage(String usageType, String version) {
        usages.put(usageType, version);
    }

    @Override
    public synchronized void sendUsages() {
        for (Map.Entry<String, String> usage : usages.entrySet()) {
            Log.i(TAG, targetPackage + " used " + usage.getKey() + " " + usage.getValue());
        }
        usages.clear();
    }

    /** Builds the tracker for the target application. */
    public static final class Builder {
        private final Context targetContext;

        public Builder(Context targetContext) {
            this.targetContext = targetContext;
        }

        public UsageTracker buildIfPossible() {
            return new AnalyticsBasedUsageTracker(targetContext.getPackageName());
        }
    }
}
