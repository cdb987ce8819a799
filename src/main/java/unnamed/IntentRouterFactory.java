package unnamed;

import android.content.Intent;

/**
 * Matches the intents that reach the gateway activity: gives the step that handles the intent, or
 * null when the intent is not one that it knows.
 */
public interface IntentRouterFactory {
    ActivityBound routeIntent(Intent intent);
}
