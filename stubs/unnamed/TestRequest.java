// Stand-in for JUnit's Request (org.junit.runner.Request, served junit 4.13.2) under the name that
// the minified test runner gives it: the tests to run. a() is the suite that runs them (filtered,
// where the request filters); JUnitCore runs the request through getRunner().
package unnamed;

import org.junit.runner.Runner;

public abstract class TestRequest extends org.junit.runner.Request {
    public abstract Suite a();

    @Override
    public Runner getRunner() {
        return a().runner;
    }
}
