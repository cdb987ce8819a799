package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A known bug of the device's platform that keeps the app from running: a part of the app writes
 * the marker's file when it meets the bug, and at the next start AppStartupListener hands over to
 * PlatformBugActivity with the marker's error type. Parts bind theirs as a list.
 */
public interface PlatformBugMarker {
    File getFile(Context context);

    String getErrorType();
}
