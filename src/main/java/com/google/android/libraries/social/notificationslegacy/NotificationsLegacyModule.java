/*
 * Registers the legacy notification pieces: a NotificationHandler, NotificationListener or
 * Contribution request adds one object through multiBind, the same call other modules use for
 * Contribution. The handler and the listener are new objects built without a Context, and the
 * contribution is the shared INSTANCE.
 */
package com.google.android.libraries.social.notificationslegacy;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Contribution;
import unnamed.LegacyNotificationHandler;
import unnamed.LegacyNotificationListener;
import unnamed.NotificationHandler;
import unnamed.NotificationListener;
import unnamed.NotificationsLegacyContribution;

@UsedByReflection
public final class NotificationsLegacyModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == NotificationHandler.class) {
            binder.multiBind(NotificationHandler.class, new LegacyNotificationHandler());
        } else if (cls == NotificationListener.class) {
            binder.multiBind(NotificationListener.class, new LegacyNotificationListener());
        } else if (cls == Contribution.class) {
            binder.multiBind(Contribution.class, NotificationsLegacyContribution.INSTANCE);
        }
    }
}
