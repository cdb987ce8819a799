// Stand-in for com.google.android.apps.common.proguard.UsedByReflection (outside code): a
// marker that tells the shrinker to keep what is reached by reflection.
package com.google.android.apps.common.proguard;

public @interface UsedByReflection {
}
