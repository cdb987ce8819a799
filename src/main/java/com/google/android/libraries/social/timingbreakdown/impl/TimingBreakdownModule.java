/*
 * Supplies timing-breakdown services to the component registry, one requested class per call.
 * Recorders, performance listeners and shared components are added with multiBind, while the clock
 * and the manager are registered through bind. Classes it does not handle fall through with no
 * binding.
 */
package com.google.android.libraries.social.timingbreakdown.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DefaultTimingBreakdownManager;
import unnamed.EventTimingRecorder;
import unnamed.PerformanceListener;
import unnamed.SharedComponent;
import unnamed.SystemTimingClock;
import unnamed.TimingBreakdownManager;
import unnamed.TimingBreakdownSharedComponent;
import unnamed.TimingClock;
import unnamed.TimingPerformanceListener;
import unnamed.TimingRecorder;
import unnamed.TraceTimingRecorder;

@UsedByReflection
public final class TimingBreakdownModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        // Both recorders are added in this single call, so one request for TimingRecorder
        // contributes two entries: an EventTimingRecorder and a TraceTimingRecorder, each given
        // the context.
        if (cls == TimingRecorder.class) {
            binder.multiBind(TimingRecorder.class, new EventTimingRecorder(context));
            binder.multiBind(TimingRecorder.class, new TraceTimingRecorder(context));
        } else if (cls == PerformanceListener.class) {
            binder.multiBind(PerformanceListener.class, new TimingPerformanceListener());
        } else if (cls == TimingClock.class) {
            binder.bind(TimingClock.class, new SystemTimingClock());
        } else if (cls == SharedComponent.class) {
            binder.multiBind(SharedComponent.class, new TimingBreakdownSharedComponent());
        } else if (cls == TimingBreakdownManager.class) {
            binder.bind(TimingBreakdownManager.class, new DefaultTimingBreakdownManager(context));
        }
    }
}
