package com.google.android.apps.plus.editor.pipeline;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Type;
import android.util.Log;

import com.google.android.apps.plus.editor.Pipeline;

/**
 * A filter that renders on RenderScript allocations of the editor's shared context
 * (Pipeline.getRenderScriptContext). apply copies a bitmap into an input allocation, builds the
 * filter's textures on the first run or when the size changed (createFilter), binds the values
 * (bindScriptValues), runs it into an output allocation and copies the result back.
 */
public abstract class ImageFilterRS {
    /** Logs the time of each run. */
    public static boolean PERF_LOGGING = false;

    protected String mName = "";

    private final FilterEnvironment mEnvironment = new FilterEnvironment();
    private Resources mResources;
    private boolean mFilterCreated;
    private int mCreatedWidth;
    private int mCreatedHeight;

    public String getName() {
        return mName;
    }

    /** The resources that textures are loaded from. */
    public final void setResources(Resources resources) {
        mResources = resources;
    }

    public final FilterEnvironment getEnvironment() {
        return mEnvironment;
    }

    protected final RenderScript getRenderScriptContext() {
        return Pipeline.getRenderScriptContext();
    }

    /** Takes the representation whose parameters the next runs use. */
    public abstract void useRepresentation(FilterRepresentation representation);

    /** Builds the textures and scripts for inputs of the size of {@code in}. */
    protected abstract void createFilter(Resources res, Allocation in);

    /** Renders {@code in} into {@code out}, of the same type. */
    protected abstract void run(Allocation in, Allocation out);

    /** Binds the textures to the scripts before a run. */
    protected void bindScriptValues(Allocation in) {
    }

    /** Frees the textures that createFilter made. */
    protected void resetAllocations() {
    }

    /** Frees the scripts. */
    public void resetScripts() {
    }

    public boolean supportsAllocationInput() {
        return false;
    }

    /** Publishes the filter's general parameters; subclasses add theirs after calling this. */
    public void setGeneralParameters() {
        mEnvironment.clearGeneralParameters();
    }

    /** Renders the filter over the bitmap, in place, and returns it. */
    public Bitmap apply(Bitmap bitmap) {
        long start = System.nanoTime();
        RenderScript rs = getRenderScriptContext();
        Allocation in = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT | Allocation.USAGE_GRAPHICS_TEXTURE);
        Allocation out = Allocation.createTyped(rs, in.getType());
        if (!mFilterCreated || mCreatedWidth != bitmap.getWidth()
                || mCreatedHeight != bitmap.getHeight()) {
            resetAllocations();
            createFilter(mResources, in);
            mFilterCreated = true;
            mCreatedWidth = bitmap.getWidth();
            mCreatedHeight = bitmap.getHeight();
        }
        bindScriptValues(in);
        setGeneralParameters();
        run(in, out);
        out.copyTo(bitmap);
        in.destroy();
        out.destroy();
        if (PERF_LOGGING) {
            Log.v("ImageFilterRS", mName + " took " + (System.nanoTime() - start) / 1000000 + " ms");
        }
        return bitmap;
    }

    /** Frees the textures; the next apply builds them again. */
    public final void freeResources() {
        resetAllocations();
        mFilterCreated = false;
    }

    /** Frees the textures and the scripts. */
    public final void freeScripts() {
        freeResources();
        resetScripts();
    }

    /** A drawable of the app as an RGBA allocation. */
    protected final Allocation loadResource(int id) {
        return Allocation.createFromBitmap(getRenderScriptContext(), decode(id),
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
    }

    /** The alpha channel of a drawable of the app as an A_8 allocation. */
    protected final Allocation loadResourceAlpha(int id) {
        Bitmap bitmap = decode(id);
        RenderScript rs = getRenderScriptContext();
        Allocation alpha = Allocation.createTyped(rs, new Type.Builder(rs, Element.A_8(rs))
                .setX(bitmap.getWidth()).setY(bitmap.getHeight()).create());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        byte[] values = alpha.getData();
        for (int i = 0; i < pixels.length; i++) {
            values[i] = (byte) (pixels[i] >>> 24);
        }
        return alpha;
    }

    private Bitmap decode(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeResource(mResources, id, options);
    }

    /**
     * Runs a 4x5 colour matrix (ColorMatrix layout, offsets on the 0..255 scale) over RGBA cells,
     * blended with the unchanged colour by {@code strength} (0..1), then scales the saturation by
     * {@code saturation} (1 keeps it).
     */
    protected static void colorMatrix(byte[] in, byte[] out, float[] m, float strength,
            float saturation) {
        for (int i = 0; i < in.length; i += 4) {
            float r = (in[i] & 0xff) / 255f;
            float g = (in[i + 1] & 0xff) / 255f;
            float b = (in[i + 2] & 0xff) / 255f;
            float nr = m[0] * r + m[1] * g + m[2] * b + m[4] / 255f;
            float ng = m[5] * r + m[6] * g + m[7] * b + m[9] / 255f;
            float nb = m[10] * r + m[11] * g + m[12] * b + m[14] / 255f;
            r += (nr - r) * strength;
            g += (ng - g) * strength;
            b += (nb - b) * strength;
            float luma = 0.299f * r + 0.587f * g + 0.114f * b;
            out[i] = clamp(luma + (r - luma) * saturation);
            out[i + 1] = clamp(luma + (g - luma) * saturation);
            out[i + 2] = clamp(luma + (b - luma) * saturation);
            out[i + 3] = in[i + 3];
        }
    }

    /** Darkens the RGBA cells towards the corners by up to {@code strength} (0..1). */
    protected static void vignette(byte[] cells, int width, int height, float strength) {
        float cx = (width - 1) / 2f;
        float cy = (height - 1) / 2f;
        float maxDistance = (float) Math.sqrt(cx * cx + cy * cy);
        if (maxDistance == 0) {
            return;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx;
                float dy = y - cy;
                float d = (float) Math.sqrt(dx * dx + dy * dy) / maxDistance;
                float factor = 1f - strength * d * d;
                int i = (y * width + x) * 4;
                cells[i] = clamp((cells[i] & 0xff) / 255f * factor);
                cells[i + 1] = clamp((cells[i + 1] & 0xff) / 255f * factor);
                cells[i + 2] = clamp((cells[i + 2] & 0xff) / 255f * factor);
            }
        }
    }

    protected static byte clamp(float value) {
        int v = Math.round(value * 255f);
        return (byte) (v < 0 ? 0 : v > 255 ? 255 : v);
    }
}
