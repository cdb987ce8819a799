/*
 * Fetches a collexion's sharing roster from the server and stores it in that collexion's cxns row.
 * doInBackground sends a request naming the collexion. On success it serializes the roster into
 * the sharing_roster column, records state 3 in BannerStateStore for the collexions URI and
 * notifies its observers. On failure it records state 2 and writes nothing.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.BannerStateStore;
import unnamed.GeneratedMessage;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.CollexionAclRequest;
import unnamed.CollexionAclResponse;
import unnamed.DatabaseProvider;
import unnamed.CollexionUriProvider;
import unnamed.ComponentRegistry;
import unnamed.EnvelopeMessage;
import unnamed.MessageBuilder;
import unnamed.OperationResult;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class GetCollexionAclTask extends RpcTask2 {
  private final int accountId;
  private final String collexionId;

  public GetCollexionAclTask(int accountId, String collexionId) {
    super("GetCollexionAclTask");
    this.accountId = accountId;
    this.collexionId = collexionId;
  }

  public static Uri getCollexionCxnsUri(Context context) {
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    return storeProvider.getCollexionsUri();
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    ClientBuilder builder = ClientFactory.newBuilder();
    builder.setAccount(context, this.accountId);
    ClientFactory factory = builder.build();
    BannerStateStore stateStore = ComponentRegistry.get(context, BannerStateStore.class);
    String collexionId = this.collexionId;
    OperationResult opResult = new OperationResult(context, factory);
    opResult.logError("GetCollAclOp");
    MessageBuilder builder2 = CollexionAclRequest.DEFAULT_INSTANCE.createBuilder();
    // A null collexionId sends a request with no id and leaves bit 0x1 clear.
    if (collexionId != null) {
      if (!builder2.instance.isMutable())
        builder2.copyOnWrite();
      CollexionAclRequest message = (CollexionAclRequest) builder2.instance;
      message.bitField0 |= 0x1;
      message.collexionId = collexionId;
    }
    CollexionAclRequest message = (CollexionAclRequest) builder2.build();
    opResult.addRequest(CollexionAclRequest.EXTENSION, message, 101872874);
    opResult.execute();
    opResult.logError("GetCollAclOp");
    if (opResult.hasError()) {
      // The error is reported as zero and nulls, not as the operation's own code.
      TaskResult taskResult = new TaskResult(0, null, null);
      stateStore.updateState(getCollexionCxnsUri(context), 2);
      return taskResult;
    }
    Preconditions.checkState(!opResult.hasError(), "Response contains error.");
    CollexionAclResponse response = (CollexionAclResponse) opResult.getResponse(opResult.getResponseIndex(101872874), CollexionAclResponse.DEFAULT_INSTANCE);
    SQLiteDatabase database = DatabaseProvider.getDatabase(context, this.accountId);
    ContentValues contentValues = new ContentValues(1);
    byte[] roster;
    // Bit 0x2 marks the roster as present, and a null message is replaced by EnvelopeMessage's
    // default before serializing. Without the bit the column is set to null, clearing any stored
    // roster.
    if ((2 & response.bitField0) != 0) {
      GeneratedMessage rosterHolder = response.sharingRoster;
      if (rosterHolder == null) {
        rosterHolder = EnvelopeMessage.defaultInstance;
      }
      roster = rosterHolder.toByteArray();
    } else {
      roster = null;
    }
    contentValues.put("sharing_roster", roster);
    // The row is matched by the collexion id echoed in the response (bit 0x1), not by the id this
    // task was given.
    String connectionId = (response.bitField0 & 1) != 0 ? response.collexionId : null;
    String[] array = new String[]{connectionId};
    // Only an existing row changes; no row is inserted if none matches. Unlike the auto-follow
    // task, this write runs without a transaction.
    database.update("cxns", contentValues, "cxn_id=?", array);
    stateStore.updateState(getCollexionCxnsUri(context), 3);
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    Uri uri = storeProvider.getCollexionsUri();
    context.getContentResolver().notifyChange(uri, null);
    return new TaskResult(true);
  }
}
