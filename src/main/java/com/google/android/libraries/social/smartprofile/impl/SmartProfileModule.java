/*
 * Binds a Context-built smart profile launcher when SmartProfileLauncher is requested, and
 * contributes one flag when the registry asks for Flag.
 */
package com.google.android.libraries.social.smartprofile.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Flag;
import unnamed.SmartProfileFlags;
import unnamed.SmartProfileLauncher;
import unnamed.SmartProfileLauncherImpl;

@UsedByReflection
public final class SmartProfileModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SmartProfileLauncher.class) {
            binder.bind(SmartProfileLauncher.class, new SmartProfileLauncherImpl(context));
            return;
        }
        if (cls == Flag.class) {
            // Flag is filled through multiBind because other modules, such as the social cast and
            // squares ones, add their own flags to it too.
            binder.multiBind(Flag.class, SmartProfileFlags.FLAG);
        }
    }
}
