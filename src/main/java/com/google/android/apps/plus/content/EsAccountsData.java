package com.google.android.apps.plus.content;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.api.EsOperation;
import com.google.android.apps.plus.network.ClientVersion;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.GetMobileExperimentsResponseExperiment;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The accounts that have signed in to the app and what the app keeps for each: the user's ids
 * and name, the active account, settings that the server sent (and those changed here that go
 * back to it), and the marks of what the user has already seen. Kept in SharedPreferences: the
 * list of accounts and the active one in "accounts", each account's values in a file of its own.
 */
public final class EsAccountsData {

    private static final String TAG = "EsAccountsData";

    private static final String ACCOUNTS_PREFS = "accounts";
    private static final String ACCOUNT_PREFS_PREFIX = "account.";
    private static final String KEY_ACTIVE_ACCOUNT = "active_account";
    private static final String KEY_INDEX_PREFIX = "index.";
    private static final String KEY_NEW_CONTENT_TOOLTIP_TIMESTAMP = "new_content_tooltip_timestamp";
    private static final String KEY_NEW_CONTENT_TOOLTIP_DELAY = "new_content_tooltip_delay";

    private static final String KEY_GAIA_ID = "gaia_id";
    private static final String KEY_DISPLAY_NAME = "display_name";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_IS_CHILD = "is_child";
    private static final String KEY_IS_PLUS_PAGE = "is_plus_page";
    private static final String KEY_DOMAIN_RESTRICTED = "domain_restricted";
    private static final String KEY_PROFILE_PHOTO_URL = "profile_photo_url";
    private static final String KEY_DATA_VERSION = "data_version";
    private static final String KEY_STREAM_VIEWS = "stream_views";
    private static final String KEY_STREAM_VIEWS_CHANGED = "stream_views_changed";
    private static final String KEY_WARM_WELCOME_TIMESTAMP = "warm_welcome_timestamp";
    private static final String KEY_WARM_WELCOME_CHANGED = "warm_welcome_changed";
    private static final String KEY_NOTIFICATION_PUSH = "notification_push_enabled";
    private static final String KEY_CONTACTS_SYNC = "contacts_sync";
    private static final String KEY_SEEN_LOCATION_DIALOG = "seen_location_dialog";
    private static final String KEY_SEEN_PLUS_ONE_PROMO = "seen_plus_one_promo";
    private static final String KEY_LAST_PHOTO_NOTIFICATION = "last_photo_notification_timestamp";
    private static final String KEY_LAST_SYNC = "last_sync_timestamp";
    private static final String KEY_EXPERIMENT_PREFIX = "experiment.";

    /** Guards the changed marks of the settings that go to the server. */
    private static final Object sSettingsLock = new Object();

    /** Separates the stream ids of the saved stream view list. */
    private static final String STREAM_VIEW_SEPARATOR = "\n";

    private EsAccountsData() {
    }

