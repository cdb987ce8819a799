/*
 * Sets up a header card showing the active account: cover image, avatar, name and a detail line,
 * all inflated from one layout. Every constructor runs initialize, so the four public child fields
 * are bound once construction returns. onMeasure then forces the card's height from its width.
 */
package com.google.android.libraries.social.accountswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.Common;
import unnamed.ViewIds;

public final class ActiveAccountView
        extends FrameLayout {

    public MediaView mediaView;

    public AvatarView avatarView;

    public TextView nameView;

    public TextView detailView;

    public ActiveAccountView(Context context) {
        super(context, null);
        initialize(getContext());
    }

    public ActiveAccountView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initialize(getContext());
    }

    public ActiveAccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(getContext());
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at 9/16 of the available width.
        double heightMultiplier;
        heightMultiplier = 0.5625;
        // The width comes from the parent's spec and the height is forced EXACTLY to that width
        // times 0.5625, cast down to an int. For example, a width of 400 px gives a height of 225
        // px, whatever height the parent offered.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * heightMultiplier),
                        MeasureSpec.EXACTLY));
    }

    /**
     * Inflates the shared layout into this view, so the children live directly under this
     * FrameLayout. Then it binds them by id. The casts assume the layout holds those view types at
     * those ids.
     */
    private void initialize(Context context) {
        int cover;

        inflate(context, Common.activeAccountViewLayout, this);

        mediaView = (MediaView) findViewById(ViewIds.accountCover);
        avatarView = (AvatarView) findViewById(ViewIds.accountAvatar);
        nameView = (TextView) findViewById(ViewIds.accountName);
        detailView = (TextView) findViewById(ViewIds.accountDetail);

        cover = Common.activeAccountCover;

        // A cover resource id of 0 means no placeholder, so the placeholder is set to null rather
        // than looked up.
        mediaView.placeholderDrawable = cover == 0 ? null : mediaView.getResources().getDrawable(cover);
    }
}
