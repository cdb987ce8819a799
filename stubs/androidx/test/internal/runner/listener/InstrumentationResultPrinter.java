// Stand-in for androidx.test's InstrumentationResultPrinter (androidx.test:runner internals, not
// fetched): reports each test to the instrumentation's watcher (Instrumentation.sendStatus), as
// `am instrument -r` prints it: the test's class, name, number and the run's count, with status
// 1 when it starts and 0 (passed), -2 (failed), -4 (assumption failed) or -3 (ignored) after it.
package androidx.test.internal.runner.listener;

import android.app.Instrumentation;
import android.os.Bundle;

import org.junit.runner.Description;
import org.junit.runner.notification.Failure;

import unnamed.RunListener;
import unnamed.TestDescription;

public class InstrumentationResultPrinter extends RunListener {
    private static final int STARTED = 1;
    private static final int PASSED = 0;
    private static final int FAILED = -2;
    private static final int IGNORED = -3;
    private static final int ASSUMPTION_FAILED = -4;

    private Instrumentation instrumentation;
    private int testCount;
    private int testNumber;
    private Bundle current;
    private int currentResult;

    public void setInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    @Override
    public void testRunStarted(TestDescription description) {
        testCount = description.description.testCount();
        testNumber = 0;
    }

    @Override
    public void testStarted(TestDescription description) {
        current = status(description.description);
        currentResult = PASSED;
        send(STARTED, current);
    }

    @Override
    public void testFinished(TestDescription description) {
        send(currentResult, current);
        current = null;
    }

    @Override
    public void testFailure(Failure failure) {
        if (current == null) {
            // A failure outside any test (a class that could not be set up) is reported alone.
            current = status(failure.getDescription());
            send(STARTED, current);
            current.putString("stack", failure.getTrace());
            send(FAILED, current);
            current = null;
            return;
        }
        currentResult = FAILED;
        current.putString("stack", failure.getTrace());
    }

    @Override
    public void testAssumptionFailure(Failure failure) {
        currentResult = ASSUMPTION_FAILED;
        if (current != null) {
            current.putString("stack", failure.getTrace());
        }
    }

    @Override
    public void testIgnored(TestDescription description) {
        Bundle ignored = status(description.description);
        send(STARTED, ignored);
        send(IGNORED, ignored);
    }

    private Bundle status(Description test) {
        Bundle status = new Bundle();
        status.putString("class", test.getClassName());
        status.putString("test", test.getMethodName());
        status.putInt("numtests", testCount);
        status.putInt("current", ++testNumber);
        return status;
    }

    private void send(int code, Bundle status) {
        if (instrumentation != null && status != null) {
            instrumentation.sendStatus(code, new Bundle(status));
        }
    }
}
