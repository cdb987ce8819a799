/*
 * Fetches an account's blocked people over RPC and mirrors them into that account's local
 * database. doInBackground sends one request and turns each returned address into a contact entry.
 * Then, in one transaction, it unblocks locally blocked people missing from the reply, upserts
 * every returned person as blocked, and updates a circle count and the sync time. Contacts and
 * circles observers are notified after the transaction ends. A status database then records the
 * sync time, or -1 when the request failed, and the result carries the request's error code and
 * exception either way.
 */
package com.google.android.apps.plus.async;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsProvider;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.AccountDatabase;
import unnamed.AppUtils;
import unnamed.ClientFactory;
import unnamed.ClientBuilder;
import unnamed.ContactEntry;
import unnamed.CounterMessage;
import unnamed.DefaultsApplier;
import unnamed.EmptyMessage3;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.PageAddress;
import unnamed.PageAddressList;
import unnamed.PhoneNumberHelper;
import unnamed.Preconditions;
import unnamed.ProfileInfo;
import unnamed.RpcTask2;
import unnamed.SyncStatusHelper;
import unnamed.TaskResult;
import unnamed.Utils;

public final class GetBlockedUsersTask extends RpcTask2
{
  /**
   * Local account id; it selects the RPC account and both databases written below.
   */
  private final int accountId;

  public GetBlockedUsersTask(int accountId)
  {
    super("GetBlockedUsersTask");
    this.accountId = accountId;
  }

