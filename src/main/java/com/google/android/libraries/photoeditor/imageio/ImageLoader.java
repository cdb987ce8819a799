/*
 * Decodes an image from an input stream into a Bitmap through native code, bounded by a maximum
 * size and a mode, after native class setup at class load.
 */
package com.google.android.libraries.photoeditor.imageio;

import android.graphics.Bitmap;

import com.google.android.apps.common.proguard.UsedByNative;

import java.io.InputStream;

public class ImageLoader {
    
     /**
      * Public and kept for native access; no Java code here assigns these fields.
      */
     @UsedByNative public int originalHeight;
    
     @UsedByNative public int originalWidth;
    
      private native Bitmap nativeLoad(InputStream stream, int maxSize);
    
      private native Bitmap nativeLoadWithMode(InputStream stream, int maxSize, int mode);
    
      private static native boolean nativeInitClass();
    
      /**
       * Passes all three arguments straight to the mode-aware native loader and returns its
       * Bitmap.
       */
      @UsedByNative public Bitmap load(InputStream stream, int maxSize, int mode) {
      return nativeLoadWithMode(stream, maxSize, mode);
    }
    
    static {
      nativeInitClass();
    }
    
}