    private static SharedPreferences accountsPrefs(Context context) {
        return context.getSharedPreferences(ACCOUNTS_PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences accountPrefs(Context context, String accountName) {
        return context.getSharedPreferences(ACCOUNT_PREFS_PREFIX + accountName,
                Context.MODE_PRIVATE);
    }

    private static SharedPreferences accountPrefs(Context context, EsAccount account) {
        return accountPrefs(context, account.getName());
    }

    /**
     * Stores the account that the server set up for the device account of that name, with the
     * next free index. The account is not yet the active one.
     */
    public static synchronized EsAccount insertAccount(Context context, String gaiaId,
            String accountName, String displayName, boolean isChild) {
        SharedPreferences accounts = accountsPrefs(context);
        int index = accounts.getInt(KEY_INDEX_PREFIX + accountName, -1);
        if (index < 0) {
            Set<Integer> used = new HashSet<Integer>();
            for (Map.Entry<String, ?> entry : accounts.getAll().entrySet()) {
                if (entry.getKey().startsWith(KEY_INDEX_PREFIX)) {
                    used.add((Integer) entry.getValue());
                }
            }
            index = 0;
            while (used.contains(index)) {
                index++;
            }
            accounts.edit().putInt(KEY_INDEX_PREFIX + accountName, index).commit();
        }
        accountPrefs(context, accountName).edit()
                .putString(KEY_GAIA_ID, gaiaId)
                .putLong(KEY_USER_ID, userIdOf(gaiaId))
                .putString(KEY_DISPLAY_NAME, displayName)
                .putBoolean(KEY_IS_CHILD, isChild)
                .putInt(KEY_DATA_VERSION, ClientVersion.from(context))
                .commit();
        return getAccountByName(context, accountName);
    }

    /**
     * The user's numeric id: the gaia id as a number (as photos name their owner), 0 when the id
     * is not one.
     */
    private static long userIdOf(String gaiaId) {
        try {
            return gaiaId == null ? 0L : Long.parseLong(gaiaId);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Updates the stored account's ids and name as the server gave them.
     */
    public static synchronized void updateAccount(Context context, EsAccount account,
            String gaiaId, String displayName, boolean isChild) {
        accountPrefs(context, account).edit()
                .putString(KEY_GAIA_ID, gaiaId)
                .putLong(KEY_USER_ID, userIdOf(gaiaId))
                .putString(KEY_DISPLAY_NAME, displayName)
                .putBoolean(KEY_IS_CHILD, isChild)
                .commit();
    }

    /**
     * Makes the account the one that the app shows. The app's account store, whose id the newer
     * screens that the older ones open read (the circle picker), holds it logged in too, as the
     * passive login of a device account (LoginTask) leaves it.
     */
    public static synchronized void activateAccount(Context context, EsAccount account) {
        accountsPrefs(context).edit().putString(KEY_ACTIVE_ACCOUNT, account.getName()).commit();
        new unnamed.LoginTask(context, account.getName(), 0, true).doInBackground(context);
    }

    /**
     * Signs the account of that name out: it is no longer the active account and its values
     * are dropped.
     */
    public static synchronized void deactivateAccount(Context context, String accountName) {
        SharedPreferences accounts = accountsPrefs(context);
        SharedPreferences.Editor editor = accounts.edit();
        if (TextUtils.equals(accountName, accounts.getString(KEY_ACTIVE_ACCOUNT, null))) {
            editor.remove(KEY_ACTIVE_ACCOUNT);
        }
        editor.remove(KEY_INDEX_PREFIX + accountName).commit();
        accountPrefs(context, accountName).edit().clear().commit();
    }

    /**
     * The active account, or null when no account is signed in.
     */
    public static synchronized EsAccount getActiveAccount(Context context) {
        String name = accountsPrefs(context).getString(KEY_ACTIVE_ACCOUNT, null);
        return name == null ? null : getAccountByName(context, name);
    }

    /**
     * The stored account of that name, or null.
     */
    public static synchronized EsAccount getAccountByName(Context context, String accountName) {
        if (accountName == null) {
            return null;
        }
        int index = accountsPrefs(context).getInt(KEY_INDEX_PREFIX + accountName, -1);
        if (index < 0) {
            return null;
        }
        SharedPreferences prefs = accountPrefs(context, accountName);
        return new EsAccount(accountName, prefs.getString(KEY_GAIA_ID, null),
                prefs.getString(KEY_DISPLAY_NAME, null), prefs.getLong(KEY_USER_ID, 0L), index,
                prefs.getBoolean(KEY_IS_CHILD, false), prefs.getBoolean(KEY_IS_PLUS_PAGE, false),
                prefs.getBoolean(KEY_DOMAIN_RESTRICTED, false),
                prefs.getString(KEY_PROFILE_PHOTO_URL, null));
    }

    /**
     * Drops the stored accounts whose device account is gone; returns their names.
     */
    public static synchronized List<String> accountsChanged(Context context) {
        Set<String> deviceAccounts = new HashSet<String>();
        for (Account account : AccountManager.get(context)
                .getAccountsByType(AccountsUtil.ACCOUNT_TYPE)) {
            deviceAccounts.add(account.name);
        }
        List<String> removed = new ArrayList<String>();
        for (String key : new ArrayList<String>(accountsPrefs(context).getAll().keySet())) {
            if (key.startsWith(KEY_INDEX_PREFIX)) {
                String name = key.substring(KEY_INDEX_PREFIX.length());
                if (!deviceAccounts.contains(name)) {
                    deactivateAccount(context, name);
                    removed.add(name);
                }
            }
        }
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "accountsChanged: removed " + removed);
        }
        return removed;
    }

    /**
     * Brings the account's stored values up to this version of the app.
     */
    public static synchronized void upgradeAccount(Context context, EsAccount account) {
        SharedPreferences prefs = accountPrefs(context, account);
        int version = ClientVersion.from(context);
        if (prefs.getInt(KEY_DATA_VERSION, 0) != version) {
            prefs.edit().putInt(KEY_DATA_VERSION, version).commit();
        }
    }

    /**
     * Keeps the default audience of the account's posts (an encoded audience) in the account's
     * status row, where the share screens' audience loaders (PostAudienceLoader) read it.
     */
    public static void saveAudience(Context context, EsAccount account, byte[] audience) {
        ContentValues values = new ContentValues();
        values.put("audience_data", audience);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("account_status", values, null, null);
    }

    /** The stream views (circle ids and "v." views) that saveStreamViewList kept, in order. */
    public static ArrayList<String> getStreamViewList(Context context, EsAccount account) {
        ArrayList<String> streamIds = new ArrayList<String>();
        String saved = accountPrefs(context, account).getString(KEY_STREAM_VIEWS, "");
        for (String streamId : TextUtils.split(saved, STREAM_VIEW_SEPARATOR)) {
            if (!TextUtils.isEmpty(streamId)) {
                streamIds.add(streamId);
            }
        }
        return streamIds;
    }

    /**
     * Keeps the list of streams that the account shows; a list changed here (not from the
     * server) goes to the server with {@link #uploadChangedSettings}.
     */
    public static void saveStreamViewList(Context context, EsAccount account, String[] streamIds,
            boolean fromServer) {
        synchronized (sSettingsLock) {
            accountPrefs(context, account).edit()
                    .putString(KEY_STREAM_VIEWS, TextUtils.join(STREAM_VIEW_SEPARATOR, streamIds))
                    .putBoolean(KEY_STREAM_VIEWS_CHANGED, !fromServer)
                    .commit();
        }
    }

    /**
     * Keeps when the user went through the warm welcome; set here (not from the server), it
     * goes to the server with {@link #uploadChangedSettings}.
     */
    public static void setWarmWelcomeTimestamp(Context context, EsAccount account,
            long timestamp, boolean fromServer) {
        synchronized (sSettingsLock) {
            accountPrefs(context, account).edit()
                    .putLong(KEY_WARM_WELCOME_TIMESTAMP, timestamp)
                    .putBoolean(KEY_WARM_WELCOME_CHANGED, !fromServer)
                    .commit();
        }
    }

    /**
     * Sends the settings changed on this device (stream list, warm welcome) to the server;
     * they are marked as sent once it accepts them. Runs the request, so never call on the UI
     * thread.
     */
    public static void uploadChangedSettings(Context context, EsAccount account) {
        SharedPreferences prefs = accountPrefs(context, account);
        boolean streamsChanged = prefs.getBoolean(KEY_STREAM_VIEWS_CHANGED, false);
        boolean welcomeChanged = prefs.getBoolean(KEY_WARM_WELCOME_CHANGED, false);
        String sentStreams = prefs.getString(KEY_STREAM_VIEWS, "");
        long sentWelcome = prefs.getLong(KEY_WARM_WELCOME_TIMESTAMP, 0L);
        if (!streamsChanged && !welcomeChanged) {
            return;
        }
        Data.UserPreferences.Builder preferences = Data.UserPreferences.newBuilder();
        if (streamsChanged) {
            for (String streamId : TextUtils.split(sentStreams, STREAM_VIEW_SEPARATOR)) {
                Data.StreamViewType.Builder type = Data.StreamViewType.newBuilder();
                if ("v.all.circles".equals(streamId)) {
                    type.setType(Data.StreamViewType.Type.ALL_CIRCLES);
                } else if ("v.nearby".equals(streamId)) {
                    type.setType(Data.StreamViewType.Type.NEARBY);
                } else if ("v.whatshot".equals(streamId)) {
                    type.setType(Data.StreamViewType.Type.WHATS_HOT);
                } else if (!TextUtils.isEmpty(streamId)) {
                    type.setType(Data.StreamViewType.Type.CIRCLE).setCircleId(streamId);
                } else {
                    continue;
                }
                preferences.addStreamViewType(type.build());
            }
        }
        if (welcomeChanged) {
            preferences.setPromoData(Data.Promo.newBuilder().setWwMainFlowAckTimestampMsec(
                    sentWelcome).build());
        }
        SettingsUploadOperation op =
                new SettingsUploadOperation(context, account, preferences.build());
        op.start();
        if (op.hasError()) {
            Log.w(TAG, "Cannot upload the changed settings: " + op.getErrorCode());
            return;
        }
        synchronized (sSettingsLock) {
            SharedPreferences.Editor editor = prefs.edit();
            if (streamsChanged && sentStreams.equals(prefs.getString(KEY_STREAM_VIEWS, ""))) {
                editor.putBoolean(KEY_STREAM_VIEWS_CHANGED, false);
            }
            if (welcomeChanged
                    && sentWelcome == prefs.getLong(KEY_WARM_WELCOME_TIMESTAMP, 0L)) {
                editor.putBoolean(KEY_WARM_WELCOME_CHANGED, false);
            }
            editor.commit();
        }
    }

    public static void setNotificationPushEnabled(Context context, EsAccount account,
            boolean enabled) {
        accountPrefs(context, account).edit().putBoolean(KEY_NOTIFICATION_PUSH, enabled).commit();
    }

    public static boolean isContactsSyncEnabled(Context context, EsAccount account) {
        return accountPrefs(context, account).getBoolean(KEY_CONTACTS_SYNC, false);
    }

    public static void saveContactsSyncPreference(Context context, EsAccount account,
            boolean enabled) {
        accountPrefs(context, account).edit().putBoolean(KEY_CONTACTS_SYNC, enabled).commit();
    }

    /**
     * Whether the user has already been shown the location dialog; the first call answers no
     * and marks it as shown.
     */
    public static boolean hasSeenLocationDialog(Context context, EsAccount account) {
        return testAndSet(accountPrefs(context, account), KEY_SEEN_LOCATION_DIALOG);
    }

    /**
     * Whether the user has already been shown the +1 promo; the first call answers no and
     * marks it as shown.
     */
    public static boolean hasSeenPlusOnePromoPreference(Context context, EsAccount account) {
        return testAndSet(accountPrefs(context, account), KEY_SEEN_PLUS_ONE_PROMO);
    }

    private static synchronized boolean testAndSet(SharedPreferences prefs, String key) {
        if (prefs.getBoolean(key, false)) {
            return true;
        }
        prefs.edit().putBoolean(key, true).commit();
        return false;
    }

    public static long queryLastPhotoNotificationTimestamp(Context context, EsAccount account) {
        return accountPrefs(context, account).getLong(KEY_LAST_PHOTO_NOTIFICATION, 0L);
    }

    public static void saveLastPhotoNotificationTimestamp(Context context, EsAccount account,
            long timestamp) {
        accountPrefs(context, account).edit().putLong(KEY_LAST_PHOTO_NOTIFICATION, timestamp)
                .commit();
    }

    /**
     * When the account last synced, or -1 when it never did.
     */
    public static long queryLastSyncTimestamp(Context context, EsAccount account) {
        return accountPrefs(context, account).getLong(KEY_LAST_SYNC, -1L);
    }

    /**
     * Keeps the values of the experiments that the server set for the account.
     */
    public static void insertExperiments(Context context, EsAccount account,
            List<GetMobileExperimentsResponseExperiment> experiments) {
        SharedPreferences prefs = accountPrefs(context, account);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(KEY_EXPERIMENT_PREFIX)) {
                editor.remove(key);
            }
        }
        if (experiments != null) {
            for (GetMobileExperimentsResponseExperiment experiment : experiments) {
                String value = experimentValue(experiment);
                if (experiment.flagId != null && value != null) {
                    editor.putString(KEY_EXPERIMENT_PREFIX + experiment.flagId, value);
                }
            }
        }
        editor.commit();
    }

