/*
 * Keeps one Data.UserPreferences message per account in local storage and reads two settings from
 * it. Instances are per-account singletons obtained through get(Context, Account), which passes
 * CREATOR to Accounts.getSingletonForAccount. Reads and writes go through a MessageCache over a
 * MessageFileStore rooted at files/stream/preferences, keyed by the account name.
 */
package com.google.android.apps.plusone.model;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.io.MessageCache;
import com.google.android.apps.circles.notifications.io.MessageFileStore;
import com.google.android.apps.circles.notifications.io.MessageStore;
import com.google.wireless.tacotruck.proto.Data;

import java.io.File;

/**
 * Persistent locally-stored preferences associated with the logged-in user. Wraps
 * MessageStore.
 */
public class UserPreferencesStore {

    private static final String TAG = "CirclesPrefStore";

    private static final Accounts.SingletonCreator<UserPreferencesStore> CREATOR
            = new Accounts.SingletonCreator<UserPreferencesStore>() {
        @Override
        public UserPreferencesStore createInstance(Account account, Context context) {
            return new UserPreferencesStore(context, account);
        }
    };

    private final String mKey;
    private final MessageStore<Data.UserPreferences> mStore;

    private UserPreferencesStore(Context context, Account account) {
        File directory = context.getFilesDir();
        directory = new File(directory, "stream");
        directory = new File(directory, "preferences");
        mStore = new MessageCache<Data.UserPreferences>(new MessageFileStore<Data.UserPreferences>(directory,
                Data.UserPreferences.newBuilder()));
        // The account name is the single key under which this account's preferences are written
        // and read.
        mKey = account.name;
    }

    public static UserPreferencesStore get(Context context, Account account) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }

    private Data.UserPreferences get() {
        return mStore.get(mKey);
    }

    public Data.Audience getDefaultPostAudience() {
        Data.UserPreferences prefs = get();
        // A missing record or an unset field yields the default Audience instance instead of null.
        return (prefs != null && prefs.hasDefaultPostAudience())
                ? prefs.getDefaultPostAudience()
                : Data.Audience.getDefaultInstance();
    }

    /** Returns the privacy setting. True means show the location, false means don't. */
    public boolean getShowLocation() {
        boolean show = false;
        Data.UserPreferences prefs = get();
        // Location is shown only when a record exists with hideLocation explicitly set to false;
        // with no record or no field the result is false.
        if (prefs != null && prefs.hasHideLocation()) {
            show = !prefs.getHideLocation();
        }
        return show;
    }

    public void update(Data.UserPreferences userPreferences) {
        Log.d(TAG, "Updating user preferences...");
        // Writes the given message under this account's key, the same key get() reads from.
        mStore.put(mKey, userPreferences);
    }

}
