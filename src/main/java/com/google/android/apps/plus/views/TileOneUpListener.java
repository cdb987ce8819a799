package com.google.android.apps.plus.views;

/**
 * The common set of events that will need to be handled in the
 * tile 1-up.
 */
public interface TileOneUpListener extends ClickableAvatar.AvatarClickListener, ClickableStaticLayout.SpanClickListener {
}
