/*
 * Binds NetworkLog to a new NetworkLogImpl built from the Context when the registry requests that
 * class, and ignores every other requested class. No constructor is declared, so the implicit
 * public one is used.
 */
package com.google.android.libraries.social.networklog.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.NetworkLog;
import unnamed.NetworkLogImpl;

@UsedByReflection
public final class NetworkLogModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == NetworkLog.class) {
            binder.bind(NetworkLog.class, new NetworkLogImpl(context));
        }
    }
}
