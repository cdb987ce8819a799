/*
 * Rewrites image URLs to ask for a size, a crop, WebP output or a static frame. FIFE-hosted URLs
 * get their option string rebuilt through FIFEUtil, and other URLs are sized through
 * ImageProxyUtil. The static initializer sets the WebP choice once from the platform level:
 * nothing below API 15, -rwu at 15 and 16, -rw from 17 on.
 */
package com.google.android.apps.plus.util;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.apps.plus.phone.FIFEUtil;
import com.google.android.apps.plus.phone.ImageProxyUtil;

public final class ImageUrlUtils
{
  private static final boolean USE_WEBP;
  private static final boolean USE_LOSSLESS_WEBP;

  public static String getCanonicalUrl(String url)
  {
    String imageUrl;
    if (url == null) {
      imageUrl = null;
    }
    else if (FIFEUtil.isFifeHostedUrl(url)) {
      imageUrl = FIFEUtil.setImageUrlOptions("s0-d", url).toString();
    } else {
      imageUrl = ImageProxyUtil.setImageUrlSize(-1, url);
    }
    return imageUrl;
  }

  public static String getResizedUrl(int width, int height, String url, boolean cropMode, boolean allowWebp)
  {
    String resizeUri;
    if (url == null)
      resizeUri = null;
    else if (FIFEUtil.isFifeHostedUrl(url)) {
      StringBuilder resizedUrl = new StringBuilder();
      // Equal sides give one s size, skipped when both are -1; unequal sides give w and h, so
      // 200x100 starts as w200-h100.
      if (width == height) {
        if (width != -1)
          resizedUrl.append("s").append(width);
      }
      else {
        resizedUrl.append("w").append(width).append("-h").append(height);
      }

      resizedUrl.append("-d-no");
      String resizedOptions = FIFEUtil.getImageUrlOptions(url);

      // An existing fcrop64 option is copied as is up to the next dash, and cropMode's -p is then
      // not added; with width=height=100 and options s50-fcrop64=AB the result is
      // s100-d-no-fcrop64=AB.
      int cropOffset = resizedOptions.indexOf("fcrop64");
      if (cropOffset != -1) {
        int cropEndOffset = resizedOptions.indexOf('-', cropOffset);

        if (cropEndOffset == -1) {
          cropEndOffset = resizedOptions.length();
        }

        String cropPart = resizedOptions.substring(cropOffset, cropEndOffset);
        resizedUrl.append("-" + cropPart);
      } else if (cropMode)
        resizedUrl.append("-p");

      if ((USE_WEBP) && (allowWebp)) {
        if (USE_LOSSLESS_WEBP)
          resizedUrl.append("-rw");
        else {
          resizedUrl.append("-rwu");
        }
      }

      resizeUri = FIFEUtil.setImageUrlOptions(resizedUrl.toString(), url).toString();
    } else {
      resizeUri = ImageProxyUtil.setImageUrlSize(width, height, url);
    }
    return resizeUri;
  }

  public static String getMediaResourceUrl(String url, int dim, boolean cropMode, boolean allowWebp)
  {
    String mediaUrl;
    if (FIFEUtil.isFifeHostedUrl(url)) {
      String imageUrlOptions = FIFEUtil.getImageUrlOptions(url);
      boolean hasI = imageUrlOptions.contains("I");
      boolean hasK = imageUrlOptions.contains("k");
      StringBuilder resizedUrl = new StringBuilder();
      // -1 maps to s0, as in getCanonicalUrl's s0-d.
      if (dim != -1)
        resizedUrl.append("s").append(dim);
      else
        resizedUrl.append("s0");
      resizedUrl.append("-d-no");
      if (cropMode) {
        resizedUrl.append("-p");
      }
      if (hasI) {
        resizedUrl.append("-I");
      }
      if (hasK) {
        resizedUrl.append("-k");
      }
      if ((USE_WEBP) && (allowWebp)) {
        if (USE_LOSSLESS_WEBP)
          resizedUrl.append("-rw");
        else {
          resizedUrl.append("-rwu");
        }
      }

      mediaUrl = FIFEUtil.setImageUrlOptions(resizedUrl.toString(), url).toString();
    } else {
      mediaUrl = ImageProxyUtil.setImageUrlSize(dim, url);
    }
    return mediaUrl;
  }

  public static String getStaticUrl(String url)
  {
    String staticUrl;
    if (FIFEUtil.isFifeHostedUrl(url)) {
      String options = FIFEUtil.getImageUrlOptions(url);

      // Adds k unless it is present: empty options become k and s100 becomes s100-k, while
      // non-FIFE URLs come back unchanged.
      if (!options.contains("k"))
        staticUrl = FIFEUtil.setImageUrlOptions(TextUtils.isEmpty(options) ? "k" : new StringBuilder().append(options).append("-k").toString(), url).toString();
      else
        staticUrl = url;
    }
    else {
      staticUrl = url;
    }
    return staticUrl;
  }

  public static String ensureSchemeIsPresent(String imageUrl)
  {
    return (imageUrl == null) || (!imageUrl.startsWith("//")) ? imageUrl : new StringBuilder().append("https:").append(imageUrl).toString();
  }

  static
  {
    USE_WEBP = Build.VERSION.SDK_INT >= 15;
    USE_LOSSLESS_WEBP = Build.VERSION.SDK_INT >= 17;
  }
}
