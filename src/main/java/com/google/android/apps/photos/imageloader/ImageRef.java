package com.google.android.apps.photos.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.photos.util.Picasa;

import java.io.IOException;

/**
 * An image resource descriptor.  Subclass this if you have an image source and want
 * the image loader machinery to load images out of it with this infrastructure
 */
public abstract class ImageRef {

    /**
     * Construct a bitmap from an image resource.  A downscaled bitmap should also be
     * produced, including sensible scaling and rotation.
     * 
     * @param context the Android context
     * @param resolver the Android content resolver
     * @param size the target bitmap size
     * 
     * @return the bitmap, or null, if there was a user error (such as an unsupported
     *     image format, etc), or no image data is available.
     * @throws IOException only if there is a recoverable error (such as loss of
     *     connectivity, corruption of the download file, etc).  The ImageManager
     *     will retry when errors are cleared.
     */
    abstract public Bitmap makeBitmap(Context context, ContentResolver resolver, Picasa.Size size)
            throws IOException;

    /**
     * Equals comparison.
     */
    abstract public boolean equals(Object obj);
    
    /**
     * The ImageRef may compute a nonzero hash value.  The value is used by the caching
     * machinery, so it should be fairly unique, as different image sources may be used
     * in the same map.  On the other hand, it need not be a perfectly unique or
     * cryptographic hash value.  Equality is always guaranteed to use a full compare
     * operation if the hashes are the same.
     */
    abstract public int hashCode();
}
