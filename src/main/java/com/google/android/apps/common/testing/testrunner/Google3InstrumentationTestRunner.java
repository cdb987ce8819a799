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
  public static final String TAG = "GoogleInstrTest";

  public AtomicBoolean testRunning = new AtomicBoolean(false);
  public static final String CONTEXT_INITIALIZER_ARG = "contextInitializer";

  /** The number of seconds before test timeout to dump the thread state */
  public static final int DUMP_STATE_DURATION_SECONDS = 2;
  public Context targetContext = null;

  public ClassLoader loader;

  public String coverageDataPath = null;
  public String hProfDataFileName = null;

  public Bundle arguments;

  public OrchestratedInstrumentationListener orchestratorListener;

  public RunnerArgs runnerArgs;

  public int testTimeoutSeconds;

  /**
   * Moves coverage data while holding cleanUpLock, so onException can wait for the move to finish
   * before it returns.
   */
  private void postTestCleanup() {

    synchronized (cleanUpLock) {
      if (null != coverageDataPath) {
        CoverageDataMover.moveCoverageFileToInternalDir(
            getTargetContext(), coverageDataPath);
      }
    }
    // The heap dump is written only when an hprof file name was passed; any failure to write it
    // surfaces as a RuntimeException from the test run.
    if (null != hProfDataFileName) {
      try {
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
      UsageTrackerRegistry.a.a("Coverage", "0.1");
    }
    if (hProfDataFileName != null) {
      UsageTrackerRegistry.a.a("Hprof", "0.1");
    }

    // Usage reporting may fail; such failures are swallowed so that they never change the test
    // result.
    try {
      UsageTrackerRegistry.a.a("Google3InstrumentationTestRunner", "1.0.0");
      UsageTrackerRegistry.a.a();
    } catch (RuntimeException ex) {
      // no-op
    }
  }

  /**
   * The target context must be resolved before super.onCreate so that a custom context from a
   * ContextInitializer is in place for everything that follows.
   */
  @Override
  public void onCreate(Bundle arguments) {
    targetContext = super.getTargetContext();
    initTargetContext(arguments);

    super.onCreate(arguments);

    // A missing or unparsable "disableAnalytics" value parses as false, so usage tracking stays on
    // by default.
    final boolean disableAnalytics = Boolean.parseBoolean(arguments.getString("disableAnalytics"));
    if (!disableAnalytics) {
      final UsageTracker usageTracker =
          new AnalyticsBasedUsageTracker.Builder(getTargetContext()).a();
      if (usageTracker != null) {
        UsageTrackerRegistry.a(usageTracker);
      }
    }

    this.arguments = arguments;

    // Inject dumping of thread states at test timeout boundary.
    initThreadStateDumpAtTestTimeout();

    // The class argument is written back unchanged; the computed strings are discarded.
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

    runnerArgs = new RunnerArgs.Builder()
        .a(this)
        .a(this, arguments)
        .a();

    if (runnerArgs.a) {
      Debug.waitForDebugger();
    }

    // Each lifecycle callback needs a registered monitor; without one, startup fails instead of
    // silently dropping the callback.
    for (ApplicationLifecycleCallback alc : runnerArgs.r) {
      String alcName = String.valueOf(alc.getClass().getName());
      if (alcName.length() != 0) {
        "Adding application lifecycle listener ".concat(alcName);
      } else {
        new String("Adding application lifecycle listener ");
      }
      ApplicationLifecycleMonitor monitor = ApplicationLifecycleMonitorRegistry.getInstance();
      if (monitor == null) {
        throw new IllegalStateException("No lifecycle monitor registered! Are you running under "
            + "an Instrumentation which registers lifecycle monitors?");
      }
      monitor.addLifecycleCallback(alc);
    }

    // defer all instrumentation kickoff logic to orchestrator if its enabled.
    if (runnerArgs.w != null
        && isPrimaryInstrProcess(runnerArgs.v)) {
      orchestratorListener = new OrchestratedInstrumentationListener(this);
      Context context = this.getContext();
      Intent intent = new Intent("androidx.test.orchestrator.OrchestratorService");
      intent.setPackage("androidx.test.orchestrator");
      // A failed bind is fatal, because start() would otherwise never be called.
      if (!context.bindService(intent, orchestratorListener.c, Context.BIND_AUTO_CREATE)) {
        throw new RuntimeException(
            "Cannot connect to androidx.test.orchestrator.OrchestratorService");
      }
    } else {
      start();
    }
  }

  @Override
  public void onOrchestratorConnect() {
    start();
  }

  /**
   * Falls back to the superclass context until onCreate has stored one.
   */
  @Override
  public Context getTargetContext() {
    return targetContext == null ? super.getTargetContext() : targetContext;
  }

  /**
   * Does nothing when no initializer class is named; otherwise the class needs a public
   * no-argument constructor, and any reflection failure aborts startup.
   */
  private void initTargetContext(Bundle arguments) {
    String contextInitializerClassName = arguments.getString(CONTEXT_INITIALIZER_ARG);
    if (!TextUtils.isEmpty(contextInitializerClassName)) {
      try {
        ContextInitializer contextInitializer =
            (ContextInitializer)
                Class.forName(contextInitializerClassName).getConstructor().newInstance();
        // The initializer receives a copy of the arguments, so changes it makes do not reach this
        // runner's Bundle.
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
   * A timeout of 2 seconds or less leaves no room for the dump, so it counts as no timeout; for
   * example, 10 seconds schedules the dump after 8.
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
    // Running the runnable here does nothing, because testRunning is still false at this point.
    testTimeoutRunnable.run();
  }

  public final Runnable testTimeoutRunnable = new Runnable() {
    @Override
    public void run() {
      // Skips the dump when the tests have already finished but the callback fired before it was
      // removed.
      if (testRunning.get()) {
        dumpThreadStateToOutputs("ThreadState-beforeTestTimeout.txt");
      }
    }
  };

  public final Object cleanUpLock = new Object();

  public LooperThread dumpStateThread = new LooperThread();

  /**
   * A missing argument also lands in the catch block, since parseInt(null) throws
   * NumberFormatException; the timeout then stays 0, which disables the dump.
   */
  private void setTestTimeoutFromArgs(Bundle arguments) {
    String testTimeoutString = arguments.getString("testTimeoutSeconds");
    try {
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

    // In list-only mode the test descriptions go to the orchestrator and nothing is run;
    // orchestratorListener is non-null here only if onCreate bound the service.
    if (runnerArgs.x && isPrimaryInstrProcess(runnerArgs.v)) {
      // Either log test list via orchestrator event so it can be parsed and exit.
      Request request = buildRequest(runnerArgs, arguments);
      Description testSuiteDescription = request.getRunner().getDescription();
      orchestratorListener.a(testSuiteDescription);
      finish(Activity.RESULT_OK, new Bundle());
    } else {
      // If a remote method is given, call it reflectively before running the tests.
      if (runnerArgs.u != null) {
        String className = runnerArgs.u.a;
        String methodName = runnerArgs.u.b;
        Checks.checkNotNull(className);
        Checks.checkNotNull(methodName);

        String toastMessage = "Attempting to reflectively call: ";
        String methodNameString = String.valueOf(methodName);
        if (methodNameString.length() != 0) {
          toastMessage.concat(methodNameString);
        } else {
          new String(toastMessage);
        }

        // A failed reflective call is logged and the tests still run; only a static, parameterless
        // method can be invoked.
        try {
          Class<?> classToInvoke = Class.forName(className);
          Method m = classToInvoke.getDeclaredMethod(methodName);
          m.setAccessible(true);
          m.invoke(null);
        } catch (ClassNotFoundException
                 | InvocationTargetException
                 | IllegalAccessException
                 | NoSuchMethodException e) {
          Log.e("ReflectionUtil", "Reflective call failed: ", e);
        }
      }

      // Only the primary instrumentation process runs tests; other processes start without running
      // or finishing anything.
      if (isPrimaryInstrProcess(runnerArgs.v)) {
        Bundle results = new Bundle();
        Looper.prepare();

        if (isTestTimeoutPresent()) {
          int effectiveTestTimeoutSeconds = testTimeoutSeconds - DUMP_STATE_DURATION_SECONDS;
          dumpStateThread.getHandler()
              .postDelayed(testTimeoutRunnable,
                  TimeUnit.SECONDS.toMillis(effectiveTestTimeoutSeconds));
        }
        // Set just before the run so that the timeout runnable dumps state only while tests are
        // active.
        testRunning.set(true);
        try {
          results = runTests(buildRequest(runnerArgs, arguments));
        } finally {
          postTestCleanup();
          testRunning.set(false);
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
    TestExecutor.Builder executorBuilder = new TestExecutor.Builder(this);
    addListeners(executorBuilder);
    TestExecutor executor = new TestExecutor(executorBuilder);
    return executor.a(testRequest);
  }

  /** Construct the test Request based on the arguments from the test instrumentation properties. */
  Request buildRequest(RunnerArgs runnerArgs, Bundle bundle) {
    TestRequestBuilder builder = createTestRequestBuilder(this, bundle);

    for (String filePath : runnerArgs.t) {
      builder.a(filePath);
    }

    // With no explicit paths, the test APK's own code path is scanned.
    if (runnerArgs.t.isEmpty()) {
      builder.a(getContext().getPackageCodePath());
    }

    // A method argument adds its class and a per-class method filter; two arguments for the same
    // class share one filter.
    for (RunnerArgs.TestArg arg : runnerArgs.n) {
      if (arg.b != null) {
        builder.d.add(arg.a);
        TestRequestBuilder.MethodFilter methodFilter = builder.f.a.get(arg.a);
        if (methodFilter == null) {
          methodFilter = new TestRequestBuilder.MethodFilter();
          builder.f.a.put(arg.a, methodFilter);
        }
        methodFilter.a.add(arg.b);
      } else {
        builder.d.add(arg.a);
      }
    }

    // An excluded method adds only a method exclusion; the class itself stays eligible.
    for (RunnerArgs.TestArg arg : runnerArgs.o) {
      if (arg.b != null) {
        TestRequestBuilder.MethodFilter methodFilter = builder.f.a.get(arg.a);
        if (methodFilter == null) {
          methodFilter = new TestRequestBuilder.MethodFilter();
          builder.f.a.put(arg.a, methodFilter);
        }
        methodFilter.b.add(arg.b);
      } else {
        builder.e.add(arg.a);
      }
    }

    for (String pkg : runnerArgs.e) {
      builder.b.add(pkg);
    }

    for (String excludedPkg : runnerArgs.f) {
      builder.c.add(excludedPkg);
    }

    // Every size is compared, so the last match wins; an unmatched name leaves TestSize.a, which
    // is logged and applies no filter.
    if (runnerArgs.g != null) {
      TestSize testSize = TestSize.a;
      for (TestSize size : TestSize.b) {
        if (size.c.equals(runnerArgs.g)) {
          testSize = size;
        }
      }
      if (!TestSize.a.equals(testSize)) {
        builder.a(new TestRequestBuilder.SizeFilter(testSize));
      } else {
        Log.e("TestRequestBuilder", String.format("Unrecognized test size '%s'", runnerArgs.g));
      }
    }

    if (runnerArgs.h != null) {
      Class<? extends Annotation> annotationClass = TestRequestBuilder.b(runnerArgs.h);
      if (annotationClass != null) {
        builder.a(new TestRequestBuilder.AnnotationInclusionFilter(annotationClass));
      }
    }

    for (String notAnnotation : runnerArgs.i) {
      Class<? extends Annotation> annotationClass = TestRequestBuilder.b(notAnnotation);
      if (annotationClass != null) {
        builder.a(new TestRequestBuilder.AnnotationExclusionFilter(annotationClass));
      }
    }

    for (Filter filter : runnerArgs.l) {
      builder.a(filter);
    }

    if (runnerArgs.j > 0) {
      builder.k = runnerArgs.j;
    }

    // Sharding applies only when the shard index lies in 0..count-1; other values run every test
    // unfiltered.
    if (runnerArgs.p > 0 && runnerArgs.q >= 0
        && runnerArgs.q < runnerArgs.p) {
      builder.a(new TestRequestBuilder.ShardingFilter(runnerArgs.p, runnerArgs.q));
    }

    if (runnerArgs.d) {
      builder.i = true;
    }

    if (runnerArgs.s != null) {
      builder.n = runnerArgs.s;
    }

    for (Class<? extends RunnerBuilder> runnerBuilderClass : runnerArgs.m) {
      builder.h.add(runnerBuilderClass);
    }

    // for spying by unittests
    if (loader != null) {
      builder.n = this.loader;
    }

    builder.o = true;

    // Exclusions are subtracted before the checks below, so excluding every named class makes the
    // request count as scanning.
    builder.b.removeAll(builder.c);
    builder.d.removeAll(builder.e);
    Set<String> classNames = builder.d;
    if (classNames.isEmpty() && builder.a.isEmpty()) {
      throw new IllegalArgumentException("Must provide either classes to run, or paths to scan");
    }
    // Package filters and explicit classes are mutually exclusive.
    if ((!builder.b.isEmpty() || !builder.c.isEmpty()) && !classNames.isEmpty()) {
      throw new IllegalArgumentException(
          "Ambiguous arguments: cannot provide both test package and test class(es) to run");
    }
    // With no explicit classes the tests are found by scanning the given paths.
    boolean scanning = builder.d.isEmpty();
    // builder.o was set to true above, so suite methods are always ignored.
    boolean ignoreSuiteMethods = builder.o || scanning;
    AndroidRunnerParams params =
        new AndroidRunnerParams(builder.l, builder.m, builder.k, ignoreSuiteMethods);
    RunnerBuilder runnerBuilder;
    if (builder.i) {
      runnerBuilder = new AndroidLogOnlyBuilder(params, scanning, builder.h);
    } else {
      runnerBuilder = new AndroidRunnerBuilder(params, scanning, builder.h);
    }
    ClassLoader builderClassLoader = builder.n;
    RunnerBuilder loaderRunnerBuilder =
        scanning ? new TestLoader.ScanningRunnerBuilder(runnerBuilder) : runnerBuilder;
    ClassLoader testClassLoader =
        builderClassLoader == null ? TestLoader.class.getClassLoader() : builderClassLoader;
    Suite suite = TestRequestBuilder.ExtendedSuite.a(new TestLoader(testClassLoader, loaderRunnerBuilder)
        .a(scanning ? builder.a() : builder.d, scanning));
    Request suiteRequest = Request.runner(suite);
    return new TestRequestBuilder.LenientFilterRequest(suiteRequest, builder.g);
  }

  TestRequestBuilder createTestRequestBuilder(Instrumentation instr, Bundle bundle) {
    return new TestRequestBuilder(instr, bundle);
  }

  private void addListeners(TestExecutor.Builder executorBuilder) {
    for (RunListener userListener : runnerArgs.k) {
      executorBuilder.a(userListener);
    }

    executorBuilder.a(new LogRunListener());
    if (orchestratorListener != null) {
      executorBuilder.a(orchestratorListener);
    } else {
      executorBuilder.a(new InstrumentationResultPrinter());
    }
    executorBuilder.a(new ActivityFinisherRunListener(this,
        new MonitoringInstrumentation.ActivityFinisher(), new Runnable() {
      @Override
      public void run() {
        Google3InstrumentationTestRunner.this.waitForActivitiesToComplete();
      }
    }));
    executorBuilder.a(new TestRegistryListener());
    if (runnerArgs.b) {
      executorBuilder.a(new CoverageListener(runnerArgs.c));
    }
  }

  /**
   * Holds the exception result until a cleanup in progress (the coverage move) has completed.
   */
  @Override
  public boolean onException(Object obj, Throwable e) {
    final boolean result = super.onException(obj, e);
    // Waits for a test cleanup that is in progress before returning.
    synchronized (cleanUpLock) {
      return result;
    }
  }

  @Deprecated
  protected void setClassLoader(ClassLoader loader) {
    this.loader = loader;
  }

  static class LooperThread extends Thread {
    public Handler handler;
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

    /**
     * Blocks until run() has created the handler; if interrupted, the flag is restored and the
     * handler may still be null.
     */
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
