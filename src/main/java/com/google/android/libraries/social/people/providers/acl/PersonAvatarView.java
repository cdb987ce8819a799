/*
 * A square view that shows a person's avatar centred, with a check mark badge pinned to its
 * top-right corner. Each of the three constructors runs the same setup. It reads the shared size,
 * sizes the view and the avatar to it, and adds the badge on top at its own size. The size comes
 * from a dimension resource read once and kept in a static field shared by every instance. bind
 * only swaps the avatar image; the badge is never changed here.
 */
package com.google.android.libraries.social.people.providers.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import unnamed.CheckMarkView;

public final class PersonAvatarView extends RelativeLayout {

    /**
     * Zero means not yet loaded; the first instance fills it and later instances reuse the same
     * value.
     */
    private static int avatarSize;
    public final AvatarView avatarView;
    private final CheckMarkView badgeView;

    /**
     * Unbinds any avatar shown before, then sets shape and size, so a reused view starts clean.
     */
    private void configureAvatar() {
        avatarView.unbind();
        avatarView.avatarShape = 1;

    avatarView.setAvatarSize(3);
    }

    private void initSizes() {
        if (avatarSize == 0) {
            // Read in pixels for the current screen density.
            avatarSize = getResources().getDimensionPixelSize(2131167279);
        } 
    }

    public PersonAvatarView(Context context) {
        super(context);
        initSizes();

        // The view itself is avatarSize square, the same size as the avatar inside it.
        setLayoutParams(new LayoutParams(avatarSize, avatarSize));

        avatarView = new AvatarView(getContext());
        configureAvatar();

        LayoutParams par1 =
        new LayoutParams(avatarSize, avatarSize);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, so the avatar
        // is centred.
        par1.addRule(13, -1);
        addView(avatarView, par1);

        badgeView = new CheckMarkView(getContext());
        LayoutParams params = new LayoutParams(-2, -2);

        // Rules 11 and 10 are ALIGN_PARENT_RIGHT and ALIGN_PARENT_TOP, placing the wrap-content
        // badge in the top-right corner.
        params.addRule(11);
        params.addRule(10);
        // Added after the avatar, so the badge draws above it.
        addView(badgeView, params);
    }

    public PersonAvatarView(Context context, AttributeSet attributeset) {
        super(context, attributeset);

        initSizes();

        setLayoutParams(new LayoutParams(avatarSize, avatarSize));

        avatarView = new AvatarView(getContext());
        configureAvatar();

        LayoutParams par1 =
        new LayoutParams(avatarSize, avatarSize);
        par1.addRule(13, -1);
        addView(avatarView, par1);

        badgeView = new CheckMarkView(getContext());
        LayoutParams params = new LayoutParams(-2, -2);

        params.addRule(11);
        params.addRule(10);
        addView(badgeView, params);
    }

    public PersonAvatarView(Context context, AttributeSet attributeset, int dimension) {
        super(context, attributeset, dimension);

        initSizes();
        setLayoutParams(new LayoutParams(avatarSize, avatarSize));

        avatarView = new AvatarView(getContext());
        configureAvatar();

        LayoutParams par1 =
        new LayoutParams(avatarSize, avatarSize);
        par1.addRule(13, -1);
        addView(avatarView, par1);

        badgeView = new CheckMarkView(getContext());
        LayoutParams params = new LayoutParams(-2, -2);

        params.addRule(11);
        params.addRule(10);
        addView(badgeView, params);
    }

    /** Shows the person's avatar. */
    public final void bind(unnamed.SearchPerson person) {
        avatarView.setAvatar(person.getGaiaId(), person.getAvatarUrl());
    }
}
