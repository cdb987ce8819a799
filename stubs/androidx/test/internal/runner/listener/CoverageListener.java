// Stand-in for androidx.test's CoverageListener (androidx.test:runner internals, not fetched): at
// the end of a run, writes the code coverage that the JaCoCo agent (org.jacoco, when the test
// build has it) collected to the given file, or to coverage.ec in the target app's files.
package androidx.test.internal.runner.listener;

import android.app.Instrumentation;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.runner.Result;

import unnamed.RunListener;

public class CoverageListener extends RunListener {
    private static final String TAG = "CoverageListener";

    private final String coverageFilePath;
    private Instrumentation instrumentation;

    public CoverageListener(String coverageFilePath) {
        this.coverageFilePath = coverageFilePath;
    }

    public void setInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    @Override
    public void testRunFinished(Result result) {
        File coverageFile = coverageFilePath != null ? new File(coverageFilePath)
                : new File(instrumentation.getTargetContext().getFilesDir(), "coverage.ec");
        try {
            Object agent = Class.forName("org.jacoco.agent.rt.RT").getMethod("getAgent").invoke(null);
            byte[] data = (byte[]) agent.getClass().getMethod("getExecutionData", boolean.class)
                    .invoke(agent, false);
            try (OutputStream out = new FileOutputStream(coverageFile)) {
                out.write(data);
            }
            Log.i(TAG, "Generated code coverage data to " + coverageFile);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Is the test build instrumented for code coverage? No JaCoCo agent found.");
        } catch (Exception e) {
            Log.e(TAG, "Failed to write code coverage data to " + coverageFile, e);
        }
    }
}
