/*
 * Adds a WebpImageDecoder to the ImageDecoder bindings when ImageDecoder is requested, building a
 * fresh decoder on each such call. Every other requested class registers nothing.
 */
package com.google.android.libraries.social.webp;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.ImageDecoder;
import unnamed.WebpImageDecoder;

@UsedByReflection
public final class WebpModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == ImageDecoder.class) {
            binder.multiBind(ImageDecoder.class, new WebpImageDecoder());
        }
    }
}
