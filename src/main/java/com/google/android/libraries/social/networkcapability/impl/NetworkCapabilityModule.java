/*
 * Supplies network capability pieces to the component registry, one requested class per call.
 * NetworkCapability and NetworkStatus get single bindings, each built from the given Context,
 * while Contribution and LogSink get entries added through multiBind. A class outside these four
 * leaves the registry untouched.
 */
package com.google.android.libraries.social.networkcapability.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.CapabilityLogSink;
import unnamed.ConnectivityLogSink;
import unnamed.Contribution;
import unnamed.LogSink;
import unnamed.NetworkCapability;
import unnamed.NetworkCapabilityContribution;
import unnamed.NetworkCapabilityImpl;
import unnamed.NetworkStatus;
import unnamed.NetworkStatusImpl;

@UsedByReflection
public final class NetworkCapabilityModule implements ComponentModule {
    public NetworkCapabilityModule() {
    }

    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == NetworkCapability.class) {
            binder.bind(NetworkCapability.class, new NetworkCapabilityImpl(context));
        } else if (cls == NetworkStatus.class) {
            binder.bind(NetworkStatus.class, new NetworkStatusImpl(context));
        } else if (cls == Contribution.class) {
            binder.multiBind(Contribution.class, NetworkCapabilityContribution.INSTANCE);
        } else if (cls == LogSink.class) {
            // One LogSink request adds two sinks under the same key. LogSinkModule also
            // multi-binds LogSink, with its own DefaultLogSink.
            binder.multiBind(LogSink.class, new CapabilityLogSink(context));
            binder.multiBind(LogSink.class, new ConnectivityLogSink(context));
        }
    }
}
