package com.google.android.apps.plus.views;

/**
 * An avatar that a view draws itself and that takes taps; its listener is told whose avatar was
 * tapped.
 */
public class ClickableAvatar {

    /** Told when the avatar of a person is tapped. */
    public interface AvatarClickListener {
        void onUserImageClick(String gaiaId, String name);
    }
}
