package com.google.android.libraries.social.spaces.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.SpaceListItemViewFactory;
import unnamed.SpacesService;
import unnamed.SpacesServiceImpl;

@UsedByReflection
public final class SpacesModule implements ComponentModule {
    /**
     * SpacesService and the factory of the space list items are bound here; a request for any
     * other type returns without touching the binder.
     */
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SpacesService.class) {
            binder.bind(SpacesService.class, new SpacesServiceImpl(context));
        } else if (cls == SpaceListItemViewFactory.class) {
            binder.bind(SpaceListItemViewFactory.class, new SpaceListItemViewFactory());
        }
    }
}
