package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.wireless.realtimechat.proto.Data;

/**
 * A participant's avatar with a mark over it (a hangout's pinned video) and a coloured border (the
 * loudest speaker), as the participants gallery shows each person.
 */
public class OverlayedAvatarView extends FrameLayout {
    private final AvatarView avatarView;
    private final ImageView overlayView;
    private final int borderWidth;

    public OverlayedAvatarView(Context context) {
        this(context, null);
    }

    public OverlayedAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = Math.round(2 * getResources().getDisplayMetrics().density);
        avatarView = new AvatarView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new ImageView(context);
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the participant's picture: participant ids are "g:" and the person's gaia id. */
    public void setParticipant(Data.Participant participant) {
        String id = participant.getParticipantId();
        avatarView.setGaiaId(id != null && id.startsWith("g:") ? id.substring(2) : id);
        setContentDescription(participant.getFullName());
    }

    /** The colour of the border around the avatar; 0 takes the border away. */
    public void setBorderResource(int colorResId) {
        if (colorResId == 0) {
            setBackground(null);
            setPadding(0, 0, 0, 0);
        } else {
            setBackgroundColor(getResources().getColor(colorResId));
            setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        }
    }

    /** The picture shown over the avatar; 0 shows none. */
    public void setOverlayResource(int drawableResId) {
        if (drawableResId == 0) {
            overlayView.setImageDrawable(null);
            overlayView.setVisibility(GONE);
        } else {
            overlayView.setImageResource(drawableResId);
            overlayView.setVisibility(VISIBLE);
        }
    }
}
