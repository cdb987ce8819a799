package com.google.android.libraries.social.networklog.logsink;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Binder;
import unnamed.BinderModule;
import unnamed.DefaultLogSink;
import unnamed.LogSink;

@UsedByReflection
public final class LogSinkModule implements BinderModule {
    @Override
    public final void register(Context context, Class<?> cls, Binder binder) {
        // Added with multiBind, so this default sink sits beside the sinks other modules register
        // under LogSink.
        if (cls == LogSink.class) {
            binder.multiBind(LogSink.class, new DefaultLogSink(context));
        }
    }
}
