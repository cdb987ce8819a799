// Stand-in for androidx.test's UsageTracker (androidx.test:runner internals, not fetched; served
// monitor 1.8.0 has no tracker), with the short names that the minified test runner calls:
// a(usageType, version) records that a tool was used; a() sends the recorded usages.
package androidx.test.internal.runner.tracker;

public interface UsageTracker {
    void a(String usageType, String version);

    void a();
}
