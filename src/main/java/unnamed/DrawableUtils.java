package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Cards that stand in the card lists while the real ones load, and the touch feedback of card and
 * button backgrounds.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A placeholder card, shown where a page of cards has not loaded yet. */
    public static AccountKey2 emptyCard() {
        PageRequestBuilder builder = PageRequest.defaultInstance.newBuilder();
        builder.setTitle("stream_placeholder");
        builder.setSpan(CardType.STREAM_PLACEHOLDER);
        return new AccountKey2((PageRequest) builder.build(), null);
    }

    /** The content with a ripple of the given colour on touch, bounded by the mask. */
    public static Drawable withRipple(Drawable content, ColorStateList rippleColor, Drawable mask) {
        return new RippleDrawable(rippleColor, content, mask);
    }

    public static Drawable withTintedRipple(Drawable content, int rippleColor, Drawable mask) {
        return withRipple(content, ColorStateList.valueOf(rippleColor), mask);
    }

    /** The drawable with a ripple of the given colour on touch, bounded by the drawable itself. */
    public static Drawable tint(Drawable content, int rippleColor) {
        return withTintedRipple(content, rippleColor, null);
    }

    /** A card background: its colour, with a ripple of rippleColor bounded by the overlay. */
    public static Drawable createBackground(ColorDrawable background, int rippleColor, Drawable overlay) {
        return withTintedRipple(background, rippleColor, overlay);
    }

    /** A copy of the drawable that can be changed without changing others made from the bitmap. */
    public static Drawable wrapDrawable(BitmapDrawable drawable) {
        return drawable.mutate();
    }

    /** The value of {@code attribute} in an EGL config, or 0 when EGL cannot read it. */
    public static int getConfigAttrib(javax.microedition.khronos.egl.EGL10 egl,
            javax.microedition.khronos.egl.EGLDisplay display,
            javax.microedition.khronos.egl.EGLConfig config, int attribute) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : 0;
    }
}
