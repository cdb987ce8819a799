// Stand-in for androidx.test's UsageTrackerRegistry (androidx.test:runner internals, not fetched;
// served monitor 1.8.0 has no tracker), with the short names that the minified test runner uses:
// field a is the tracker in use, a(tracker) registers one. Until one is registered (usage
// tracking disabled), usages are dropped.
package androidx.test.internal.runner.tracker;

public final class UsageTrackerRegistry {
    public static volatile UsageTracker a = new UsageTracker() {
        @Override
        public void a(String usageType, String version) {
        }

        @Override
        public void a() {
        }
    };

    private UsageTrackerRegistry() {
    }

    public static void a(UsageTracker tracker) {
        if (tracker == null) {
            throw new NullPointerException("tracker");
        }
        a = tracker;
    }
}
