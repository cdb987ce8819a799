// Stand-in for androidx.test's ActivityFinisherRunListener (androidx.test:runner internals, not
// fetched): after each test, finishes the activities that it left open (the finisher runs on the
// main thread) and then waits for them to be gone.
package androidx.test.internal.runner.listener;

import android.app.Instrumentation;

import unnamed.RunListener;
import unnamed.TestDescription;

public class ActivityFinisherRunListener extends RunListener {
    private final Instrumentation instrumentation;
    private final Runnable activityFinisher;
    private final Runnable waitForActivitiesToFinish;

    public ActivityFinisherRunListener(Instrumentation instrumentation, Runnable activityFinisher,
            Runnable waitForActivitiesToFinish) {
        this.instrumentation = instrumentation;
        this.activityFinisher = activityFinisher;
        this.waitForActivitiesToFinish = waitForActivitiesToFinish;
    }

    @Override
    public void testFinished(TestDescription description) {
        instrumentation.runOnMainSync(activityFinisher);
        waitForActivitiesToFinish.run();
    }
}
