package com.google.android.apps.plus.views;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Single listener type that receives avatar, media, location and span clicks of a post.
 */
public interface ItemClickListener extends ClickableAvatar.AvatarClickListener,
        ClickableMediaImage.MediaImageClickListener, ClickableStaticLayout.SpanClickListener {
    void onLocationClick(String activityId, Data.Location location);
}
