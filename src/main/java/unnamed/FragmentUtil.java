package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Small helpers of the app's fragments. */
public final class FragmentUtil {
    private static final String TAG = "FragmentUtil";

    private FragmentUtil() {
    }

    /** Has the listener told of the events of eventClass that reach the fragment's view. */
    public static void addListener(android.support.v4.app.Fragment fragment, Class eventClass, EventHandler listener) {
        Events.listen(fragment, eventClass, listener);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, (Object) message);
    }

    /** A binder for the click listeners of a fragment's views. */
    public static ClickBinder getBinder(Context context) {
        return new ClickBinder();
    }

    /** Starts the activity from the fragment; when no app handles the intent, nothing happens. */
    public static void startSafely(Intent intent, android.support.v4.app.Fragment fragment) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
        }
    }

    /** Sends the event up from the fragment's view (Events.send). */
    public static void startSafely(Event event, android.support.v4.app.Fragment fragment) {
        Events.send(event, fragment);
    }
}
