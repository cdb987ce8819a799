package com.google.android.libraries.social.oneprofile;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Contribution;
import unnamed.OneProfileContribution;

@UsedByReflection
public final class OneProfileModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        // Class objects compare by identity, so equals here matches the == used in other modules.
        if (cls.equals(Contribution.class)) {
            binder.multiBind(Contribution.class, OneProfileContribution.INSTANCE);
        }
    }
}
