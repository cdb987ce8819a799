/*
 * Shows a person's avatar with a short text label over it; the label is visible only for invited
 * and SMS participants.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;

/**
 * An AvatarView plus an overlayed textView, showing a short label for invited and SMS
 * participants.
 */
public class OverlayedAvatarView extends FrameLayout {
    /**
     * Longest label shown; longer text is cut to this many characters.
     */
    private static final int MAX_OVERLAY_TEXT_LENGTH = 7;
    /**
     * Looked up on the first update and then cached, so the child with this id must already be
     * inflated when update first runs.
     */
    AvatarView mAvatarView;

    public OverlayedAvatarView(Context context) {
        super(context);
    }

    public OverlayedAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayedAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void update(Person person, ImageSource.ImageProvider imageProvider, Participant.Type participantType) {
        if (mAvatarView == null) {
            mAvatarView = (AvatarView)findViewById(R.id.avatar_image);
        }
        mAvatarView.update(person, imageProvider);

        // Unlike the avatar, the label view is looked up again on each call.
        TextView textView = (TextView)findViewById(R.id.overlayed_text);

        int visibility;
        String overlayText;
        switch (participantType) {
            case INVITED:
                visibility = VISIBLE;
                overlayText = getContext().getString(R.string.realtimechat_participant_avatar_invited_text);
                break;
            case SMS:
                visibility = VISIBLE;
                overlayText = getContext().getString(R.string.realtimechat_participant_avatar_sms_text);
                break;
            // Participants of these two types get no label. INVISIBLE keeps the label's space in
            // the layout.
            case IPHONE:
            case ANDROID:
                visibility = INVISIBLE;
                overlayText = "";
                break;
            // Among the Type values, only UNKNOWN reaches this branch; it is hidden and logged.
            default:
                visibility = INVISIBLE;
                overlayText = "";
                Log.w("UNKNOWN type of participant");
                break;
        }
        // Long labels are cut to seven characters: a nine-character label becomes its
        // first seven characters.
        if (overlayText.length() > MAX_OVERLAY_TEXT_LENGTH) {
            overlayText = overlayText.substring(0, MAX_OVERLAY_TEXT_LENGTH);
        }
        textView.setText(overlayText);
        textView.setVisibility(visibility);
    }
}
