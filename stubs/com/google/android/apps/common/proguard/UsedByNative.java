// Stand-in for com.google.android.apps.common.proguard.UsedByNative (outside code): a marker
// that tells the shrinker to keep what native code calls.
package com.google.android.apps.common.proguard;

public @interface UsedByNative {
    String value() default "";
}
