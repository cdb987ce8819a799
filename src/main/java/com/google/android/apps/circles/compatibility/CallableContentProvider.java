package com.google.android.apps.circles.compatibility;

import android.os.Bundle;

/**
 * A content provider that answers named calls, either through the platform's call or through a
 * query that {@link CallableProvider#cursor} turns into one.
 */
public interface CallableContentProvider {
    Bundle call(String method, String arg, Bundle extras);
}
