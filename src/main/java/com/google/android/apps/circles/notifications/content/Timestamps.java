package com.google.android.apps.circles.notifications.content;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores timestamps in a {@link SharedPreferences} file for each account.
 * Uses URI-like paths like "timestamp://account/timstamp/value" as keys.
 */
public class Timestamps {
    private static final String FILE = "com.google.android.apps.circles.notifications_timestamps";

    private static final String LAST_READ_TIME = "last_read_time";
    private static final String LAST_NOTIFIED_TIME = "last_notified_time";

    private static final String VALUE = "value";
    private static final String SYNCHRONIZED = "synchronized";

    private final SharedPreferences mStore;
    private final Account mAccount;

    /**
     * Both arguments are required; keys embed the account name, so a null account could not form
     * one.
     */
    private Timestamps(SharedPreferences store, Account account) {
        if (store == null) {
            throw new NullPointerException();
        }
        if (account == null) {
            throw new NullPointerException();
        }
        mStore = store;
        mAccount = account;
    }

    public static Timestamps get(Context context, Account account) {
        SharedPreferences store = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        return new Timestamps(store, account);
    }

    private String key(String timestamp, String property) {
        return "timestamp://" + mAccount.name + "/" + timestamp + "/" + property;
    }

    /**
     * Returns the stored last read timestamp.
     */
    double getLastReadTime() {
        // Stored as a string to keep the full double; with nothing stored this returns 0.
        String value = mStore.getString(key(LAST_READ_TIME, VALUE), "0");
        return Double.parseDouble(value);
    }

    /**
     * Stores the last read timestamp and marks it as not yet synchronized.
     */
    boolean setLastReadTime(double lastReadTime) {
        // Compares string forms, so writing the same value again leaves the synchronized flag
        // alone and returns false, which callers use to skip a network sync.
        if (Double.toString(lastReadTime).equals(mStore.getString(key(LAST_READ_TIME, VALUE),
                null))) {
            return false;
        }

        SharedPreferences.Editor editor = mStore.edit();
        editor.putString(key(LAST_READ_TIME, VALUE), Double.toString(lastReadTime));
        // Each new value is marked unsynchronized so the next sync pushes it to the server.
        editor.putBoolean(key(LAST_READ_TIME, SYNCHRONIZED), false);
        return editor.commit();
    }

    /**
     * Returns the timestamp for the last notification that was notified to the user.
     */
    public double getLastNotifiedTime() {
        String value = mStore.getString(key(LAST_NOTIFIED_TIME, VALUE), "0");
        return Double.parseDouble(value);
    }

    /**
     * Stores the timestamp for the last notification that was notified to the user.
     */
    public boolean setLastNotifiedTime(double lastNotifiedTime) {
        SharedPreferences.Editor editor = mStore.edit();
        editor.putString(key(LAST_NOTIFIED_TIME, VALUE), Double.toString(lastNotifiedTime));

        return editor.commit();
    }

    boolean isLastReadTimeSynchronized() {
        // Defaults to true, so an account with no stored read time never triggers a resend.
        return mStore.getBoolean(key(LAST_READ_TIME, SYNCHRONIZED), true);
    }

    boolean markLastReadTimeSynchronized() {
        SharedPreferences.Editor editor = mStore.edit();
        editor.putBoolean(key(LAST_READ_TIME, SYNCHRONIZED), true);
        return editor.commit();
    }
}
