/*
 * Registers the people service and its collaborators with the component registry, one requested
 * class per call. PeopleService, PeopleCache and PeopleSettings get single bindings, while
 * Contribution, Extension, AccountInitializer, Hook, SyncAdapter and DataCleaner each get one
 * entry added through multiBind. Contribution, Extension and Hook are keys that other modules here
 * also add to. Only the service, settings, account initializer, hook and data cleaner are built
 * from the Context.
 */
package com.google.android.libraries.social.people.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AccountInitializer;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Contribution;
import unnamed.DataCleaner;
import unnamed.Extension;
import unnamed.Hook;
import unnamed.PeopleAccountInitializer;
import unnamed.PeopleCache;
import unnamed.PeopleCacheImpl;
import unnamed.PeopleDataCleaner;
import unnamed.PeopleExtension;
import unnamed.PeopleService;
import unnamed.PeopleServiceContribution;
import unnamed.PeopleServiceHook;
import unnamed.PeopleServiceImpl;
import unnamed.PeopleSettings;
import unnamed.PeopleSettingsImpl;
import unnamed.PeopleSyncAdapter;
import unnamed.SyncAdapter;

@UsedByReflection
public final class PeopleServiceModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        // The first test uses == and the rest use equals. Class does not override equals, so both
        // compare identity, and at most one branch matches.
        if (cls == Contribution.class) {
            binder.multiBind(Contribution.class, PeopleServiceContribution.INSTANCE);
        } else if (cls.equals(PeopleService.class)) {
            binder.bind(PeopleService.class, new PeopleServiceImpl(context));
        } else if (cls.equals(PeopleCache.class)) {
            binder.bind(PeopleCache.class, new PeopleCacheImpl());
        } else if (cls.equals(Extension.class)) {
            binder.multiBind(Extension.class, new PeopleExtension());
        } else if (cls.equals(AccountInitializer.class)) {
            binder.multiBind(AccountInitializer.class, new PeopleAccountInitializer(context));
        } else if (cls.equals(Hook.class)) {
            binder.multiBind(Hook.class, new PeopleServiceHook(context));
        } else if (cls.equals(SyncAdapter.class)) {
            binder.multiBind(SyncAdapter.class, new PeopleSyncAdapter());
        } else if (cls.equals(DataCleaner.class)) {
            binder.multiBind(DataCleaner.class, new PeopleDataCleaner(context));
        } else if (cls.equals(PeopleSettings.class)) {
            binder.bind(PeopleSettings.class, new PeopleSettingsImpl(context));
        }
    }
}
