package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.plus.views.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Decodes a photo file for an image request, at most the photo view's largest bitmap size, and
 * hands the bitmap (or the failure) to the request engine. This job stood in DispatchRunnable2
 * (case 2), another class merged under that name.
 */
public final class PhotoFileDecodeTask implements Runnable {
  final Object argument;
  final Object target;

  public PhotoFileDecodeTask(File file, Request request) {
    this.argument = file;
    this.target = request;
  }

  @Override
  public final void run() {
    Bitmap bitmap = null;
    try {
      float minWidthOrHeight = PhotoView.sMaxBitmapSize;
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      options.inJustDecodeBounds = true;
      // First pass reads only the bounds, with no pixel memory allocated.
      FileInputStream boundsStream = new FileInputStream((File) argument);
      try {
        BitmapFactory.decodeStream(boundsStream, null, options);
      } finally {
        closeQuietly(boundsStream);
      }
      int i = options.outWidth > options.outHeight ? options.outWidth : options.outHeight;
      // Doubles the sample size until the scaled dimension fits.
      for (int size = i; size > minWidthOrHeight; size = i / options.inSampleSize) {
        int sampleSize = options.inSampleSize;
        options.inSampleSize = sampleSize + sampleSize;
      }
      options.inJustDecodeBounds = false;
      while (true) {
        // Gives up once halving on out-of-memory pushes the sample size past 16; a missing
        // file also yields null.
        if (options.inSampleSize > 16) {
          bitmap = null;
          break;
        }
        try {
          FileInputStream stream = new FileInputStream((File) argument);
          try {
            bitmap = BitmapFactory.decodeStream(stream, null, options);
          } finally {
            closeQuietly(stream);
          }
          break;
        } catch (OutOfMemoryError ignored) {
          int sampleSize = options.inSampleSize;
          options.inSampleSize = sampleSize + sampleSize;
        }
      }
    } catch (FileNotFoundException ignored) {}

    // Code 1 delivers the bitmap; code 5 reports failure with no bitmap.
    if (bitmap != null) {
      ((RequestEngine) PhotoView.sRequestEngineRef.engine).deliver((Request)target, 1, bitmap);
    } else {
      ((RequestEngine) PhotoView.sRequestEngineRef.engine).deliver((Request)target, 5, null);
    }
  }

  private static void closeQuietly(FileInputStream stream) {
    try {
      stream.close();
    } catch (IOException ignored) {
    }
  }
}
