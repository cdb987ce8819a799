/*
 * Binds the squares feature on demand: each call checks the requested class, binds only that type
 * and returns. SquaresService, SquaresCache, SquareMembership, SquaresDatabase and SquareSettings
 * each get a new instance built from the Context. AccountListener, NotificationHandler,
 * StreamExtension, Flag and Syncer each receive one contribution through multiBind, and
 * ActionHandler gets two through bindAll.
 */
package com.google.android.libraries.social.squares.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AccountListener;
import unnamed.ActionHandler;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Flag;
import unnamed.NotificationHandler;
import unnamed.SquareActionHandler;
import unnamed.SquareMemberActionHandler;
import unnamed.SquareMembership;
import unnamed.SquareMembershipImpl;
import unnamed.SquareSettings;
import unnamed.SquareSettingsImpl;
import unnamed.SquaresAccountListener;
import unnamed.SquaresCache;
import unnamed.SquaresCacheImpl;
import unnamed.SquaresDatabase;
import unnamed.SquaresFlags;
import unnamed.SquaresNotificationHandler;
import unnamed.SquaresService;
import unnamed.SquaresServiceImpl;
import unnamed.SquaresStreamExtension;
import unnamed.SquaresSyncer;
import unnamed.SquaresSyncerImpl;
import unnamed.StreamExtension;
import unnamed.Syncer;

@UsedByReflection
public final class SquaresModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SquaresService.class) {
            binder.bind(SquaresService.class, new SquaresServiceImpl(context));
            return;
        }
        if (cls == AccountListener.class) {
            binder.multiBind(AccountListener.class, new SquaresAccountListener());
            return;
        }
        if (cls == SquaresCache.class) {
            binder.bind(SquaresCache.class, new SquaresCacheImpl(context));
            return;
        }
        if (cls == SquareMembership.class) {
            binder.bind(SquareMembership.class, new SquareMembershipImpl(context));
            return;
        }
        if (cls == ActionHandler.class) {
            // bindAll registers the square and the member action handlers for ActionHandler in a
            // single call.
            binder.bindAll(ActionHandler.class,
                new ActionHandler[]{new SquareActionHandler(), new SquareMemberActionHandler()});
            return;
        }
        if (cls == SquaresSyncer.class) {
            // The syncer is given the registry itself rather than the Context.
            binder.bind(SquaresSyncer.class, new SquaresSyncerImpl(binder));
            return;
        }
        if (cls == Syncer.class) {
            // Syncer is given the object already bound to SquaresSyncer rather than a new one, so
            // one syncer serves both types. This depends on binder.get supplying SquaresSyncer,
            // which this same method binds when that class is requested.
            binder.multiBind(Syncer.class, binder.get(SquaresSyncer.class));
            return;
        }
        if (cls == SquaresDatabase.class) {
            binder.bind(SquaresDatabase.class, new SquaresDatabase(context));
            return;
        }
        if (cls == NotificationHandler.class) {
            binder.multiBind(NotificationHandler.class, new SquaresNotificationHandler());
            return;
        }
        if (cls == StreamExtension.class) {
            binder.multiBind(StreamExtension.class, new SquaresStreamExtension());
            return;
        }
        if (cls == Flag.class) {
            // FLAG joins the Flag set that the smart profile and social cast modules also add to.
            binder.multiBind(Flag.class, SquaresFlags.FLAG);
            return;
        }
        if (cls == SquareSettings.class) {
            binder.bind(SquareSettings.class, new SquareSettingsImpl(context));
        }
    }
}
