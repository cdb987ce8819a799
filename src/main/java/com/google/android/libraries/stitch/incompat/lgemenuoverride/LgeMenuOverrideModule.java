/*
 * Adds an LgeMenuOverrideHandler to the options menu handlers when OptionsMenuHandler is
 * requested. The class is not final, but registerBindings is, so a subclass cannot change which
 * bindings are made.
 */
package com.google.android.libraries.stitch.incompat.lgemenuoverride;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.LgeMenuOverrideHandler;
import unnamed.OptionsMenuHandler;

@UsedByReflection
public class LgeMenuOverrideModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == OptionsMenuHandler.class) {
            binder.multiBind(OptionsMenuHandler.class, new LgeMenuOverrideHandler());
        }
    }
}
