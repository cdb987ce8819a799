package com.google.android.apps.plusone.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates between the photo size (specified in pixels) and the thumbnail
 * URLs conventions followed in the Picasa datacenters.
 */
public class Picasa {

  /**
   * Predefined picture sizes (equal to the maximum possible dimension).
   */
  public enum Size {
    /**
     * Must stay first: snap() walks values() in order, so any request of 0 or less returns
     * ORIGINAL, and the rest must stay in ascending order for snap() to find the smallest fit.
     */
    ORIGINAL(0),
    _94(94),
    _110(110),
    _128(128),
    _200(200),
    _220(220),
    _288(288),
    _320(320),
    _400(400),
    _512(512),
    _576(576),
    _640(640),
    _720(720),
    _800(800),
    _912(912),
    _1024(1024),
    _1152(1152),
    _1280(1280),
    _1440(1440),
    _1600(1600),
    ;

    private final int mValue;

    Size(int value) {
      mValue = value;
    }

    /**
     * Returns the standard size that is equal to or greater than the requested
     * size.  If no such size exists, returns {@code ORIGINAL} which stands for
     * "original photo size".
     *
     * @param size the target size in pixels
     * @return the snapped size
     */
    public static Size snap(int size) {
      // Example: snap(300) returns _320, snap(1600) returns _1600 and snap(2000) falls through to
      // ORIGINAL.
      for (Size s : Size.values()) {
        if (s.mValue >= size) {
          return s;
        }
      }
      return ORIGINAL;  // no resize
    }

    /**
     * Generates a thumbnail URL for a particular picture size.
     *
     * @param url the original URL
     * @return the thumbnail URL returning the picture at the requested size
     */
    public String resize(String url) {
      // URLs from other hosts are returned untouched, since only Fife servers understand the size
      // segment.
      boolean applies = false;
      for (Pattern pattern : FRAGILE_LIST_OF_FIFE_SERVERS) {
        Matcher m = pattern.matcher(url);
        if (m.find()) {
          applies = true;
          break;
        }
      }
      if (!applies) {
        return url;  // don't resize for non-Picasa URLs
      }

      final Matcher m = SIZE_COMPONENT.matcher(url);
      if (m.find()) {
        StringBuilder sb = new StringBuilder(url.length() + 5);
        // Keeps the leading '/' of the match and, below, its trailing '/' or '-', so only the size
        // token changes. With _400, ".../a/s200/p.jpg" becomes ".../a/s400/p.jpg" and
        // ".../a/w100-h50-c/p.jpg" becomes ".../a/s400-c/p.jpg".
        sb.append(url.substring(0, m.start() + 1));
        sb.append("s").append(mValue);
        sb.append(url.substring(m.end() - 1));
        return sb.toString();
      } else {
        // With no size segment, one is inserted before the last path part: with _400,
        // ".../a/p.jpg" becomes ".../a/s400/p.jpg".
        final int i = url.lastIndexOf('/');
        if (i != -1) {
          return url.substring(0, i) + "/s" + mValue + "/" + url.substring(i + 1);
        } else {
          return url;
        }
      }
    }

    /**
     * Returns the integer value associated with an instance of {@link Size}
     */
    public int getPixels() {
      return mValue;
    }

    /**
     * Matches a size segment such as "/s200/" or "/w100-h50-" so resize() can swap it; the
     * trailing '/' or '-' is part of the match so options after a dash are kept.
     */
    private static final Pattern SIZE_COMPONENT = Pattern.compile("/(s\\d+|w\\d+-h\\d+)[/-]");

    /* Servers which implement the "Fife" image serving protocol. */
    private static final Pattern[] FRAGILE_LIST_OF_FIFE_SERVERS = new Pattern[] {
        Pattern.compile("https?://lh[3-6].ggpht.com/.*"),
        Pattern.compile("https?://lh[3-6].googleusercontent.com/.*"),
        Pattern.compile("https?://lh[3-6].google.com/.*"),
        Pattern.compile("https?://www.google.com/visualsearch/lh//.*")
    };
  }

}
