/*
 * A Service that offers no binder: onBind returns null for every Intent, so no client gets an
 * interface.
 */
package com.google.android.libraries.social.licenses;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class MetadataHolder extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
