/*
 * Holds process-wide drawing resources for offer cards. init reads dimensions, icons, colors and
 * paints from resources into static fields once, and the static getters hand those shared objects
 * to callers. Every getter just returns a field, so init must run before any of them or they
 * return null or zero. createSellerLayout builds a line-limited layout for seller text using the
 * loaded line limit. createImageSourceRect crops a bitmap and fills a caller-supplied source
 * rectangle for drawing it.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.android.apps.plus.R;

public final class GoogleOfferRenderUtils {
    // <Initialized in init>
    private static boolean sGoogleOfferCardViewInitialized = false;
    private static int sGoogleOfferIconTextPadding;
    private static int sOfferSmallTextPadding;
    private static float sOfferImageRatio;
    private static int sOfferDashedLinePadding;
    private static int sOfferSellerMaxLines;
    private static Bitmap sExitAppGrayIcon;
    private static Bitmap sGoogleOfferIcon;
    private static Drawable sOfferTotalSavesDrawable;
    private static Bitmap sGoogleOfferSelectedIcon;
    private static Bitmap sGoogleOfferSelectedPendingIcon;
    private static Paint sOfferEmbedBackgroundPaint;
    private static Paint sOfferIconBackgroundPaint;
    private static Paint sDashedLinePaint;
    private static Paint sSeparatorLinePaint;
    private static TextPaint sTitleTextPaint;
    // </Initialized in init>

    /**
     * Loads the shared offer resources once.
     */
    public static void init(Context context) {
        if (!sGoogleOfferCardViewInitialized) {
            // The flag is set before any resource is read, so if a lookup below throws, later
            // calls still skip loading and the remaining fields stay null or zero.
            sGoogleOfferCardViewInitialized = true;
            Resources resources = context.getResources();

            // getDimension returns pixels already scaled for the screen density; the int cast
            // truncates, so for example 7.8px becomes 7.
            sGoogleOfferIconTextPadding = (int) resources.getDimension(
                    R.dimen.google_offer_icon_text_padding);
            sOfferSmallTextPadding = (int) resources.getDimension(
                    R.dimen.google_offer_small_text_padding);
            // Stored as an untruncated float and returned as is by getOfferImageRatio.
            sOfferImageRatio = resources.getDimension(R.dimen.google_offer_immage_ratio);
            sOfferDashedLinePadding = (int) resources.getDimension(
                    R.dimen.google_offer_dashed_line_padding);
            sOfferSellerMaxLines = resources.getInteger(R.integer.google_offer_seller_max_lines);
            sExitAppGrayIcon = ImageUtils.decodeResource(resources, R.drawable.ic_exit_to_app_gray);
            sGoogleOfferIcon = ImageUtils.decodeResource(resources, R.drawable.ic_tag_blue_12);
            sGoogleOfferSelectedIcon =
                    ImageUtils.decodeResource(resources, R.drawable.ov_selected_green);
            sGoogleOfferSelectedPendingIcon =
                    ImageUtils.decodeResource(resources, R.drawable.ov_selected_gray);
            sOfferTotalSavesDrawable = resources.getDrawable(R.drawable.ov_offers_gradient);
            sOfferEmbedBackgroundPaint = new Paint();
            sOfferEmbedBackgroundPaint.setColor(
                    resources.getColor(R.color.google_offer_embed_background));
            sOfferIconBackgroundPaint = new Paint();
            sOfferIconBackgroundPaint.setColor(
                    resources.getColor(R.color.google_offer_icon_background));

            // The dashed and solid separator paints share the same color and stroke width, and
            // both use STROKE style so lines are drawn as outlines.
            sDashedLinePaint = new Paint();
            sDashedLinePaint.setColor(resources.getColor(R.color.riviera_separator_color));
            sDashedLinePaint.setStrokeWidth(resources.getDimension(
                    R.dimen.riviera_separator_width));
            sDashedLinePaint.setStyle(Paint.Style.STROKE);
            // The two-element interval array alternates a drawn segment of the solid size with a
            // gap of the transparent size; phase 0 starts the pattern at the beginning of a drawn
            // segment.
            sDashedLinePaint.setPathEffect(new DashPathEffect(
                    new float[] {resources.getDimension(R.dimen.google_offer_dash_solid_size),
                                 resources.getDimension(R.dimen.google_offer_dash_transparent_size)},
                                 0.0f));

            sSeparatorLinePaint = new Paint();
            sSeparatorLinePaint.setColor(resources.getColor(R.color.riviera_separator_color));
            sSeparatorLinePaint.setStrokeWidth(resources.getDimension(
                    R.dimen.riviera_separator_width));
            sSeparatorLinePaint.setStyle(Paint.Style.STROKE);

            sTitleTextPaint = TextFactory.getTextPaint(context, 27);
        }
    }

    /**
     * Seller text is limited to sOfferSellerMaxLines, which stays 0 until init has run, so init
     * must come first for the loaded line limit to apply.
     */
    public static StaticLayout createSellerLayout(Context context, String seller, int width) {
        return TextPaintUtils.createConstrainedStaticLayout(
                TextFactory.getTextPaint(context, 18),
                seller, width, sOfferSellerMaxLines);
    }

    /**
     * Crops the bitmap to the given size and sets the source rectangle to cover the
     * cropped area.
     *
     * @param sourceRect a rectangle to reuse for the source parameter, may be null
     * @param bitmap the photo
     * @param cropWidth the width to crop to
     * @param cropHeight the height to crop to
     *
     * @return the cropped bitmap, or null if bitmap is null
     */
    public static Bitmap createImageSourceRect(Context context, Rect sourceRect, Bitmap bitmap,
            float cropWidth, float cropHeight) {
        // A null bitmap returns null and leaves sourceRect unchanged. Otherwise the rectangle is
        // set to start at the origin with the crop size truncated to whole pixels before cropping,
        // so 120.9 by 80.2 gives (0, 0, 120, 80).
        Bitmap scaledBitmap;
        if (bitmap == null) {
            scaledBitmap = null;
        } else {
            if (sourceRect != null) {
                sourceRect.set(0, 0, (int) cropWidth, (int) cropHeight);
            }
            scaledBitmap = ImageUtils.cropPhoto(bitmap, cropWidth, cropHeight);
        }
        return scaledBitmap;
    }

    /**
     * Each getter returns the shared instance held in its field, not a copy, so changing a
     * returned Paint or Drawable affects every later caller.
     */
    public static Bitmap getExitAppGrayIcon() {
        return sExitAppGrayIcon;
    }

    public static Bitmap getGoogleOfferIcon() {
        return sGoogleOfferIcon;
    }

    public static Bitmap getGoogleOfferSelectedIcon() {
        return sGoogleOfferSelectedIcon;
    }

    public static Bitmap getGoogleOfferSelectedPendingIcon() {
        return sGoogleOfferSelectedPendingIcon;
    }

    public static Drawable getTotalSavesDrawable() {
        return sOfferTotalSavesDrawable;
    }

    public static Paint getOfferEmbedBackgroundPaint() {
        return sOfferEmbedBackgroundPaint;
    }

    public static Paint getDashedLinePaint() {
        return sDashedLinePaint;
    }

    public static Paint getSeparatorLinePaint() {
        return sSeparatorLinePaint;
    }

    public static int getOfferDashedLinePadding() {
        return sOfferDashedLinePadding;
    }

    public static int getGoogleOfferIconTextPadding() {
        return sGoogleOfferIconTextPadding;
    }

    public static int getSmallTextPadding() {
        return sOfferSmallTextPadding;
    }

    public static float getOfferImageRatio() {
        return sOfferImageRatio;
    }
}
