// Stand-in for androidx.test's TestLoader (androidx.test:runner internals, not fetched):
// getRunnersFor(classNames, scanning) loads the named classes and makes a JUnit runner (served
// junit 4.13.2) for each. A named class that cannot be loaded fails the run as a test error; in a
// scan, classes that cannot be loaded or are no tests are skipped.
package androidx.test.internal.runner;

import android.util.Log;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.RunnerBuilder;

public final class TestLoader {
    private static final String TAG = "TestLoader";

    private final ClassLoader classLoader;
    private final RunnerBuilder runnerBuilder;

    public TestLoader(ClassLoader classLoader, RunnerBuilder runnerBuilder) {
        this.classLoader = classLoader;
        this.runnerBuilder = runnerBuilder;
    }

    public List<Runner> getRunnersFor(Collection<String> classNames, boolean scanning) {
        Map<String, Runner> runners = new LinkedHashMap<>();
        for (String className : classNames) {
            if (runners.containsKey(className)) {
                continue;
            }
            Runner runner;
            try {
                Class<?> testClass = Class.forName(className, false, classLoader);
                runner = runnerBuilder.safeRunnerForClass(testClass);
            } catch (ClassNotFoundException | LinkageError e) {
                if (scanning) {
                    Log.w(TAG, "Could not load " + className + " while scanning: " + e);
                    continue;
                }
                runner = new UnloadableClassRunner(className, e);
            }
            if (runner != null) {
                runners.put(className, runner);
            }
        }
        return new ArrayList<>(runners.values());
    }

    /** Used while scanning: abstract and non-public classes are no tests. */
    public static final class ScanningRunnerBuilder extends RunnerBuilder {
        private final RunnerBuilder builder;

        public ScanningRunnerBuilder(RunnerBuilder builder) {
            this.builder = builder;
        }

        @Override
        public Runner runnerForClass(Class<?> testClass) throws Throwable {
            int modifiers = testClass.getModifiers();
            if (testClass.isInterface() || Modifier.isAbstract(modifiers)
                    || !Modifier.isPublic(modifiers)) {
                return null;
            }
            return builder.runnerForClass(testClass);
        }
    }

    /** Reports a named class that could not be loaded as one failed test. */
    private static final class UnloadableClassRunner extends Runner {
        private final Description description;
        private final Throwable cause;

        UnloadableClassRunner(String className, Throwable cause) {
            this.description = Description.createTestDescription(className, "initializationError");
            this.cause = cause;
        }

        @Override
        public Description getDescription() {
            return description;
        }

        @Override
        public void run(RunNotifier notifier) {
            notifier.fireTestStarted(description);
            notifier.fireTestFailure(new Failure(description, cause));
            notifier.fireTestFinished(description);
        }
    }
}
