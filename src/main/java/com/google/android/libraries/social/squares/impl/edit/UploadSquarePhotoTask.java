package com.google.android.libraries.social.squares.impl.edit;

import unnamed.MessageObject;

/**
 * Makes an uploaded photo the photo of a square: service is the squares data client that the
 * ChangeSquarePhoto call goes through (ProcessingTask kind 18, given the uploaded photo's id).
 */
public final class UploadSquarePhotoTask {
    public static final int DEFAULT_FLAGS = 0;
    public final int accountId;
    public final String squareId;
    public final MessageObject service;

    public UploadSquarePhotoTask(int accountId, String squareId, MessageObject service) {
        this.accountId = accountId;
        this.squareId = squareId;
        this.service = service;
    }
}
