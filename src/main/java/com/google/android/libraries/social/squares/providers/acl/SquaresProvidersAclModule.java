/*
 * Contributes a square ACL data provider when DataProvider is requested and ignores every other
 * type.
 */
package com.google.android.libraries.social.squares.providers.acl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DataProvider;
import unnamed.SquaresAclProvider;

@UsedByReflection
public final class SquaresProvidersAclModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == DataProvider.class) {
            // DataProvider is a multi-binding that the search module also feeds, and each provider
            // receives the module that created it.
            binder.multiBind(DataProvider.class, new SquaresAclProvider(this));
        }
    }
}
