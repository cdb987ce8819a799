/*
 * Sets up and runs an instrumented JUnit test run from the instrumentation argument bundle.
 * onCreate can replace the target context with one from a ContextInitializer named in the bundle,
 * start the thread-state dump thread, build RunnerArgs and register lifecycle callbacks. It then
 * calls start() directly, or binds to the orchestrator service and calls start() from
 * onOrchestratorConnect. onStart either reports the test list to the orchestrator or builds a
 * Request in buildRequest and runs it through a TestExecutor with the listeners from addListeners.
 * A delayed runnable can dump thread state shortly before the timeout while testRunning is set.
 * Afterwards postTestCleanup moves coverage and dumps the heap under cleanUpLock, a lock
 * onException also takes.
 */
package com.google.android.apps.common.testing.testrunner;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.test.internal.runner.AndroidLogOnlyBuilder;
import androidx.test.internal.runner.AndroidRunnerBuilder;
import androidx.test.internal.runner.RunnerArgs;
import androidx.test.internal.runner.TestExecutor;
import androidx.test.internal.runner.TestLoader;
import androidx.test.internal.runner.TestRequestBuilder;
import androidx.test.internal.runner.TestSize;
import androidx.test.internal.runner.listener.ActivityFinisherRunListener;
import androidx.test.internal.runner.listener.CoverageListener;
import androidx.test.internal.runner.listener.InstrumentationResultPrinter;
import androidx.test.internal.runner.listener.LogRunListener;
import androidx.test.internal.runner.tracker.AnalyticsBasedUsageTracker;
import androidx.test.internal.runner.tracker.UsageTracker;
import androidx.test.internal.runner.tracker.UsageTrackerRegistry;
import androidx.test.internal.util.AndroidRunnerParams;
import androidx.test.internal.util.Checks;
import androidx.test.orchestrator.instrumentationlistener.OrchestratedInstrumentationListener;
import androidx.test.runner.MonitoringInstrumentation;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitor;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;

import com.google.android.apps.common.testing.testrunner.init.ContextInitializer;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.runner.Description;
import org.junit.runner.Request;
import org.junit.runner.manipulation.Filter;
import org.junit.runners.Suite;
import org.junit.runners.model.RunnerBuilder;

import unnamed.RunListener;

/**
 * An {@link android.app.Instrumentation} that builds a test request from the instrumentation
 * arguments and runs it.
 */
