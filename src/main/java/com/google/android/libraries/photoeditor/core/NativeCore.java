package com.google.android.libraries.photoeditor.core;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Class for reading the filters' settings from the native core through JNI.
 */
public class NativeCore {
  /** The default value of a parameter of a filter type, as the native core gives it. */
  @UsedByNative
  public static native Object getDefaultValue(int filterType, int parameterId);
}
