package com.google.android.libraries.social.profile.viewer.header;

import android.content.Context;

import unnamed.ComponentRegistry;
import unnamed.SocialIntentHelper;
import unnamed.StreamDataManager;

/**
 * Refreshes a profile's header data: the streams that hold the profile's header block and primary
 * action are told that they changed, so their subscribers load them again.
 */
public final class GetProfileHeaderDataTask {
    private GetProfileHeaderDataTask() {
    }

    /** The profile is named by its owner id, or by its gaia id when that is not known. */
    public static void refresh(Context context, String gaiaId, String ownerId) {
        StreamDataManager streamDataManager = ComponentRegistry.getOptional(context, StreamDataManager.class);
        String profileId = ownerId != null ? ownerId : gaiaId;
        if (streamDataManager == null || profileId == null) {
            return;
        }
        streamDataManager.notifyStreamUpdated(SocialIntentHelper.getProfileBlockKey(profileId));
        streamDataManager.notifyStreamUpdated(SocialIntentHelper.getProfilePrimaryActionKey(profileId));
    }
}
