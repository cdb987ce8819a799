package com.google.android.apps.plus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.views.ClickableButton;
import com.google.android.apps.plus.views.ClickableButton.ClickableButtonListener;

/**
 * Helpers that the link cards and screens share to show a linked page: its host name, the crop
 * of its background image and the button that opens the linked app.
 */
public final class LinksRenderUtils {

    private static Paint sTransparentOverlayPaint;

    private LinksRenderUtils() {
    }

    /** The half-transparent dark paint laid over a background image so that text on it reads. */
    public static Paint getTransparentOverlayPaint() {
        if (sTransparentOverlayPaint == null) {
            sTransparentOverlayPaint = new Paint();
            sTransparentOverlayPaint.setColor(0x66000000);
        }
        return sTransparentOverlayPaint;
    }

    /**
     * The button that opens the linked app, with the label, at (x, y) and no wider than the
     * width: a primary button whose label is shortened to fit.
     */
    public static ClickableButton createDeepLinkButton(Context context, String label, int x, int y,
            int maxWidth, ClickableButtonListener listener) {
        return ButtonUtils.getButton$530a988a(context, null, label, maxWidth, x, y, 1, listener,
                StreamCardViewGroupData.getInstance(context).buttonBitmapTextSpacing);
    }

    /**
     * The host name of the address, lower case and without a leading "www.", or null where the
     * address has none.
     */
    public static String makeLinkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        if (host.toLowerCase().startsWith("www.")) {
            host = host.substring(4);
        }
        return host.toLowerCase();
    }

    /**
     * Sets the source rectangle to the centred part of the bitmap that has the destination's
     * shape, so that the bitmap fills the destination without being stretched.
     */
    public static void createBackgroundSourceRect(Bitmap bitmap, Rect destRect, Rect srcRect) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int destWidth = destRect.width();
        int destHeight = destRect.height();
        if (destWidth <= 0 || destHeight <= 0) {
            srcRect.set(0, 0, bitmapWidth, bitmapHeight);
            return;
        }
        float scale = Math.min((float) bitmapWidth / destWidth, (float) bitmapHeight / destHeight);
        int srcWidth = Math.round(destWidth * scale);
        int srcHeight = Math.round(destHeight * scale);
        int left = (bitmapWidth - srcWidth) / 2;
        int top = (bitmapHeight - srcHeight) / 2;
        srcRect.set(left, top, left + srcWidth, top + srcHeight);
    }
}
