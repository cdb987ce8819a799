/*
 * Fetches the account's banner color list over RPC on a background thread and caches it. On
 * success doInBackground writes the serialized response to a per-account file with a timestamp
 * preference. It then records state 3 in BannerStateStore for the banner-colors URI and notifies
 * that URI's observers. On an RPC error it records state 2 and notifies no one. getBannerColorsUri
 * supplies the URI that both the state store and the observers key on.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import unnamed.AccountStore;
import unnamed.BannerColorsRequest;
import unnamed.BannerColorsResponse;
import unnamed.BannerStateStore;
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

public final class CollexionBannerColorsTask extends RpcTask2 {
  private final int accountId;

  public CollexionBannerColorsTask(int accountId) {
    super("CollexionBannerColorsTask");
    this.accountId = accountId;
  }

  public static Uri getBannerColorsUri(Context context) {
    CollexionUriProvider storeProvider = ComponentRegistry.get(context, CollexionUriProvider.class);
    return storeProvider.getBannerColorsUri();
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    TaskResult taskResult;
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, this.accountId);
    ClientFactory clientFactory = clientBuilder.build();
    OperationResult result = new OperationResult(context, clientFactory);
    result.logError("collexionBannerColorsOp");
    // The same number is passed to getResponseIndex below to pick out this request's response.
    result.addRequest(BannerColorsRequest.EXTENSION, BannerColorsRequest.DEFAULT_INSTANCE, 93664590);
    result.execute();
    result.logError("collexionBannerColorsOp");
    BannerStateStore stateStore = ComponentRegistry.get(context, BannerStateStore.class);
    if (result.hasError()) {
      // An RPC failure is returned as a result built from zero and nulls, not from the operation's
      // error code or exception.
      taskResult = new TaskResult(0, null, null);
      stateStore.updateState(getBannerColorsUri(context), 2);
    } else {
      CollexionsStore store = ComponentRegistry.get(context, CollexionsStore.class);
      Preconditions.checkState(!result.hasError(), "Response contains error.");
      GeneratedMessage response = (BannerColorsResponse) result.getResponse(result.getResponseIndex(93664590), BannerColorsResponse.DEFAULT_INSTANCE);
      // A null response clears any cached colors for the account instead of writing a file.
      if (response == null) {
        store.clearBannerColorsData(this.accountId);
      } else {
        int accountId = this.accountId;
        Preconditions.checkArgument(true);
        try {
          ((AccountStore) store.payload).writeAccountFile(accountId, "collexion_banner_colors_data", response.toByteArray());
          PreferencesEditor editor = ((AccountStore) store.payload).getAccountInfo(accountId);
          editor.putLong("collexion_banner_colors_data_timestamp", System.currentTimeMillis());
          editor.commit();
        } catch (IOException e) {
          store.clearBannerColorsData(accountId);
          Log.e("CollexionsSettingsStore", e.getMessage());
        }
      }
      taskResult = new TaskResult(result.getErrorCode(), result.getException(), null);
      stateStore.updateState(getBannerColorsUri(context), 3);
      context.getContentResolver().notifyChange(getBannerColorsUri(context), null);
    }
    return taskResult;
  }
}
