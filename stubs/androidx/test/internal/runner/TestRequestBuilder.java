// Stand-in for androidx.test's TestRequestBuilder (androidx.test:runner internals, not fetched).
// It collects what a test run names: paths to scan, packages and classes to run and leave out, the
// per-class method filter, all filters (which every test has to pass), runner builders, log-only
// (skipExecution), the per-test timeout, the instrumentation and its arguments, the class loader
// and whether suite() methods are ignored. The runner builds the JUnit request from them; the
// filters and suites below are plain JUnit 4.13.2 (served).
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

    public final Set<String> pathsToScan = new LinkedHashSet<>();
    public final Set<String> includedPackages = new LinkedHashSet<>();
    public final Set<String> excludedPackages = new LinkedHashSet<>();
    public final Set<String> includedClasses = new LinkedHashSet<>();
    public final Set<String> excludedClasses = new LinkedHashSet<>();
    public final ClassMethodFilter classMethodFilter = new ClassMethodFilter();
    public final AllOfFilter filter = new AllOfFilter();
    public final List<Class<? extends RunnerBuilder>> customRunnerBuilderClasses = new ArrayList<>();
    public boolean skipExecution;
    public long perTestTimeout;
    public final Instrumentation instr;
    public final Bundle argsBundle;
    public ClassLoader classLoader;
    public boolean ignoreSuiteMethods;

    public TestRequestBuilder(Instrumentation instrumentation, Bundle arguments) {
        this.instr = instrumentation;
        this.argsBundle = arguments;
        filter.filters.add(classMethodFilter);
    }

    /** Adds a path (a directory, jar, dex or apk) whose classes are scanned for tests. */
    public void addPathToScan(String path) {
        if (path != null) {
            pathsToScan.add(path);
        }
    }

    /** Adds a filter that every test has to pass. */
    public void addFilter(Filter filter) {
        this.filter.filters.add(filter);
    }

    /**
     * The top-level classes in the scanned paths, within the included packages (all, when none is)
     * and outside the excluded ones.
     */
    public Collection<String> getClassNamesFromClassPath() {
        Set<String> classNames = new TreeSet<>();
        for (String path : pathsToScan) {
            try {
                for (String className : classesIn(new File(path))) {
                    if (!className.contains("$")
                            && (includedPackages.isEmpty() || inPackages(className, includedPackages))
                            && !inPackages(className, excludedPackages)) {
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
    public static Class<? extends Annotation> loadAnnotationClass(String annotationClassName) {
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

    /** The methods of one class to run (all, when none is named) and to leave out. */
    public static class MethodFilter {
        public final Set<String> includedMethods = new LinkedHashSet<>();
        public final Set<String> excludedMethods = new LinkedHashSet<>();

        boolean accepts(String methodName) {
            // Parameterized tests are named method[parameters].
            int bracket = methodName.indexOf('[');
            String name = bracket < 0 ? methodName : methodName.substring(0, bracket);
            return (includedMethods.isEmpty() || includedMethods.contains(name))
                    && !excludedMethods.contains(name);
        }
    }

    /** The method filters of the classes (class name to its methods). */
    public static class ClassMethodFilter extends TestFilter {
        public final Map<String, MethodFilter> methodFilters = new HashMap<>();

        @Override
        boolean shouldRunTest(Description test) {
            MethodFilter methodFilter = methodFilters.get(test.getClassName());
            return methodFilter == null || test.getMethodName() == null
                    || methodFilter.accepts(test.getMethodName());
        }

        @Override
        public String describe() {
            return "class methods " + methodFilters.keySet();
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
            return "size " + size.sizeQualifierName;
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

        public static Suite createSuite(List<Runner> runners) {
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
