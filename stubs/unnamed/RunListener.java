// Stand-in for JUnit's RunListener (org.junit.runner.notification.RunListener, served junit 4.13.2)
// under the name that the minified test runner's listeners extend. It is a JUnit listener: each
// event that names a test hands it on as a TestDescription to the overloads that the listeners
// override.
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class RunListener extends org.junit.runner.notification.RunListener {
    @Override
    public final void testRunStarted(Description description) throws Exception {
        testRunStarted(new TestDescription(description));
    }

    @Override
    public final void testStarted(Description description) throws Exception {
        testStarted(new TestDescription(description));
    }

    @Override
    public final void testFinished(Description description) throws Exception {
        testFinished(new TestDescription(description));
    }

    @Override
    public final void testIgnored(Description description) throws Exception {
        testIgnored(new TestDescription(description));
    }

    public void testRunStarted(TestDescription description) {
    }

    @Override
    public void testRunFinished(Result result) {
    }

    public void testStarted(TestDescription description) {
    }

    public void testFinished(TestDescription description) {
    }

    @Override
    public void testFailure(Failure failure) {
    }

    @Override
    public void testAssumptionFailure(Failure failure) {
    }

    public void testIgnored(TestDescription description) {
    }
}
