/*
 * Callback that receives the integer media type code for one requested image.
 */
package com.google.android.apps.plus.content;

public interface MediaTypeDetectionListener {
    void onMediaTypeDetected(int mediaType);
}
