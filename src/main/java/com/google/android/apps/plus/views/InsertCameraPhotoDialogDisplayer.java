package com.google.android.apps.plus.views;

/**
 * Implemented by hosts that can show or hide the dialog for inserting a camera photo.
 */
public interface InsertCameraPhotoDialogDisplayer {

    /**
     * Hides the insert camera photo dialog.
     */
    void hideInsertCameraPhotoDialog();

    /**
     * Shows the insert camera photo dialog.
     */
    void showInsertCameraPhotoDialog();
}
