package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Play services task service that the delayed tasks run in (the maker's network
 * task scheduler is not rebuilt): each start runs the task once, off the main thread, then the
 * service stops.
 */
public abstract class GcoreGcmTaskService extends Service {
    /** Runs the task; the result is the scheduler's code (0: done). */
    public abstract int runTaskForResult();

    public abstract void runTask();

    public abstract GcmTaskHandle getTaskHandle();

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(() -> {
            try {
                runTaskForResult();
            } finally {
                stopSelf(startId);
            }
        }, "GcmTask").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
