package com.google.android.apps.plus.views;

/**
 * Interface used for when an item in a message item view is clicked.
 */
public interface MessageClickListener {
    /**
     * Called when a user image is clicked.
     *
     * @param gaiaId The id of the user.
     */
    void onUserImageClicked(String gaiaId);

    /**
     * Called when a retry button is clicked.
     *
     * @param messageId The id of the message.
     */
    void onRetryButtonClicked(long messageId);

    /**
     * Called when a cancel button is clicked.
     *
     * @param messageId The id of the message.
     */
    void onCancelButtonClicked(long messageId);

    /**
     * Called when the media image is clicked.
     *
     * @param mediaUrl The media url.
     * @param contentType The content type.
     */
    void onMediaImageClick(String mediaUrl, String contentType);
}
