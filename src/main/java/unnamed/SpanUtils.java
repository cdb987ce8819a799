/*
 * Helpers for comparing and classifying text spans. findSupportedSuperclass walks a class's
 * superclass chain up to the first type in a fixed supported set. spansEqual compares the
 * attribute each span type defines. classifyRangeOverlap returns a code for where a span's range
 * sits relative to another range.
 */
package unnamed;

import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

public final class SpanUtils {
    /**
     * Fourteen classes in all: six listed directly and eight in the trailing array.
     */
    public static final ImmutableSet SUPPORTED_SPAN_TYPES = ImmutableSet.of(StyleSpan.class, UnderlineSpan.class, StrikethroughSpan.class, SubscriptSpan.class, SuperscriptSpan.class, ForegroundColorSpan.class, new Class[]{BackgroundColorSpan.class, TypefaceSpan.class, AlignmentSpan.Standard.class, BulletSpan.class, PlaceholderParagraphStyle.class, URLSpan.class, RelativeSizeSpan.class, LeadingMarginSpan.Standard.class});

    public static Class findSupportedSuperclass(Class cls) {
        // Stops at the first class in the set, at Object, or when getSuperclass returns null; a
        // null is reported as Object. For a subclass of ForegroundColorSpan, the loop climbs one
        // level.
        while (cls != null && !Object.class.equals(cls) && !SUPPORTED_SPAN_TYPES.contains(cls)) {
            cls = cls.getSuperclass();
        }
        return cls == null ? Object.class : cls;
    }

    @Deprecated
    public static boolean isSupportedSpan(Object obj) {
        return obj != null && SUPPORTED_SPAN_TYPES.contains(findSupportedSuperclass(obj.getClass()));
    }

    public static boolean spansEqual(Object span, Object other) {
        // Either side being null means not equal, even when both are null.
        if (span == null || other == null) {
            return false;
        }
        // A CopyableSpan on either side decides the result by itself; when both sides are
        // CopyableSpan, the first argument's isSameAs is the one used.
        if (span instanceof CopyableSpan) {
            return ((CopyableSpan) span).isSameAs(other);
        }
        if (other instanceof CopyableSpan) {
            return ((CopyableSpan) other).isSameAs(span);
        }
        if ((span instanceof StyleSpan) && (other instanceof StyleSpan)) {
            return ((StyleSpan) span).getStyle() == ((StyleSpan) other).getStyle();
        }
        if ((span instanceof ForegroundColorSpan) && (other instanceof ForegroundColorSpan)) {
            return ((ForegroundColorSpan) span).getForegroundColor() == ((ForegroundColorSpan) other).getForegroundColor();
        }
        if ((span instanceof BackgroundColorSpan) && (other instanceof BackgroundColorSpan)) {
            return ((BackgroundColorSpan) span).getBackgroundColor() == ((BackgroundColorSpan) other).getBackgroundColor();
        }
        if ((span instanceof TypefaceSpan) && (other instanceof TypefaceSpan)) {
            return ((TypefaceSpan) span).getFamily().equalsIgnoreCase(((TypefaceSpan) other).getFamily());
        }
        if ((span instanceof AlignmentSpan) && (other instanceof AlignmentSpan)) {
            return ((AlignmentSpan) span).getAlignment() == ((AlignmentSpan) other).getAlignment();
        }
        if ((span instanceof URLSpan) && (other instanceof URLSpan)) {
            return ((URLSpan) span).getURL().equals(((URLSpan) other).getURL());
        }
        if ((span instanceof RelativeSizeSpan) && (other instanceof RelativeSizeSpan)) {
            return ((RelativeSizeSpan) span).getSizeChange() == ((RelativeSizeSpan) other).getSizeChange();
        }
        if ((span instanceof LeadingMarginSpan.Standard) && (other instanceof LeadingMarginSpan.Standard)) {
            return ((LeadingMarginSpan) span).getLeadingMargin(true) == ((LeadingMarginSpan) other).getLeadingMargin(true);
        }
        // Types with no compared attribute, such as UnderlineSpan, are equal only when their exact
        // classes match, so a subclass never equals its parent.
        return span.getClass().equals(other.getClass());
    }

    /**
     * Returns 5 when the span only touches an edge, 1 when it starts before the range and ends
     * inside it, 2 when it starts inside and ends after, 3 when it covers the range on both sides,
     * 4 when it lies within the range, and -1 when the two are disjoint. For range 10..20: span
     * 5..15 gives 1, 15..25 gives 2, 5..25 gives 3, 12..18 gives 4, 20..30 gives 5 and 30..40
     * gives -1.
     */
    public static int classifyRangeOverlap(int rangeStart, int rangeEnd, int spanStart, int spanEnd) {
        if (spanEnd == rangeStart || spanStart == rangeEnd) {
            return 5;
        }
        if (spanStart < rangeStart && spanEnd > rangeStart && spanEnd <= rangeEnd) {
            return 1;
        }
        if (spanEnd > rangeEnd && spanStart >= rangeStart && spanStart < rangeEnd) {
            return 2;
        }
        if (spanStart < rangeStart && spanEnd > rangeEnd) {
            return 3;
        }
        return (spanStart < rangeStart || spanEnd > rangeEnd) ? -1 : 4;
    }
}
