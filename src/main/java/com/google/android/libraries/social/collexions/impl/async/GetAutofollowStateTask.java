/*
 * Loads one collexion's auto-follow state from the server and stores it in the local cxns table.
 * fetch is the entry point: it asks BannerStateStore to move the collexions URI to state 1 and
 * starts a task only if that succeeds, running it directly when no TaskManager is given. On
 * success doInBackground updates the row and a sync-timestamp table inside one transaction, then
 * sets state 3 and notifies the collexions URI's observers. On failure it sets state 2 and writes
 * nothing.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.AutofollowStateRequest;
import unnamed.AutofollowStateResponse;
import unnamed.BannerStateStore;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DatabaseProvider;
import unnamed.CollexionUriProvider;
import unnamed.ComponentRegistry;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.TaskManager;
import unnamed.TaskResult;
import unnamed.Utils;

public final class GetAutofollowStateTask extends RpcTask2 {
  private final int accountId;
  private final String connectionId;

  private GetAutofollowStateTask(int accountId, String connectionId) {
    super("GetAutofollowStateTask");
    this.accountId = accountId;
    // A null connectionId throws here, before the task can be queued.
    connectionId.getClass();
    this.connectionId = connectionId;
  }

  public static Uri getCxnsUri(Context context) {
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    return storeProvider.getCollexionsUri();
  }

  public static void fetch(Context context, TaskManager taskManager, int accountId, String connectionId) {
    BannerStateStore stateStore = ComponentRegistry.get(context, BannerStateStore.class);
    // A false return means the store did not take the transition, so no request is made.
    if (!stateStore.updateState(getCxnsUri(context), 1)) {
      return;
    }
    GetAutofollowStateTask task = new GetAutofollowStateTask(accountId, connectionId);
    if (taskManager == null) {
      TaskManager.runTask(context, task);
    } else {
      taskManager.submit(task);
    }
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, this.accountId);
    ClientFactory clientFactory = clientBuilder.build();
    BannerStateStore stateStore = ComponentRegistry.get(context, BannerStateStore.class);
    String str = this.connectionId;
    OperationResult result = new OperationResult(context, clientFactory);
    result.logError("autofollowStateOp");
    MessageBuilder builder = AutofollowStateRequest.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    AutofollowStateRequest message = (AutofollowStateRequest) builder.instance;
    message.bitField0 |= 0x1;
    message.collexionId = str;
    AutofollowStateRequest request = (AutofollowStateRequest) builder.build();
    result.addRequest(AutofollowStateRequest.EXTENSION, request, 96623437);
    result.execute();
    result.logError("autofollowStateOp");

    if (result.hasError()) {
      TaskResult errorResult = new TaskResult(0, null, null);
      stateStore.updateState(getCxnsUri(context), 2);
      return errorResult;
    }

    SQLiteDatabase database = DatabaseProvider.getDatabase(context, this.accountId);
    database.beginTransaction();
    try {
      Preconditions.checkState(!result.hasError(), "Response contains error.");
      AutofollowStateResponse response = (AutofollowStateResponse) result.getResponse(result.getResponseIndex(96623437), AutofollowStateResponse.DEFAULT_INSTANCE);

      ContentValues values = new ContentValues(2);
      Integer autofollowState;
      // Bit 0x2 marks the state as present; without it the column is set to null. Values shift
      // down by one, with 0 treated as 1: a server value of 0 or 1 stores 0, and 3 stores 2.
      if ((response.bitField0 & 0x2) != 0) {
        int state = Utils.toEnumValue(response.autofollowState);
        if (state == 0) {
          state = 1;
        }
        state = state - 1;
        autofollowState = state;
      } else {
        autofollowState = null;
      }
      values.put("auto_follow_state", autofollowState);
      values.put("sync_timestamp", System.currentTimeMillis());
      // Only an existing cxns row is updated. If no row matches, nothing is written to that table.
      database.update("cxns", values, "cxn_id=?", new String[]{this.connectionId});

      ContentValues timestampValues = new ContentValues(2);
      timestampValues.put("cxn_id", this.connectionId);
      timestampValues.put("sync_timestamp", System.currentTimeMillis());
      // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting existing row is
      // replaced by this one.
      database.insertWithOnConflict("cxns_autofollow_sync_timestamps", null, timestampValues, 5);
      database.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful is not reached, for example because reading the response
      // throws, both writes roll back.
      database.endTransaction();
    }
    // Set only after the transaction ends, so observers notified next see the new row.
    stateStore.updateState(getCxnsUri(context), 3);
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    context.getContentResolver().notifyChange(storeProvider.getCollexionsUri(), null);
    return new TaskResult(true);
  }
}
