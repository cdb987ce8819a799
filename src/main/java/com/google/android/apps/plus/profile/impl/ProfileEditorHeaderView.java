/*
 * Builds the editor's header row in code, not from a layout file, and exposes its two children as
 * public final fields for the caller to fill once built.
 */
package com.google.android.apps.plus.profile.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.spaces.LinearAvatarPileView;

/**
 * The top of the profile editor: the profile photo beside the profile's name.
 */
public final class ProfileEditorHeaderView extends LinearLayout {
    public final LinearAvatarPileView avatarView;
    public final TextView nameView;

    public ProfileEditorHeaderView(Context context) {
        // Passes null attributes so both constructors build the same children.
        this(context, null);
    }

    public ProfileEditorHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No layout params are given, so each child wraps its content and the avatar comes first.
        setOrientation(HORIZONTAL);
        avatarView = new LinearAvatarPileView(context);
        addView(avatarView);
        nameView = new TextView(context);
        addView(nameView);
    }
}
