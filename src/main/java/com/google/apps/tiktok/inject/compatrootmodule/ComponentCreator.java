/*
 * Empty class whose public no-argument constructor lets reflection create instances.
 */
package com.google.apps.tiktok.inject.compatrootmodule;

import com.google.android.apps.common.proguard.UsedByReflection;

@UsedByReflection
public final class ComponentCreator {
    public ComponentCreator() {
        new Object();
    }
}
