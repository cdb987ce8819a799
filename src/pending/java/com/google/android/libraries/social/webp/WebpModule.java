package com.google.android.libraries.social.webp;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.ImageDecoder;
import unnamed.WebpImageDecoder;

@UsedByReflection
public final class WebpModule implements BinderModule {
    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        // Exact class match. Each call adds a fresh decoder, and the context parameter is unused.
        if (cls == ImageDecoder.class) {
            binder.multiBind(ImageDecoder.class, new WebpImageDecoder());
        }
    }
}
