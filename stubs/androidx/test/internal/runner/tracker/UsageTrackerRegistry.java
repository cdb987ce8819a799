// Stand-in for androidx.test's UsageTrackerRegistry (androidx.test:runner internals, not fetched;
// served monitor 1.8.0 has no tracker): instance is the tracker in use, registerInstance
// registers one. Until one is registered (usage tracking disabled), usages are dropped.
package androidx.test.internal.runner.tracker;

public final class UsageTrackerRegistry {
    public static volatile UsageTracker instance = new UsageTracker() {
        @Override
        public void trackUsage(String usageType, String version) {
        }

        @Override
        public void sendUsages() {
        }
    };

    private UsageTrackerRegistry() {
    }

    public static void registerInstance(UsageTracker tracker) {
        if (tracker == null) {
            throw new NullPointerException("tracker");
        }
        instance = tracker;
    }
}
