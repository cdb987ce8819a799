package com.google.android.libraries.social.smartprofile.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.Flag;
import unnamed.SmartProfileFlags;
import unnamed.SmartProfileLauncher;
import unnamed.SmartProfileLauncherImpl;

@UsedByReflection
public final class SmartProfileModule implements BinderModule {
    /**
     * Each requested type has its own branch that returns once bound; an unrelated class binds
     * nothing.
     */
    @Override
    public final void configure(Context context, Class<?> cls, Binder binder) {
        if (cls == SmartProfileLauncher.class) {
            binder.bind(SmartProfileLauncher.class, new SmartProfileLauncherImpl(context));
            return;
        }
        // Flag goes through multiBind, not bind, unlike the launcher above.
        if (cls == Flag.class) {
            binder.multiBind(Flag.class, SmartProfileFlags.FLAG);
        }
    }
}
