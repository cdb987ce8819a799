/*
 * Extends MonitoringInstrumentation with extra setup at startup and extra handling on failure. On
 * start it names the JavaScript bridge class before the superclass start runs. When installing old
 * MultiDex, it also installs MultiDex for the instrumentation's own context, with that context's
 * files directory redirected under the target context's files. On an exception it signals the
 * process before delegating. Thread dumps go to a ThreadDumps output stream and fall back to the
 * log, and the dexmaker cache property is set before each application is created.
 */
package com.google.android.apps.common.testing.testrunner;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Process;
import android.util.Log;

import androidx.test.runner.MonitoringInstrumentation;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;

import unnamed.ThreadDumps;

/**
 * Monitoring instrumentation with multidex, thread dump and dexmaker cache setup.
 */
public class Google3Instrumentation extends MonitoringInstrumentation {
  public static final String LOG_TAG = "GoogleInstr";

  public Google3Instrumentation() {
  }

  @Override
  public void onStart() {
    // Set before super.onStart() so the name is already in place when the superclass start runs.
    setJsBridgeClassName("com.google.android.apps.common.testing.testrunner.web.JavaScriptBridge");
    super.onStart();
  }

  @Override
  protected void installOldMultiDex(Class<?> targetClass) throws IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    super.installOldMultiDex(targetClass);
    // Any failure of the reflective call is swallowed, including a target class without a static
    // install(Context), so only the superclass install above is guaranteed to have happened.
    try {
      // Set up MultiDex support for the instrumentation code, keeping its files under the target
      // context's files directory.
      targetClass.getDeclaredMethod("install", Context.class)
          .invoke(null, new ContextWrapper(getContext()) {
            @Override
            public File getFilesDir() {
              File filesDir = getTargetContext().getFilesDir();
              File multiDexDir = new File(filesDir, "instr-multidex");
              if (!multiDexDir.exists()) {
                multiDexDir.mkdirs();
              }
              return multiDexDir;
            }
          });
    } catch (Exception e) {
      // Ignored.
    }
  }

  @Override
  public boolean onException(Object instance, Throwable throwable) {
    // Send sigquit to the process so we will dump all threads.
    Process.sendSignal(Process.myPid(), 3);
    return super.onException(instance, throwable);
  }

  @Override
  protected void dumpThreadStateToOutputs(String prefix) {
    ContentResolver contentResolver = getContext().getContentResolver();
    String threadState = ThreadDumps.getThreadState();
    Writer writer = null;
    try {
      // If opening the stream or writing throws IOException, the thread state goes to the log
      // instead, and closeQuietly then receives a null writer when the stream never opened.
      OutputStream outputStream = ThreadDumps.getOutputStream(contentResolver, prefix);
      writer = new BufferedWriter(new OutputStreamWriter(outputStream));
      writer.write(threadState);
    } catch (IOException e) {
      // Fall back to the log when the output can't be written.
      Log.e(ThreadDumps.LOG_TAG, String.format("Application thread state.\n%s", threadState));
    } finally {
      ThreadDumps.closeQuietly(writer);
    }
  }

  @Override
  public Application newApplication(ClassLoader cl, String className, Context context)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    // Set before super.newApplication so the property is already present while the application is
    // being created.
    specifyDexMakerCacheProperty();
    return super.newApplication(cl, className, context);
  }
}
