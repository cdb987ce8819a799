/*
 * Registers the recents extension with the component registry: when the registry asks this module
 * for RecentsExtension, it adds a new RecentsExtensionImpl through multiBind. Any other requested
 * class gets nothing.
 */
package com.google.android.libraries.social.navigation.recents;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.RecentsExtension;
import unnamed.RecentsExtensionImpl;

@UsedByReflection
public final class NavigationRecentsModule implements ComponentModule {
    public NavigationRecentsModule() {
    }

    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == RecentsExtension.class) {
            binder.multiBind(RecentsExtension.class, new RecentsExtensionImpl());
        }
    }
}
