// Stand-in for androidx.test's TestRequestBuilder (androidx.test:runner internals, not fetched),
// with the short names that the minified test runner uses. It collects what a test run names:
// paths to scan (a), packages to run and leave out (b, c), classes to run and leave out (d, e), the
// per-class method filter (f), all filters (g, which every test has to pass), runner builders (h),
// log-only (i), the per-test timeout (k), the instrumentation and its arguments (l, m), the class
// loader (n) and whether suite() methods are ignored (o). The runner builds the JUnit request
// from them; the filters and suites below are plain JUnit 4.13.2 (served).
package androidx.test.internal.runner;

import android.app.Instrumentation;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.runner.Description;
import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.RunnerBuilder;

public class TestRequestBuilder {
    private static final String TAG = "TestRequestBuilder";

    public final Set<String> a = new LinkedHashSet<>();
    public final Set<String> b = new LinkedHashSet<>();
    public final Set<String> c = new LinkedHashSet<>();
    public final Set<String> d = new LinkedHashSet<>();
    public final Set<String> e = new LinkedHashSet<>();
    public final ClassMethodFilter f = new ClassMethodFilter();
    public final AllOfFilter g = new AllOfFilter();
    public final List<Class<? extends RunnerBuilder>> h = new ArrayList<>();
    public boolean i;
    public long k;
    public final Instrumentation l;
    public final Bundle m;
    public ClassLoader n;
    public boolean o;

    public TestRequestBuilder(Instrumentation instrumentation, Bundle arguments) {
        this.l = instrumentation;
        this.m = arguments;
        g.filters.add(f);
    }

    /** Adds a path (a directory, jar, dex or apk) whose classes are scanned for tests. */
    public void a(String path) {
        if (path != null) {
            a.add(path);
        }
    }

    /** Adds a filter that every test has to pass. */
    public void a(Filter filter) {
        g.filters.add(filter);
    }

    /**
     * The top-level classes in the scanned paths, within the packages of b (all, when b is empty)
     * and outside those of c.
     */
    public Collection<String> a() {
        Set<String> classNames = new TreeSet<>();
        for (String path : a) {
            try {
                for (String className : classesIn(new File(path))) {
                    if (!className.contains("$") && (b.isEmpty() || inPackages(className, b))
                            && !inPackages(className, c)) {
                        classNames.add(className);
                    }
                }
            } catch (IOException ex) {
                throw new RuntimeException("Failed to scan " + path + " for tests", ex);
            }
        }
        return classNames;
    }

    /** The annotation class of the given name, or null (logged) when there is none. */
    public static Class<? extends Annotation> b(String annotationClassName) {
        try {
            Class<?> annotationClass = Class.forName(annotationClassName);
            if (annotationClass.isAnnotation()) {
                return annotationClass.asSubclass(Annotation.class);
            }
            Log.e(TAG, String.format("Class %s is not an annotation", annotationClassName));
        } catch (ClassNotFoundException ex) {
            Log.e(TAG, String.format("Could not find annotation class: %s", annotationClassName));
        }
        return null;
    }

