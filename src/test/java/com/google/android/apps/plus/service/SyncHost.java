/*
 * Performs, under Robolectric, the syncs that the app asked the content resolver for. It looks up
 * the services in the app's package that answer the "android.content.SyncAdapter" action and reads
 * each one's contentAuthority from the XML resource that its metadata points to. For an account
 * and authority with requested syncs, it binds that service and calls startSync through
 * ISyncAdapter with the request's extras. The requests come from ShadowContentResolver's
 * per-account, per-authority Status, which keeps a request count and the last extras. sync blocks
 * while idling the main looper until the adapter reports its end, for at most about a minute.
 */
package com.google.android.apps.plus.service;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's part that Robolectric lacks, its sync manager: a sync that the app requested is
 * performed as Android performs it, through the binder of the sync adapter service that the
 * manifest declares for the authority.
 */
public final class SyncHost {
    /** How many of each account's and authority's requested syncs were performed. */
    private static final Map<ShadowContentResolver.Status, Integer> performedRequests =
            new WeakHashMap<>();

    /**
     * Only static methods, so no instances.
     */
    private SyncHost() {
    }

    /** Performs the sync last requested for the account and the authority, and waits for its end. */
    public static SyncResult performRequestedSync(Context context, Account account, String authority)
            throws Exception {
        // A missing status or zero requests fails the test. Several requests still lead to one
        // sync, run with the last extras.
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority);
        if (status == null || status.syncRequests == 0) {
            throw new AssertionError("no sync requested for " + account.name);
        }
        // Limited to the app's own package, so only its adapters match.
        Intent intent = new Intent("android.content.SyncAdapter").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent,
                PackageManager.GET_META_DATA)) {
            // The first service whose XML names the authority is the one used.
            if (authority.equals(authorityOf(context, info))) {
                return sync(context, intent, info.serviceInfo.name, account, authority,
                        status.syncExtras);
            }
        }
        throw new AssertionError("no sync adapter for " + authority);
    }

    /**
     * Performs each sync that was requested since the last call, for the device's accounts and
     * the authorities of the manifest's sync adapters, as the launcher's host does; tells which.
     */
    public static List<String> performRequestedSyncs(Context context) throws Exception {
        List<String> performed = new ArrayList<>();
        Intent intent = new Intent("android.content.SyncAdapter").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent,
                PackageManager.GET_META_DATA)) {
            String authority = authorityOf(context, info);
            for (Account account : AccountManager.get(context).getAccounts()) {
                ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority);
                // A sync runs only if the count has grown since the last call, with 0 for a status
                // not seen before. For example, a count of 3 against a stored 1 runs one sync and
                // stores 3.
                if (status != null && status.syncRequests > performedRequests.getOrDefault(status, 0)) {
                    performedRequests.put(status, status.syncRequests);
                    SyncResult result = sync(context, intent, info.serviceInfo.name, account,
                            authority, status.syncExtras);
                    // Reports entries such as "authority for name, done", or the SyncResult text
                    // when it has an error.
                    performed.add(authority + " for " + account.name
                            + (result.hasError() ? ", failed: " + result : ", done"));
                }
            }
        }
        return performed;
    }

    private static String authorityOf(Context context, ResolveInfo info) throws Exception {
        // The metadata integer is the resource id of the adapter's XML.
        XmlResourceParser xml = context.getResources().getXml(
                info.serviceInfo.metaData.getInt("android.content.SyncAdapter"));
        // Skips to the first start tag, the root element, which carries the attributes.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        // The attribute is read in the Android resource namespace.
        return xml.getAttributeValue("http://schemas.android.com/apk/res/android",
                "contentAuthority");
    }

    private static SyncResult sync(Context context, Intent intent, String service, Account account,
            String authority, Bundle extras) throws Exception {
        // The service class is loaded by its manifest name and created before it is bound.
        ServiceController<? extends Service> controller = Robolectric.buildService(
                Class.forName(service).asSubclass(Service.class), intent).create();
        final SyncResult[] result = new SyncResult[1];
        final CountDownLatch done = new CountDownLatch(1);
        // The adapter takes syncs from the system's sync manager alone.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        // The binder from onBind is used as an ISyncAdapter. The given ISyncContext's onFinished
        // stores the result and releases the latch, and its heartbeat is ignored.
        ISyncAdapter.Stub.asInterface(controller.get().onBind(intent)).startSync(
                new ISyncContext.Stub() {
                    @Override
                    public void sendHeartbeat() {
                    }

                    @Override
                    public void onFinished(SyncResult syncResult) {
                        result[0] = syncResult;
                        done.countDown();
                    }
                }, authority, account, extras);
        // Reset right after startSync, so later binder calls no longer appear to come from the
        // system uid.
        ShadowBinder.reset();
        // At most 1200 waits of 50 ms, about 60 s. The main looper is idled between waits so that
        // work the adapter posts there can run.
        for (int i = 0; i < 1200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any work posted while onFinished was reported.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
        // A null result means that the loop timed out without onFinished.
        if (result[0] == null) {
            throw new AssertionError("the sync did not end");
        }
        return result[0];
    }
}
