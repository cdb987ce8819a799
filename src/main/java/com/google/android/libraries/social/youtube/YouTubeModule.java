/*
 * Adds YouTubeSettings.setting to the Setting bindings when Setting is requested, passing that
 * existing static field rather than a new instance. Other classes register nothing.
 */
package com.google.android.libraries.social.youtube;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Setting;
import unnamed.YouTubeSettings;

@UsedByReflection
public final class YouTubeModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == Setting.class) {
            binder.multiBind(Setting.class, YouTubeSettings.setting);
        }
    }
}
