// Stand-in for androidx.test's TestSize (androidx.test:runner internals, not fetched), with the
// short names that the minified test runner uses: a is "no size", b every size, c a size's name
// (the "size" argument). A test's size is that of its method's size annotation, else its
// class's: an annotation of the size's simple name (SmallTest, MediumTest, LargeTest, as Android's
// test libraries name them; no served package holds them).
package androidx.test.internal.runner;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;

import org.junit.runner.Description;

public final class TestSize {
    public static final TestSize a = new TestSize("", null);
    public static final TestSize[] b = {
        new TestSize("small", "SmallTest"),
        new TestSize("medium", "MediumTest"),
        new TestSize("large", "LargeTest"),
    };

    public final String c;
    private final String annotationName;

    private TestSize(String name, String annotationName) {
        this.c = name;
        this.annotationName = annotationName;
    }

    /** The size of a test (a method's description); a when neither it nor its class has one. */
    static TestSize of(Description test) {
        TestSize size = of(test.getAnnotations());
        if (size == a && test.getTestClass() != null) {
            size = of(Arrays.asList(test.getTestClass().getAnnotations()));
        }
        return size;
    }

    private static TestSize of(Collection<Annotation> annotations) {
        for (Annotation annotation : annotations) {
            for (TestSize size : b) {
                if (size.annotationName.equals(annotation.annotationType().getSimpleName())) {
                    return size;
                }
            }
        }
        return a;
    }
}
