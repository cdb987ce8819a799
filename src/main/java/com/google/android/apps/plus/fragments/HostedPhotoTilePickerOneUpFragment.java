package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;

/**
 * The one-up step of the photo picker: what it hands back to the screen that asked for a photo.
 */
public final class HostedPhotoTilePickerOneUpFragment {
    private HostedPhotoTilePickerOneUpFragment() {
    }

    /**
     * The picker's result for the picked photo: the account and the photo's reference as extras,
     * and the photo's local uri, else its url, as the data.
     */
    public static Intent prepareResult(EsAccount account, MediaRef mediaRef) {
        Intent result = new Intent();
        result.putExtra("account", account);
        result.putExtra("photo_ref", mediaRef);
        if (mediaRef.hasLocalUri()) {
            result.setData(mediaRef.getLocalUri());
        } else if (mediaRef.hasUrl()) {
            result.setData(Uri.parse(mediaRef.getUrl()));
        }
        return result;
    }
}
