package unnamed;

import android.content.Intent;

/**
 * Turns one option of a notification's settings into the intent that the notification opens
 * (NotificationIntentFactory asks every registered one, and the first intent wins).
 */
public interface IntentProvider {
    /** The intent for the option, or null when this provider has none for it. */
    Intent toIntent(int accountId, Option option);
}
