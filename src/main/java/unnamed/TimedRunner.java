package unnamed;

import android.widget.Toast;

/**
 * A screen with two jobs (ActionHandler3 cases 4 and 5): one runs the scheduler's job three
 * minutes from now and tells the user how it went (CallbackAdapter case 7), the other runs the
 * cleanup at once. Both are handed in by whoever shows the screen.
 */
public final class TimedRunner extends BaseFragment implements ErrorDisplayer {
    /** Runs its job after the delay; the future completes when the job has run. */
    public interface Scheduler {
        ListenableFuture schedule(long delayMillis);
    }

    public Scheduler scheduler;
    public Runnable cleanup;

    @Override
    public final void showMessage(String message) {
        Toast.makeText(super.context, message, Toast.LENGTH_SHORT).show();
    }
}
