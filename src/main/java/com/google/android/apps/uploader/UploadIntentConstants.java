package com.google.android.apps.uploader;

import java.util.HashMap;

/**
 * Constants for upload intents and upload request templates.
 */
@SuppressWarnings("hiding")
public class UploadIntentConstants {
  /**
   * Action to upload the given media items.
   */
  public static final String ACTION_UPLOAD = "com.google.android.apps.uploader.action.UPLOAD";

  /**
   * Action to upload the multiple media items.
   */
  public static final String ACTION_UPLOAD_MULTIPLE =
      "com.google.android.apps.uploader.action.UPLOAD_MULTIPLE";

  /**
   * Action to post a media item.
   */
  public static final String ACTION_POST_MEDIA = "com.google.android.apps.uploader.action.POST_MEDIA";

  /**
   * Allows the user to view a notification in the Android notification bar.
   */
  public static final String ACTION_VIEW_NOTIFICATION =
      "com.google.android.apps.uploader.action.VIEW_NOTIFICATION";

  /**
   * Action to enqueue the given media items to upload.
   */
  public static final String ACTION_ENQUEUE_MEDIA =
      "com.google.android.apps.uploader.action.ENQUEUE_MEDIA";

  /**
   * Action to retry pending uploads.
   */
  public static final String ACTION_UPLOAD_RETRY =
      "com.google.android.apps.uploader.action.UPLOAD_RETRY";

  public static final String ACTION_UPLOAD_WAKEUP =
      "com.google.android.apps.uploader.action.UPLOAD_WAKEUP";

  public static final String ACTION_SYNC_ALL =
      "com.google.android.apps.uploader.action.SYNC_ALL";

  public static final String EXTRA_OWNER_GAIA_ID = "ownerGaiaId";

  public static final String EXTRA_PRIORITY = "priority";

  public static final String EXTRA_ORIGIN_PACKAGE = "originPackage";

  public static final String EXTRA_ORIGIN_CLASS = "originClass";

  public static final String EXTRA_ORIGIN_ID = "originId";

  /**
   * Indicates whether the upload should be restricted to Wifi networks only.
   * Type: boolean.
   */
  public static final String EXTRA_WIFI_ONLY = "wifiOnly";

  /**
   * The URL associated with the upload.
   * Type: String.
   */
  public static final String EXTRA_URL = "com.google.android.apps.uploader.extra.url";

  /**
   * For POST request, this is the target to which the data will be uploaded.
   * Type: String.
   */
  public static final String EXTRA_TARGET = "target";

  /**
   * Data to be uploaded.
   */
  public static final String EXTRA_PAYLOAD =
      "com.google.android.apps.uploader.extra.payload";

  /**
   * The size of the data to be uploaded.
   */
  public static final String EXTRA_PAYLOAD_SIZE =
      "com.google.android.apps.uploader.extra.payloadSize";

  /**
   * If an error occurred, this denotes the status code of the request.
   */
  public static final String EXTRA_STATUS_CODE =
      "com.google.android.apps.uploader.extra.statusCode";

  /**
   * The detailed error message for network errors.
   * Type: String.
   */
  public static final String EXTRA_NETWORK_FAILURE_MSG =
      "com.google.android.apps.uploader.extra.networkFailureMsg";

  /**
   * The detailed error message for application errors.
   * Type: String.
   */
  public static final String EXTRA_APPLICATION_FAILURE_MSG =
      "com.google.android.apps.uploader.extra.applicationFailureMsg";

  /**
   * When true, that error message above will indicate that there was an authentication failure.
   */
  public static final String EXTRA_APPLICATION_FAILURE_IS_AUTH =
      "com.google.android.apps.uploader.extra.applicationFailureIsAuth";

  /**
   * The unique id of an upload.
   */
  public static final String EXTRA_GUID = "com.google.android.apps.uploader.extra.guid";

  /**
   * The authTokenType for the account to be associated with a particular upload.
   * Type: String.
   */
  public static final String EXTRA_AUTH_TOKEN_TYPE =
      "com.google.android.apps.uploader.extra.authTokenType";

  /**
   * Short key for the account name; EXTRA_ACCOUNT_LEGACY below is the fully qualified key for the
   * same value.
   */
  public static final String EXTRA_ACCOUNT = "account";

  /**
   * Account name of where the file is to be uploaded to.
   * Type: String.
   */
  public static final String EXTRA_ACCOUNT_LEGACY =
      "com.google.android.apps.uploader.extra.account";

  /**
   * Specifies what type of data is being uploaded.
   * Type: String.
   */
  public static final String EXTRA_DESTINATION =
       "com.google.android.apps.uploader.extra.destination";

  /**
   * Note the "upload" package prefix here and in the next two keys, unlike the "uploader" prefix
   * on the other extras. These are the exact strings senders must match.
   */
  public static final String EXTRA_POST_DESTINATION =
      "com.google.android.apps.upload.extra.postDestination";

  public static final String EXTRA_ATTACHMENTS = "com.google.android.apps.upload.extra.attachments";

  public static final String EXTRA_MEDIA_FORMATTER =
      "com.google.android.apps.upload.extra.attachmentProcessor";

  public static final String EXTRA_PICASA_CAPTION = "picasa.caption";

  public static final String EXTRA_PICASA_ALBUM_ID = "picasa.albumId";

  public static final String EXTRA_PICASA_TITLE = "picasa.title";

  public static final String EXTRA_YOUTUBE_DESCRIPTION = "youtube.description";

  public static final String EXTRA_YOUTUBE_LOCATION = "youtube.location";

  public static final String EXTRA_YOUTUBE_PRIVATE = "youtube.private";

  public static final String EXTRA_YOUTUBE_TAGS = "youtube.tags";

  public static final String EXTRA_YOUTUBE_TITLE = "youtube.title";

  public static final String EXTRA_YOUTUBE_UNLISTED = "youtube.unlisted";
  /**
   * A placeholder used in upload requests to delimit the start and end of fields.
   */
  public static final String REQUEST_BOUNDARY_LINE = "%=_boundary_line_=&";

  /**
   * A placeholder that is used within upload requests;
   * the placeholder is replaced by the auth token during an upload attempt.
   */
  public static final String REQUEST_AUTH_TOKEN_PLACEHOLDER = "%=_auth_token_=%";

  /**
   * A placeholder that is used within upload requests to
   * delimit the location where binary data should be placed.
   */
  public static final String REQUEST_BINARY_PLACEHOLDER = "%=_binary_=&";

  /**
   * A placeholder line used within upload requests to mark the location
   * where the auth header should be included.
   */
  public static final String REQUEST_AUTH_PLACEHOLDER_LINE =
      "Authorization: GoogleLogin auth=" + REQUEST_AUTH_TOKEN_PLACEHOLDER + "\r\n";

  /**
   * The string used within upload requests to denote a newline.
   */
  public static final String REQUEST_NEW_LINE = "\r\n";

  /**
   * Splits on CRLF, then on ':'. A line with no colon, or with more than one, is dropped, so a
   * value such as a URL with a port is lost. Keys and values keep any surrounding spaces, and a
   * later duplicate key replaces an earlier one.
   */
  public static HashMap<String, String> parseHeaders(String headerString) {
    HashMap<String, String> headerMap = new HashMap<String, String>();
    String[] headers = headerString.split(REQUEST_NEW_LINE);
    for (String header : headers) {
      String[] keyValue = header.split(":");
      if (keyValue.length == 2) {
        headerMap.put(keyValue[0], keyValue[1]);
      }
    }
    return headerMap;
  }
}
