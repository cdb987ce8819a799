// Stand-in for JUnit's Filter (org.junit.runner.manipulation.Filter, served junit 4.13.2) under the
// name that the minified test runner gives it: decides which tests of a request run.
package unnamed;

public abstract class CustomFilter extends org.junit.runner.manipulation.Filter {
}
