package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Logs what the user does with suggestions: impressions are collected and sent together, clicks
 * and dismissals at once.
 */
public interface SuggestionLogger {
    void flushAll(Context context, int accountId, ActionSource actionSource);

    void logClickEvent(Context context, int accountId, String key, String suggestionName,
            ActionSource uiSource, ActionSource actionSource);

    void logDismissEvent(Context context, int accountId, String key, String suggestionName,
            ActionSource uiSource, ActionSource actionSource);

    void addPendingEvent(String key, String suggestionName, ActionSource actionSource);

    /** Keeps the suggestions that the source shows in the given view, to log as seen. */
    void collectSuggestions(SuggestionSource source, View view);
}
