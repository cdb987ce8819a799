/*
 * Pairs an audience message with a description and hidden-count text that the caller computes and
 * passes in; nothing is derived here, and each getter returns its constructor argument unchanged.
 */
package com.google.android.apps.plusone.model;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Wrapper around {@link Data.Audience}, which provides a concise textual description of
 * the audience.
 */
public class AudienceWrapper {

    private final Data.Audience mAudience;
    private final String mDescription;
    private final String mHiddenCountText;

    public AudienceWrapper(Data.Audience audience, String description, String hiddenCountText) {
        mAudience = audience;
        mDescription = description;
        mHiddenCountText = hiddenCountText;
    }

    public Data.Audience getAudience() { return mAudience; }

    public String getDescription() { return mDescription; }

    public String getHiddenCountText() {
        return mHiddenCountText;
    }
}
