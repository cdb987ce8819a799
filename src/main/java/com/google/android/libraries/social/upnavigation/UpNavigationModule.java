/*
 * Contributes an UpNavigationMenuHandler to the options menu handlers when OptionsMenuHandler is
 * requested, creating a new handler on each such call. Requests for other classes register
 * nothing.
 */
package com.google.android.libraries.social.upnavigation;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.OptionsMenuHandler;
import unnamed.UpNavigationMenuHandler;

@UsedByReflection
public final class UpNavigationModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == OptionsMenuHandler.class) {
            binder.multiBind(OptionsMenuHandler.class, new UpNavigationMenuHandler());
        }
    }
}
