/*
 * Serves three binding requests: a SocialCastManager built from the Context, two flags, and a
 * SocialCastShareTarget. Each branch either returns or is the last one, so a call binds only the
 * requested type.
 */
package com.google.android.libraries.social.socialcast.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Flag;
import unnamed.ShareTarget;
import unnamed.SocialCastFlags;
import unnamed.SocialCastManager;
import unnamed.SocialCastManagerImpl;
import unnamed.SocialCastShareTarget;

@UsedByReflection
public final class SocialCastModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == SocialCastManager.class) {
            binder.bind(SocialCastManager.class, new SocialCastManagerImpl(context));
            return;
        }
        if (cls == Flag.class) {
            // Both flags go into the shared Flag set in the same request, primary before
            // secondary.
            binder.multiBind(Flag.class, SocialCastFlags.PRIMARY_FLAG);
            binder.multiBind(Flag.class, SocialCastFlags.SECONDARY_FLAG);
            return;
        }
        if (cls == ShareTarget.class) {
            // Unlike the manager, the share target is built without the Context.
            binder.bind(ShareTarget.class, new SocialCastShareTarget());
        }
    }
}
