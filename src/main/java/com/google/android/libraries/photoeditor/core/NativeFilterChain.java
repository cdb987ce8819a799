/*
 * Holds the handle of a native filter chain and declares the JNI calls that create a chain, list
 * its filters and dispose of it; finalization frees the native chain.
 */
package com.google.android.libraries.photoeditor.core;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Class for interfacing filter chain with JNI.
 */
public class NativeFilterChain {
  private long nativeHandle;

  @UsedByNative
  private static native long nativeCreateFilterChain(long[] filterHandles);

  @UsedByNative
  private static native long[] nativeGetFilterList(long handle);

  @UsedByNative
  private static native void nativeDispose(long handle);

  @UsedByNative
  private static native boolean nativeInitClass();

  @Override
  protected void finalize() {
    nativeDispose(nativeHandle);
  }

  static {
    // Runs once at class load, so native class setup is done before any native method here can be
    // called.
    nativeInitClass();
  }
}
