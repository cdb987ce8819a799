/*
 * Clears the stored People-view notifications for one account off the main thread, by handing the
 * notification store an empty array, and then reports success.
 */
package com.google.android.apps.plus.async;

import android.content.Context;

import unnamed.ContextBackgroundTask;
import unnamed.Checks;
import unnamed.PeopleNotification;
import unnamed.PeopleNotificationStore;
import unnamed.TaskResult;

/**
 * Background task to reset the notification count in the People view.
 */
public class ResetPeopleViewNotificationCountTask extends ContextBackgroundTask {

    private int accountId;

    public ResetPeopleViewNotificationCountTask(Context context, int accountId) {
        super(context, "ResetPeopleViewNotificationCountBackgroundOp");
        this.accountId = accountId;
    }

    @Override
    protected final TaskResult doInBackground2() {
        // The context set through the superclass constructor must be non-null before the store is
        // called.
        Checks.checkNotNull(context, "Either use the Context provided in doInBackground(), or if you're using deprecated methods, pass a Context into the BackgrounTask's constructor");

        // The empty array resets this account's notification list to none.
        PeopleNotificationStore.resetNotifications(context, accountId, new PeopleNotification[0], true);

        // Once the reset call returns, the result always reports success.
        return new TaskResult(true);
    }
}
