/*
 * Runs ResetPeopleViewNotificationCountTask directly through doInBackground on the test thread,
 * then checks that it reports no failure and has set the account's stored people-view notification
 * count to 0.
 */
package com.google.android.apps.plus.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.TaskResult;

/** The People view's notification count goes back to none when the view is seen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPeopleViewNotificationCountTaskTest {
  @Test
  public void clearsTheAccountsCount() {
    Context context = RuntimeEnvironment.getApplication();
    AccountStore store = ComponentRegistry.get(context, AccountStore.class);
    // Seeds a new account with a count of 3. The commit returns the account id that the task is
    // given.
    int accountId = store.addAccount("me@example.com", null)
        .putInt("people_view_notification_count", 3)
        .commit();

    TaskResult result =
        new ResetPeopleViewNotificationCountTask(context, accountId).doInBackground(context);

    assertTrue(!TaskResult.isFailure(result));
    // The default of -1 distinguishes a missing key from a stored 0, so this passes only if the
    // task wrote 0 and did not remove the key.
    assertEquals(0,
        store.getAccountInfo(accountId).getInt("people_view_notification_count", -1));
  }
}
