package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets split by type, as the insets animation reads, compares and interpolates them.
 * The nine types are the bits 1 to 256: 1 status bars, 2 navigation bars, 4 caption bar, 8 the
 * keyboard (ime), 16 system gestures, 32 mandatory system gestures, 64 tappable elements, 128 the
 * display cutout and 256 system overlays. The platform insets it was read from or built into are
 * kept, or null where this SDK level cannot build them.
 */
public final class InsetsSnapshot {
    static final int TYPE_COUNT = 9;
    /** The system bars: status bars, navigation bars and the caption bar. */
    static final int SYSTEM_BARS = 1 | 2 | 4;
    private static final InsetValues NONE = InsetValues.of(0, 0, 0, 0);

    final InsetValues[] typeInsets;
    public final WindowInsets platformInsets;

    InsetsSnapshot(InsetValues[] typeInsets, WindowInsets platformInsets) {
        this.typeInsets = typeInsets;
        this.platformInsets = platformInsets;
    }

    /** Reads the platform insets of each type; the view is the one they were dispatched to. */
    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        InsetValues[] values = new InsetValues[TYPE_COUNT];
        if (Build.VERSION.SDK_INT >= 30) {
            // The platform numbers its types 1 to 128 as the bits here.
            for (int i = 0; i < 8; i++) {
                values[i] = InsetValues.fromPlatform(insets.getInsets(1 << i));
            }
            values[8] = Build.VERSION.SDK_INT >= 34
                    ? InsetValues.fromPlatform(insets.getInsets(WindowInsets.Type.systemOverlays()))
                    : NONE;
        } else {
            java.util.Arrays.fill(values, NONE);
            // Below API 30 the platform gives the system window insets as a whole: the top is the
            // status bar's, the other sides the navigation bar's.
            values[0] = InsetValues.of(0, insets.getSystemWindowInsetTop(), 0, 0);
            values[1] = InsetValues.of(insets.getSystemWindowInsetLeft(), 0,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            if (Build.VERSION.SDK_INT >= 29) {
                values[4] = InsetValues.fromPlatform(insets.getSystemGestureInsets());
                values[5] = InsetValues.fromPlatform(insets.getMandatorySystemGestureInsets());
                values[6] = InsetValues.fromPlatform(insets.getTappableElementInsets());
            }
            if (Build.VERSION.SDK_INT >= 28) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    values[7] = InsetValues.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                }
            }
        }
        return new InsetsSnapshot(values, insets);
    }

    /** The insets of the types in the mask together: the largest of them on each side. */
    public InsetValues getInsets(int typeMask) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < TYPE_COUNT; i++) {
            if ((typeMask & (1 << i)) != 0) {
                InsetValues value = typeInsets[i];
                left = Math.max(left, value.left);
                top = Math.max(top, value.top);
                right = Math.max(right, value.right);
                bottom = Math.max(bottom, value.bottom);
            }
        }
        return InsetValues.of(left, top, right, bottom);
    }

    /** The system bars' insets (status, navigation and caption bars: the system window insets), by side. */
    public int left() {
        return getInsets(SYSTEM_BARS).left;
    }

    public int top() {
        return getInsets(SYSTEM_BARS).top;
    }

    public int right() {
        return getInsets(SYSTEM_BARS).right;
    }

    public int bottom() {
        return getInsets(SYSTEM_BARS).bottom;
    }

    /** These insets with the system bars' insets replaced by the given ones. */
    public InsetsSnapshot replace(int left, int top, int right, int bottom) {
        InsetValues[] values = typeInsets.clone();
        InsetValues bars = InsetValues.of(left, top, right, bottom);
        for (int i = 0; i < 3; i++) {
            values[i] = bars;
        }
        return new InsetsSnapshot(values,
                platformInsets != null ? platformInsets.replaceSystemWindowInsets(left, top, right, bottom) : null);
    }

    /** The insets made smaller by the given amounts on each side, and never below 0. */
    public static InsetValues inset(InsetValues insets, int left, int top, int right, int bottom) {
        return InsetValues.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
