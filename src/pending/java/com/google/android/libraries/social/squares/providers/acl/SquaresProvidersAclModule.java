package com.google.android.libraries.social.squares.providers.acl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.DataProvider;
import unnamed.SquaresAclProvider;

@UsedByReflection
public final class SquaresProvidersAclModule implements BinderModule {
    @Override
    public final void configure(Context context, Class<?> cls, Binder binder) {
        // The provider is built with this module instance; only a DataProvider request adds
        // anything.
        if (cls == DataProvider.class) {
            binder.multiBind(DataProvider.class, new SquaresAclProvider(this));
        }
    }
}
