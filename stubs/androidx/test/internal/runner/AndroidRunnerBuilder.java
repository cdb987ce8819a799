// Stand-in for androidx.test's AndroidRunnerBuilder (androidx.test:runner internals, not fetched):
// makes the JUnit runner (served junit 4.13.2) of a test class. The added runner builders are
// asked first; then JUnit's own builders (@Ignore, @RunWith, suite() unless ignored, JUnit 3,
// JUnit 4). JUnit 4 tests get the per-test timeout, where one is set. While scanning, a class
// with no test is no test (null).
package androidx.test.internal.runner;

import androidx.test.internal.util.AndroidRunnerParams;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.internal.builders.AllDefaultPossibilitiesBuilder;
import org.junit.internal.builders.JUnit4Builder;
import org.junit.internal.runners.statements.FailOnTimeout;
import org.junit.runner.RunWith;
import org.junit.runner.Runner;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.model.Statement;

/**
 * The library's builder hands JUnit 3 classes to runners that give AndroidTestCase and
 * InstrumentationTestCase tests their context and instrumentation. This stub passes them to
 * JUnit's plain JUnit 3 runner, which gives them neither.
 */
public class AndroidRunnerBuilder extends RunnerBuilder {
    private final AndroidRunnerParams params;
    private final boolean scanning;
    private final List<Class<? extends RunnerBuilder>> customBuilders;
    private final AllDefaultPossibilitiesBuilder defaults;

    public AndroidRunnerBuilder(AndroidRunnerParams params, boolean scanning,
            List<Class<? extends RunnerBuilder>> customBuilders) {
        this.params = params;
        this.scanning = scanning;
        this.customBuilders = customBuilders;
        final long timeout = params.perTestTimeout;
        this.defaults = new AllDefaultPossibilitiesBuilder(!params.ignoreSuiteMethods) {
            @Override
            protected JUnit4Builder junit4Builder() {
                return timeout <= 0 ? super.junit4Builder() : new JUnit4Builder() {
                    @Override
                    public Runner runnerForClass(Class<?> testClass) throws Throwable {
                        return new TimeoutRunner(testClass, timeout);
                    }
                };
            }
        };
    }

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        for (Class<? extends RunnerBuilder> builderClass : customBuilders) {
            Runner runner = builderClass.getConstructor().newInstance().safeRunnerForClass(testClass);
            if (runner != null) {
                return runner;
            }
        }
        if (scanning && !hasTests(testClass)) {
            return null;
        }
        return defaults.runnerForClass(testClass);
    }

    private boolean hasTests(Class<?> testClass) {
        if (testClass.isAnnotationPresent(RunWith.class) || testClass.isAnnotationPresent(Ignore.class)
                || TestCase.class.isAssignableFrom(testClass)) {
            return true;
        }
        for (Method method : testClass.getMethods()) {
            if (method.isAnnotationPresent(Test.class)
                    || (!params.ignoreSuiteMethods && method.getName().equals("suite")
                            && method.getParameterCount() == 0)) {
                return true;
            }
        }
        return false;
    }

    /** A JUnit 4 runner whose tests fail when they run longer than the timeout. */
    private static final class TimeoutRunner extends BlockJUnit4ClassRunner {
        private final long timeout;

        TimeoutRunner(Class<?> testClass, long timeout) throws org.junit.runners.model.InitializationError {
            super(testClass);
            this.timeout = timeout;
        }

        @Override
        @SuppressWarnings("deprecation")
        protected Statement withPotentialTimeout(FrameworkMethod method, Object test, Statement next) {
            Statement statement = super.withPotentialTimeout(method, test, next);
            return statement != next ? statement
                    : FailOnTimeout.builder().withTimeout(timeout, TimeUnit.MILLISECONDS).build(next);
        }
    }
}
