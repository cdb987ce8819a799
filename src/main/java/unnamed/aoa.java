package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

/**
 * The job scheduler of the app's context (named aoa by its callers): one per process, got with
 * a(context).
 */
public final class aoa {
  private static aoa instance;

  public final JobScheduler jobScheduler;

  private aoa(Context context) {
    this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
  }

  public static synchronized aoa a(Context context) {
    if (instance == null) {
      instance = new aoa(context.getApplicationContext());
    }
    return instance;
  }
}
