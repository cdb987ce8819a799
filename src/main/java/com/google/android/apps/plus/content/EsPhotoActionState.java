/*
 * Converts a PhotoActionState message to an int of bit flags and back, with one bit per viewer
 * permission: comment 0x2, tag 0x4, edit 0x8 and approve 0x10. getFlags and getState use the same
 * masks, so a value from getFlags round-trips. getState ignores bit 0x1 and any bit above 0x10.
 */
package com.google.android.apps.plus.content;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Bit conversion utility for photo actions.
 */
public class EsPhotoActionState {
    private static final int PHOTO_ACTION_STATE_COMMENT = 0x2;
    private static final int PHOTO_ACTION_STATE_TAG = 0x4;
    private static final int PHOTO_ACTION_STATE_EDIT = 0x8;
    private static final int PHOTO_ACTION_STATE_APPROVE = 0x10;

    /**
     * Each permission that is true ORs in its bit; a viewer who may comment and edit gives 0x2 |
     * 0x8 = 10.
     */
    static int getFlags(Data.PhotoActionState photoActionState) {
        int photoActionFlags = 0;
        photoActionFlags |= photoActionState.getViewerCanComment()
                ? PHOTO_ACTION_STATE_COMMENT : 0x0;
        photoActionFlags |= photoActionState.getViewerCanTag()
                ? PHOTO_ACTION_STATE_TAG : 0x0;
        photoActionFlags |= photoActionState.getViewerCanEdit()
                ? PHOTO_ACTION_STATE_EDIT : 0x0;
        photoActionFlags |= photoActionState.getViewerCanApprove()
                ? PHOTO_ACTION_STATE_APPROVE : 0x0;
        return photoActionFlags;
    }

    /**
     * Each permission is true exactly when its bit is set, so getState(10) allows comment and edit
     * and denies tag and approve.
     */
    public static Data.PhotoActionState getState(int photoActionFlags) {
        return Data.PhotoActionState.newBuilder()
                        .setViewerCanComment(
                                (photoActionFlags & PHOTO_ACTION_STATE_COMMENT) != 0)
                        .setViewerCanTag(
                                (photoActionFlags & PHOTO_ACTION_STATE_TAG) != 0)
                        .setViewerCanEdit(
                                (photoActionFlags & PHOTO_ACTION_STATE_EDIT) != 0)
                        .setViewerCanApprove(
                                (photoActionFlags & PHOTO_ACTION_STATE_APPROVE) != 0)
                                .build();
    }
}
