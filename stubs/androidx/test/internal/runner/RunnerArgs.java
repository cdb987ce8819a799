// Stand-in for androidx.test's RunnerArgs (androidx.test:runner internals, not fetched): the test
// run's settings, parsed from the instrumentation's manifest meta-data (Builder.fromManifest) and
// then its arguments (Builder.fromBundle), under the argument names of Android's `am instrument`
// test runner. Lists take comma-separated values (classpathToScan: a path list).
package androidx.test.internal.runner;

import android.app.Instrumentation;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.runner.manipulation.Filter;
import org.junit.runners.model.RunnerBuilder;

import unnamed.RunListener;

public final class RunnerArgs {
    /** debug: wait for a debugger before the run. */
    public final boolean debug;
    /** coverage: write coverage data at the end of the run, to codeCoveragePath (coverageFile). */
    public final boolean codeCoverage;
    public final String codeCoveragePath;
    /** log: list the tests without running them. */
    public final boolean logOnly;
    /** package, notPackage: test packages to run and to leave out. */
    public final List<String> testPackages;
    public final List<String> notTestPackages;
    /** size: small, medium or large. */
    public final String testSize;
    /** annotation, notAnnotation: annotation class names to run and to leave out. */
    public final String annotation;
    public final List<String> notAnnotations;
    /** timeout_msec: timeout of each test. */
    public final long testTimeout;
    /** listener, filter, runnerBuilder: class names of added run listeners, filters, builders. */
    public final List<RunListener> listeners;
    public final List<Filter> filters;
    public final List<Class<? extends RunnerBuilder>> runnerBuilderClasses;
    /** class, notClass: test classes (Class or Class#method) to run and to leave out. */
    public final List<TestArg> tests;
    public final List<TestArg> notTests;
    /** numShards, shardIndex: run only this shard's part of the tests. */
    public final int numShards;
    public final int shardIndex;
    /** appListener: application lifecycle callbacks. */
    public final List<ApplicationLifecycleCallback> appListeners;
    /** classLoader: class name of the class loader that loads the tests. */
    public final ClassLoader classLoader;
    /** classpathToScan: paths scanned for tests. */
    public final List<String> classpathToScan;
    /** remoteMethod: a static method (Class#method) called before the run. */
    public final TestArg remoteMethod;
    /** targetProcess, orchestratorService, listTestsForOrchestrator. */
    public final String targetProcess;
    public final String orchestratorService;
    public final boolean listTestsForOrchestrator;

    private RunnerArgs(Builder builder) {
        debug = builder.debug;
        codeCoverage = builder.coverage;
        codeCoveragePath = builder.coverageFile;
        logOnly = builder.logOnly;
        testPackages = Collections.unmodifiableList(builder.packages);
        notTestPackages = Collections.unmodifiableList(builder.notPackages);
        testSize = builder.size;
        annotation = builder.annotation;
        notAnnotations = Collections.unmodifiableList(builder.notAnnotations);
        testTimeout = builder.timeout;
        listeners = Collections.unmodifiableList(builder.listeners);
        filters = Collections.unmodifiableList(builder.filters);
        runnerBuilderClasses = Collections.unmodifiableList(builder.runnerBuilders);
        tests = Collections.unmodifiableList(builder.tests);
        notTests = Collections.unmodifiableList(builder.notTests);
        numShards = builder.numShards;
        shardIndex = builder.shardIndex;
        appListeners = Collections.unmodifiableList(builder.appListeners);
        classLoader = builder.classLoader;
        classpathToScan = Collections.unmodifiableList(builder.classpathToScan);
        remoteMethod = builder.remoteMethod;
        targetProcess = builder.targetProcess;
        orchestratorService = builder.orchestratorService;
        listTestsForOrchestrator = builder.listTestsForOrchestrator;
    }

    /** A test class and, where given, one of its methods, from "Class" or "Class#method". */
    public static final class TestArg {
        public final String testClassName;
        public final String methodName;

        TestArg(String className, String methodName) {
            this.testClassName = className;
            this.methodName = methodName;
        }

        static TestArg parse(String value) {
            int hash = value.indexOf('#');
            return hash < 0
                    ? new TestArg(value, null)
                    : new TestArg(value.substring(0, hash), value.substring(hash + 1));
        }
    }

    public static final class Builder {
        private boolean debug;
        private boolean coverage;
        private String coverageFile;
        private boolean logOnly;
        private final List<String> packages = new ArrayList<>();
        private final List<String> notPackages = new ArrayList<>();
        private String size;
        private String annotation;
        private final List<String> notAnnotations = new ArrayList<>();
        private long timeout;
        private final List<RunListener> listeners = new ArrayList<>();
        private final List<Filter> filters = new ArrayList<>();
        private final List<Class<? extends RunnerBuilder>> runnerBuilders = new ArrayList<>();
        private final List<TestArg> tests = new ArrayList<>();
        private final List<TestArg> notTests = new ArrayList<>();
        private int numShards;
        private int shardIndex;
        private final List<ApplicationLifecycleCallback> appListeners = new ArrayList<>();
        private ClassLoader classLoader;
        private final List<String> classpathToScan = new ArrayList<>();
        private TestArg remoteMethod;
        private String targetProcess;
        private String orchestratorService;
        private boolean listTestsForOrchestrator;

