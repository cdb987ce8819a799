package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a feature of the app is available on this install. */
public final class FeatureUtil {
    private FeatureUtil() {
    }

    /**
     * GPLUS_PHOTOS (the app's own photos section) is available when the install declares its
     * photos screen; no other feature is.
     */
    public static boolean isEnabled(Context context, AppFeature feature) {
        if (feature != AppFeature.GPLUS_PHOTOS) {
            return false;
        }
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context, PhotosActivity.class), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Keeps an eye on a scheduled task: its failure is logged (PeriodicFlusher). */
    public static void track(ListenableFuture task) {
        FutureUtils2.logOnFailure(task, "Scheduled task failed");
    }
}
