// Stand-in for androidx.test's AndroidLogOnlyBuilder (androidx.test:runner internals, not
// fetched): for the "log" argument, runners that report each test as started and finished
// without running it, so that a run lists its tests. The tests are those that the
// AndroidRunnerBuilder's runner of the class holds, filtered as that runner is.
package androidx.test.internal.runner;

import androidx.test.internal.util.AndroidRunnerParams;

import java.util.List;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.RunnerBuilder;

public class AndroidLogOnlyBuilder extends RunnerBuilder {
    private final AndroidRunnerBuilder builder;

    public AndroidLogOnlyBuilder(AndroidRunnerParams params, boolean scanning,
            List<Class<? extends RunnerBuilder>> customBuilders) {
        this.builder = new AndroidRunnerBuilder(params, scanning, customBuilders);
    }

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        Runner runner = builder.runnerForClass(testClass);
        return runner == null ? null : new NonExecutingRunner(runner);
    }

    private static final class NonExecutingRunner extends Runner implements Filterable {
        private final Runner runner;

        NonExecutingRunner(Runner runner) {
            this.runner = runner;
        }

        @Override
        public Description getDescription() {
            return runner.getDescription();
        }

        @Override
        public void filter(Filter filter) throws NoTestsRemainException {
            filter.apply(runner);
        }

        @Override
        public void run(RunNotifier notifier) {
            report(getDescription(), notifier);
        }

        private static void report(Description description, RunNotifier notifier) {
            if (description.isTest()) {
                notifier.fireTestStarted(description);
                notifier.fireTestFinished(description);
            }
            for (Description child : description.getChildren()) {
                report(child, notifier);
            }
        }
    }
}
