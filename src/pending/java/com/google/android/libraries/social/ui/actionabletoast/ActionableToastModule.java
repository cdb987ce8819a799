package com.google.android.libraries.social.ui.actionabletoast;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ActionableToastCallback;
import unnamed.ActivityLifecycleCallback;
import unnamed.Binder;
import unnamed.BinderModule;

@UsedByReflection
public final class ActionableToastModule implements BinderModule {
    /**
     * Only the activity lifecycle key is handled. The context goes unused, and any other key binds
     * nothing.
     */
    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        if (cls == ActivityLifecycleCallback.class) {
            binder.multiBind(ActivityLifecycleCallback.class, new ActionableToastCallback());
        }
    }
}
