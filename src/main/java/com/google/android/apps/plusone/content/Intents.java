package com.google.android.apps.plusone.content;

import android.content.Intent;

/**
 * Class to hold a bunch of extras used in Intents across different
 * modules so as to promote them to a central place.
 */
public class Intents {

  // Photo browser and hosting activity intents
  // Account name extra.
  public static final String EXTRA_ACCOUNT_NAME =
      "com.google.plusone.intent.extra.ACCOUNT_NAME";

  // Photo id extra.
  public static final String EXTRA_PHOTO_ID =
      "com.google.plusone.intent.extra.PHOTO_ID";

  // Album id extra.
  public static final String EXTRA_ALBUM_ID =
      "com.google.plusone.intent.extra.ALBUM_ID";

  // Album owner gaia id extra.
  public static final String EXTRA_ALBUM_OWNER_GAIA_ID =
      "com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID";

  //  The initial album image position in the album.
  public static final String EXTRA_ALBUM_POSITION =
      "com.google.plusone.intent.extra.ALBUM_POSITION";

  // Photo ref extra.
  public static final String EXTRA_PHOTO_REF =
      "com.google.plusone.intent.extra.PHOTO_REF";

  // Photo ref list extra.
  public static final String EXTRA_PHOTO_REF_ARRAYLIST =
      "com.google.plusone.intent.extra.PHOTO_REF_ARRAYLIST";

  // The Stream that holds all the album images.
  public static final String EXTRA_ALBUM_STREAM =
      "com.google.plusone.intent.extra.EXTRA_ALBUM_STREAM";

  // view photo intent, used by the activity to show photos.
  public static final String ACTION_VIEW_PHOTO =
      "com.google.plusone.intent.action.VIEW_PHOTO";

  // edit activity intent.
  public static final String ACTION_EDIT =
      "com.google.plusone.intent.action.EDIT_ACTIVITY";

  // pick photo ref intent, used to pick a photo ref.
  public static final String ACTION_PICK_PHOTO_REFS =
      "com.google.plusone.intent.action.PICK_PHOTO_REFS";

  // format upload request action which redirects to appropriate camera or
  // Gallery intent.
  public static final String ACTION_FORMAT_UPLOAD_REQUEST =
      "com.google.plusone.intent.action.FORMAT_UPLOAD_REQUEST";

  // view activity intent.
  public static final String ACTION_VIEW_ACTIVITY =
      "com.google.plusone.intent.action.VIEW_ACTIVITY";

  // Compose intents
  // compose action used by non-plusone app to launch the composer
  public static final String ACTION_COMPOSE =
      "com.google.plusone.intent.action.COMPOSE";

  // compose with check-in action used by non-plusone app to launch the
  // composer in check-in mode
  public static final String ACTION_COMPOSE_CHECK_IN =
      "com.google.plusone.intent.action.COMPOSE_CHECK_IN";

  // compose action used by non-plusone app to launch the composer
  // with camera
  public static final String ACTION_COMPOSE_CAMERA =
      "com.google.plusone.intent.action.COMPOSE_CAMERA";

  // compose action used by non-plusone app to launch the composer
  // with gallery
  public static final String ACTION_COMPOSE_GALLERY =
      "com.google.plusone.intent.action.COMPOSE_GALLERY";

  // compose action used by non-plusone app to launch the composer
  // with a media list
  public static final String ACTION_COMPOSE_MEDIA_LIST =
      "com.google.plusone.intent.action.COMPOSE_MEDIA_LIST";

  // edit circles intent and extras
  public static final String ACTION_EDIT_CIRCLES =
      "com.google.plusone.intent.action.EDIT_CIRCLES";

  /**
   * Extras below go with the edit-circles action.
   */
  public static final String EXTRA_USER_ID =
      "com.google.plusone.intent.extra.USER_ID";

  public static final String EXTRA_CURRENT_SELECTION_COUNT =
      "com.google.plusone.intent.extra.CURRENT_SELECTION_COUNT";


  // View Stream
  public static final String ACTION_VIEW_STREAM =
      "com.google.plusone.intent.action.VIEW_STREAM";

  /**
   * Extras below go with the view-stream action.
   */
  public static final String EXTRA_CIRCLE_ID =
      "com.google.plusone.intent.extra.CIRCLE_ID";

  public static final String EXTRA_ACTIVITY_ID =
      "com.google.plusone.intent.extra.ACTIVITY_ID";

  public static final String EXTRA_VIEWER_ACCOUNT_NAME =
      "com.google.plusone.intent.extra.VIEWER_ACCOUNT_NAME";


  // Lat/Lng
  public static final String EXTRA_ADDRESS =
      "com.google.plusone.intent.extra.ADDRESS";

  /**
   * Coordinates are integers in degrees times 10^7, so 37.4 degrees is stored as 374000000.
   */
  public static final String EXTRA_LOCATION_NAME =
      "com.google.plusone.intent.extra.LOCATION_NAME";

  public static final String EXTRA_LATITUDE_E7 =
      "com.google.plusone.intent.extra.LATITUDE_E7";

  public static final String EXTRA_LONGITUDE_E7 =
      "com.google.plusone.intent.extra.LONGITUDE_E7";

  public static final String EXTRA_GRANULARITY =
      "com.google.plusone.intent.extra.GRANULARITY";

  public static final String EXTRA_LOCATION_HINT =
      "com.google.plusone.intent.extra.LOCATION_HINT";

  public static final String EXTRA_CLUSTER_ID =
      "com.google.plusone.intent.extra.CLUSTER_ID";

  public static final String EXTRA_POSITION =
      "com.google.plusone.intent.extra.POSITION";

  /**
   * Action and extras for picking an address or location.
   */
  public static final String ACTION_PICK_ADDRESS =
      "com.google.plusone.intent.action.PICK_ADDRESS";
  public static final String EXTRA_LOCATION =
      "com.google.plusone.intent.extra.LOCATION";
  public static final String EXTRA_USE_CURRENT_LOCATION =
      "com.google.plusone.intent.extra.USE_CURRENT_LOCATION";

  // Edit and post comment activities
  public static final String ACTION_POST_COMMENT =
      "com.google.plusone.intent.action.POST_COMMENT";

  // Circles
  public static final String ACTION_PLUS1 =
      "com.google.circles.platform.intent.action.PLUS1";

  /**
   * Check-in action and the location accuracy extra it carries.
   */
  public static final String ACTION_CHECK_IN =
      "com.google.plusone.intent.action.CHECK_IN";

  public static final String EXTRA_ACCURACY =
      "com.google.plusone.intent.extra.ACCURACY";

  /**
   * Throws when the extra is absent, so the 0 default from getLongExtra is never returned for a
   * missing extra; a present extra of 0 is still returned.
   */
  public static long getLongExtraOrThrow(Intent intent, String extraName) {
    if (!intent.hasExtra(extraName)) {
      throw new IllegalArgumentException(extraName + " is not set.");
    }
    return intent.getLongExtra(extraName, 0);
  }

  /**
   * Holds constants and static helpers only, so it cannot be instantiated.
   */
  private Intents() { }
}
