// Stand-in for androidx.test's TestSize (androidx.test:runner internals, not fetched): NONE is
// "no size", ALL_SIZES every size, sizeQualifierName a size's name (the "size" argument). A test's
// size is that of its method's size annotation, else its class's: an annotation of the size's
// simple name (SmallTest, MediumTest, LargeTest, as Android's test libraries name them; no served
// package holds them).
package androidx.test.internal.runner;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;

import org.junit.runner.Description;

public final class TestSize {
    public static final TestSize NONE = new TestSize("", null);
    public static final TestSize[] ALL_SIZES = {
        new TestSize("small", "SmallTest"),
        new TestSize("medium", "MediumTest"),
        new TestSize("large", "LargeTest"),
    };

    public final String sizeQualifierName;
    private final String annotationName;

    private TestSize(String name, String annotationName) {
        this.sizeQualifierName = name;
        this.annotationName = annotationName;
    }

    /** The size of a test (a method's description); NONE when neither it nor its class has one. */
    static TestSize of(Description test) {
        TestSize size = of(test.getAnnotations());
        if (size == NONE && test.getTestClass() != null) {
            size = of(Arrays.asList(test.getTestClass().getAnnotations()));
        }
        return size;
    }

    private static TestSize of(Collection<Annotation> annotations) {
        for (Annotation annotation : annotations) {
            for (TestSize size : ALL_SIZES) {
                if (size.annotationName.equals(annotation.annotationType().getSimpleName())) {
                    return size;
                }
            }
        }
        return NONE;
    }
}
