/*
 * Contributes a square search data provider when DataProvider is requested and ignores every other
 * type.
 */
package com.google.android.libraries.social.squares.providers.search;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DataProvider;
import unnamed.SquaresSearchProvider;

@UsedByReflection
public final class SquaresProvidersSearchModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == DataProvider.class) {
            // DataProvider is a multi-binding that the ACL module also feeds, and each provider
            // receives the module that created it.
            binder.multiBind(DataProvider.class, new SquaresSearchProvider(this));
        }
    }
}
