// Stand-in for JUnit's Description (org.junit.runner.Description, served junit 4.13.2) under the
// name that the minified test runner's callers give it. JUnit's constructors are private, so this
// wraps one; a(int, String), which JUnit lacks, is the short name the test registry listener calls.
package unnamed;

import java.util.Arrays;

import org.junit.runner.Description;

public final class TestDescription {
    public final Description description;

    public TestDescription(Description description) {
        this.description = description;
    }

    /** The test's method name (null for a class or suite). */
    public String getMethodName() {
        return description.getMethodName();
    }

    /**
     * The last {@code segments} dot-separated parts of the test's class name (1: the simple name),
     * or {@code fallback} when the description names no class.
     */
    public String a(int segments, String fallback) {
        String className = description.getClassName();
        if (className == null || className.isEmpty()) {
            return fallback;
        }
        String[] parts = className.split("\\.");
        int from = Math.max(0, parts.length - segments);
        return String.join(".", Arrays.asList(parts).subList(from, parts.length));
    }
}
