package com.google.android.libraries.social.networklog.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.NetworkLog;
import unnamed.NetworkLogImpl;

@UsedByReflection
public final class NetworkLogModule implements BinderModule {
    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        // Only NetworkLog is bound here, and each call builds a new NetworkLogImpl from the given
        // context.
        if (cls == NetworkLog.class) {
            binder.bind(NetworkLog.class, new NetworkLogImpl(context));
        }
    }
}
