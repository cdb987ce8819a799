/*
 * IOException raised for a failed request that can carry the server's PlusoneError; getPosError
 * returns null after the no-argument or message-only constructors.
 */
package com.google.android.apps.pos.network;

import com.google.android.apps.pos.model.PlusoneError;
import com.google.api.client.util.Key;

import java.io.IOException;

public class PosException extends IOException {

  @Key
  protected PlusoneError posError;

  public PosException() {
  }

  public PosException(String message) {
    super(message);
  }

  PosException(PlusoneError posError) {
    this.posError = posError;
  }

  public PlusoneError getPosError() {
    return posError;
  }
}
