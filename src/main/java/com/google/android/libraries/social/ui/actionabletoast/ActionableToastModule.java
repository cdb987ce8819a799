/*
 * Adds an ActionableToastCallback to the activity lifecycle callbacks when that class is
 * requested, creating a new callback on each such call. Any other requested class leaves the
 * registry unchanged.
 */
package com.google.android.libraries.social.ui.actionabletoast;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ActionableToastCallback;
import unnamed.ActivityLifecycleCallback;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;

@UsedByReflection
public final class ActionableToastModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == ActivityLifecycleCallback.class) {
            binder.multiBind(ActivityLifecycleCallback.class, new ActionableToastCallback());
        }
    }
}
