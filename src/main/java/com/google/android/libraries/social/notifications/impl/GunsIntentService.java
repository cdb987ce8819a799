/*
 * Dispatches incoming Intents by action on IntentService's background thread: it fetches the
 * notification component from the application's registry, finds the handler mapped to the Intent's
 * action, and passes it the Intent and application context.
 */
package com.google.android.libraries.social.notifications.impl;

import android.app.IntentService;
import android.content.Intent;

import unnamed.ComponentRegistry;
import unnamed.GunsActionHandler;
import unnamed.LogTags;
import unnamed.NotificationComponent;

public class GunsIntentService extends IntentService {
    private static final String TAG = LogTags.tagFor(GunsIntentService.class);

    public GunsIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    public static int getAccountId(Intent intent) {
        // Returns -1 when the Intent has no account_id extra.
        return intent.getIntExtra("account_id", -1);
    }

    @Override /* from IntentService */
    protected void onHandleIntent(Intent intent) {
        // A null Intent does nothing.
        if (intent != null) {
            NotificationComponent notificationComponent =
                ComponentRegistry.get(getApplicationContext(), NotificationComponent.class);
            String action = intent.getAction();
            notificationComponent.actions.get(action).handle(
                intent, getApplicationContext());
        }
    }
}
