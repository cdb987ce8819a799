// Stand-in for androidx.test's UsageTracker (androidx.test:runner internals, not fetched; served
// monitor 1.8.0 has no tracker): trackUsage records that a tool was used; sendUsages sends the
// recorded usages.
package androidx.test.internal.runner.tracker;

public interface UsageTracker {
    void trackUsage(String usageType, String version);

    void sendUsages();
}