    private static boolean inPackages(String className, Set<String> packages) {
        for (String pkg : packages) {
            if (className.startsWith(pkg.endsWith(".") ? pkg : pkg + ".")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private static List<String> classesIn(File path) throws IOException {
        List<String> classNames = new ArrayList<>();
        if (path.isDirectory()) {
            Deque<File> dirs = new ArrayDeque<>();
            dirs.add(path);
            String root = path.getPath() + File.separator;
            while (!dirs.isEmpty()) {
                File[] files = dirs.remove().listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.isDirectory()) {
                        dirs.add(file);
                    } else if (file.getName().endsWith(".class")) {
                        classNames.add(toClassName(file.getPath().substring(root.length())));
                    }
                }
            }
        } else if (path.getName().endsWith(".apk") || path.getName().endsWith(".dex")) {
            dalvik.system.DexFile dexFile = new dalvik.system.DexFile(path);
            try {
                for (Enumeration<String> entries = dexFile.entries(); entries.hasMoreElements(); ) {
                    classNames.add(entries.nextElement());
                }
            } finally {
                dexFile.close();
            }
        } else if (path.isFile()) {
            try (JarFile jar = new JarFile(path)) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    if (name.endsWith(".class")) {
                        classNames.add(toClassName(name));
                    }
                }
            }
        }
        return classNames;
    }

    private static String toClassName(String classFilePath) {
        return classFilePath.substring(0, classFilePath.length() - ".class".length())
                .replace(File.separatorChar, '.').replace('/', '.');
    }

    /** A filter that decides on each test; a class or suite passes when one of its tests does. */
    public abstract static class TestFilter extends Filter {
        abstract boolean shouldRunTest(Description test);

        @Override
        public boolean shouldRun(Description description) {
            if (description.isTest()) {
                return shouldRunTest(description);
            }
            for (Description child : description.getChildren()) {
                if (shouldRun(child)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The methods of one class to run (a; all, when empty) and to leave out (b). */
    public static class MethodFilter {
        public final Set<String> a = new LinkedHashSet<>();
        public final Set<String> b = new LinkedHashSet<>();

        boolean accepts(String methodName) {
            // Parameterized tests are named method[parameters].
            int bracket = methodName.indexOf('[');
            String name = bracket < 0 ? methodName : methodName.substring(0, bracket);
            return (a.isEmpty() || a.contains(name)) && !b.contains(name);
        }
    }

    /** The method filters of the classes (a: class name to its methods). */
    public static class ClassMethodFilter extends TestFilter {
        public final Map<String, MethodFilter> a = new HashMap<>();

        @Override
        boolean shouldRunTest(Description test) {
            MethodFilter methodFilter = a.get(test.getClassName());
            return methodFilter == null || test.getMethodName() == null
                    || methodFilter.accepts(test.getMethodName());
        }

        @Override
        public String describe() {
            return "class methods " + a.keySet();
        }
    }

    /** Every filter added: a test runs when all of them let it. */
    public static class AllOfFilter extends Filter {
        final List<Filter> filters = new ArrayList<>();

        @Override
        public boolean shouldRun(Description description) {
            for (Filter filter : filters) {
                if (!filter.shouldRun(description)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String describe() {
            List<String> descriptions = new ArrayList<>();
            for (Filter filter : filters) {
                descriptions.add(filter.describe());
            }
            return String.join(", ", descriptions);
        }
    }

    /** Runs the tests of one size. */
    public static class SizeFilter extends TestFilter {
        private final TestSize size;

        public SizeFilter(TestSize size) {
            this.size = size;
        }

        @Override
        boolean shouldRunTest(Description test) {
            return TestSize.of(test) == size;
        }

        @Override
        public String describe() {
            return "size " + size.c;
        }
    }

    /** Runs the tests that carry the annotation, on the method or its class. */
    public static class AnnotationInclusionFilter extends TestFilter {
        private final Class<? extends Annotation> annotationClass;

        public AnnotationInclusionFilter(Class<? extends Annotation> annotationClass) {
            this.annotationClass = annotationClass;
        }

        @Override
        boolean shouldRunTest(Description test) {
            return test.getAnnotation(annotationClass) != null
                    || (test.getTestClass() != null
                            && test.getTestClass().isAnnotationPresent(annotationClass));
        }

        @Override
        public String describe() {
            return "annotation " + annotationClass.getName();
        }
    }

    /** Leaves out the tests that carry the annotation, on the method or its class. */
    public static class AnnotationExclusionFilter extends TestFilter {
        private final AnnotationInclusionFilter inclusion;

        public AnnotationExclusionFilter(Class<? extends Annotation> annotationClass) {
            this.inclusion = new AnnotationInclusionFilter(annotationClass);
        }

        @Override
        boolean shouldRunTest(Description test) {
            return !inclusion.shouldRunTest(test);
        }

        @Override
        public String describe() {
            return "not " + inclusion.describe();
        }
    }

    /**
     * Runs one shard of the tests: a test belongs to the shard of its name's hash modulo the
     * number of shards, so the shards of a run split its tests without overlap.
     */
    public static class ShardingFilter extends TestFilter {
        private final int numShards;
        private final int shardIndex;

        public ShardingFilter(int numShards, int shardIndex) {
            this.numShards = numShards;
            this.shardIndex = shardIndex;
        }

        @Override
        boolean shouldRunTest(Description test) {
            return Math.floorMod(test.getDisplayName().hashCode(), numShards) == shardIndex;
        }

        @Override
        public String describe() {
            return String.format("shard %s of %s", shardIndex, numShards);
        }
    }

    /** The suite of the loaded test classes' runners; it has no class of its own. */
    public static class ExtendedSuite extends Suite {
        ExtendedSuite(List<Runner> runners) throws InitializationError {
            super((Class<?>) null, runners);
        }

        public static Suite a(List<Runner> runners) {
            try {
                return new ExtendedSuite(runners);
            } catch (InitializationError ex) {
                throw new RuntimeException("Could not build the test suite", ex);
            }
        }
    }

    /**
     * Filters the suite of a request; where no test is left, the request runs an empty suite
     * instead of failing.
     */
    public static class LenientFilterRequest extends Request {
        private final Request request;
        private final Filter filter;
        private boolean filtered;

        public LenientFilterRequest(Request request, Filter filter) {
            this.request = request;
            this.filter = filter;
        }

        @Override
        public synchronized Runner getRunner() {
            Runner suite = request.getRunner();
            if (!filtered) {
                filtered = true;
                try {
                    filter.apply(suite);
                } catch (NoTestsRemainException ex) {
                    // Lenient: no test passes the filters, so the suite runs none.
                }
            }
            return suite;
        }
    }
}
