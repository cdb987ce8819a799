package unnamed;

import android.os.Bundle;

/** Told the bundle that a screen's loader read (a circle's, for the circle screens). */
public interface BundleListener {
    void onBundleLoaded(Bundle bundle);
}
