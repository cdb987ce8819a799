/*
 * Registers a new StoriesComponent, built from the given context, with the registry, but only when
 * bindings are requested for exactly that class; other requests do nothing.
 */
package com.google.android.apps.plus.stories.phone;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.StoriesComponent;

@UsedByReflection
public class StoriesModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> aClass, ComponentRegistry registry) {
        if (aClass.equals(StoriesComponent.class)) {
            registry.bind(StoriesComponent.class, new StoriesComponent(context));
        }
    }
}
