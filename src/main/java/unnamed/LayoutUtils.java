/*
 * Combines several roles. As a base listener, it maps a status view's message, hidden and progress
 * states onto overridable hooks. It offers static helpers for bitmaps, measure specs and layout
 * direction. It builds styled text from an item list by routing each entry to span handlers. It
 * also stores app-upgrade flags in private shared preferences. The span handlers are
 * TypedSpanHandler instances created lazily in static fields and reused by every later call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;

public class LayoutUtils implements StatusStateCallback {

    public LayoutUtils() {
    }

    /**
     * Both arrays are ignored, so this behaves like the no-argument constructor.
     */
    public LayoutUtils(final byte[] first, final byte[] second) {
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void reset() {
    }

    public void release() {
        throw null;
    }

    public void clear() {
    }

    /** Called as a list shows its empty state. */
    public void onShowEmpty() {
    }

    /** Called as a list shows that it is loading. */
    public void onShowLoading() {
    }

    /** Called as a list shows its content. */
    public void onShowContent() {
    }

    // A subclass set as a status view's callback hears its states under the names above.
    @Override
    public final void onMessageShown() {
        onShowEmpty();
    }

    @Override
    public final void onHidden() {
        onShowContent();
    }

    @Override
    public final void onProgressShown() {
        onShowLoading();
    }

    // Returns the bitmap held by o, cropped to the decoded size when that is smaller than the backing bitmap.
    static Bitmap extractBitmap(final Object o) {
        Bitmap bitmap;
        // A plain Bitmap is returned as it is, and any other type, including null, gives null.
        if (o instanceof Bitmap) {
            bitmap = (Bitmap)o;
        }
        else if (o instanceof DecodedBitmap) {
            final DecodedBitmap decodedBitmap = (DecodedBitmap)o;
            bitmap = decodedBitmap.bitmap;
            // A decoded size of 100 by 80 on a 128 by 128 backing bitmap yields a new 100 by 80
            // bitmap taken from the top-left corner. When neither decoded side is smaller, the
            // backing bitmap itself is returned.
            if (decodedBitmap.width < bitmap.getWidth() || decodedBitmap.height < bitmap.getHeight()) {
                return Bitmap.createBitmap(bitmap, 0, 0, decodedBitmap.width, decodedBitmap.height);
            }
        }
        else {
            bitmap = null;
        }
        return bitmap;
    }

    public static SpannableStringBuilder buildText(final ItemList2 itemList2) {
        // With these defaults, the six slots receive the type 3, 6, 5, 0, 2 and 1 handlers in
        // order. An entry whose style maps to 4 therefore goes to the type 6 handler.
        if (LayoutUtils.handler3 == null) {
            LayoutUtils.handler3 = new TypedSpanHandler(3);
        }
        return buildText(itemList2, LayoutUtils.handler3, getHandler6(), getHandler5());
    }

    public static SpannableStringBuilder buildText(final ItemList2 itemList2, final SpanApplier spanHandler, final SpanApplier spanHandler2, final SpanApplier spanHandler3) {
        // Fills the remaining three slots with the shared type 0, 2 and 1 handlers.
        return buildTextWithHandlers(itemList2, spanHandler, spanHandler2, spanHandler3, getHandler0(), getHandler2(), getHandler1());
    }

    public static SpannableStringBuilder buildTextWithHandlers(final ItemList2 itemList2, final SpanApplier spanHandler, final SpanApplier spanHandler2, final SpanApplier spanHandler3, final SpanApplier spanHandler4, final SpanApplier spanHandler5, final SpanApplier spanHandler6) {
        // A null list gives null rather than empty text, while an empty list gives an empty
        // builder.
        if (itemList2 == null) {
            return null;
        }
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final int size = itemList2.items.size();
        int i = 0;
        while (i < size) {
            final ItemEntry2 itemEntry2 = (ItemEntry2)itemList2.items.get(i);
            // Each handler receives this length, taken before the entry is applied, as the entry's
            // start offset.
            final int length = spannableStringBuilder.length();
            final int kind = Utils.getSpanStyle(itemEntry2.kind);
            // The first handler whose kind matches the entry appends it; spanHandler5 is the fallback.
            handled:
            {
                // Style 3 reaches the first handler only when flag 0x8 is set, and a null handler
                // at any step passes the entry to the next test. Style 5 also needs a non-empty
                // style value, where a null style counts as SpanStyle.defaultInstance.
                if (kind == 0 || kind != 3 || (itemEntry2.flags & 0x8) == 0x0 || spanHandler == null) {
                    final int kind2 = Utils.getSpanStyle(itemEntry2.kind);
                    if (kind2 == 0 || kind2 != 4 || spanHandler2 == null) {
                        final int kind3 = Utils.getSpanStyle(itemEntry2.kind);
                        if (kind3 != 0 && kind3 == 5) {
                            final SpanStyle spanStyle = (itemEntry2.style != null) ? itemEntry2.style : SpanStyle.defaultInstance;
                            if (!spanStyle.value.isEmpty() && spanHandler3 != null) {
                                spanHandler3.apply(spannableStringBuilder, length, itemEntry2);
                                break handled;
                            }
                        }
                        final int kind4 = Utils.getSpanStyle(itemEntry2.kind);
                        if (kind4 == 0 || kind4 != 2 || spanHandler4 == null) {
                            // If spanHandler5 is also null, the entry gets no main handler at all.
                            if (spanHandler5 != null) {
                                spanHandler5.apply(spannableStringBuilder, length, itemEntry2);
                            }
                        } else {
                            spanHandler4.apply(spannableStringBuilder, length, itemEntry2);
                        }
                    } else {
                        spanHandler2.apply(spannableStringBuilder, length, itemEntry2);
                    }
                } else {
                    spanHandler.apply(spannableStringBuilder, length, itemEntry2);
                }
            }
            // Flag 0x4 adds a second pass by spanHandler6 at the same start offset, after
            // whichever main handler ran.
            if ((itemEntry2.flags & 0x4) != 0x0 && spanHandler6 != null) {
                spanHandler6.apply(spannableStringBuilder, length, itemEntry2);
            }
            ++i;
        }
        return spannableStringBuilder;
    }

    public static int measureWidth(final Context context, final int measureSpec) {
        // UNSPECIFIED carries no usable size, so the display width
        // stands in for it.
        if (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return ActivityUtil.getDisplayMetrics2(context).widthPixels;
        }
        // EXACTLY and AT_MOST alike return the size carried by the spec.
        return View.MeasureSpec.getSize(measureSpec);
    }

    public static boolean isRtl(final Context context) {
        // 1 is View.LAYOUT_DIRECTION_RTL, the value Configuration reports for right-to-left
        // layouts.
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    public static SharedPreferences getUpgradePreferences(final Context context) {
        // Every upgrade key lives in this one private preferences file.
        return context.getSharedPreferences("es-app-upgrade-preferences", Context.MODE_PRIVATE);
    }

    public static String prefixedKey(final String s, final Context context) {
        // Each key is prefixed with the value of AppUiUtils.getVersionCode, so with 42 the status
        // key becomes 42.app_upgrade.status. Entries written under one version code are not found
        // under another.
        return AppUiUtils.getVersionCode(context) + s;
    }

    public static void markUpgradeRequired(final Context context) {
        // Stores status required with the show flag true, and apply writes in the background.
        // isUpgradeRecommended stays false afterwards because it matches only recommended.
        getUpgradePreferences(context).edit().putString(prefixedKey(".app_upgrade.status", context), "required").putBoolean(prefixedKey(".app_upgrade.show", context), true).apply();
    }

    /** Forgets the stored upgrade status, its show flag and the time of a recommendation. */
    public static void resetUpgradeStatus(final Context context) {
        getUpgradePreferences(context).edit().remove(prefixedKey(".app_upgrade.status", context)).remove(prefixedKey(".app_upgrade.show", context)).remove(prefixedKey(".app_upgrade.timestamp_client", context)).apply();
    }

    public static boolean isUpgradeRecommended(final Context context) {
        // A missing key gives null, which equals no string, so no stored status means false.
        return "recommended".equals(getUpgradePreferences(context).getString(prefixedKey(".app_upgrade.status", context), (String)null));
    }

    /**
     * Each getHandlerN builds its TypedSpanHandler on the first call and returns the same instance
     * afterwards; buildText fills handler3 the same way.
     */
    private static SpanApplier handler1;

    private static SpanApplier handler5;

    private static SpanApplier handler0;

    private static SpanApplier handler2;

    private static SpanApplier handler6;

    private static SpanApplier handler3;

    private static SpanApplier handler4;

    public static SpanApplier extraHandler;
    public static SpanApplier auxHandler;


    public static SpanApplier getHandler0() {
        if (LayoutUtils.handler0 == null) {
            LayoutUtils.handler0 = new TypedSpanHandler(0);
        }
        return LayoutUtils.handler0;
    }

    public static SpanApplier getHandler1() {
        if (LayoutUtils.handler1 == null) {
            LayoutUtils.handler1 = new TypedSpanHandler(1);
        }
        return LayoutUtils.handler1;
    }

    public static SpanApplier getHandler2() {
        if (LayoutUtils.handler2 == null) {
            LayoutUtils.handler2 = new TypedSpanHandler(2);
        }
        return LayoutUtils.handler2;
    }

    public static SpanApplier getHandler4() {
        if (LayoutUtils.handler4 == null) {
            LayoutUtils.handler4 = new TypedSpanHandler(4);
        }
        return LayoutUtils.handler4;
    }

    public static SpanApplier getHandler5() {
        if (LayoutUtils.handler5 == null) {
            LayoutUtils.handler5 = new TypedSpanHandler(5);
        }
        return LayoutUtils.handler5;
    }

    public static SpanApplier getHandler6() {
        if (LayoutUtils.handler6 == null) {
            LayoutUtils.handler6 = new TypedSpanHandler(6);
        }
        return LayoutUtils.handler6;
    }



}
