package com.google.android.apps.plus.views;

/**
 * Single listener type that receives both avatar clicks and span clicks.
 */
public interface ItemClickListener extends ClickableAvatar.AvatarClickListener,
        ClickableStaticLayout.SpanClickListener {
}
