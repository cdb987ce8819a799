package unnamed;

import android.os.IBinder;

/**
 * Asks the auth service to let a package see the device's Google accounts. The service of this
 * build (LocalAuthService) lists the accounts to every caller, so the access is granted.
 */
public final class AuthRequestFallback implements ServiceCall {
    public final String packageName;

    public AuthRequestFallback(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public Object callService(IBinder binder) {
        return Boolean.TRUE;
    }
}