    private static String experimentValue(GetMobileExperimentsResponseExperiment experiment) {
        if (experiment.value == null) {
            return null;
        }
        if (experiment.value.stringValue != null) {
            return experiment.value.stringValue;
        }
        if (experiment.value.longValue != null) {
            return experiment.value.longValue.toString();
        }
        if (experiment.value.doubleValue != null) {
            return experiment.value.doubleValue.toString();
        }
        return experiment.value.protocolMessageValue;
    }

    /**
     * The value that the server set for the account's experiment, or null.
     */
    public static String getExperiment(Context context, EsAccount account, String flagId) {
        return accountPrefs(context, account).getString(KEY_EXPERIMENT_PREFIX + flagId, null);
    }

    public static long loadNewContentTooltipTimestamp(Context context) {
        return accountsPrefs(context).getLong(KEY_NEW_CONTENT_TOOLTIP_TIMESTAMP, 0L);
    }

    public static void saveNewContentTooltipTimestamp(Context context, long timestamp) {
        accountsPrefs(context).edit().putLong(KEY_NEW_CONTENT_TOOLTIP_TIMESTAMP, timestamp)
                .commit();
    }

    public static int loadNewContentTooltipAdaptiveDelay(Context context) {
        return accountsPrefs(context).getInt(KEY_NEW_CONTENT_TOOLTIP_DELAY, 0);
    }

    public static void saveNewContentTooltipAdaptiveDelay(Context context, int delayIndex) {
        accountsPrefs(context).edit().putInt(KEY_NEW_CONTENT_TOOLTIP_DELAY, delayIndex).commit();
    }

    /**
     * Sends the account's settings to the server.
     */
    private static final class SettingsUploadOperation extends EsOperation {
        SettingsUploadOperation(Context context, EsAccount account,
                Data.UserPreferences preferences) {
            super(context, account, "POST", createESRequestUrl(null), null, null, null);
            addRequest(Network.Request.Type.SETTINGS, Network.SettingsRequest.newBuilder()
                    .setUserPreferences(preferences).build());
        }

        @Override
        protected void handleOneResponse(Network.Response response, MessageLite request) {
            // The server's answer to a settings upload carries nothing to keep.
        }
    }
}
