package com.google.android.libraries.social.spaces.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.SpacesService;
import unnamed.SpacesServiceImpl;

@UsedByReflection
public final class SpacesModule implements ComponentModule {
    /**
     * Only SpacesService is bound here; a request for any other type returns without touching the
     * binder.
     */
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SpacesService.class) {
            binder.bind(SpacesService.class, new SpacesServiceImpl(context));
        }
    }
}
