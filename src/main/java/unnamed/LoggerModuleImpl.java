package unnamed;

import android.content.Context;

/**
 * The notifications' logging part (kind 1 is the one NotificationModuleRegistrar binds): keeps the
 * application context that it logs for and its kind.
 */
public final class LoggerModuleImpl implements LoggerModule {
    public final Context context;
    public final int kind;

    public LoggerModuleImpl(Context context, int kind, byte[] unused) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
