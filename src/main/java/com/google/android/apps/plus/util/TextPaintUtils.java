package com.google.android.apps.plus.util;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.apps.plus.views.ClickableStaticLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Text layout helpers for the custom-drawn cards: layouts limited to a number of lines, labels
 * with an icon beside them, and the paints whose size comes from a dimension resource.
 */
public final class TextPaintUtils {

    /** The paints registered under each dimension resource that gives their text size. */
    private static final SparseArray<List<TextPaint>> sRegisteredPaints = new SparseArray<>();

    private TextPaintUtils() {
    }

    /**
     * Records the paint as one whose text size is given by the dimension resource.
     */
    public static synchronized void registerTextPaint(TextPaint paint, int dimenResId) {
        List<TextPaint> paints = sRegisteredPaints.get(dimenResId);
        if (paints == null) {
            paints = new ArrayList<>();
            sRegisteredPaints.put(dimenResId, paints);
        }
        if (!paints.contains(paint)) {
            paints.add(paint);
        }
    }

    /**
     * The width of the text in whole pixels, rounded up.
     */
    public static int measureText(TextPaint paint, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return (int) Math.ceil(paint.measureText(text, 0, text.length()));
    }

    /**
     * The text shortened with an ellipsis to fit the width.
     */
    public static CharSequence ellipsize(CharSequence text, TextPaint paint, int width,
            TextUtils.TruncateAt where) {
        if (text == null) {
            return "";
        }
        return TextUtils.ellipsize(text, paint, Math.max(0, width), where);
    }

    /**
     * The text shortened to fit the width; where it must be cut at the end, it is cut at a word
     * boundary when one leaves at least half of the width filled.
     */
    public static CharSequence smartEllipsize(CharSequence text, TextPaint paint, int width,
            TextUtils.TruncateAt where) {
        if (text == null) {
            return "";
        }
        if (measureText(paint, text) <= width) {
            return text;
        }
        CharSequence cut = ellipsize(text, paint, width, where);
        if (where != TextUtils.TruncateAt.END || cut.length() < 2) {
            return cut;
        }
        // The ellipsized text ends in the ellipsis character; back up to the last space before it.
        String body = cut.subSequence(0, cut.length() - 1).toString();
        int space = body.lastIndexOf(' ');
        if (space > 0) {
            String wordCut = body.substring(0, space).trim() + "\u2026";
            if (measureText(paint, wordCut) * 2 >= width) {
                return wordCut;
            }
        }
        return cut;
    }

    /**
     * A layout of the text at most maxLines lines high, the last line ellipsized at its end.
     */
    public static StaticLayout createConstrainedStaticLayout(TextPaint paint, CharSequence text,
            int width, int maxLines) {
        return createConstrainedStaticLayout(paint, text, width, maxLines,
                Layout.Alignment.ALIGN_NORMAL);
    }

    public static StaticLayout createConstrainedStaticLayout(TextPaint paint, CharSequence text,
            int width, int maxLines, Layout.Alignment alignment) {
        return createConstrainedStaticLayout(paint, text, width, maxLines, alignment,
                TextUtils.TruncateAt.END);
    }

