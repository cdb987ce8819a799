/*
 * Pairs an int status with an untyped payload, and what both mean depends on which constructor
 * built the instance. Each instance method casts payload to the type it needs. The rpc-table
 * methods want a StoreRegistry, with status as the SQLite argument limit. The icon methods want a
 * StringResolver. showFragment wants a FragmentActivity, with status as a container view id.
 * Calling a method on an instance built for another use fails with a ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RpcStatus {
  public static RpcStatus cached;
  public final int status;
  public final Object payload;

  public RpcStatus() {
    this.status = 1;
    this.payload = new ArrayList<>();
  }

  /**
   * Rpc-table form: payload is the StoreRegistry component for the context. Status is the
   * configured maximum number of SQLite arguments, with 500 passed as the fallback to the lookup.
   */
  public RpcStatus(Context context) {
    StoreRegistry component = ComponentRegistry.get(context, StoreRegistry.class);
    this.payload = component;
    this.status = ComponentRegistry.getInt(context, "com.google.android.libraries.social.notifications.MAX_SQLITE_ARGUMENTS_KEY", 500);
  }

  public RpcStatus(Context context, StringResolver stringResolver) {
    this.payload = stringResolver;
    this.status = ColorLookup.getColor(context, 2131102175);
  }

  public RpcStatus(String key, int status) {
    // Throws a NullPointerException for a null key before anything is stored.
    key.getClass();
    this.payload = key;
    this.status = status;
  }

  /**
   * Builds a status-1 instance whose payload is the message, after StringBuilderUtils rejects an
   * empty one.
   */
  public static RpcStatus forMessage(String message) {
    StringBuilderUtils.checkNotEmpty(message);
    return new RpcStatus(1, message);
  }
  public static RpcStatus forStatus(int status) {
    Checks.requireWithMessage(true, "status must be non-empty and non-success");
    // Goes through the (int, String) constructor, so payload is null.
    return new RpcStatus(status, (String) null);
  }
  /**
   * Reads every rpc row of the given type for one account into GunsRpcData values. It holds this
   * instance's lock, as the delete and insert methods do. For accountId -1, StoreRegistry returns
   * a null store, so the readable-database call fails.
   */
  public final synchronized List loadRpcs(int accountId, String type) {
    StoreRegistry storeRegistry = (StoreRegistry) this.payload;
    AccountDatabaseHelper store = storeRegistry.getAccountStore(accountId);
    SQLiteDatabase db = store.getReadableDatabase();
    Cursor cursor = db.query("rpc", null, "type = ?", new String[]{type}, null, null, null);
    List<GunsRpcData> list = new ArrayList<GunsRpcData>();
    try {
      int idColumn = cursor.getColumnIndex("_id");
      int dataColumn = cursor.getColumnIndex("data");
      while (cursor.moveToNext()) {
        long rowId = cursor.getLong(idColumn);
        byte[] data = cursor.getBlob(dataColumn);
        if (data != null) {
          GunsRpcData gunsRpcData = new GunsRpcData(rowId, type, data);
          list.add(gunsRpcData);
        } else { 
          // A row with a null data blob aborts the whole load; the finally block still closes the
          // cursor.
          throw new NullPointerException("Null data");
        }
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  public final synchronized void deleteRpcs(int accountId, List rpcList) {
    // An empty list returns before a writable database is opened.
    if (rpcList.isEmpty()) {
      return;
    }
    StoreRegistry storeRegistry = (StoreRegistry) this.payload;
    AccountDatabaseHelper store = storeRegistry.getAccountStore(accountId);
    SQLiteDatabase db = store.getWritableDatabase();
    int offset = 0;
    // Delete in batches so each statement stays under the SQLite argument limit.
    while (offset < rpcList.size()) {
      // status is the batch size. With 1200 rows and a limit of 500, the loop deletes 500, then
      // 500, then 200 ids.
      int batchSize = Math.min(rpcList.size() - offset, this.status);
      String where = LazyInitLock.buildInClause("_id", batchSize);
      String[] ids = new String[batchSize];
      for (int i = 0; i < batchSize; i++) {
        int index = offset + i;
        // Each element must be a GunsRpcData. Only its rowId is used, as a decimal string bound to
        // one placeholder.
        GunsRpcData data = (GunsRpcData) rpcList.get(index);
        long rowId = data.rowId;
        String idStr = Long.toString(rowId);
        ids[i] = idStr;
      }
      db.delete("rpc", where, ids);
      offset += batchSize;
    }
  }
  /**
   * Adds one row holding type and data for the account, under the same lock as loadRpcs and
   * deleteRpcs.
   */
  public final synchronized void insertRpc(int accountId, String type, byte[] data) {
    StoreRegistry storeRegistry = (StoreRegistry) this.payload;
    AccountDatabaseHelper store = storeRegistry.getAccountStore(accountId);
    SQLiteDatabase db = store.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("type", type);
    values.put("data", data);
    db.insert("rpc", null, values);
  }

  public final ThumbnailSpec getIcon(IconType icon) {
    // Uses a fixed resource id for the icon image.
    return buildIcon(icon, 2131231961);
  }
  public final ThumbnailSpec buildIcon(IconType icon, int id) {
    // Resolves the resource id to a URI through the StringResolver payload and requests a 24 by 24
    // image. A null icon adds no count request; otherwise the request carries 2 and icon.value.
    return StatsProtoUtil.buildSpanRequest(((StringResolver) this.payload).getResourceUri(id), 24, 24,
        icon != null ? StatsProtoUtil.buildCountRequest(2, icon.value) : null);
  }

  public final void showFragment(android.support.v4.app.Fragment fragment) {
      int containerId = this.status;
      FragmentActivity activity = (FragmentActivity) this.payload;
      Intent intent = activity.getIntent();
      Bundle intentExtras = intent.getExtras();
      Bundle fragmentArguments = fragment.getArguments();

      Bundle combinedArgs;
      // When only one of fragment arguments and intent extras is present, that bundle is used as
      // is. When neither is, a new empty Bundle is used.
      if (fragmentArguments == null) {
            combinedArgs = intentExtras != null ? intentExtras : new Bundle();
      } else if (intentExtras == null) {
            combinedArgs = fragmentArguments;
      } else {
            Bundle mergedBundle = new Bundle(fragmentArguments.size() + intentExtras.size());
            // Extras go in first, so fragment arguments win on any shared key.
            mergedBundle.putAll(intentExtras);
            mergedBundle.putAll(fragmentArguments);
            combinedArgs = mergedBundle;
      }

      fragment.setArguments(combinedArgs);

      FragmentManager fragmentManager = ((FragmentActivity) this.payload).getSupportFragmentManager();
      FragmentTransaction fm = fragmentManager.beginTransaction();
      // status is the container view id, and the fragment is tagged default.
      fm.replace(containerId, fragment, "default");
      fm.setTransition(0);
      fm.commit();
      // Runs the commit at once, so the fragment is in place when this method returns.
      fragmentManager.executePendingTransactions();
  }
  public final StoreKey createHandle() {
    return new StoreKey(this);
  }

  public RpcStatus(MessageSource message, int status) {
      NullChecks.checkNotNull(message);
      this.payload = message;
      this.status = status;
  }

  /** An EXIF tag to write at offset (the status), from the start of the TIFF header. */
  public RpcStatus(ExifTag tag, int offset) {
      this.payload = tag;
      this.status = offset;
  }

  public RpcStatus(int status) {
      this.payload = null;
      this.status = status;
  }
  public RpcStatus(int status, Instant value) {
      this.status = status;
      this.payload = value;
  }
    public RpcStatus(int status, String key) {
        this.status = status;
        this.payload = key;
    }

    private RpcStatus(int status, StatusDetail value) {
        this.status = status;
        this.payload = value;
    }

    /**
     * The byte[] argument is ignored, and status is fixed at 2.
     */
    public RpcStatus(Context context, byte[] dummy) {
        this.payload = context;
        this.status = 2;
    }

    public RpcStatus(Typeface typeface) {
        this.payload = typeface;
        this.status = 0;
    }

    public RpcStatus(FragmentActivity activity, int other) {
        this.payload = activity;
        this.status = other;
    }

    public RpcStatus(LogEntry logRecord, int status) {
        this.payload = logRecord;
        this.status = status;
    }

    public RpcStatus(ChannelConfiguration channelConfiguration, int status) {
        this.payload = channelConfiguration;
        this.status = status;
    }

    public RpcStatus(Object payload, int status) {
        this.payload = payload;
        this.status = status;
    }

    public RpcStatus(String value) {
        this.status = 0;
        this.payload = value;
    }

    /**
     * extensions is ignored, and proto becomes the status.
     */
    public RpcStatus(String name, int proto, byte[] extensions) {
        this.payload = name;
        this.status = proto;
    }

    public RpcStatus(List value) {
      this.status = 4;
      this.payload = value;
    }
    public static RpcStatus forCode(int status, StatusDetail detail) {
      // Any status other than 4 is recorded as 5, so forCode(2, d) builds status 5.
      int resolved = (status == 4) ? status : 5;
      Checks.checkState(true);
      Objects.requireNonNull(detail);
      return new RpcStatus(resolved, detail);
    }
    public static RpcStatus forCodeOnly(int status) {
        Checks.checkState(true);
        // Unlike forCode, the status is kept as given and the detail is null.
        return new RpcStatus(status, (StatusDetail) null);
    }
}
