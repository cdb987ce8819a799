/*
 * Adds a DefaultLogSink, built from the Context, through multiBind when the registry requests
 * LogSink. NetworkCapabilityModule adds its own two sinks under the same key.
 */
package com.google.android.libraries.social.networklog.logsink;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DefaultLogSink;
import unnamed.LogSink;

@UsedByReflection
public final class LogSinkModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == LogSink.class) {
            binder.multiBind(LogSink.class, new DefaultLogSink(context));
        }
    }
}
