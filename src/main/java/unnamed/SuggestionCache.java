package unnamed;

import android.content.Context;

/**
 * The app's store of people suggestions, one per app (ServiceFactory3 makes it from the app's
 * context and the registry hands it out); the find-people loader holds it.
 */
public final class SuggestionCache {
    public final Context context;

    public SuggestionCache(Context context) {
        this.context = context.getApplicationContext();
    }
}
