package unnamed;

import android.content.Context;

/** A handle on the app's APIs for a context (its application's, when it has one). */
public final class ApiHandle {
    public final Context context;

    public ApiHandle(Context context, byte[] unused) {
        Context application = context.getApplicationContext();
        this.context = application == null ? context : application;
    }
}
