package com.google.android.apps.uploader;

import java.io.InputStream;

/**
 * An UploadConnector handles an upload.
 */
public interface UploadConnector {
  /**
   * Callbacks through which a connector reports one upload's progress and its final outcome to the
   * caller.
   */
  interface UploadListener {
    /**
     * Reports progress.
     *
     * @param info The metadata describing the upload.
     */
    boolean onProgress(UploadInfo info);

    /**
     * Reports we will retry.
     *
     * @param info The metadata describing the upload.
     */
    void onRetry(UploadInfo info);

    /**
     * Reports the upload failed.
     *
     * @param info The metadata describing the upload.
     */
    void onUploadFailure(UploadInfo info);

    /**
     * Reports the upload finished successfully.
     *
     * @param info The metadata describing the upload.
     */
    void onSuccess(UploadInfo info, GDataResponse response);

    /** Reports the Application rejected the request. */
    void onApplicationFailure(UploadInfo info, ApplicationException e);

    /** Reports a network failure. */
    void onNetworkFailure(UploadInfo info, NetworkException e);

    /** Reports the media file changed. */
    void onMediaFileChanged(UploadInfo info, GDataUploadConnector.MediaFileChangedException e);
  }

  /**
   * Starts uploading a file.
   *
   * @param uploadInfo The metadata to upload.
   * @param dataChannel The data to upload.
   * @param authorizer The authorizer
   * @param wifiOnly Whether the upload is restricted to wifi.
   * @param listener The listener which receives the events.
   */
  void startUpload(UploadInfo uploadInfo, InputStream dataChannel, Authorizer authorizer,
      boolean wifiOnly, UploadListener listener);

  /**
   * Cancels the upload.
   */
  void cancelUpload();
}
