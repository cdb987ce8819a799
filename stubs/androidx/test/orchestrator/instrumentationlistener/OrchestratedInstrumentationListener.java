// Stand-in for androidx.test's OrchestratedInstrumentationListener (androidx.test:runner, not
// fetched): connection is the connection to the orchestrator service, addTests lists a run's
// tests. The orchestrator (a separate app) is not rebuilt: once its service is bound, the runner is
// told to start (OnConnectListener), and the events meant for it go to the log.
package androidx.test.orchestrator.instrumentationlistener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import unnamed.RunListener;
import unnamed.TestDescription;

public final class OrchestratedInstrumentationListener extends RunListener {
    private static final String TAG = "OrchestrationListener";

    /** Told once the orchestrator service is connected. */
    public interface OnConnectListener {
        void onOrchestratorConnect();
    }

    private final OnConnectListener listener;
    private IBinder service;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            listener.onOrchestratorConnect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public OrchestratedInstrumentationListener(OnConnectListener listener) {
        this.listener = listener;
    }

    /** Sends the tests that the description holds. */
    public void addTests(Description description) {
        send("test", description);
    }

    private void send(String event, Description description) {
        if (description.isTest()) {
            Log.i(TAG, event + " " + description.getClassName() + "#" + description.getMethodName()
                    + (service == null ? " (orchestrator not connected)" : ""));
        }
        for (Description child : description.getChildren()) {
            send(event, child);
        }
    }

    @Override
    public void testRunStarted(TestDescription description) {
        Log.i(TAG, "run started: " + description.description.testCount() + " tests");
    }

    @Override
    public void testStarted(TestDescription description) {
        send("started", description.description);
    }

    @Override
    public void testFinished(TestDescription description) {
        send("finished", description.description);
    }

    @Override
    public void testFailure(Failure failure) {
        send("failed", failure.getDescription());
    }

    @Override
    public void testAssumptionFailure(Failure failure) {
        send("assumption failed", failure.getDescription());
    }

    @Override
    public void testIgnored(TestDescription description) {
        send("ignored", description.description);
    }

    @Override
    public void testRunFinished(Result result) {
        Log.i(TAG, "run finished: " + result.getRunCount() + " tests, " + result.getFailureCount()
                + " failed");
    }
}
