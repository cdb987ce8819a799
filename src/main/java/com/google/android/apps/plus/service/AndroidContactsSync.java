/*
 * Mirrors into the device's contacts provider those people of the account's local "contacts" table
 * that are in circles. syncContacts first reads them into a map of person id to name. It then
 * walks the existing raw contacts of the "plus" data set, removing each matched id from the map as
 * it queues a name update, and queuing a delete where no match remains. Each id still left in the
 * map gets an insert of a raw contact plus its name row. Every operation goes to the provider in
 * one applyBatch call, made as the account's sync adapter.
 */
package com.google.android.apps.plus.service;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the people in the user's circles in the device's contacts: one raw contact each, under
 * the user's account and the "plus" data set, known by the person id and named as the person.
 */
public final class AndroidContactsSync {

    private static final String TAG = "AndroidContactsSync";
    /**
     * Account type used for the raw contacts' owner, for the sync-adapter URIs and for the sync
     * request.
     */
    private static final String ACCOUNT_TYPE = "com.google";
    /**
     * Marks the raw contacts this class owns; the provider query in syncContacts reads only rows
     * with this data set.
     */
    private static final String DATA_SET = "plus";

    private AndroidContactsSync() {
    }

    /** The raw contacts are kept under a data set, which the platform has had since API 14. */
    public static boolean isAndroidSyncSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /** Asks the system to sync the contacts of the active account. */
    public static void requestSync(Context context) {
        // With no active account, no sync is requested.
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account != null) {
            // An empty extras bundle asks for an ordinary sync, without the manual or expedited
            // flags.
            ContentResolver.requestSync(new Account(account.getName(), ACCOUNT_TYPE),
                    ContactsContract.AUTHORITY, new Bundle());
        }
    }

    /**
     * Adds a raw contact for each person in circles that has none, renames the ones whose name
     * changed and removes the ones of people no longer in circles.
     */
    public static void syncContacts(Context context, EsAccount account,
            EsSyncAdapterService.SyncState syncState) {
        // Maps person id to display name; if an id appears twice in the table, the later row's
        // name wins.
        Map<String, String> people = new HashMap<String, String>();
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        // Only rows with in_my_circles equal to 1 are kept; anyone else who still has a raw
        // contact loses it below.
        Cursor cursor = db.query("contacts", new String[] {"person_id", "name"},
                "in_my_circles=?", new String[] {"1"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                people.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }

        // The sync-adapter form of the URI, limited to this account, lets writes set sync columns
        // such as SOURCE_ID without the provider marking the rows dirty.
        Uri rawContactsUri = asSyncAdapter(ContactsContract.RawContacts.CONTENT_URI, account);
        ContentResolver resolver = context.getContentResolver();
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // The account name and type in the URI, together with the data set selection, limit the
        // rows to this account's "plus" raw contacts.
        Cursor existing = resolver.query(rawContactsUri,
                new String[] {ContactsContract.RawContacts._ID,
                        ContactsContract.RawContacts.SOURCE_ID},
                ContactsContract.RawContacts.DATA_SET + "=?", new String[] {DATA_SET}, null);
        if (existing != null) {
            try {
                while (existing.moveToNext()) {
                    long rawContactId = existing.getLong(0);
                    String personId = existing.getString(1);
                    // Removing the entry, rather than reading it, leaves the map holding only
                    // people who still need an insert. A raw contact whose id is absent, or was
                    // already matched by an earlier raw contact, gets deleted.
                    String name = people.remove(personId);
                    if (name == null) {
                        ops.add(ContentProviderOperation.newDelete(rawContactsUri)
                                .withSelection(ContactsContract.RawContacts._ID + "=?",
                                        new String[] {String.valueOf(rawContactId)})
                                .build());
                    } else {
                        // Writes the name even when it is unchanged. The update targets only the
                        // raw contact's StructuredName data row, so it matches nothing when no
                        // such row exists.
                        ops.add(ContentProviderOperation.newUpdate(
                                asSyncAdapter(ContactsContract.Data.CONTENT_URI, account))
                                .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND "
                                        + ContactsContract.Data.MIMETYPE + "=?",
                                        new String[] {String.valueOf(rawContactId),
                                                ContactsContract.CommonDataKinds.StructuredName
                                                        .CONTENT_ITEM_TYPE})
                                .withValue(ContactsContract.CommonDataKinds.StructuredName
                                        .DISPLAY_NAME, name)
                                .build());
                    }
                }
            } finally {
                existing.close();
            }
        }
        for (Map.Entry<String, String> person : people.entrySet()) {
            // Position of the raw contact insert within ops, which the name row refers back to.
            // For example, with 3 operations queued before it, the raw contact is op 3 and the
            // name row's RAW_CONTACT_ID is the id that op 3 produces.
            int index = ops.size();
            ops.add(ContentProviderOperation.newInsert(rawContactsUri)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account.getName())
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, ACCOUNT_TYPE)
                    .withValue(ContactsContract.RawContacts.DATA_SET, DATA_SET)
                    .withValue(ContactsContract.RawContacts.SOURCE_ID, person.getKey())
                    .build());
            ops.add(ContentProviderOperation.newInsert(
                    asSyncAdapter(ContactsContract.Data.CONTENT_URI, account))
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, index)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            person.getValue())
                    .build());
        }
        // No batch is sent when there is nothing to do or the sync was cancelled; a null syncState
        // counts as not cancelled.
        if (ops.isEmpty() || (syncState != null && syncState.isCanceled())) {
            return;
        }
        try {
            // Failures are only logged, so the caller gets no sign that the device contacts were
            // not written.
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException | OperationApplicationException | RuntimeException e) {
            Log.w(TAG, "Cannot write the device contacts", e);
        }
    }

    /**
     * Adds the sync-adapter flag and the account's name and type as query parameters to any
     * contacts URI.
     */
    private static Uri asSyncAdapter(Uri uri, EsAccount account) {
        return uri.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, account.getName())
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
    }
}