    public static StaticLayout createConstrainedStaticLayout(TextPaint paint, CharSequence text,
            int width, int maxLines, Layout.Alignment alignment, TextUtils.TruncateAt where) {
        CharSequence source = text == null ? "" : text;
        int layoutWidth = Math.max(0, width);
        StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(source, 0, source.length(), paint, layoutWidth)
                .setAlignment(alignment)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false);
        if (maxLines > 0) {
            builder.setMaxLines(maxLines).setEllipsize(where).setEllipsizedWidth(layoutWidth);
        }
        return builder.build();
    }

    /**
     * Lays out a text label with an optional icon before it. The icon's rectangle and the text's
     * top-left corner are written into iconRect and textCorner, in the coordinates that x and y
     * are given in.
     *
     * @param x left of the label
     * @param y top of the label
     * @param maxWidth width that icon and text may take
     * @param maxHeight height that the text may take on several lines; 0 for one line
     * @param icon icon drawn before the text, or null
     * @param iconRect set to where the icon goes (may be null when there is no icon)
     * @param iconTextSpace space between icon and text
     * @param text the label
     * @param textCorner set to the top-left corner of the text
     * @param paint the text's paint
     * @param validate whether the text is cut to the lines that fit
     */
    public static StaticLayout layoutBitmapTextLabel(int x, int y, int maxWidth, int maxHeight,
            Bitmap icon, Rect iconRect, int iconTextSpace, CharSequence text, Point textCorner,
            TextPaint paint, boolean validate) {
        int iconWidth = 0;
        int iconHeight = 0;
        if (icon != null) {
            iconWidth = icon.getWidth();
            iconHeight = icon.getHeight();
        }
        int textX = x + (icon != null ? iconWidth + iconTextSpace : 0);
        int textWidth = Math.max(0, maxWidth - (textX - x));

        int lineHeight = (int) Math.ceil(paint.descent() - paint.ascent());
        int maxLines = 1;
        if (maxHeight > 0 && lineHeight > 0) {
            maxLines = Math.max(1, maxHeight / lineHeight);
        }
        StaticLayout layout;
        if (validate) {
            layout = createConstrainedStaticLayout(paint, text, textWidth, maxLines);
        } else {
            CharSequence source = text == null ? "" : text;
            layout = StaticLayout.Builder.obtain(source, 0, source.length(), paint, textWidth)
                    .setIncludePad(false).build();
        }

        // Icon and the first text line are centred on each other.
        int firstLineHeight = layout.getLineCount() > 0
                ? layout.getLineBottom(0) - layout.getLineTop(0) : lineHeight;
        int textY = y;
        if (icon != null) {
            int rowHeight = Math.max(iconHeight, firstLineHeight);
            int iconY = y + (rowHeight - iconHeight) / 2;
            textY = y + (rowHeight - firstLineHeight) / 2;
            if (iconRect != null) {
                iconRect.set(x, iconY, x + iconWidth, iconY + iconHeight);
            }
        } else if (iconRect != null) {
            iconRect.set(x, y, x, y);
        }
        if (textCorner != null) {
            textCorner.set(textX, textY);
        }
        return layout;
    }

    /**
     * Lays out a text label whose links take taps, with an optional icon before it, at most
     * maxLines lines high when validate is set (the last line ellipsized). The layout is
     * positioned at the text's top-left corner; the icon's rectangle is written into iconRect.
     */
    public static ClickableStaticLayout layoutClickableBitmapTextLabel(int x, int y, int maxWidth,
            int maxHeight, Bitmap icon, Rect iconRect, int iconTextSpace, CharSequence text,
            TextPaint paint, boolean validate, int maxLines,
            ClickableStaticLayout.SpanClickListener listener) {
        int iconWidth = icon != null ? icon.getWidth() : 0;
        int textX = x + (icon != null ? iconWidth + iconTextSpace : 0);
        int textWidth = Math.max(0, maxWidth - (textX - x));
        CharSequence source = text == null ? "" : text;
        if (validate && maxLines > 0) {
            StaticLayout full = StaticLayout.Builder.obtain(source, 0, source.length(), paint,
                    textWidth).setIncludePad(false).build();
            if (full.getLineCount() > maxLines) {
                int lastStart = full.getLineStart(maxLines - 1);
                source = TextUtils.concat(source.subSequence(0, lastStart),
                        TextUtils.ellipsize(source.subSequence(lastStart, source.length()), paint,
                                textWidth, TextUtils.TruncateAt.END));
            }
        }
        ClickableStaticLayout layout = new ClickableStaticLayout(source, paint, textWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false, listener);
        int textY = y;
        if (icon != null) {
            int firstLineHeight = layout.getLineCount() > 0
                    ? layout.getLineBottom(0) - layout.getLineTop(0) : 0;
            int rowHeight = Math.max(icon.getHeight(), firstLineHeight);
            int iconY = y + (rowHeight - icon.getHeight()) / 2;
            textY = y + (rowHeight - firstLineHeight) / 2;
            if (iconRect != null) {
                iconRect.set(x, iconY, x + iconWidth, iconY + icon.getHeight());
            }
        } else if (iconRect != null) {
            iconRect.set(x, y, x, y);
        }
        layout.setPosition(textX, textY);
        return layout;
    }
}
