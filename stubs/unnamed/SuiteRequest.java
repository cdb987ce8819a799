// Stand-in for JUnit's request of one runner (org.junit.runner.Request.runner, served junit 4.13.2)
// under the name that the minified test runner gives it: the request that runs the given suite.
package unnamed;

public class SuiteRequest extends TestRequest {
    private final Suite suite;

    public SuiteRequest(Suite suite) {
        this.suite = suite;
    }

    @Override
    public Suite a() {
        return suite;
    }
}
