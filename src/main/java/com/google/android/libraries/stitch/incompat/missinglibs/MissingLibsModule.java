/*
 * Adds a new MissingLibsFix to the CompatibilityFix bindings when that class is requested. The
 * class may be subclassed, yet its final registerBindings keeps this binding fixed.
 */
package com.google.android.libraries.stitch.incompat.missinglibs;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.CompatibilityFix;
import unnamed.MissingLibsFix;

@UsedByReflection
public class MissingLibsModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == CompatibilityFix.class) {
            binder.multiBind(CompatibilityFix.class, new MissingLibsFix());
        }
    }
}
