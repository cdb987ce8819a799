package com.google.android.libraries.stitch.incompat.paddingstart;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.CompatibilityFix;
import unnamed.PaddingStartFix;

@UsedByReflection
public class PaddingStartModule implements BinderModule {
    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        // This shares the compatibility fix key with the missing-libs fix, so both end up bound
        // side by side through multiBind.
        if (cls == CompatibilityFix.class) {
            binder.multiBind(CompatibilityFix.class, new PaddingStartFix());
        }
    }
}
