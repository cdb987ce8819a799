package com.google.android.libraries.social.spaces.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.SpacesService;
import unnamed.SpacesServiceImpl;

@UsedByReflection
public final class SpacesModule implements BinderModule {
    /**
     * Only SpacesService is bound here; a request for any other type returns without touching the
     * binder.
     */
    @Override
    public final void configure(Context context, Class<?> cls, Binder binder) {
        if (cls == SpacesService.class) {
            binder.bind(SpacesService.class, new SpacesServiceImpl(context));
        }
    }
}
