/*
 * Answers the registry's per-type binding requests for silent feedback: registerBindings gets the
 * requested class and binds a new instance for SilentFeedback, SilentFeedbackHandler or
 * SilentFeedbackComponent, passing the Context to the two that take one.
 */
package com.google.android.libraries.social.silentfeedback.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.SilentFeedback;
import unnamed.SilentFeedbackComponent;
import unnamed.SilentFeedbackHandler;
import unnamed.SilentFeedbackHandlerImpl;
import unnamed.SilentFeedbackImpl;

@UsedByReflection
public final class SilentFeedbackModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        // Types are matched by identity, so a request for any other class leaves the binder
        // untouched.
        if (cls == SilentFeedback.class) {
            binder.bind(SilentFeedback.class, new SilentFeedbackImpl(context));
            return;
        }
        if (cls == SilentFeedbackHandler.class) {
            binder.bind(SilentFeedbackHandler.class, new SilentFeedbackHandlerImpl());
        }
        if (cls == SilentFeedbackComponent.class) {
            binder.bind(SilentFeedbackComponent.class, new SilentFeedbackComponent(context));
        }
    }
}