public class Google3InstrumentationTestRunner extends Google3Instrumentation
    implements OrchestratedInstrumentationListener.OnConnectListener {
  /**
   * Log tag used when the context initializer class cannot be created.
   */
  public static final String TAG = "GoogleInstrTest";

  /**
   * Set just before runTests and cleared after postTestCleanup; testTimeoutRunnable reads it on
   * the dump thread, so the flag must be visible across threads.
   */
  public AtomicBoolean testRunning = new AtomicBoolean(false);
  /**
   * Bundle key holding the class name of the ContextInitializer loaded in initTargetContext.
   */
  public static final String CONTEXT_INITIALIZER_ARG = "contextInitializer";

  /** The number of seconds before test timeout to dump the thread state */
  public static final int DUMP_STATE_DURATION_SECONDS = 2;
  /**
   * Null until onCreate; afterwards it holds either the superclass target context or the custom
   * one returned by the ContextInitializer.
   */
  public Context targetContext = null;

  /**
   * Set only through setClassLoader; when non-null, buildRequest assigns it after
   * runnerArgs.classLoader, so it takes precedence.
   */
  public ClassLoader loader;

  /**
   * Read from the "coverageDataPath" and "hprofDataFile" bundle keys; each non-null value enables
   * its step in postTestCleanup.
   */
  public String coverageDataPath = null;
  public String hProfDataFileName = null;

  /**
   * Kept from onCreate so onStart can pass the same bundle to buildRequest.
   */
  public Bundle arguments;

  /**
   * Non-null only after the orchestrator bind was requested; addListeners then uses it in place of
   * InstrumentationResultPrinter, and the list-tests path reports through it.
   */
  public OrchestratedInstrumentationListener orchestratorListener;

  /**
   * Built in onCreate and dereferenced throughout onStart, so onCreate must run first.
   */
  public RunnerArgs runnerArgs;

  /**
   * Stays 0 unless the bundle value parses; isTestTimeoutPresent compares it against
   * DUMP_STATE_DURATION_SECONDS.
   */
  public int testTimeoutSeconds;

  /**
   * Runs in onStart's finally block: coverage move under the lock, then heap dump, then usage
   * reporting. Heap dump failures are rethrown unchecked, while reporting failures are dropped.
   */
  private void postTestCleanup() {

    // onException waits on this same lock, so an exception handler cannot return while the
    // coverage file is still being moved.
    synchronized (cleanUpLock) {
      if (null != coverageDataPath) {
        CoverageDataMover.moveCoverageFileToInternalDir(
            getTargetContext(), coverageDataPath);
      }
    }
    if (null != hProfDataFileName) {
      try {
        // File drops the trailing separator, so for a file named heap.hprof the dump goes to
        // <external storage>/googletest/test_outputfiles/heap.hprof.
        String hProfOutputPath =
            new File(Environment.getExternalStorageDirectory(), "googletest/test_outputfiles/")
                .getAbsolutePath();
        Debug.dumpHprofData(hProfOutputPath + "/" + hProfDataFileName);
      } catch (IOException e) {
        throw new RuntimeException(e);
      } catch (UnsupportedOperationException e) {
        throw new RuntimeException(e);
      }
    }

    if (coverageDataPath != null) {
      UsageTrackerRegistry.instance.trackUsage("Coverage", "0.1");
    }
    if (hProfDataFileName != null) {
      UsageTrackerRegistry.instance.trackUsage("Hprof", "0.1");
    }

    // Any RuntimeException from recording or sending usage is caught here, so reporting problems
    // never propagate into onStart's finally block.
    try {
      UsageTrackerRegistry.instance.trackUsage("Google3InstrumentationTestRunner", "1.0.0");
      UsageTrackerRegistry.instance.sendUsages();
    } catch (RuntimeException ex) {
      // no-op
    }
  }

  @Override
  public void onCreate(Bundle arguments) {
    targetContext = super.getTargetContext();
    // Runs before super.onCreate, so the overridden getTargetContext already returns any custom
    // context while the superclass initializes.
    initTargetContext(arguments);

    super.onCreate(arguments);

    // parseBoolean of a missing key yields false, so analytics stays enabled unless the value is
    // "true" in any letter case.
    final boolean disableAnalytics = Boolean.parseBoolean(arguments.getString("disableAnalytics"));
    if (!disableAnalytics) {
      final UsageTracker usageTracker =
          new AnalyticsBasedUsageTracker.Builder(getTargetContext()).buildIfPossible();
      // buildIfPossible may yield null, in which case no tracker is registered.
      if (usageTracker != null) {
        UsageTrackerRegistry.registerInstance(usageTracker);
      }
    }

    this.arguments = arguments;

    // Inject dumping of thread states at test timeout boundary.
    initThreadStateDumpAtTestTimeout();

    String classValue = arguments.getString("class");
    if (classValue != null) {
      String classValueString = String.valueOf(classValue);
      if (classValueString.length() != 0) {
        "Setting class argument value to: ".concat(classValueString);
      } else {
        new String("Setting class argument value to: ");
      }
      arguments.putString("class", classValue);
    }

    coverageDataPath = arguments.getString("coverageDataPath");
    hProfDataFileName = arguments.getString("hprofDataFile");
    setTestTimeoutFromArgs(arguments);

    // fromBundle is applied after fromManifest, so the bundle values are layered on top of the
    // manifest values.
    runnerArgs = new RunnerArgs.Builder()
        .fromManifest(this)
        .fromBundle(this, arguments)
        .build();

    if (runnerArgs.debug) {
      // Blocks onCreate until a debugger attaches.
      Debug.waitForDebugger();
    }

    for (ApplicationLifecycleCallback alc : runnerArgs.appListeners) {
      String alcName = String.valueOf(alc.getClass().getName());
      if (alcName.length() != 0) {
        "Adding application lifecycle listener ".concat(alcName);
      } else {
        new String("Adding application lifecycle listener ");
      }
      ApplicationLifecycleMonitor monitor = ApplicationLifecycleMonitorRegistry.getInstance();
      // Checked once per callback, so the exception is raised during onCreate, before any test
      // starts, and only when at least one listener is configured.
      if (monitor == null) {
        throw new IllegalStateException("No lifecycle monitor registered! Are you running under "
            + "an Instrumentation which registers lifecycle monitors?");
      }
      monitor.addLifecycleCallback(alc);
    }

    // defer all instrumentation kickoff logic to orchestrator if its enabled.
    if (runnerArgs.orchestratorService != null
        && isPrimaryInstrProcess(runnerArgs.targetProcess)) {
      // The listener's connection is handed to bindService; tests start later, from
      // onOrchestratorConnect.
      orchestratorListener = new OrchestratedInstrumentationListener(this);
      Context context = this.getContext();
      Intent intent = new Intent("androidx.test.orchestrator.OrchestratorService");
      intent.setPackage("androidx.test.orchestrator");
      // A false return means the bind could not be made, and onCreate fails with no tests run.
      if (!context.bindService(intent, orchestratorListener.connection, Context.BIND_AUTO_CREATE)) {
        throw new RuntimeException(
            "Cannot connect to androidx.test.orchestrator.OrchestratorService");
      }
    } else {
      // Without an orchestrator, or outside the primary process, the run starts immediately.
      start();
    }
  }

  /**
   * Invoked through OrchestratedInstrumentationListener once the service connects; on the
   * orchestrator path this is the only place start() is called.
   */
  @Override
  public void onOrchestratorConnect() {
    start();
  }

  @Override
  public Context getTargetContext() {
    return targetContext == null ? super.getTargetContext() : targetContext;
  }

  /**
   * Loads the named class through its public no-arg constructor and hands it the current context
   * plus a copy of the bundle. A null result is rejected, and returning the same context changes
   * nothing. A different context replaces targetContext and supplies the class loader used for
   * tests. Reflection failures are logged and rethrown unchecked.
   */
  private void initTargetContext(Bundle arguments) {
    String contextInitializerClassName = arguments.getString(CONTEXT_INITIALIZER_ARG);
    if (!TextUtils.isEmpty(contextInitializerClassName)) {
      try {
        ContextInitializer contextInitializer =
            (ContextInitializer)
                Class.forName(contextInitializerClassName).getConstructor().newInstance();
        Context customContext = contextInitializer.init(targetContext, new Bundle(arguments));
        if (customContext == null) {
          throw new RuntimeException("ContextInitializer returned null context");
        } else if (customContext != targetContext) {
          targetContext = customContext;
          String customContextClassName = String.valueOf(customContext.getClass());
          new StringBuilder(47 + customContextClassName.length())
              .append("Using class loader of custom context provided: ")
              .append(customContextClassName);
          setClassLoader(customContext.getClassLoader());
        }
      } catch (ClassNotFoundException
          | IllegalAccessException
          | InstantiationException
          | NoSuchMethodException
          | InvocationTargetException e) {
        Log.e(TAG, String.format("Couldn't create context initializer '%s'",
            contextInitializerClassName));
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * True only above 2 seconds: a value of 2 gives false, while 3 gives true, with the dump
   * scheduled after 1 second.
   */
  private boolean isTestTimeoutPresent() {
    return testTimeoutSeconds > DUMP_STATE_DURATION_SECONDS;
  }

  /**
   * Starts the looper thread on which the thread state dump is scheduled before the test timeout.
   */
  protected void initThreadStateDumpAtTestTimeout() {
    // The timeout runnable is posted to this looper thread's handler while tests run.
    dumpStateThread.start();
    // Runs the runnable once on the calling thread; testRunning is still false during onCreate, so
    // nothing is dumped here.
    testTimeoutRunnable.run();
  }

  /**
   * Posted with a delay in onStart and removed in its finally block; it writes a dump only while
   * tests are still running when it fires.
   */
  public final Runnable testTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      if (testRunning.get()) {
        dumpThreadStateToOutputs("ThreadState-beforeTestTimeout.txt");
      }
    }
  };

  /**
   * Shared by postTestCleanup and onException.
   */
  public final Object cleanUpLock = new Object();

  /**
   * Started in onCreate; its handler becomes usable only after the thread has prepared its looper.
   */
  public LooperThread dumpStateThread = new LooperThread();

  private void setTestTimeoutFromArgs(Bundle arguments) {
    String testTimeoutString = arguments.getString("testTimeoutSeconds");
    try {
      // For example, "30" gives 30, and onStart then schedules the dump at 28 seconds. A null or
      // malformed value throws NumberFormatException and leaves the field unchanged, which is 0 at
      // first.
      testTimeoutSeconds = Integer.parseInt(testTimeoutString);
    } catch (NumberFormatException nfe) {
      // A value that is neither empty nor a valid integer leaves the timeout unset.
      if (!"".equals(testTimeoutString)) {
        String.format(
            "Invalid value specified for %s: %s",
            "testTimeoutSeconds", testTimeoutString);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // The listing path only builds the request and reports its description tree; no test executes,
    // and the run finishes with an empty result bundle.
    if (runnerArgs.listTestsForOrchestrator && isPrimaryInstrProcess(runnerArgs.targetProcess)) {
      // Either log test list via orchestrator event so it can be parsed and exit.
      Request request = buildRequest(runnerArgs, arguments);
      Description testSuiteDescription = request.getRunner().getDescription();
      orchestratorListener.addTests(testSuiteDescription);
      finish(Activity.RESULT_OK, new Bundle());
    } else {
      // If a remote method is given, call it reflectively before running the tests.
      if (runnerArgs.remoteMethod != null) {
        String className = runnerArgs.remoteMethod.testClassName;
        String methodName = runnerArgs.remoteMethod.methodName;
        // Both the class and method name must be present; checkNotNull throws on null before any
        // reflection happens.
        Checks.checkNotNull(className);
        Checks.checkNotNull(methodName);

        String toastMessage = "Attempting to reflectively call: ";
        String methodNameString = String.valueOf(methodName);
        if (methodNameString.length() != 0) {
          toastMessage.concat(methodNameString);
        } else {
          new String(toastMessage);
        }

        try {
          Class<?> classToInvoke = Class.forName(className);
          Method m = classToInvoke.getDeclaredMethod(methodName);
          m.setAccessible(true);
          // A null receiver means the method is invoked as a static, no-argument method. Errors
          // from lookup and access are logged rather than rethrown, and so are exceptions thrown
          // by the method itself, which arrive wrapped in InvocationTargetException, so the tests
          // still run.
          m.invoke(null);
        } catch (ClassNotFoundException
                 | InvocationTargetException
                 | IllegalAccessException
                 | NoSuchMethodException e) {
          Log.e("ReflectionUtil", "Reflective call failed: ", e);
        }
      }

      // Only the primary process runs tests and calls finish here; in other processes onStart ends
      // after the optional reflective call.
      if (isPrimaryInstrProcess(runnerArgs.targetProcess)) {
        Bundle results = new Bundle();
        Looper.prepare();

        if (isTestTimeoutPresent()) {
          // With testTimeoutSeconds at 60, this posts the dump for 58 seconds, that is 58000 ms.
          int effectiveTestTimeoutSeconds = testTimeoutSeconds - DUMP_STATE_DURATION_SECONDS;
          dumpStateThread.getHandler()
              .postDelayed(testTimeoutRunnable,
                  TimeUnit.SECONDS.toMillis(effectiveTestTimeoutSeconds));
        }
        testRunning.set(true);
        try {
          // If runTests throws, results stays the empty bundle created above, and that is what
          // finish reports.
          results = runTests(buildRequest(runnerArgs, arguments));
        } finally {
          postTestCleanup();
          testRunning.set(false);
          // Cleanup order is fixed: cleanup work, then clear the flag, then cancel the pending
          // dump, then finish with the results.
          if (isTestTimeoutPresent()) {
            dumpStateThread.getHandler().removeCallbacks(testTimeoutRunnable);
          }
          finish(Activity.RESULT_OK, results);
        }
      }
    }
  }

  /**
   * Create and execute the test requests
   */
  private Bundle runTests(final Request testRequest) {
    // The executor runs the request with the listeners from addListeners and returns the Bundle it
    // produces.
    TestExecutor.Builder executorBuilder = new TestExecutor.Builder(this);
    addListeners(executorBuilder);
    TestExecutor executor = new TestExecutor(executorBuilder);
    return executor.execute(testRequest);
  }

  /** Construct the test Request based on the arguments from the test instrumentation properties. */
  Request buildRequest(RunnerArgs runnerArgs, Bundle bundle) {
    // Converts RunnerArgs into a TestRequestBuilder, fills the builder's sets and filters
    // directly, then builds the suite and request itself instead of calling the builder's build
    // step.
    TestRequestBuilder builder = createTestRequestBuilder(this, bundle);

    for (String filePath : runnerArgs.classpathToScan) {
      builder.addPathToScan(filePath);
    }

    if (runnerArgs.classpathToScan.isEmpty()) {
      // With no explicit classpath entries, the test APK's own code path is scanned.
      builder.addPathToScan(getContext().getPackageCodePath());
    }

    // For an arg with class Foo and method bar, Foo is added to the included classes and bar to
    // the per-class method filter for Foo, which is created the first time that class is seen.
    for (RunnerArgs.TestArg arg : runnerArgs.tests) {
      if (arg.methodName != null) {
        builder.includedClasses.add(arg.testClassName);
        TestRequestBuilder.MethodFilter methodFilter = builder.classMethodFilter.methodFilters.get(arg.testClassName);
        if (methodFilter == null) {
          methodFilter = new TestRequestBuilder.MethodFilter();
          builder.classMethodFilter.methodFilters.put(arg.testClassName, methodFilter);
        }
        methodFilter.includedMethods.add(arg.methodName);
      } else {
        builder.includedClasses.add(arg.testClassName);
      }
    }

    for (RunnerArgs.TestArg arg : runnerArgs.notTests) {
      if (arg.methodName != null) {
        // Excluding a single method keeps its class eligible; only a class-level arg adds the
        // class to the excluded classes.
        TestRequestBuilder.MethodFilter methodFilter = builder.classMethodFilter.methodFilters.get(arg.testClassName);
        if (methodFilter == null) {
          methodFilter = new TestRequestBuilder.MethodFilter();
          builder.classMethodFilter.methodFilters.put(arg.testClassName, methodFilter);
        }
        methodFilter.excludedMethods.add(arg.methodName);
      } else {
        builder.excludedClasses.add(arg.testClassName);
      }
    }

    for (String pkg : runnerArgs.testPackages) {
      builder.includedPackages.add(pkg);
    }

    for (String excludedPkg : runnerArgs.notTestPackages) {
      builder.excludedPackages.add(excludedPkg);
    }

    // Every size is compared, so the last match wins; an unmatched name leaves TestSize.NONE, which
    // is logged and applies no filter.
    if (runnerArgs.testSize != null) {
      TestSize testSize = TestSize.NONE;
      for (TestSize size : TestSize.ALL_SIZES) {
        if (size.sizeQualifierName.equals(runnerArgs.testSize)) {
          testSize = size;
        }
      }
      if (!TestSize.NONE.equals(testSize)) {
        builder.addFilter(new TestRequestBuilder.SizeFilter(testSize));
      } else {
        Log.e("TestRequestBuilder", String.format("Unrecognized test size '%s'", runnerArgs.testSize));
      }
    }

    if (runnerArgs.annotation != null) {
      // An annotation name that cannot be loaded yields null and is skipped without adding a
      // filter.
      Class<? extends Annotation> annotationClass = TestRequestBuilder.loadAnnotationClass(runnerArgs.annotation);
      if (annotationClass != null) {
        builder.addFilter(new TestRequestBuilder.AnnotationInclusionFilter(annotationClass));
      }
    }

    for (String notAnnotation : runnerArgs.notAnnotations) {
      Class<? extends Annotation> annotationClass = TestRequestBuilder.loadAnnotationClass(notAnnotation);
      if (annotationClass != null) {
        builder.addFilter(new TestRequestBuilder.AnnotationExclusionFilter(annotationClass));
      }
    }

    for (Filter filter : runnerArgs.filters) {
      builder.addFilter(filter);
    }

    if (runnerArgs.testTimeout > 0) {
      // Non-positive values leave the builder's own per-test timeout untouched.
      builder.perTestTimeout = runnerArgs.testTimeout;
    }

    // Sharding applies only when the index lies in [0, numShards): with 4 shards, index 3 filters,
    // while index 4 adds no filter and every test stays eligible.
    if (runnerArgs.numShards > 0 && runnerArgs.shardIndex >= 0
        && runnerArgs.shardIndex < runnerArgs.numShards) {
      builder.addFilter(new TestRequestBuilder.ShardingFilter(runnerArgs.numShards, runnerArgs.shardIndex));
    }

    if (runnerArgs.logOnly) {
      builder.skipExecution = true;
    }

    if (runnerArgs.classLoader != null) {
      builder.classLoader = runnerArgs.classLoader;
    }

    for (Class<? extends RunnerBuilder> runnerBuilderClass : runnerArgs.runnerBuilderClasses) {
      builder.customRunnerBuilderClasses.add(runnerBuilderClass);
    }

    // for spying by unittests
    if (loader != null) {
      builder.classLoader = this.loader;
    }

    builder.ignoreSuiteMethods = true;

    // Exclusions are subtracted before validation, so a class both included and excluded is
    // dropped; if it was the only included class, the run falls back to scanning.
    builder.includedPackages.removeAll(builder.excludedPackages);
    builder.includedClasses.removeAll(builder.excludedClasses);
    Set<String> classNames = builder.includedClasses;
    // Both sets empty means there is nothing to load, so the request is rejected.
    if (classNames.isEmpty() && builder.pathsToScan.isEmpty()) {
      throw new IllegalArgumentException("Must provide either classes to run, or paths to scan");
    }
    // Package selection and class selection cannot be combined; specifying both is rejected as
    // ambiguous.
    if ((!builder.includedPackages.isEmpty() || !builder.excludedPackages.isEmpty()) && !classNames.isEmpty()) {
      throw new IllegalArgumentException(
          "Ambiguous arguments: cannot provide both test package and test class(es) to run");
    }
    // With no explicit classes the tests are found by scanning the given paths.
    boolean scanning = builder.includedClasses.isEmpty();
    // builder.ignoreSuiteMethods was set to true above, so suite methods are always ignored.
    boolean ignoreSuiteMethods = builder.ignoreSuiteMethods || scanning;
    AndroidRunnerParams params =
        new AndroidRunnerParams(builder.instr, builder.argsBundle, builder.perTestTimeout, ignoreSuiteMethods);
    RunnerBuilder runnerBuilder;
    if (builder.skipExecution) {
      // In log-only mode the log-only builder is used, so tests are reported without being
      // executed.
      runnerBuilder = new AndroidLogOnlyBuilder(params, scanning, builder.customRunnerBuilderClasses);
    } else {
      runnerBuilder = new AndroidRunnerBuilder(params, scanning, builder.customRunnerBuilderClasses);
    }
    ClassLoader builderClassLoader = builder.classLoader;
    // Scanning wraps the runner builder in ScanningRunnerBuilder; without an explicit loader,
    // classes load through TestLoader's own class loader.
    RunnerBuilder loaderRunnerBuilder =
        scanning ? new TestLoader.ScanningRunnerBuilder(runnerBuilder) : runnerBuilder;
    ClassLoader testClassLoader =
        builderClassLoader == null ? TestLoader.class.getClassLoader() : builderClassLoader;
    Suite suite = TestRequestBuilder.ExtendedSuite.createSuite(new TestLoader(testClassLoader, loaderRunnerBuilder)
        .getRunnersFor(scanning ? builder.getClassNamesFromClassPath() : builder.includedClasses, scanning));
    Request suiteRequest = Request.runner(suite);
    // The suite request is wrapped together with the filter the builder accumulated.
    return new TestRequestBuilder.LenientFilterRequest(suiteRequest, builder.filter);
  }

  /**
   * Package-private factory, so a subclass can supply a different TestRequestBuilder.
   */
  TestRequestBuilder createTestRequestBuilder(Instrumentation instr, Bundle bundle) {
    return new TestRequestBuilder(instr, bundle);
  }

  /**
   * Listeners are added in a fixed order: user listeners, logging, then the orchestrator listener
   * or the result printer, the activity finisher, the registry listener, and finally coverage when
   * enabled.
   */
  private void addListeners(TestExecutor.Builder executorBuilder) {
    for (RunListener userListener : runnerArgs.listeners) {
      executorBuilder.addRunListener(userListener);
    }

    executorBuilder.addRunListener(new LogRunListener());
    if (orchestratorListener != null) {
      executorBuilder.addRunListener(orchestratorListener);
    } else {
      executorBuilder.addRunListener(new InstrumentationResultPrinter());
    }
    executorBuilder.addRunListener(new ActivityFinisherRunListener(this,
        new MonitoringInstrumentation.ActivityFinisher(), new Runnable() {
      @Override
      public void run() {
        // The finisher runnable waits until started activities complete.
        Google3InstrumentationTestRunner.this.waitForActivitiesToComplete();
      }
    }));
    executorBuilder.addRunListener(new TestRegistryListener());
    if (runnerArgs.codeCoverage) {
      executorBuilder.addRunListener(new CoverageListener(runnerArgs.codeCoveragePath));
    }
  }

  @Override
  public boolean onException(Object obj, Throwable e) {
    // Runs the superclass handling first, then blocks on cleanUpLock until any in-progress
    // coverage move has finished before returning.
    final boolean result = super.onException(obj, e);
    // Waits for a test cleanup that is in progress before returning.
    synchronized (cleanUpLock) {
      return result;
    }
  }

  @Deprecated
  protected void setClassLoader(ClassLoader loader) {
    // Stored for buildRequest, where it overrides runnerArgs.classLoader.
    this.loader = loader;
  }

  /**
   * run prepares a looper, creates a Handler bound to this thread, releases the latch and then
   * loops for the thread's lifetime. getHandler blocks until the latch is released; if
   * interrupted, it restores the interrupt flag and returns whatever handler is set, possibly
   * null.
   */
  static class LooperThread extends Thread {
    public Handler handler;
    /**
     * Count of one, released by run once handler has been assigned.
     */
    public final CountDownLatch init;

    LooperThread() {
      this.init = new CountDownLatch(1);
    }

    @Override
    public void run() {
      Looper.prepare();
      handler = new Handler();
      init.countDown();
      Looper.loop();
    }

    public Handler getHandler() {
      try {
        init.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      return handler;
    }
  }
}
