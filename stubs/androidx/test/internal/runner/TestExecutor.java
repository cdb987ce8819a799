// Stand-in for androidx.test's TestExecutor (androidx.test:runner internals, not fetched):
// Builder.addRunListener adds a run listener, execute runs the request with JUnitCore (served
// junit 4.13.2) and returns the instrumentation's result Bundle, whose stream holds JUnit's
// summary of the run.
package androidx.test.internal.runner;

import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.internal.runner.listener.CoverageListener;
import androidx.test.internal.runner.listener.InstrumentationResultPrinter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

import unnamed.RunListener;

/**
 * The constructor copies the Builder's listeners, so listeners added later don't reach an executor
 * already built. Only InstrumentationResultPrinter and CoverageListener get the instrumentation.
 * Each listener gets it before JUnitCore registers it, and listeners keep the order they were
 * added in.
 */
public final class TestExecutor {
    private final Instrumentation instrumentation;
    private final List<RunListener> listeners;

    public TestExecutor(Builder builder) {
        this.instrumentation = builder.instrumentation;
        this.listeners = new ArrayList<>(builder.listeners);
    }

    public Bundle execute(Request request) {
        JUnitCore core = new JUnitCore();
        for (RunListener listener : listeners) {
            if (listener instanceof InstrumentationResultPrinter) {
                ((InstrumentationResultPrinter) listener).setInstrumentation(instrumentation);
            } else if (listener instanceof CoverageListener) {
                ((CoverageListener) listener).setInstrumentation(instrumentation);
            }
            core.addListener(listener);
        }
        Result result = core.run(request);
        ByteArrayOutputStream summary = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(summary);
        new TextListener(stream).testRunFinished(result);
        stream.flush();
        Bundle results = new Bundle();
        results.putString(Instrumentation.REPORT_KEY_STREAMRESULT, summary.toString());
        return results;
    }

    public static final class Builder {
        private final Instrumentation instrumentation;
        private final List<RunListener> listeners = new ArrayList<>();

        public Builder(Instrumentation instrumentation) {
            this.instrumentation = instrumentation;
        }

        public Builder addRunListener(RunListener listener) {
            listeners.add(listener);
            return this;
        }
    }
}
