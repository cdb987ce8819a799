package com.google.android.apps.plus.editor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v8.renderscript.RenderScript;

import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;
import com.google.android.apps.plus.editor.pipeline.ImageFilterRS;

import java.util.HashMap;
import java.util.Map;

/**
 * The photo editor's rendering pipeline: the RenderScript context that the editor screen creates
 * when it opens and destroys when it closes, shared by every buffer and filter of the pipeline.
 * An instance renders one original (setOriginal) with the filter and then the frame of an image
 * state into a buffer, keeping one filter object per filter class.
 */
public final class Pipeline {
    private static RenderScript sRenderScriptContext;
    /** The app's resources, that the filters load their textures from. */
    private static Resources sResources;

    /** The longer side of the thumbnails that the filter buttons show. */
    private static final int THUMBNAIL_SIZE = 160;

    private Bitmap mOriginal;
    private float mScaleFactor = 1f;
    private final Map<Class<?>, ImageFilterRS> mFilters = new HashMap<Class<?>, ImageFilterRS>();

    /** Creates the shared context, replacing one that is left over. */
    public static synchronized void createRenderscriptContext(Context context) {
        if (sRenderScriptContext != null) {
            sRenderScriptContext.destroy();
        }
        sRenderScriptContext = RenderScript.create(context);
        sResources = context.getApplicationContext().getResources();
    }

    /** The shared context; null before createRenderscriptContext and after destroy. */
    public static synchronized RenderScript getRenderScriptContext() {
        return sRenderScriptContext;
    }

    public static synchronized void destroyRenderScriptContext() {
        if (sRenderScriptContext != null) {
            sRenderScriptContext.destroy();
            sRenderScriptContext = null;
        }
    }

    /** The bitmap that each render starts from. */
    public void setOriginal(Bitmap original) {
        mOriginal = original;
    }

    /** Renders at this fraction of the original's size (1 renders at full size). */
    public void setScaleFactor(float scaleFactor) {
        mScaleFactor = scaleFactor;
    }

    /** Renders the original with the state's filter and frame into the buffer. */
    public void handleFiltersRenderRequest(ImageState state, Buffer buffer) {
        render(state, buffer);
    }

    /**
     * Renders the original with the state's filter and frame into the buffer; wipeCache says the
     * filters changed since the last render (each render starts again from the original).
     */
    public void handleFiltersFramesRenderRequest(ImageState state, Buffer buffer,
            boolean wipeCache) {
        render(state, buffer);
    }

    private void render(ImageState state, Buffer buffer) {
        if (mOriginal == null || buffer == null) {
            return;
        }
        int width = Math.max(1, Math.round(mOriginal.getWidth() * mScaleFactor));
        int height = Math.max(1, Math.round(mOriginal.getHeight() * mScaleFactor));
        Bitmap work = (width == mOriginal.getWidth() && height == mOriginal.getHeight()
                ? mOriginal : Bitmap.createScaledBitmap(mOriginal, width, height, true))
                .copy(Bitmap.Config.ARGB_8888, true);
        apply(state.getCurrentFilterRepresentation(), work);
        apply(state.getCurrentFrameRepresentation(), work);
        Bitmap target = buffer.mBitmap;
        if (target.getWidth() == width && target.getHeight() == height) {
            int[] pixels = new int[width * height];
            work.getPixels(pixels, 0, width, 0, 0, width, height);
            target.setPixels(pixels, 0, width, 0, 0, width, height);
        } else {
            new Canvas(target).drawBitmap(work, null, new Rect(0, 0, target.getWidth(),
                    target.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }

    private void apply(FilterRepresentation representation, Bitmap bitmap) {
        if (representation == null || representation.getFilterClass() == null) {
            return;
        }
        ImageFilterRS filter = mFilters.get(representation.getFilterClass());
        if (filter == null) {
            try {
                filter = (ImageFilterRS) representation.getFilterClass().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make " + representation.getFilterClass(), e);
            }
            filter.setResources(sResources);
            mFilters.put(representation.getFilterClass(), filter);
        }
        filter.useRepresentation(representation);
        filter.apply(bitmap);
    }

    /** Frees the filters' textures; the next render builds them again. */
    public void freeRSFilterResources() {
        for (ImageFilterRS filter : mFilters.values()) {
            filter.freeResources();
        }
    }

    /** Frees the filters' textures and scripts. */
    public void freeRSFilterScripts() {
        for (ImageFilterRS filter : mFilters.values()) {
            filter.freeScripts();
        }
        mFilters.clear();
    }

    /** A copy of the crop of the original, its longer side THUMBNAIL_SIZE at most. */
    public static Bitmap handleThumbnailRequest(Bitmap original, ImageState state) {
        Bitmap cropped = handleCropRequest(original, state);
        float scale = Math.min(1f, (float) THUMBNAIL_SIZE
                / Math.max(cropped.getWidth(), cropped.getHeight()));
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }

    /** A copy of the part of the original inside the state's crop (all of it without a crop). */
    public static Bitmap handleCropRequest(Bitmap original, ImageState state) {
        Rect crop = new Rect();
        state.cropBounds.roundOut(crop);
        if (crop.isEmpty() || !crop.intersect(0, 0, original.getWidth(), original.getHeight())) {
            return original.copy(Bitmap.Config.ARGB_8888, true);
        }
        return Bitmap.createBitmap(original, crop.left, crop.top, crop.width(), crop.height())
                .copy(Bitmap.Config.ARGB_8888, true);
    }
}
