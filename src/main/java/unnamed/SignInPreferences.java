/*
 * Reads string values from the app-private sign-in preferences file, holding a per-instance lock
 * around each read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static final Lock staticLock = new ReentrantLock();
    public static SignInPreferences instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    public SignInPreferences(Context ctx) {
        // The preferences file is opened once per instance, here in the constructor.
        this.prefs = ctx.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String getValue(String key) {
        this.lock.lock();
        try {
            // A missing key returns null rather than throwing.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
