/*
 * Reacts to a new Firebase Cloud Messaging token by calling getThreads(true, 1) on the registered
 * ThreadSource and ignoring what it returns.
 */
package com.google.android.libraries.social.notifications.impl.fcm.registration;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.ComponentRegistry;
import unnamed.ThreadSource;

public final class FirebaseMessagingNewTokenService extends FirebaseMessagingService {
    @Override
    public final void onNewToken() {
        ComponentRegistry.get(this, ThreadSource.class).getThreads(true, 1);
    }
}
