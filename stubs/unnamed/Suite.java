// Stand-in for JUnit's Suite (org.junit.runners.Suite, served junit 4.13.2) under the name that the
// minified test runner gives it. The runner reads its description as a TestDescription, which no
// JUnit runner can return, so this wraps the JUnit suite runner that runs the tests.
package unnamed;

import org.junit.runner.Runner;

public final class Suite {
    public final Runner runner;

    public Suite(Runner runner) {
        this.runner = runner;
    }

    public TestDescription getDescription() {
        return new TestDescription(runner.getDescription());
    }
}
