/*
 * Fetches the account's banner stock photo list over RPC on a background thread and caches it per
 * account, keyed by the URI from getStockPhotosUri. On success it writes the serialized response
 * to the account file with a timestamp preference, marks the URI's state 3 in BannerStateStore and
 * notifies content observers. An RPC error marks state 2 and returns without notifying. A null
 * response or a failed write clears the cached stock photos instead.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import unnamed.AccountStore;
import unnamed.BannerStateStore;
import unnamed.BannerStockPhotosRequest;
import unnamed.BannerStockPhotosResponse;
import unnamed.GeneratedMessage;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.CollexionUriProvider;
import unnamed.CollexionsStore;
import unnamed.ComponentRegistry;
import unnamed.OperationResult;
import unnamed.PreferencesEditor;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class CollexionBannerStockPhotosTask extends RpcTask2 {
  private final int accountId;

  public CollexionBannerStockPhotosTask(int accountId) {
    super("CollexionBannerStockPhotosTask");
    this.accountId = accountId;
  }

  public static Uri getStockPhotosUri(Context context) {
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    return storeProvider.getBannerStockPhotosUri();
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    TaskResult taskResult;
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, this.accountId);
    ClientFactory clientFactory = clientBuilder.build();
    OperationResult result = new OperationResult(context, clientFactory);
    result.logError("BannerStockPhotosOp");
    BannerStockPhotosRequest request = BannerStockPhotosRequest.DEFAULT_INSTANCE;
    // The same number is passed to getResponseIndex below to pick out this request's response.
    result.addRequest(BannerStockPhotosRequest.EXTENSION, request, 95239697);
    result.execute();
    result.logError("BannerStockPhotosOp");
    BannerStateStore stateStore = ComponentRegistry.get(context, BannerStateStore.class);
    if (result.hasError()) {
      // The returned result carries zero and nulls rather than the operation's error code or
      // exception.
      taskResult = new TaskResult(0, null, null);
      stateStore.updateState(getStockPhotosUri(context), 2);
    } else {
      CollexionsStore store = ComponentRegistry.get(context, CollexionsStore.class);
      Preconditions.checkState(!result.hasError(), "Response contains error.");
      GeneratedMessage response = (BannerStockPhotosResponse) result.getResponse(result.getResponseIndex(95239697), BannerStockPhotosResponse.DEFAULT_INSTANCE);
      if (response == null) {
        store.clearBannerStockPhotosData(this.accountId);
      } else {
        int accountId = this.accountId;
        Preconditions.checkArgument(true);
        try {
          ((AccountStore) store.payload).writeAccountFile(accountId, "collexion_banner_stock_photos_data", response.toByteArray());
          PreferencesEditor editor = ((AccountStore) store.payload).getAccountInfo(accountId);
          // Wall-clock time of the write, stored next to the data in the account's preferences.
          editor.putLong("collexion_banner_stock_photos_data_timestamp", System.currentTimeMillis());
          editor.commit();
        } catch (IOException e) {
          store.clearBannerStockPhotosData(accountId);
          Log.e("CollexionsSettingsStore", e.getMessage());
        }
      }
      taskResult = new TaskResult(result.getErrorCode(), result.getException(), null);
      // Reached even after a failed write or a null response, so observers are told whenever the
      // RPC itself succeeds.
      stateStore.updateState(getStockPhotosUri(context), 3);
      context.getContentResolver().notifyChange(getStockPhotosUri(context), null);
    }
    return taskResult;
  }
}
