/*
 * Runs the instrumentation runner in-process against the nested Cases class and checks the text
 * summary it streams back. run() gives the runner a context without a live instrumentation and
 * parses a single "class" argument into RunnerArgs. It builds the JUnit request from those
 * arguments and executes it through a TestExecutor. The REPORT_KEY_STREAMRESULT text it returns is
 * what both tests search.
 */
package com.google.android.apps.common.testing.testrunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;

import androidx.test.internal.runner.RunnerArgs;
import androidx.test.internal.runner.TestExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The runner builds the JUnit request from its arguments and runs the classes they name. */
@RunWith(RobolectricTestRunner.class)
public class Google3InstrumentationTestRunnerTest {

    /** The tests that the runner under test runs (an inner class, so no test run picks it up). */
    public static class Cases {
        @Test
        public void passes() {
        }

        @Test
        public void fails() {
            fail("meant to fail");
        }
    }

    private static String run(String testClass) {
        // No instrumentation starts this runner, so its context is supplied directly from the test
        // application.
        Google3InstrumentationTestRunner runner = new Google3InstrumentationTestRunner() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        Bundle arguments = new Bundle();
        // The value is either a class name or "Class#method", which is what the two tests pass.
        arguments.putString("class", testClass);
        // runnerArgs must be set before buildRequest, which is handed the same parsed arguments.
        runner.runnerArgs = new RunnerArgs.Builder().fromBundle(runner, arguments).build();
        Bundle results = new TestExecutor(new TestExecutor.Builder(runner)
                .addRunListener(new TestRegistryListener()))
                .execute(runner.buildRequest(runner.runnerArgs, arguments));
        return results.getString(Instrumentation.REPORT_KEY_STREAMRESULT);
    }

    @Test
    public void namedClassRunsAndTheResultCountsItsFailures() {
        String summary = run(Cases.class.getName());

        // Cases has two methods and one of them fails, giving this exact text, including its
        // double space.
        assertTrue(summary, summary.contains("Tests run: 2,  Failures: 1"));
        assertTrue(summary, summary.contains("fails(" + Cases.class.getName() + ")"));
    }

    @Test
    public void namedMethodRunsAlone() {
        // The "#passes" suffix narrows the run to one method, so the failing method's message must
        // be absent from the summary.
        String summary = run(Cases.class.getName() + "#passes");

        assertTrue(summary, summary.contains("OK (1 test)"));
        assertFalse(summary, summary.contains("meant to fail"));
    }
}
