/*
 * Supplies fixed choices for tile decoding and EGL setup. Bitmaps decode as ARGB_8888, with the
 * sRGB color space on API 26 and later. A request is bound to this one object as both its
 * configurator and its provider. EGL config selection counts the matching configs, fetches them,
 * and then filters that list for exact channel sizes. Window surfaces are made and destroyed
 * through the EGL10 instance passed in, and release has nothing to free.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

final class DefaultTileConfigurator implements TileConfigurator {
    @Override
    public final ColorSpace getColorSpace() {
        // ColorSpace exists only from API 26, so below that null is returned and configureOptions
        // never sets a color space.
        if (Build.VERSION.SDK_INT < 26)
            return null;
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    @Override
    public final void configureOptions(BitmapFactory.Options options) {
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inPreferredColorSpace is also API 26+, so older devices get only the bitmap config.
        if (Build.VERSION.SDK_INT < 26)
            return;
        options.inPreferredColorSpace = getColorSpace();
    }

    @Override
    public final void attachRequest(TileRequest request) {
        // A prepare() call on the request comes before each field write; type becomes 2 and this
        // object fills both the configurator and provider roles.
        request.prepare();
        request.type = 2;
        request.prepare();
        request.configurator = this;
        request.prepare();
        request.provider = this;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Key/value pairs ended by 12344: six pairs at even indexes 0 to 10, then the terminator
        // at index 12, for 13 entries in all.
        int[] configAttrs = {
            12324, 8,
            12323, 8,
            12322, 8,
            12321, 8,
            12325, 16,
            12326, 0,
            12344
        };
        // i walks the configs returned later; j walks the attribute keys two at a time.
        int i = 0;
        int j = 0;
        // Append EGL_RENDERABLE_TYPE = ES2 when the spec does not already contain it
        while (true) {
            // Trace with the fixed list: j checks 0 to 12 and finds no 12352 key, so at j = 14 the
            // array grows to 15. Slot 12 (the old terminator) becomes 12352, slot 13 becomes 4,
            // and 12344 ends the list at 14.
            if (j >= 13) {
                int[] newAttrs = Arrays.copyOf(configAttrs, 15);
                newAttrs[12] = 12352;
                newAttrs[13] = 4;
                newAttrs[newAttrs.length - 1] = 12344;
                configAttrs = newAttrs;
                break;
            }
            if (configAttrs[j] == 12352) {
                break;
            }
            j += 2;
        }
        int[] numConfig = new int[1];
        // The first call passes a null array of size 0 only to count matches into numConfig[0];
        // the second fills an array of exactly that size.
        if (egl.eglChooseConfig(display, configAttrs, null, 0, numConfig)) {
            int numConfigs = numConfig[0];
            if (numConfigs > 0) {
                EGLConfig[] configs = new EGLConfig[numConfigs];
                if (egl.eglChooseConfig(display, configAttrs, configs, numConfigs, numConfig)) {
                    while (i < numConfigs) {
                        EGLConfig config = configs[i];
                        int d = DrawableUtils.getConfigAttrib(egl, display, config, 12325);
                        int s = DrawableUtils.getConfigAttrib(egl, display, config, 12326);
                        // Each returned config is read again: 12325 must be at least 16 and 12326
                        // non-negative, then 12324, 12323, 12322 and 12321 must each be exactly 8;
                        // the first config in the driver's order that passes is returned.
                        if (d >= 16 && s >= 0) {
                            int r = DrawableUtils.getConfigAttrib(egl, display, config, 12324);
                            int g = DrawableUtils.getConfigAttrib(egl, display, config, 12323);
                            int b = DrawableUtils.getConfigAttrib(egl, display, config, 12322);
                            int a = DrawableUtils.getConfigAttrib(egl, display, config, 12321);
                            if (r == 8 && g == 8 && b == 8 && a == 8) {
                                return config;
                            }
                        }
                        i++;
                    }
                    // Each failure throws IllegalArgumentException with its own message: no exact
                    // match, a failed second query, zero matches, or a failed first query.
                    throw new IllegalArgumentException("Unable to find matching config");
                }
                throw new IllegalArgumentException("second call to eglChooseConfig failed");
            }
            throw new IllegalArgumentException("No configs matching configSpec");
        }
        throw new IllegalArgumentException("eglChooseConfig failed");
    }

    @Override
    public final EGLSurface createSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object window) {
        EGLSurface result = null;
        try {
            // An IllegalArgumentException from eglCreateWindowSurface is logged when the tag
            // allows error level, and null is returned, so callers must check for null.
            result = egl.eglCreateWindowSurface(display, config, window, null);
        } catch (IllegalArgumentException e) {
            if (Log.isLoggable("EGLWindowSurface", Log.ERROR)) {
                Log.e("EGLWindowSurface", "eglCreateWindowSurface", e);
            }
        }
        return result;
    }

    @Override
    public final void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
    }

    public DefaultTileConfigurator() {}

    @Override
    public final Bitmap.Config getConfig() {
        // Matches the inPreferredConfig set in configureOptions.
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void release() {
    }
}
