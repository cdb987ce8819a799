package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.res.Resources;

import com.google.android.apps.uploader.utils.SafeBitmapStruct;

/**
 * Provides the thumbnail of an upload entry for display.
 */
public interface UploadInfoInterface {
  /**
   * targetSize is passed through as a size hint to the bitmap helpers.
   */
  public SafeBitmapStruct getSafeThumbnail(ContentResolver contentResolver, Resources resources,
      int targetSize);
}
