/*
 * Cuts a rectangle out of a photo and saves it as a JPEG file whose uri the task returns.
 * doInBackground reads the photo's uri through the content resolver and decodes it. It then turns
 * the fractional rectangle into pixel bounds that stay inside the bitmap, and crops. It writes the
 * crop at quality 90 to a timestamped file in the cache folder. Missing input or an undecodable
 * image gives a failure, a read or write exception gives an error result, and success carries the
 * file's uri.
 */
package com.google.android.libraries.social.mediapicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BannerPhoto;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Cuts the chosen rectangle out of a photo on this device and saves it as a JPEG in the cache
 * folder; the result's "image_uri" extra is the saved file. The rectangle is given as fractions
 * of the photo's width and height.
 */
public final class CropAndSavePhotoTask extends RpcTask2 {
  private static final String TAG = "CropAndSavePhotoTask";
  private final RectF coordinates;
  private final BannerPhoto photo;

  public CropAndSavePhotoTask(RectF coordinates, BannerPhoto photo) {
    super(TAG);
    this.coordinates = coordinates;
    this.photo = photo;
  }

  @Override
  public TaskResult doInBackground(Context context) {
    // Missing input is reported as a plain failure, so no stream is opened and no exception is
    // logged.
    if (photo == null || photo.uri == null || coordinates == null) {
      return TaskResult.failure();
    }
    Bitmap source;
    try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
      source = BitmapFactory.decodeStream(in);
    } catch (IOException | SecurityException e) {
      Log.e(TAG, "Cannot read " + photo.uri, e);
      return TaskResult.error(e);
    }
    // decodeStream gives null when the stream holds no decodable image, and createBitmap below
    // needs a real source.
    if (source == null) {
      return TaskResult.failure();
    }
    int width = source.getWidth();
    int height = source.getHeight();
    // Fractions become pixels by rounding; for example, left 0.25 on a 1000-pixel-wide photo gives
    // column 250. Clamping to width - 1 keeps at least one column to the right of left.
    int left = clamp(Math.round(coordinates.left * width), 0, width - 1);
    int top = clamp(Math.round(coordinates.top * height), 0, height - 1);
    // The lower bound left + 1 keeps the crop at least one pixel wide even when right is not past
    // left. For example, left 0.5 and right 0.4 on width 1000 give 500 and 400, and right becomes
    // 501. Since left ≤ width - 1, the bounds never cross.
    int right = clamp(Math.round(coordinates.right * width), left + 1, width);
    int bottom = clamp(Math.round(coordinates.bottom * height), top + 1, height);
    // The clamps above guarantee that left + (right - left) ≤ width and that top + (bottom - top)
    // ≤ height, which createBitmap requires.
    Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
    try (OutputStream out = new FileOutputStream(file)) {
      cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      Log.e(TAG, "Cannot write " + file, e);
      // The partly written file is removed, so a failed write leaves no truncated JPEG in the
      // cache.
      file.delete();
      return TaskResult.error(e);
    }
    TaskResult result = TaskResult.success();
    result.getExtras().putParcelable("image_uri", Uri.fromFile(file));
    return result;
  }

  /**
   * The upper bound is applied first, so if min were above max the result would be min; each call
   * here passes min ≤ max.
   */
  private static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }
}
