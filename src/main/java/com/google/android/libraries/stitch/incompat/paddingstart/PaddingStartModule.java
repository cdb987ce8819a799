/*
 * Adds a new PaddingStartFix to the CompatibilityFix bindings when that class is requested.
 * Subclasses are allowed, but the final registerBindings keeps this binding fixed.
 */
package com.google.android.libraries.stitch.incompat.paddingstart;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.CompatibilityFix;
import unnamed.PaddingStartFix;

@UsedByReflection
public class PaddingStartModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == CompatibilityFix.class) {
            binder.multiBind(CompatibilityFix.class, new PaddingStartFix());
        }
    }
}
