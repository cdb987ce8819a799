/*
 * Maps small integer style ids to cached text styling and builds Android text paints and TextViews
 * from them. getTextStyle turns an id into a color, a size resource and a typeface code once, then
 * keeps it in sStyles. getTextPaint builds one shared TextPaint per id on top of that and keeps it
 * in sTextPaints. On the first paint request it registers FontSizeObserver for the system
 * font_scale setting, and the observer walks sTextPaints to reapply sizes. getTextView applies the
 * same style to a new view, but such views are not tracked and are not resized later.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import com.google.android.apps.plus.R;

public final class TextFactory {
    /**
     * Null until the first getTextPaint call, which creates and registers it; after that it is
     * reused, so registration happens once per process.
     */
    private static ContentObserver sFontSizeObserver;
    /**
     * Keyed by style id. An id with no case in getTextStyle is stored as null, so every lookup for
     * it misses and rebuilds.
     */
    private static SparseArray<TextStyle> sStyles = new SparseArray();
    /**
     * Keyed by style id. Each entry keeps the paint and its style so the observer can look up
     * sizeRes again when rescaling.
     */
    static SparseArray<TextPaintInfo> sTextPaints = new SparseArray();
    /**
     * Built once when the class loads; style flag 0 is a normal weight. Both the paint and the
     * view paths use it for typeface code 1.
     */
    private static Typeface sLightTypeFace = Typeface.create("sans-serif-light", 0);

    // Rescales the cached paints when the system font scale changes.
    static class FontSizeObserver extends ContentObserver {
        /**
         * Resources from the context that first called getTextPaint; every later rescale reads
         * dimensions through this instance.
         */
        final Resources mResources;

        FontSizeObserver(Handler handler, Resources resources) {
            super(handler);
            this.mResources = resources;
        }

        @Override
        public final void onChange(boolean selfChange) {
            // Only paints already built are rescaled. Ids first requested after the change read
            // the new size when they are created.
            int size = TextFactory.sTextPaints.size();
            for (int i = 0; i < size; i++) {
                TextPaintInfo info = TextFactory.sTextPaints.valueAt(i);
                // Mutates the shared paint in place, so every holder of that paint sees the new
                // size without asking again.
                info.paint.setTextSize(this.mResources.getDimension(info.style.sizeRes));
            }
        }
    }

    /**
     * Pairs a cached paint with the style it came from, because a paint alone does not keep its
     * dimension resource id.
     */
    static final class TextPaintInfo {
        public TextPaint paint;
        public TextStyle style;

        public TextPaintInfo(TextPaint inPaint, TextStyle inStyle) {
            this.paint = inPaint;
            this.style = inStyle;
        }
    }

    static final class TextStyle {
        public int color;
        /**
         * A dimension resource id, not a size; callers turn it into pixels through
         * Resources.getDimension each time.
         */
        public int sizeRes;
        // 0 = default, 1 = light, 2 = bold
        public int typeface;

        private TextStyle() {
        }
    }

    /**
     * Returns the cached style for an id, or builds it from resources on the first call. For
     * example, id 4 gives the button size, the button color and typeface 2, and id 5 differs only
     * in its white color. Ids outside 0 to 19 return null.
     */
    private static TextStyle getTextStyle(Context context, int textStyle) {
        int sizeRes = 0;
        int color = 0;
        int typeface = 0;
        TextStyle style = sStyles.get(textStyle);
        if (style == null) {
            style = new TextStyle();
            Resources resources = context.getResources();
            switch (textStyle) {
                case 0:
                    sizeRes = R.dimen.riviera_text_size_h3;
                    color = resources.getColor(R.color.riviera_text_h3);
                    typeface = 2;
                    break;
                case 1:
                    sizeRes = R.dimen.riviera_text_size_media_title;
                    color = resources.getColor(R.color.riviera_text_media_title);
                    typeface = 1;
                    break;
                case 2:
                    sizeRes = R.dimen.riviera_text_size_media_text;
                    color = resources.getColor(R.color.riviera_text_media_text);
                    break;
                case 3:
                    sizeRes = R.dimen.riviera_text_size_btn;
                    color = resources.getColor(R.color.riviera_text_btn);
                    break;
                case 4:
                    sizeRes = R.dimen.riviera_text_size_btn;
                    color = resources.getColor(R.color.riviera_text_btn);
                    typeface = 2;
                    break;
                case 5:
                    sizeRes = R.dimen.riviera_text_size_btn;
                    color = resources.getColor(R.color.riviera_text_btn_white);
                    typeface = 2;
                    break;
                case 6:
                    sizeRes = R.dimen.riviera_text_size_media_metadata;
                    color = resources.getColor(R.color.riviera_text_media_metadata);
                    break;
                case 7:
                    sizeRes = R.dimen.card_default_text_size;
                    color = resources.getColor(R.color.card_gray_spam_text);
                    break;
                case 8:
                    sizeRes = R.dimen.riviera_text_size_media_text;
                    color = resources.getColor(R.color.riviera_text_media_text_white);
                    break;
                case 9:
                    sizeRes = R.dimen.riviera_text_size_h5;
                    color = resources.getColor(R.color.riviera_text_h5);
                    typeface = 2;
                    break;
                case 10:
                    sizeRes = R.dimen.riviera_text_size_body;
                    color = resources.getColor(R.color.riviera_text_body);
                    break;
                case 11:
                    sizeRes = R.dimen.riviera_text_size_body;
                    color = resources.getColor(R.color.riviera_text_body_gray);
                    break;
                case 12:
                    sizeRes = R.dimen.riviera_text_size_h2;
                    color = resources.getColor(R.color.riviera_text_h2);
                    break;
                case 13:
                    sizeRes = R.dimen.riviera_text_size_h2;
                    color = resources.getColor(R.color.riviera_text_h2);
                    typeface = 2;
                    break;
                case 14:
                    sizeRes = R.dimen.riviera_text_size_media_h1;
                    color = resources.getColor(R.color.riviera_text_media_h1);
                    typeface = 2;
                    break;
                case 15:
                    sizeRes = R.dimen.riviera_text_size_body_metadata;
                    color = resources.getColor(R.color.riviera_body_metadata);
                    break;
                case 16:
                    sizeRes = R.dimen.riviera_text_size_media_setup_h1;
                    color = resources.getColor(R.color.riviera_text_media_setup_h1_blue);
                    typeface = 1;
                    break;
                case 17:
                    sizeRes = R.dimen.riviera_text_size_media_setup_h1;
                    color = resources.getColor(R.color.riviera_text_media_setup_h1_cyan);
                    typeface = 1;
                    break;
                case 18:
                    sizeRes = R.dimen.riviera_text_size_media_setup_h1;
                    color = resources.getColor(R.color.riviera_text_media_setup_h1_red);
                    typeface = 1;
                    break;
                case 19:
                    sizeRes = R.dimen.card_interactive_post_button_text_size;
                    color = resources.getColor(R.color.card_interactive_post_button_text);
                    typeface = 2;
                    break;
                // Unknown ids fall through here, so the fields set after the switch are skipped.
                default:
                    style = null;
                    break;
            }
            if (style != null) {
                style.color = color;
                style.sizeRes = sizeRes;
                style.typeface = typeface;
            }
            // Caches before returning, so a later call for a known id skips the resource lookups.
            sStyles.put(textStyle, style);
        }
        return style;
    }

    /**
     * Returns the same TextPaint instance for each call with a given id, so a change a caller
     * makes to it is seen by every other caller of that id.
     */
    public static TextPaint getTextPaint(Context context, int textStyle) {
        // Registers on the first request so that later font scale changes reach the paints cached
        // below.
        if (sFontSizeObserver == null) {
            Resources resources = context.getResources();
            sFontSizeObserver = new FontSizeObserver(ThreadUtil.getUiThreadHandler(), resources);
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("font_scale"), false, sFontSizeObserver);
        }
        TextPaint returnPaint = null;
        // A cache hit returns at once and skips all resource reads.
        TextPaintInfo paintInfo = sTextPaints.get(textStyle);
        if (paintInfo != null) {
            returnPaint = paintInfo.paint;
        }
        if (returnPaint == null) {
            Resources resources2 = context.getResources();
            // Built only on a cache miss; the id must be one getTextStyle knows, because style is
            // used without a null check.
            TextStyle style = getTextStyle(context, textStyle);
            returnPaint = new TextPaint();
            returnPaint.setAntiAlias(true);
            returnPaint.setColor(style.color);
            returnPaint.setTextSize(resources2.getDimension(style.sizeRes));
            // Every paint gets the same link color whatever its style id.
            returnPaint.linkColor = resources2.getColor(R.color.card_link);
            // Code 0 sets no typeface, so the new paint keeps its own default typeface.
            switch (style.typeface) {
                case 1:
                    returnPaint.setTypeface(sLightTypeFace);
                    break;
                case 2:
                    returnPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
            }
            // Stores the style with the paint so FontSizeObserver can recompute the size from
            // style.sizeRes.
            sTextPaints.put(textStyle, new TextPaintInfo(returnPaint, style));
        }
        return returnPaint;
    }

    /**
     * Makes a new view on each call, unlike the cached paints. attrs and defStyle go to the
     * TextView constructor first, so the size, color and typeface set below replace what they
     * give.
     */
    public static TextView getTextView(Context context, AttributeSet attrs, int defStyle, int textStyle) {
        TextView returnView = new TextView(context, attrs, defStyle);
        // A null style, from an unknown id, leaves the view exactly as the constructor set it up.
        TextStyle style = getTextStyle(context, textStyle);
        if (!(returnView == null || style == null)) {
            // Unit 0 means raw pixels, matching getDimension, which already returns pixels; for
            // example a 14dp dimension at density 2.0 gives 28 pixels, which are used as they are.
            returnView.setTextSize(0, context.getResources().getDimension(style.sizeRes));
            returnView.setTextColor(style.color);
            switch (style.typeface) {
                case 1:
                    returnView.setTypeface(sLightTypeFace);
                    break;
                case 2:
                    returnView.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
            }
        }
        return returnView;
    }
}
