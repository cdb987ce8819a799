/*
 * Answers the component registry's requests for the notification stack, one requested class per
 * call, through a single if-else chain. Most branches bind one type to a new object built from the
 * Context. A few objects take no arguments, the filter key receives a whole list, Hook gets an
 * entry added through multiBind, and the notification intent handler is registered through
 * ServiceModules. Any class outside the chain leaves the registry as it was.
 */
package com.google.android.libraries.social.notifications.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.Arrays;

import unnamed.AccountFilter;
import unnamed.AccountNotificationQueue;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DelegatingNotificationIntentHandler;
import unnamed.DuplicateFilter;
import unnamed.ExpiredFilter;
import unnamed.GunsAccountStore;
import unnamed.GunsBadgeUpdater;
import unnamed.GunsCache;
import unnamed.GunsClient;
import unnamed.GunsClientImpl;
import unnamed.GunsConfig;
import unnamed.GunsConfigImpl;
import unnamed.GunsDisplay;
import unnamed.GunsDisplayImpl;
import unnamed.GunsHook;
import unnamed.GunsIntentFactory;
import unnamed.GunsLogger;
import unnamed.GunsNotifications;
import unnamed.GunsNotificationsImpl;
import unnamed.GunsPayloadHandler;
import unnamed.GunsPreferences;
import unnamed.GunsReceiver;
import unnamed.GunsReceiverImpl;
import unnamed.GunsRegistrar;
import unnamed.GunsRegistrarImpl;
import unnamed.GunsRenderer;
import unnamed.GunsSyncManager;
import unnamed.GunsSyncScheduler;
import unnamed.Hook;
import unnamed.MutedFilter;
import unnamed.NotificationIntentFactory;
import unnamed.NotificationIntentHandler;
import unnamed.NotificationQueue;
import unnamed.ServiceModules;
import unnamed.GunsNotificationFilter;
import unnamed.PriorityFilter;
import unnamed.SettingsFilter;
import unnamed.StoreRegistry;

@UsedByReflection
public final class GunsModule implements ComponentModule {
    /**
     * The chain tests identity on Class objects, so only an exact match selects a branch. A
     * request for a subclass or superclass of a listed type falls through with no binding.
     */
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == GunsNotifications.class) {
            binder.bind(GunsNotifications.class, new GunsNotificationsImpl(context));
        } else if (cls == GunsRegistrar.class) {
            binder.bind(GunsRegistrar.class, new GunsRegistrarImpl(context));
        } else if (cls == GunsSyncScheduler.class) {
            // GunsSyncScheduler, like GunsStore, GunsAccountStore and several others below, is
            // both the key and the constructed type, so no separate implementation class sits
            // behind it.
            binder.bind(GunsSyncScheduler.class, new GunsSyncScheduler(context));
        } else if (cls == GunsDisplay.class) {
            binder.bind(GunsDisplay.class, new GunsDisplayImpl(context));
        } else if (cls == GunsStore.class) {
            binder.bind(GunsStore.class, new GunsStore(context));
        } else if (cls == GunsNotificationFilter.class) {
            // The filter key is bound to a fixed-size list from Arrays.asList holding six filters
            // in this order: duplicate, expired, muted, account, priority, settings. None of them
            // receives the Context. The list cannot grow or shrink, so adding a filter means
            // editing this array.
            binder.bind(GunsNotificationFilter.class, Arrays.asList(new GunsNotificationFilter[]{new DuplicateFilter(), new ExpiredFilter(), new MutedFilter(), new AccountFilter(), new PriorityFilter(), new SettingsFilter()}));
        } else if (cls == Hook.class) {
            // Hook is multi-bound, and NetworkQueueModule and PeopleServiceModule add to the same
            // key. The other branches here call bind or delegate to ServiceModules.
            binder.multiBind(Hook.class, new GunsHook(context));
        } else if (cls == GunsConfig.class) {
            // GunsConfigImpl takes no Context, unlike the other Guns implementations bound in this
            // chain.
            binder.bind(GunsConfig.class, new GunsConfigImpl());
        } else if (cls == GunsAccountStore.class) {
            binder.bind(GunsAccountStore.class, new GunsAccountStore(context));
        } else if (cls == GunsClient.class) {
            binder.bind(GunsClient.class, new GunsClientImpl(context));
        } else if (cls == GunsPayloadHandler.class) {
            binder.bind(GunsPayloadHandler.class, new GunsPayloadHandler(context));
        } else if (cls == GunsRenderer.class) {
            binder.bind(GunsRenderer.class, new GunsRenderer(context));
        } else if (cls == GunsPreferences.class) {
            binder.bind(GunsPreferences.class, new GunsPreferences(context));
        } else if (cls == GunsReceiver.class) {
            binder.bind(GunsReceiver.class, new GunsReceiverImpl(context));
        } else if (cls == GunsCache.class) {
            binder.bind(GunsCache.class, new GunsCache(context));
        } else if (cls == GunsLogger.class) {
            binder.bind(GunsLogger.class, new GunsLogger(context));
        } else if (cls == GunsSyncManager.class) {
            binder.bind(GunsSyncManager.class, new GunsSyncManager(context));
        } else if (cls == GunsBadgeUpdater.class) {
            binder.bind(GunsBadgeUpdater.class, new GunsBadgeUpdater(context));
        } else if (cls == GunsIntentFactory.class) {
            binder.bind(GunsIntentFactory.class, new GunsIntentFactory(context));
        } else if (cls == NotificationQueue.class) {
            binder.bind(NotificationQueue.class, new AccountNotificationQueue(context));
        } else if (cls == StoreRegistry.class) {
            binder.bind(StoreRegistry.class, new StoreRegistry(context));
        } else if (cls == NotificationIntentHandler.class) {
            // What opens a tapped notification: the app's NotificationIntentFactory, behind the
            // delegating handler.
            ServiceModules.bindNotificationIntentHandler(context, binder);
        } else if (cls == DelegatingNotificationIntentHandler.class) {
            // Created without a Context. This direct binding of the delegating handler is separate
            // from the NotificationIntentHandler branch above, which registers through
            // ServiceModules.
            binder.bind(DelegatingNotificationIntentHandler.class, new DelegatingNotificationIntentHandler());
        } else if (cls == NotificationIntentFactory.class) {
            binder.bind(NotificationIntentFactory.class, new NotificationIntentFactory(context));
        }
    }
}
