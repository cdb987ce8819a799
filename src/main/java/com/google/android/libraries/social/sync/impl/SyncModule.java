/*
 * Registers sync services with the component registry, handling only the one requested class per
 * call. It binds a new manager, adds a shared component, hands listener setup to ServiceModules,
 * or builds the synclet registry from bindings already present. Any other class registers nothing.
 */
package com.google.android.libraries.social.sync.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.ServiceModules;
import unnamed.SharedComponent;
import unnamed.SyncListener;
import unnamed.SyncManager;
import unnamed.SyncSharedComponent;
import unnamed.SyncletRegistry;

@UsedByReflection
public final class SyncModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SyncManager.class) {
            binder.bind(SyncManager.class, new SyncManager(context));
        } else if (cls == SharedComponent.class) {
            binder.multiBind(SharedComponent.class, new SyncSharedComponent());
        } else if (cls == SyncListener.class) {
            ServiceModules.bindSyncListener(context, binder);
        } else if (cls == SyncletRegistry.class) {
            // The fully qualified name is needed because the simple name SyncModule here means
            // this class. The lookup reads whatever those bindings hold at the moment
            // SyncletRegistry is requested.
            binder.bind(SyncletRegistry.class, SyncletRegistry.byTaskName(binder.getAll(unnamed.SyncModule.class)));
        }
    }
}
