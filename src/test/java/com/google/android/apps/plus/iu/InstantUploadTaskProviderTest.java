/*
 * Registers EsGoogleIuProvider, adds one Google account, and queues two uploads, one of them for
 * an account that is not on the device. The first task handed out should be for the account that
 * is present, and the other account's record should be deleted.
 */
package com.google.android.apps.plus.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The instant upload queue hands out uploads only for accounts that are still on the device. */
@RunWith(RobolectricTestRunner.class)
public class InstantUploadTaskProviderTest {
  /**
   * Each queued row has the same upload_state, so the account is the only thing that differs
   * between the two uploads.
   */
  private static void queue(Context context, long mediaId, String account) {
    ContentValues values = new ContentValues();
    values.put("media_id", mediaId);
    values.put("upload_account", account);
    values.put("upload_state", 100);
    context.getContentResolver().insert(InstantUploadFacade.MEDIA_URI, values);
  }

  @Test
  public void nextTaskSkipsAndDropsRecordsOfRemovedAccounts() {
    Context context = RuntimeEnvironment.getApplication();
    // The provider has to be registered under its authority before queue inserts, because those
    // inserts go through the content resolver to that authority.
    Robolectric.setupContentProvider(EsGoogleIuProvider.class, InstantUploadFacade.AUTHORITY);
    Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("a@x.com", "com.google"));
    // Media 5, for the missing account, is queued ahead of media 6.
    queue(context, 5, "gone@x.com");
    queue(context, 6, "a@x.com");

    InstantUploadTaskProvider provider = new InstantUploadTaskProvider(context);
    provider.onSyncStart();
    UploadsManager.UploadTask task = (UploadsManager.UploadTask) provider.getNextTask(null);

    assertEquals(6, task.getRecord().mediaId);
    // A null here shows that the record for the missing account was deleted, not only passed over.
    assertNull(NewMediaTracker.getInstance(context).getNextMediaRecord("gone@x.com"));
  }
}