        /** Reads the arguments given as meta-data of the instrumentation's manifest entry. */
        public Builder fromManifest(Instrumentation instrumentation) {
            Bundle metaData = null;
            try {
                metaData = instrumentation.getContext().getPackageManager()
                        .getInstrumentationInfo(instrumentation.getComponentName(),
                                PackageManager.GET_META_DATA)
                        .metaData;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // No manifest entry to read (for example, an instrumentation that was not started
                // by the system): the arguments alone count.
            }
            return metaData == null ? this : fromBundle(instrumentation, metaData);
        }

        /** Reads the instrumentation arguments; a later value of a setting replaces an earlier one. */
        public Builder fromBundle(Instrumentation instrumentation, Bundle arguments) {
            debug = bool(arguments, "debug", debug);
            coverage = bool(arguments, "coverage", coverage);
            coverageFile = string(arguments, "coverageFile", coverageFile);
            logOnly = bool(arguments, "log", logOnly);
            packages.addAll(list(arguments, "package", ","));
            notPackages.addAll(list(arguments, "notPackage", ","));
            size = string(arguments, "size", size);
            annotation = string(arguments, "annotation", annotation);
            notAnnotations.addAll(list(arguments, "notAnnotation", ","));
            timeout = number(arguments, "timeout_msec", timeout);
            for (String name : list(arguments, "listener", ",")) {
                listeners.add(newInstance(name, RunListener.class));
            }
            for (String name : list(arguments, "filter", ",")) {
                filters.add(newInstance(name, Filter.class));
            }
            for (String name : list(arguments, "runnerBuilder", ",")) {
                runnerBuilders.add(load(name, RunnerBuilder.class));
            }
            for (String value : list(arguments, "class", ",")) {
                tests.add(TestArg.parse(value));
            }
            for (String value : list(arguments, "notClass", ",")) {
                notTests.add(TestArg.parse(value));
            }
            numShards = (int) number(arguments, "numShards", numShards);
            shardIndex = (int) number(arguments, "shardIndex", shardIndex);
            for (String name : list(arguments, "appListener", ",")) {
                appListeners.add(newInstance(name, ApplicationLifecycleCallback.class));
            }
            String classLoaderName = string(arguments, "classLoader", null);
            if (classLoaderName != null) {
                classLoader = newInstance(classLoaderName, ClassLoader.class);
            }
            classpathToScan.addAll(list(arguments, "classpathToScan", File.pathSeparator));
            String remoteMethodValue = string(arguments, "remoteMethod", null);
            if (remoteMethodValue != null) {
                remoteMethod = TestArg.parse(remoteMethodValue);
            }
            targetProcess = string(arguments, "targetProcess", targetProcess);
            orchestratorService = string(arguments, "orchestratorService", orchestratorService);
            listTestsForOrchestrator =
                    bool(arguments, "listTestsForOrchestrator", listTestsForOrchestrator);
            return this;
        }

        public RunnerArgs build() {
            return new RunnerArgs(this);
        }

        private static String string(Bundle arguments, String key, String otherwise) {
            Object value = arguments.get(key);
            return value == null ? otherwise : String.valueOf(value).trim();
        }

        private static boolean bool(Bundle arguments, String key, boolean otherwise) {
            String value = string(arguments, key, null);
            return value == null ? otherwise : Boolean.parseBoolean(value);
        }

        private static long number(Bundle arguments, String key, long otherwise) {
            String value = string(arguments, key, null);
            if (value == null) {
                return otherwise;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(
                        String.format("Invalid value for %s: %s", key, value), e);
            }
        }

        private static List<String> list(Bundle arguments, String key, String separator) {
            List<String> values = new ArrayList<>();
            String value = string(arguments, key, null);
            if (value != null) {
                for (String part : value.split(java.util.regex.Pattern.quote(separator))) {
                    if (!part.trim().isEmpty()) {
                        values.add(part.trim());
                    }
                }
            }
            return values;
        }

        private static <T> Class<? extends T> load(String className, Class<T> type) {
            try {
                Class<?> loaded = Class.forName(className);
                if (!type.isAssignableFrom(loaded)) {
                    throw new IllegalArgumentException(
                            className + " is not a " + type.getSimpleName());
                }
                return loaded.asSubclass(type);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Could not find class " + className, e);
            }
        }

        private static <T> T newInstance(String className, Class<T> type) {
            try {
                return load(className, type).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(
                        "Could not create " + className + " with a public no-argument constructor",
                        e);
            }
        }
    }
}
