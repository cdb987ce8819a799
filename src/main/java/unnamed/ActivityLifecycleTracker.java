/*
 * Records activity startup timing through application lifecycle callbacks, writing
 * elapsed-realtime stamps into the shared ActivityState. The first created activity fills the
 * cold-start slot and later ones fill the warm-start slot. Start and resume stamps go to the warm
 * slot only once it has a creation time. On resume, draw and pre-draw listeners are attached to
 * the content view, and FirstDrawListener.recordDraw unregisters this tracker once the first draw
 * is recorded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityState state;
    public final Application application;

    public ActivityLifecycleTracker(ActivityState activityState, Application application) {
        this.state = activityState;
        this.application = application;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The cold slot is chosen until it has a creation time, so the first activity fills
        // coldStartInfo and every later creation overwrites warmStartInfo's name and created time.
        ActivityTimestamps activityTimestamps = this.state.coldStartInfo.activityCreatedTime == null ? this.state.coldStartInfo : this.state.warmStartInfo;
        activityTimestamps.activityName = activity.getClass().getSimpleName();
        activityTimestamps.activityCreatedTime = Long.valueOf(elapsedRealtime);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Unlike onActivityCreated, this keys on the warm slot: stamps land in coldStartInfo until
        // some activity has set warmStartInfo's created time, and only the first resume per slot
        // is kept.
        ActivityTimestamps activityTimestamps = this.state.warmStartInfo.activityCreatedTime == null ? this.state.coldStartInfo : this.state.warmStartInfo;
        if (activityTimestamps.activityResumedTime == null) {
            activityTimestamps.activityResumedTime = Long.valueOf(SystemClock.elapsedRealtime());
        }
        // A null content view or a failing observer throws a RuntimeException that is swallowed,
        // so no draw timing is attached for this resume.
        try {
            View view = activity.findViewById(android.R.id.content);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Each resume attaches a fresh pair of listeners; each one clears its view reference
            // after its first callback, so later frames do nothing.
            viewTreeObserver.addOnDrawListener(new FirstDrawListener(this, view, null));
            viewTreeObserver.addOnPreDrawListener(new PreDrawListener(this, view));
        } catch (RuntimeException e) {
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityTimestamps activityTimestamps = this.state.warmStartInfo.activityCreatedTime == null ? this.state.coldStartInfo : this.state.warmStartInfo;
        if (activityTimestamps.activityStartedTime == null) {
            activityTimestamps.activityStartedTime = Long.valueOf(SystemClock.elapsedRealtime());
        }
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStopped(Activity activity) {
    }
}
