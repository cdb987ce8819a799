/*
 * Extends ServiceResult with an optional byte array payload, which callers attach after
 * construction through setByteArray.
 */
package com.google.android.apps.plus.service;

/**
 * ServiceResult with some attached bytes.
 */
public final class ByteArrayServiceResult extends ServiceResult {
  private static final long serialVersionUID = -9176565366556536998L;
  /**
   * Holds the caller's array reference itself, not a copy, and stays null until setByteArray runs.
   */
  private byte[] mBytes;

  public ByteArrayServiceResult() { }

  public ByteArrayServiceResult(boolean success) {
    super(success);
  }

  public void setByteArray(byte[] bytes) {
    mBytes = bytes;
  }

  public byte[] getByteArray() {
    return mBytes;
  }
}