  @Override
  public final TaskResult doInBackground(Context context)
  {
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, accountId);
    ClientFactory client = clientBuilder.build();
    OperationResult operation = new OperationResult(context, client);
    // One request with an empty payload; the same number later finds the index of its response.
    operation.addRequest(EmptyMessage3.descriptor, EmptyMessage3.DEFAULT_INSTANCE, 114935728);
    operation.execute();
    operation.logError("GetBlockedUsersOp");
    // Built before any sync work, so success and failure return the same error code and exception.
    TaskResult taskResult = new TaskResult(operation.getErrorCode(), operation.getException(), null);
    long syncTime;
    if (!operation.hasError())
    {
      // Taken before the database work and written to the status database at the end.
      syncTime = System.currentTimeMillis();
      int id = accountId;
      Preconditions.checkArgument(!operation.hasError(), "Response contains error.");
      PageAddressList addressList = (PageAddressList)operation.getResponse(operation.getResponseIndex(114935728), PageAddressList.descriptor);
      // One entry per returned address, kept in reply order.
      int count = addressList.addresses_.size();
      ContactEntry[] entries = new ContactEntry[count];
      for (int i = 0; i < addressList.addresses_.size(); i++)
      {
        PageAddress address = (PageAddress)addressList.addresses_.get(i);
        MessageBuilder counterBuilder = CounterMessage.DEFAULT_INSTANCE.newBuilder();
        // The address's index field acts as a presence mask: 0x1 copies street into the counter's
        // id, 0x2 copies city and 0x4 copies country into the profile. For example, index 5 sets
        // the id and country but leaves city unset.
        if ((address.index & 0x1) != 0)
        {
          String street = address.street;
          if (!counterBuilder.instance.isMutable())
            counterBuilder.makeMutable();
          CounterMessage counter = (CounterMessage)counterBuilder.instance;
          counter.presenceBits |= 0x4;
          counter.primaryId = street;
        }
        MessageBuilder profileBuilder = ProfileInfo.DEFAULT_INSTANCE.newBuilder();
        if ((address.index & 0x2) != 0)
        {
          String city = address.city;
          if (!profileBuilder.instance.isMutable())
            profileBuilder.makeMutable();
          ProfileInfo profile = (ProfileInfo)profileBuilder.instance;
          profile.bitField0 |= 0x1;
          profile.city = city;
        }
        if ((address.index & 0x4) != 0)
        {
          String country = address.country;
          if (!profileBuilder.instance.isMutable())
            profileBuilder.makeMutable();
          ProfileInfo profile = (ProfileInfo)profileBuilder.instance;
          profile.bitField0 |= 0x10;
          profile.country = country;
        }
        // Each entry gets both sub-messages and both presence bits, even when the address had none
        // of its fields set.
        MessageBuilder entryBuilder = ContactEntry.DEFAULT_INSTANCE.newBuilder();
        if (!entryBuilder.instance.isMutable())
          entryBuilder.makeMutable();
        ContactEntry entry = (ContactEntry)entryBuilder.instance;
        CounterMessage builtCounter = (CounterMessage)counterBuilder.build();
        entry.counter = builtCounter;
        entry.bitField0 |= 0x1;
        if (!entryBuilder.instance.isMutable())
          entryBuilder.makeMutable();
        ContactEntry entryWithDetails = (ContactEntry)entryBuilder.instance;
        ProfileInfo builtProfile = (ProfileInfo)profileBuilder.build();
        entryWithDetails.details = builtProfile;
        entryWithDetails.bitField0 |= 0x2;
        entries[i] = ((ContactEntry)entryBuilder.build());
      }
      // Despite its name, this set starts with everyone currently blocked locally. Ids found in
      // the reply are removed below, leaving only the people to unblock.
      HashSet<String> unblockedIds = new HashSet<>();
      SQLiteDatabase database = AccountDatabase.getInstance(context, id).getWritableDatabase();
      database.beginTransaction();
      try
      {
        ContentValues values = new ContentValues();
        String[] selectionArgs = new String[1];
        Cursor cursor = database.query("contacts", new String[] { "person_id" }, "blocked=1", null, null, null, null);
        try
        {
          while (cursor.moveToNext())
            unblockedIds.add(cursor.getString(0));
        }
        finally
        {
          cursor.close();
        }
        // Whoever is still blocked stays; the rest gets unblocked below.
        for (int i = 0; i < count; i++)
        {
          CounterMessage counter = entries[i].counter;
          if (counter == null)
            counter = CounterMessage.DEFAULT_INSTANCE;
          unblockedIds.remove(DefaultsApplier.getDisplayKey(counter));
        }
        // Unblocked rows also get last_updated_time reset to 0; one update runs per id, reusing
        // the shared argument array.
        if (!unblockedIds.isEmpty())
        {
          Integer zero = 0;
          values.put("blocked", zero);
          values.put("last_updated_time", zero);
          Iterator<String> iterator = unblockedIds.iterator();
          while (iterator.hasNext())
          {
            selectionArgs[0] = iterator.next();
            database.update("contacts", values, "person_id=?", selectionArgs);
          }
        }
        for (int i = 0; i < count; i++)
        {
          ContactEntry entry = entries[i];
          CounterMessage counter = entry.counter;
          if (counter == null)
            counter = CounterMessage.DEFAULT_INSTANCE;
          String personId = DefaultsApplier.getDisplayKey(counter);
          ProfileInfo details = entry.details;
          if (details == null)
            details = ProfileInfo.DEFAULT_INSTANCE;
          int typeCode = Utils.mapType(details.syncType);
          // Type code 4 maps to profile type 2; 0 and every other code map to 1.
          int profileType = typeCode == 0 ? 1 : typeCode == 4 ? 2 : 1;
          ProfileInfo entryDetails = entry.details;
          // The name column takes the profile's city field when its 0x1 bit is set, otherwise
          // null.
          String name = ((entryDetails == null ? ProfileInfo.DEFAULT_INSTANCE : entryDetails).bitField0 & 0x1) != 0 ? (entryDetails == null ? ProfileInfo.DEFAULT_INSTANCE : entryDetails).city : null;
          if (entryDetails == null)
            entryDetails = ProfileInfo.DEFAULT_INSTANCE;
          long updatedTime;
          if (!entryDetails.timestamp.isEmpty())
          {
            ProfileInfo timestampDetails = entry.details;
            if (timestampDetails == null)
              timestampDetails = ProfileInfo.DEFAULT_INSTANCE;
            // The timestamp is hexadecimal text, so "1f4" gives 500. A non-hex value throws
            // NumberFormatException, which skips setTransactionSuccessful, so the whole
            // transaction rolls back.
            updatedTime = Long.parseLong(timestampDetails.timestamp, 16);
          }
          else
          {
            updatedTime = System.currentTimeMillis();
          }
          ContentValues contactValues = new ContentValues();
          contactValues.put("name", name);
          contactValues.put("last_updated_time", Long.valueOf(updatedTime));
          contactValues.put("in_my_circles", Integer.valueOf(0));
          contactValues.put("blocked", Integer.valueOf(1));
          contactValues.put("profile_type", Integer.valueOf(profileType));
          contactValues.put("avatar", PhoneNumberHelper.toAvatarValue(null));
          String gaiaId = AppUtils.stripGaiaPrefix(personId);
          contactValues.put("profile_state", Integer.valueOf(6));
          // Upsert: update by person id first. Only when no row matched are person_id and gaia_id
          // added and a new row inserted.
          if (database.update("contacts", contactValues, "person_id=?", new String[] { personId }) == 0)
          {
            contactValues.put("person_id", personId);
            contactValues.put("gaia_id", gaiaId);
            database.insert("contacts", null, contactValues);
          }
          contactValues.clear();
          contactValues.put("contact_update_time", Long.valueOf(System.currentTimeMillis()));
          contactValues.put("contact_proto", (byte[])null);
          // Same upsert for the profile row, stamping the update time and clearing the stored
          // proto.
          if (database.update("profiles", contactValues, "profile_person_id=?", new String[] { personId }) == 0)
          {
            contactValues.put("profile_person_id", personId);
            database.insert("profiles", null, contactValues);
          }
          selectionArgs[0] = personId;
          // Each person stored as blocked loses their circle links and search rows.
          database.delete("circle_contact", "link_person_id=?", selectionArgs);
          database.delete("contact_search", "search_person_id=?", selectionArgs);
        }
        values.clear();
        values.put("contact_count", Integer.valueOf(count));
        // The circle row with id "15" gets the number of returned people as its contact count.
        selectionArgs[0] = "15";
        database.update("circles", values, "circle_id=?", selectionArgs);
        values.clear();
        values.put("blocked_people_sync_time", Long.valueOf(System.currentTimeMillis()));
        database.update("account_status", values, null, null);
        // Reached only when every step above succeeded; otherwise endTransaction discards all
        // changes.
        database.setTransactionSuccessful();
      }
      finally
      {
        database.endTransaction();
      }
      ContentResolver contentResolver = context.getContentResolver();
      // Sent after endTransaction so observers query data that is already committed or rolled
      // back.
      contentResolver.notifyChange(EsProvider.getContactsUri(context), null);
      contentResolver.notifyChange(EsProvider.getCirclesUri(context), null);
    }
    else
    {
      syncTime = -1L;
    }
    // Runs after both success and failure, storing the early timestamp or -1.
    SQLiteDatabase statusDatabase = SyncStatusHelper.openDatabase(context, accountId);
    ContentValues statusValues = new ContentValues();
    statusValues.put("blocked_people_sync_time", Long.valueOf(syncTime));
    statusDatabase.update("account_status", statusValues, null, null);
    return taskResult;
  }
}
