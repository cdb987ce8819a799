package unnamed;

import android.content.Context;

/** Tells the loaders of audience data that it changed (the event's uri, which they watch). */
public final class AclChangeNotifier {
    private final Context context;

    public AclChangeNotifier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void notifyChange(AclEvent event) {
        context.getContentResolver().notifyChange(event.uri, null);
    }
}
