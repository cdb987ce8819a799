/*
 * Builds a fixed-size square layout that holds an avatar image, with a check-mark badge pinned to
 * its top-right corner. Each constructor runs the same sequence: load the shared size, size this
 * layout, create and configure the avatar, add it, then add the badge with its margins. The pixel
 * size and margin come from dimension resources and are cached in static fields shared by every
 * instance, so the first instance to read them sets them for all later ones. Callers supply the
 * image afterwards through setAvatarUrl.
 */
package com.google.android.libraries.social.squares.providers.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.CheckMarkView;

public final class SquareAvatarView extends RelativeLayout {
    private final AvatarView avatarView;
    private final CheckMarkView badgeView;

    /**
     * Shared cache in which zero means not yet read, so a dimension that resolves to zero would be
     * read again on each call.
     */
    private static int avatarMarginPx = 0;
    private static int avatarSizePx = 0;

    public SquareAvatarView(Context context) {
        super(context);
        // Must run before the next line, because avatarSizePx stays zero until it is loaded and
        // this layout would then get a zero width and height.
        loadSizes();
        setLayoutParams(new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx));
        this.avatarView = new AvatarView(getContext());
        configureAvatar();
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx);
        frameParams.addRule(13, -1);
        addView(avatarView, frameParams);
        this.badgeView = new CheckMarkView(getContext());
        // Both -2 values are WRAP_CONTENT, so the badge takes its own measured size.
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // The same margin is used at the top and the right, which insets the badge from the corner
        // it is aligned to.
        LayoutParams.setMargins(0, getMargin(), getMargin(), 0);
        addView(badgeView, LayoutParams);
    }

    /**
     * Same construction sequence as the one-argument constructor; the attributes are only passed
     * on to the superclass.
     */
    public SquareAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadSizes();
        setLayoutParams(new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx));
        this.avatarView = new AvatarView(getContext());
        configureAvatar();
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx);
        frameParams.addRule(13, -1);
        addView(avatarView, frameParams);
        this.badgeView = new CheckMarkView(getContext());
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        LayoutParams.setMargins(0, getMargin(), getMargin(), 0);
        addView(badgeView, LayoutParams);
    }

    /**
     * Same sequence again; the attributes and the style are only passed on to the superclass.
     */
    public SquareAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadSizes();
        setLayoutParams(new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx));
        this.avatarView = new AvatarView(getContext());
        configureAvatar();
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(avatarSizePx, avatarSizePx);
        frameParams.addRule(13, -1);
        addView(avatarView, frameParams);
        this.badgeView = new CheckMarkView(getContext());
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        LayoutParams.setMargins(0, getMargin(), getMargin(), 0);
        addView(badgeView, LayoutParams);
    }

    /**
     * Reads the margin dimension on first use and returns the cached static value after that.
     */
    private final int getMargin() {
        if (avatarMarginPx == 0) {
            avatarMarginPx = getResources().getDimensionPixelSize(2131167281);
        }
        return avatarMarginPx;
    }

    private final void configureAvatar() {
        // Clears any earlier binding before the shape and size are changed.
        this.avatarView.unbind();
        AvatarView avatarView = this.avatarView;
        avatarView.avatarShape = 2;
        avatarView.setAvatarSize(3);
    }

    private final void loadSizes() {
        if (avatarSizePx == 0) {
            avatarSizePx = getResources().getDimensionPixelSize(2131167280);
        }
    }

    /**
     * A null URL is ignored and leaves whatever avatar was shown before; the first argument passed
     * to setAvatar is always null.
     */
    public final void setAvatarUrl(String url) {
        if (url != null) {
            this.avatarView.setAvatar(null, url);
        }
    }
}
