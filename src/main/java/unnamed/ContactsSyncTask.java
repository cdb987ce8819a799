/*
 * Background task that reconciles the local contacts table with a downloaded list of people
 * entries for one account. It first compares the list against rows currently marked in my circles,
 * using person_id and last_updated_time. Then, in a single transaction, it demotes people who
 * vanished from the list and upserts new or changed entries with their search tokens, profile
 * timestamp and circle links. It also stores the new people fingerprint in that transaction. After
 * committing, it notifies the contacts and people content URIs and opens the shared
 * ConditionVariable so a waiting caller can proceed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.service.EsSyncAdapterService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

final class ContactsSyncTask extends AsyncTask<List<ItemEntry>, Void, Void> {

    final Context context;
    final int accountId;
    /**
     * Written to account_status.people_fingerprint at the end of the same transaction as the
     * contact changes.
     */
    final long fingerprint;
    /**
     * Opened at the very end of doInBackground, so it stays closed if any earlier step throws.
     */
    final ConditionVariable done;


    @Override
    protected final Void doInBackground(List<ItemEntry>... params) {
      // Only the first list passed to execute is used.
      List<ItemEntry> entries = params[0];
      Context context = this.context;
      int accountId = this.accountId;
      long fingerprint = this.fingerprint;


      // Maps each entry's key to its position in the list; after the diff it holds only the
      // entries that must be written. With duplicate keys the later position wins.
      HashMap indexNew = new HashMap();
      int count = entries.size();
      Integer idx;
      int i=0;
      while(i < count){
          indexNew.put(entries.get(i).getKey(), i);
          i++;
      }
      SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getWritableDatabase();
      // Only rows flagged in my circles are compared, so rows outside circles are never queued for
      // demotion.
      Cursor cursor = db.query("contacts", PeopleData.CONTACT_PROJECTION, "in_my_circles!=0", null, null, null, null);
      HashSet dels = null;
      try{
          while(cursor.moveToNext()){

              String pid = cursor.getString(0);
              Integer inte = (Integer)indexNew.get(pid);
              // A circled row whose key is missing from the new list is queued for demotion.
              if(inte == null) {

                  if(dels == null) {
                      dels = new HashSet();
                  }
                  dels.add(pid);

                  indexNew.remove(pid);
                  continue;
              }
              ItemEntry obj = entries.get(inte.intValue());

              // Unchanged entries, whose start time equals the stored last_updated_time, are
              // dropped so they are not rewritten.
              if(cursor.getLong(1) == obj.getStartTime()) {
                  indexNew.remove(pid);
              }
          }
      } finally {
          cursor.close();
      }

      indexNew.putAll(indexNew);

      db.beginTransaction();
      try {
          if (dels != null) {
              Iterator<String> inte = dels.iterator();

              while (inte.hasNext()) {
                  String pid = inte.next();

                  ContentValues contentvalues = new ContentValues();
                  contentvalues.put("in_my_circles", Integer.valueOf(0));
                  contentvalues.put("last_updated_time", Long.valueOf(System.currentTimeMillis()));

                  String personArgs[] = {pid};

                  // Demotion keeps the row but clears the circle flag and stamps the current time;
                  // circle links are deleted only when a row actually matched.
                  int updated = db.update("contacts", contentvalues, "person_id=?", personArgs);
                  if (updated != 0) {

                      db.delete("circle_contact", "link_person_id=?", personArgs);
                  }
              }
          }

          for (Object index = indexNew.values().iterator(); ((Iterator<?>) index).hasNext(); ) {
              idx = (Integer) ((Iterator<?>) index).next();

              ItemEntry cinfo = entries.get(idx);

              String pid = cinfo.getKey();

              List<MediaItem2> circles = cinfo.getCircles();
              boolean inCircles;
              // A null circle list and an empty one both count as not in circles.
              if (circles != null && !circles.isEmpty())
                  inCircles = true;
              else
                  inCircles = false;

              String personId = cinfo.getKey();
              String gaiaId = AppUtils.stripGaiaPrefix(personId);

              ContentValues contentvalues = new ContentValues();
              String name = cinfo.getDisplayName();
              ArrayList<RpcStatus> searchKeys = null;
              // Search tokens are built only for circled entries with a name; otherwise the
              // person's existing contact_search rows are left untouched.
              if (inCircles && !TextUtils.isEmpty(name)) {
                  searchKeys = new ArrayList<RpcStatus>();
                  if (!TextUtils.isEmpty(name)) {
                      String nLower = name.toLowerCase();
                      int nLength = nLower.length();
                      int wordStart = 0;

                      // Split the lower-cased name into words at every non-alphanumeric character
                      for (int k = 0; k < nLength; k++) {
                          // Each run of letters or digits becomes one token, so a name like
                          // Alpha-Beta Gamma yields alpha, beta and gamma; consecutive separators
                          // produce no empty tokens.
                          if (Character.isLetterOrDigit(nLower.charAt(k)))
                              continue;

                          if (k > wordStart) {
                              String w = nLower.substring(wordStart, k);
                              searchKeys.add(new RpcStatus(w));
                          }
                          wordStart = k+1;
                      }

                      // Picks up the last word, which has no separator after it.
                      if (nLength > wordStart) {
                          String w = nLower.substring(wordStart);
                          searchKeys.add(new RpcStatus(w));
                      }
                  }

            }

              contentvalues.put("name",name);

              contentvalues.put("sort_key", cinfo.getSortKey());
              contentvalues.put("interaction_sort_key", "000.00");

              String photo = cinfo.getAvatarUrl();
              contentvalues.put("avatar", PhoneNumberHelper.toAvatarValue(photo));

              contentvalues.put("last_updated_time", Long.valueOf(cinfo.getStartTime()));

              contentvalues.put("in_my_circles", Integer.valueOf(inCircles ? 1 : 0));

              int profileType = cinfo.getProfileType();
              // Any profile type other than 2 is stored as 1.
              if (profileType == 2)
                  contentvalues.put("profile_type", Integer.valueOf(2));
              else
                  contentvalues.put("profile_type", Integer.valueOf(1));

              // profile_state is set only when a circled entry's key gives no gaia id; in every
              // other case the stored value is not overwritten.
              if (inCircles && gaiaId == null) {
                  contentvalues.put("profile_state", Integer.valueOf(2));
              }

              boolean inserted = false;
              String personArgs[] = {personId};
              // Update first and insert only when no row matched, so person_id and gaia_id are
              // written just for new rows.
              if (db.update("contacts", contentvalues, "person_id=?", personArgs) == 0) {
                  contentvalues.put("person_id", personId);
                  contentvalues.put("gaia_id", gaiaId);

                  db.insert("contacts", null, contentvalues);

                  inserted = true;
              }

              if (searchKeys != null) {
                  // A freshly inserted person has no search rows yet, so the delete is skipped.
                  if (!inserted) {
                      // Clear old search list
                      String whereArgs[] = { personId };

                      db.delete("contact_search", "search_person_id=?", whereArgs);
                  }

                  contentvalues.clear();
                  for (int k = 0; k < searchKeys.size(); k++) {
                      contentvalues.put("search_person_id", personId);

                      RpcStatus searchKey = searchKeys.get(k);
                      int keyType = searchKey.status;
                      // Every token is stored with key type 0, whatever its status field holds.
                      contentvalues.put("search_key_type", 0);
                      contentvalues.put("search_key", (String) searchKey.payload);

                      db.insert("contact_search", null, contentvalues);
                  }
              }

              contentvalues.clear();
              contentvalues.put("contact_update_time", Long.valueOf(System.currentTimeMillis()));
              // Same update-then-insert pattern, recording when this person's contact data last
              // changed.
              if (db.update("profiles", contentvalues, "profile_person_id=?", personArgs) == 0) {
                  contentvalues.put("profile_person_id", personId);
                  db.insert("profiles", null, contentvalues);
              }

              int count1 = 0;
              if (circles != null)
                  count1 = circles.size();

              if (count1 != 0) {
                  StringBuilder migrated = new StringBuilder();
                  // Argument 0 is the person id and the rest are circle ids; with two circles the
                  // placeholders become ?,? and the arguments are the person id followed by both
                  // circle ids.
                  personArgs = new String[count1 + 1];
                  personArgs[0] = pid;
                  int circleIndex = 0;
                  int argIndex = 1;
                  while (circleIndex < count1) {
                      migrated.append("?,");
                      MediaItem2 circleItem = circles.get(circleIndex);


                      personArgs[argIndex] = circleItem.getCircleId();
                      circleIndex++;
                      argIndex++;
                  }
                  // Drops the trailing comma; count1 is at least 1 here, so the builder is never
                  // empty.
                  migrated.setLength(migrated.length() - 1);


                  if (!inserted) {
                      // Clear old circle ids that are no longer valid
                      db.execSQL(
                              "DELETE FROM " + "circle_contact"
                                      + " WHERE " + "link_person_id" + "=?"
                                      + " AND "
                                      + "link_circle_id"
                                      + " NOT IN (" + migrated.toString() + ")",
                              personArgs);
                  }

                  // Selecting from circles links only circle ids already present in the circles
                  // table, and OR IGNORE skips links that already exist.
                  db.execSQL(
                          "INSERT OR IGNORE INTO "
                                  + "circle_contact"
                                  + "("
                                  + "link_person_id"
                                  + ","
                                  + "link_circle_id"
                                  + ") SELECT ?" /* person id */
                                  + ", "
                                  + "circle_id"
                                  + " FROM "
                                  + "circles"
                                  + " WHERE "
                                  + "circle_id"
                                  + " IN ("
                                  + migrated.toString()
                                  + ")", personArgs);
              } else if (!inserted) {
                  // Clear old circle ids that are no longer valid
                  String linkArgs[] = { pid };
                  // An existing person with no circles loses all circle links.
                  db.delete("circle_contact", "link_person_id=?", linkArgs);
              }
              // Counts are recomputed after every entry, so they reflect the links just changed.
              PeopleData.updateCircleContactCounts(db);
          }

          ContentValues statusValues = new ContentValues();
          statusValues.put("people_fingerprint", Long.valueOf(fingerprint));

          // No where clause, so every account_status row gets the new fingerprint.
          db.update("account_status", statusValues, null, null);
          // Marks success so endTransaction commits; an exception before this point rolls back
          // every change above.
          db.setTransactionSuccessful();
      }
      finally {
          db.endTransaction();
      }

      ContentResolver resolver = context.getContentResolver();
      // Observers are notified only after the commit.
      resolver.notifyChange(EsProvider.getContactsUri(context), null);
      resolver.notifyChange(EsProvider.getPeopleUri(context), null);
      done.open();
      Logger2 syncLog = EsSyncAdapterService.LOG;
      return null;
    }

    /**
     * Captures the account and fingerprint for the background pass; the list of entries arrives as
     * the first execute argument.
     */
    public ContactsSyncTask(Context context, int accountId, long fingerprint, ConditionVariable done) {
      this.context = context;
      this.accountId = accountId;
      this.fingerprint = fingerprint;
      this.done = done;
    }
}
