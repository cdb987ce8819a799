package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * How image tiles are decoded and drawn: the bitmap format and colour space that tiles decode to,
 * the EGL config and window surfaces of the surface that shows them, and the settings that it puts
 * into each tile request. TileServiceRegistry binds one per context.
 */
public interface TileConfigurator {
    /** The colour space that tiles decode to, or null where the platform has none. */
    ColorSpace getColorSpace();

    /** Sets the decode options of a tile to this configurator's format. */
    void configureOptions(BitmapFactory.Options options);

    /** Puts this configurator's settings into a tile request. */
    void attachRequest(TileRequest request);

    EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);

    /** A window surface for {@code window}, or null when EGL refuses it. */
    EGLSurface createSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object window);

    void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);

    /** The pixel format of decoded tiles. */
    Bitmap.Config getConfig();

    /** Frees what the configurator holds. */
    void release();
}
