/*
 * Declares static JNI converters between serialized proto byte arrays and native filter handles,
 * both ways, for two proto formats; class load runs native setup first.
 */
package com.google.android.libraries.photoeditor.core;

import com.google.android.apps.common.proguard.UsedByNative;

public class NativeProtoPacker {
  @UsedByNative
  private static native long nativeFromSimpleFilterListProto(byte[] protoSerialized);

  @UsedByNative
  private static native long nativeFromSputnikEditsProto(byte[] protoSerialized);

  @UsedByNative
  private static native byte[] nativeToSimpleFilterListProto(long nativeFilterHandle);

  @UsedByNative
  private static native byte[] nativeToSputnikEditsProto(long nativeFilterHandle);

  @UsedByNative
  private static native boolean nativeInitClass();

  static {
    nativeInitClass();
  }
}
