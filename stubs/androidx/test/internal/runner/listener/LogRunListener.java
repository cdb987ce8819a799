// Stand-in for androidx.test's LogRunListener (androidx.test:runner internals, not fetched): writes
// each event of a test run to the log.
package androidx.test.internal.runner.listener;

import android.util.Log;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import unnamed.RunListener;
import unnamed.TestDescription;

/**
 * Logs each run event under the TestRunner tag: test counts at start and end, and each test's
 * display name, with the exception on failure.
 */
public class LogRunListener extends RunListener {
    private static final String TAG = "TestRunner";

    @Override
    public void testRunStarted(TestDescription description) {
        Log.i(TAG, "run started: " + description.description.testCount() + " tests");
    }

    @Override
    public void testRunFinished(Result result) {
        Log.i(TAG, String.format("run finished: %d tests, %d failed, %d ignored",
                result.getRunCount(), result.getFailureCount(), result.getIgnoreCount()));
    }

    @Override
    public void testStarted(TestDescription description) {
        Log.i(TAG, "started: " + description.description.getDisplayName());
    }

    @Override
    public void testFinished(TestDescription description) {
        Log.i(TAG, "finished: " + description.description.getDisplayName());
    }

    @Override
    public void testFailure(Failure failure) {
        Log.e(TAG, "failed: " + failure.getDescription().getDisplayName(), failure.getException());
    }

    @Override
    public void testAssumptionFailure(Failure failure) {
        Log.w(TAG, "assumption failed: " + failure.getDescription().getDisplayName());
    }

    @Override
    public void testIgnored(TestDescription description) {
        Log.i(TAG, "ignored: " + description.description.getDisplayName());
    }
}
