package com.google.android.libraries.social.squares.impl.edit;

import android.content.Context;
import android.net.Uri;

import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.MessageObject;
import unnamed.SquareStore;

/**
 * Makes an uploaded photo the photo of a square: service is the squares data client that the
 * ChangeSquarePhoto call goes through (ProcessingTask kind 18, given the uploaded photo's id).
 * The older form (PhotoUploadCallable) reads the square again through the account's client, keeps
 * it in the square store and deletes the cropped photo that was uploaded.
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

    public Context context;
    public ClientFactory clientFactory;
    public SquareStore squareStore;
    /** The cropped photo that was uploaded, deleted once the square is read again; null for none. */
    public Uri croppedFileUri;

    /** The older form: the account's client and square store, and the cropped photo's file. */
    public UploadSquarePhotoTask(Context context, int accountId, String squareId, Uri croppedFileUri) {
        this(accountId, squareId, null);
        this.context = context;
        this.croppedFileUri = croppedFileUri;
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        this.clientFactory = builder.build();
        this.squareStore = new SquareStore(context, squareId);
    }
}
