// Stand-in for JUnit's RunnerBuilder (org.junit.runners.model.RunnerBuilder, served junit 4.13.2)
// under the name that the minified test runner gives it: makes the runner for a test class (null
// when the builder does not handle the class).
package unnamed;

public abstract class RunnerBuilder extends org.junit.runners.model.RunnerBuilder {
}
