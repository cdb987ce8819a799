/*
 * Binds a single OnboardingManager and exposes it as an Extension. The Extension branch constructs
 * nothing; it multi-binds what the registry returns for OnboardingManager, so that request depends
 * on the OnboardingManager branch.
 */
package com.google.android.libraries.social.onboarding.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Extension;
import unnamed.OnboardingManager;

@UsedByReflection
public final class OnboardingModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == OnboardingManager.class) {
            binder.bind(OnboardingManager.class, new OnboardingManager());
        } else if (cls == Extension.class) {
            binder.multiBind(Extension.class, binder.get(OnboardingManager.class));
        }
    }
}
