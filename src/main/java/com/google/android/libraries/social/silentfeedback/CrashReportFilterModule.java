/*
 * Adds two false-by-default boolean flags to the registry's multibound BooleanFlag set, but only
 * when the registry asks for the BooleanFlag class.
 */
package com.google.android.libraries.social.silentfeedback;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.BooleanFlag;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;

/**
 * Registers the flags that control whether crashes and crash events are filtered.
 */
@UsedByReflection
public class CrashReportFilterModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context,
            Class<?> componentClass,
            ComponentRegistry componentRegistry) {
        // Exact class identity, so a subclass of BooleanFlag does not match.
        if (componentClass == BooleanFlag.class) {
            BooleanFlag doNotFilterCrashesFlag =
                    new BooleanFlag(context, "do_not_filter_crashes", false);
            // multiBind adds to a set rather than replacing it, so both flags end up bound in one
            // call.
            componentRegistry.multiBind(BooleanFlag.class, doNotFilterCrashesFlag);
        }
        if (componentClass == BooleanFlag.class) {
            // Same default of false.
            BooleanFlag doNotFilterCrashEventsFlag =
                    new BooleanFlag(context, "do_not_filter_crash_events", false);
            componentRegistry.multiBind(BooleanFlag.class, doNotFilterCrashEventsFlag);
        }
    }
}
