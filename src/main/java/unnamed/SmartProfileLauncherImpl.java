package unnamed;

import android.content.Context;

/** The smart profile launcher of the app's context, bound by SmartProfileModule. */
public final class SmartProfileLauncherImpl implements SmartProfileLauncher {
    public SmartProfileLauncherImpl(Context context) {
    }
}
