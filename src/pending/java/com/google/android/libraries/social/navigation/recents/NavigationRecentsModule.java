package com.google.android.libraries.social.navigation.recents;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.RecentsExtension;
import unnamed.RecentsExtensionImpl;

/**
 * Built by reflection, so keep the class name and its public no-argument constructor.
 */
@UsedByReflection
public final class NavigationRecentsModule implements BinderModule {
    public NavigationRecentsModule() {
    }

    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        // Only the RecentsExtension key gets an entry, added with multiBind beside any others;
        // other requested classes are ignored.
        if (cls == RecentsExtension.class) {
            binder.multiBind(RecentsExtension.class, new RecentsExtensionImpl());
        }
    }
}
