/*
 * Wires the network queue into the component registry: each call checks the requested class and
 * registers only what that class needs, building the store, hook and initializer from the Context
 * or with no arguments. NetworkQueue is not constructed here; it is bound to what the registry
 * returns for NetworkQueueImpl. Requests for the queue registry, the process controller and
 * TransferManager are handed to NetworkQueueBindings, which registers on the same binder.
 */
package com.google.android.libraries.social.networkqueue.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Hook;
import unnamed.Initializer;
import unnamed.NetworkQueue;
import unnamed.NetworkQueueBindings;
import unnamed.NetworkQueueHook;
import unnamed.NetworkQueueImpl;
import unnamed.NetworkQueueInitializer;
import unnamed.NetworkQueueProcessController;
import unnamed.NetworkQueueRegistry;
import unnamed.QueueScheduler;
import unnamed.QueueSchedulerImpl;
import unnamed.QueueStore;
import unnamed.QueueStoreImpl;
import unnamed.TransferManager;

@UsedByReflection
public final class NetworkQueueModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == NetworkQueue.class) {
            // Calls get for NetworkQueueImpl during this same registration; this module answers
            // that class in the next branch.
            binder.bind(NetworkQueue.class, binder.get(NetworkQueueImpl.class));
        } else if (cls == NetworkQueueImpl.class) {
            binder.bind(NetworkQueueImpl.class, new NetworkQueueImpl(context, true));
        } else if (cls == Initializer.class) {
            binder.multiBind(Initializer.class, new NetworkQueueInitializer());
        } else if (cls == QueueStore.class) {
            binder.bind(QueueStore.class, new QueueStoreImpl(context));
        } else if (cls == Hook.class) {
            binder.multiBind(Hook.class, new NetworkQueueHook(context));
        } else if (cls == QueueScheduler.class) {
            binder.bind(QueueScheduler.class, new QueueSchedulerImpl());
        } else if (cls == NetworkQueueRegistry.class) {
            NetworkQueueBindings.registerRegistry(context, binder);
        } else if (cls == NetworkQueueProcessController.class) {
            // The one controller that the queue's job, alarm and service run the queues through.
            NetworkQueueBindings.registerController(context, binder);
        } else if (cls == TransferManager.class) {
            // A TransferManager request registers through registerStats, not through a method
            // named for TransferManager.
            NetworkQueueBindings.registerStats(context, binder);
        }
    }
}
