/*
 * Converts parsed batch items into Plusone models, keeping input order, and packs them into a
 * Plusones array. Each item's response id is copied first, but an error item throws instead, which
 * aborts the whole list.
 */
package com.google.android.apps.pos.network;

import com.google.android.apps.pos.model.Plusone;
import com.google.android.apps.pos.model.PlusoneError;
import com.google.android.apps.pos.model.Plusones;

import java.util.ArrayList;
import java.util.List;

class JsonHelper {
  
  static Plusones toPlusones(List<BatchResponseItemJson> batchResponseItemList) throws PosException, PosAuthorizationException {
    Plusones plusones = new Plusones();
    List<Plusone> items = new ArrayList<Plusone>();

    for (BatchResponseItemJson batchResponseItem : batchResponseItemList) {
      Plusone plusone = toPlusone(batchResponseItem);
      items.add(plusone);
    }

    return plusones.setItems(items.toArray(new Plusone[0]));
  }
  
  static Plusone toPlusone(BatchResponseItemJson responseJson) throws PosException, PosAuthorizationException {
    Plusone plusone = new Plusone();
    plusone.setResponseId(responseJson.getResponseId());

    // Checked before the result, so an item carrying both an error and a result throws rather than
    // returning data.
    if (responseJson.hasError()) {
      throwPosException(responseJson.getError());
    }

    // An item with neither a result nor an error yields a Plusone with only its response id set.
    if (!responseJson.hasResult()) {
      return plusone;
    }

    BatchResponseItemJson.ResultJson resultJson = responseJson.getResult();

    if (resultJson != null) {
      return plusone.setAbuseToken(resultJson.getAbuseToken())
          .setId(resultJson.getId())
          .setKind(resultJson.getKind())
          .setSetByViewer(resultJson.isSetByViewer())
          .setMetadata(resultJson.getMetadata());
    }

    return plusone;
  }

  private static void throwPosException(PlusoneError posError)
      throws PosException, PosAuthorizationException {
    // Code 401 throws PosAuthorizationException; any other code, for example 403, throws
    // PosException.
    if (posError.getCode() == 401) {
      throw new PosAuthorizationException(posError);
    } else {
      throw new PosException(posError);
    }
  }

}
