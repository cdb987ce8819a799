package com.google.android.apps.plus.service;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.launch.StandInServers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.server.FrontendServer;
import unnamed.server.PlusiServer;

/**
 * The setting that the EsService op tests share: a signed-in account, the server stand-ins on
 * this machine, and the service that runs the ops that the screens start.
 */
final class ServiceOpsSetup implements AutoCloseable {
    final Application context = RuntimeEnvironment.getApplication();
    final FrontendServer server;
    final PlusiServer plusi;
    final EsAccount account;
    final StandInServers mServers;
    private ServiceController<EsService> mService;
    private int mStartId;

    ServiceOpsSetup() throws Exception {
        resetService();
        Account device = new Account("ann@example.com", "com.google");
        AccountManager accountManager = AccountManager.get(context);
        shadowOf(accountManager).addAccount(device);
        accountManager.setAuthToken(device, "webupdates", "token");
        accountManager.setAuthToken(device, "oauth2:https://www.googleapis.com/auth/plus.me",
                "token");
        accountManager.setAuthToken(device, "https://www.googleapis.com/auth/plus.me", "token");
        account = EsAccountsData.insertAccount(context, "100", "ann@example.com", "Ann", false);
        mServers = StandInServers.start();
        server = mServers.frontend;
        server.es().setMe(100, "Ann");
        plusi = mServers.plusi;
    }

    /**
     * Runs the op that a starter just asked for, as the system would start the service, and
     * waits until it is done; the result is the one that its screen takes (null for an op that
     * keeps none).
     */
    ServiceResult run(int requestId) throws InterruptedException {
        // Ops that an op started on its way (a notification sync after a +1) run before it.
        Intent intent;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(context).getNextStartedService();
            if (mService == null) {
                mService = Robolectric.buildService(EsService.class, intent).create();
            }
            // The service gets its own copy, as the system gives it one: it recycles the intent
            // on the op's thread once the op is done.
            mService.withIntent(new Intent(intent)).startCommand(0, ++mStartId);
        } while (intent.getIntExtra("rid", -1) != requestId);
        for (int i = 0; i < 200 && EsService.isRequestPending(requestId); i++) {
            // Answers are handed over on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return EsService.removeResult(requestId);
    }

    /** Runs the op as {@link #run} does and fails with its error if it has one. */
    ServiceResult ok(int requestId) throws InterruptedException {
        ServiceResult result = run(requestId);
        if (result == null || result.hasError()) {
            throw new AssertionError("request failed: " + result, result == null ? null
                    : result.getException());
        }
        return result;
    }

    /** Runs the intent that a starter or an alarm sent, for ops that keep no request id. */
    void runStarted(Intent intent) {
        if (mService == null) {
            mService = Robolectric.buildService(EsService.class, intent).create();
        }
        mService.withIntent(intent).startCommand(0, ++mStartId);
    }

    /** Waits on the main looper until the check holds (for ops that keep no request id). */
    void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    SQLiteDatabase db() {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase();
    }

    /** The first column of the first row that the query finds, or null. */
    String query(String sql, String... args) {
        Cursor cursor = db().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    long count(String table, String selection, String... args) {
        return EsDatabaseHelper.getRowsCount(db(), table, selection, args);
    }

    @Override
    public void close() {
        finishBackgroundWork();
        mServers.close();
        resetService();
    }

    /**
     * Lets the work that the test's screens left on background loopers (the photo cache's loader
     * thread) end, and runs what it hands to the main thread, while the test's application is
     * there: Robolectric quits those loopers after the test, but a load under way still ends, and
     * its answer would run on the next test's main looper, with this test's application gone.
     */
    private static void finishBackgroundWork() {
        for (int round = 0; round < 10; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper()) {
                    shadowOf(looper).idle();
                }
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The service keeps the active account, its pending requests and its listeners in statics,
     * which outlive the test's application: the screens of earlier tests are never paused, so
     * their listeners (which make toasts and touch views) would hear this test's ops, and their
     * requests would absorb an equal one of this test. Each op test starts and ends without them,
     * and without the account's tokens that the app caches in statics too.
     */
    static void resetService() {
        EsService.sPendingIntents.clear();
        try {
            java.lang.reflect.Field active = EsService.class.getDeclaredField("sActiveAccount");
            active.setAccessible(true);
            active.set(null, null);
            java.lang.reflect.Field listeners = EsService.class.getDeclaredField("sListeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(null)).clear();
            java.lang.reflect.Field tokens = com.google.android.apps.plus.network.AuthData.class
                    .getDeclaredField("sAuthTokens");
            tokens.setAccessible(true);
            ((java.util.Map<?, ?>) tokens.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
