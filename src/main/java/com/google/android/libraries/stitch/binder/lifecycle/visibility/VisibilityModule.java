/*
 * Registers a VisibilityTracker both as a visibility callback and as an activity lifecycle
 * callback, choosing which by the requested class.
 */
package com.google.android.libraries.stitch.binder.lifecycle.visibility;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ActivityLifecycleCallback;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.VisibilityCallback;
import unnamed.VisibilityTracker;

@UsedByReflection
public final class VisibilityModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == VisibilityCallback.class) {
            // Each branch constructs its own tracker. The object serving VisibilityCallback is
            // therefore not the one receiving lifecycle callbacks, and the two share no instance
            // state.
            binder.multiBind(VisibilityCallback.class, new VisibilityTracker());
        } else if (cls == ActivityLifecycleCallback.class) {
            binder.multiBind(ActivityLifecycleCallback.class, new VisibilityTracker());
        }
    }
}
