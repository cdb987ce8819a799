/*
 * Declares result delivery to a listener, a readiness check, and Intent-to-BannerPhoto resolution.
 */
package unnamed;

import android.content.Intent;

public interface IntentBridge {
    void deliverResult(int i, ActivityResultListener activityResultListener);

    boolean isReady();

    BannerPhoto resolveIntent(Intent intent);
}
