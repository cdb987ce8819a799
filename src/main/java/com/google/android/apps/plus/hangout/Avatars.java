package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.android.apps.plus.R;

/**
 * Shows a hangout member's avatar.
 */
public final class Avatars {

    private Avatars() {
    }

    /** Shows the avatar of the member's vCard, or the unknown avatar while it has none. */
    public static void renderAvatar(Context context, MeetingMember meetingMember,
            ImageView imageView) {
        MeetingMember.VCard vCard = meetingMember.getVCard();
        byte[] avatarData = vCard != null ? vCard.getAvatarData() : null;
        Bitmap bitmap = avatarData != null
                ? BitmapFactory.decodeByteArray(avatarData, 0, avatarData.length) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.avatar_unknown);
        }
    }
}
