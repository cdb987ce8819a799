/*
 * Holds constant upload URLs, album IDs and the camera folder pattern for the photo service
 * client; the private constructor stops instantiation.
 */
package com.google.android.apps.uploader.clients.picasa;

import java.util.regex.Pattern;

public class PicasaConfig {
  
  private PicasaConfig() {
  }
  
  public static final String UPLOAD_TARGET = "picasa";
  
  public static final String BASE_UPLOAD_URL =
  "https://picasaweb.google.com/data/upload/resumable/media/"
  + "create-session/feed/api/user/default/albumid/";

  /**
   * SYNC_ALBUM_ID is a compile-time constant, so this forward reference already yields a URL
   * ending in albumid/camera-sync.
   */
  public static final String BASE_CAMERA_SYNC_UPLOAD_URL =
  "https://picasaweb.google.com/data/upload/resumable/media/"
  + "create-session/feed/api/user/default/albumid/" + PicasaConfig.SYNC_ALBUM_ID;

  public static final String UPLOAD_URL_ERROR_PARAMETER_NAME = "xmlerrors";

  public static final String UPLOAD_URL_ERROR_PARAMETER_VALUE = "1";

  /**
   * Matches a whole path segment that contains camera in any case, or is exactly dcim:
   * /sdcard/DCIM/a.jpg and /x/MyCamera/ match, /sdcard/dcim2/ does not.
   */
  public static final Pattern CAMERA_FOLDER_PAT =
  Pattern.compile("/([^/]*camera[^/]*|dcim)/", Pattern.CASE_INSENSITIVE);
  
  public static final String SYNC_ALBUM_ID = 
  "camera-sync";
  
  public static final String SYNC_STREAM_ID = "camera_sync_created";
  
  public static final String CAMERA_SYNC_ALBUM_WEB_URL = "http://picasaweb.google.com";
  
  public static final String USER_INFO_URL = "https://picasaweb.google.com/data/entry/api/user/default";
  
}
