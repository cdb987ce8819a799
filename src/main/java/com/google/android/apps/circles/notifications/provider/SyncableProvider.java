package com.google.android.apps.circles.notifications.provider;

import android.accounts.Account;
import android.os.Bundle;

/**
 * Interface that is implemented by content providers that can be synchronized.
 */
public interface SyncableProvider {

    /**
     * Synchronizes the content provider for the given account.
     */
    boolean sync(Account account, Bundle options);
}
