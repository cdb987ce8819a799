package com.google.android.libraries.directboot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that does nothing and is not direct-boot aware: the package manager resolves it only
 * once the user has unlocked the device, which DirectBootUtils checks when it can't ask UserManager.
 */
public final class DirectBootHelperService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
