/*
 * Applies a ProgressBar's indeterminate and progress drawables from XML attributes, rewriting the
 * drawables on the way. applyAttributes reads both attributes and passes each drawable through
 * wrapForProgress. That method walks wrapper and layer drawables recursively. It replaces each
 * bitmap with a rounded shape that tiles the bitmap, optionally clipped so the drawable's level
 * controls how much shows. The first bitmap met is remembered in sourceBitmap for use elsewhere.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.Arrays;

class ProgressBarDrawables {
    /**
     * Index 0 and index 1 here are the indexes applyAttributes later reads from the styled
     * attributes, so the order must stay.
     */
    private static final int[] styleAttrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set only while still null, so it keeps the first bitmap converted, even across later calls.
     */
    public Bitmap sourceBitmap;
    private final ProgressBar progressBar;

    public ProgressBarDrawables(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Turns bitmaps into tiled rounded shapes; progress layers are clipped by level.
    final Drawable wrapForProgress(Drawable paramDrawable, boolean paramBoolean) {
        // A wrapper is rewritten in place by swapping its inner drawable, and the same wrapper
        // object is returned.
        if ((paramDrawable instanceof WrappedDrawable)) {
            WrappedDrawable localWrappedDrawable = (WrappedDrawable) paramDrawable;
            if (localWrappedDrawable.drawable != null) {
                localWrappedDrawable.setDrawable(wrapForProgress(localWrappedDrawable.drawable, paramBoolean));
            }
        } else {
            // Each layer is wrapped on its own; only layers whose id equals one of two fixed ids
            // are clipped, whatever paramBoolean was for the whole drawable.
            if ((paramDrawable instanceof LayerDrawable)) {
                LayerDrawable localLayerDrawable = (LayerDrawable) paramDrawable;
                int n = localLayerDrawable.getNumberOfLayers();
                Drawable[] localObject = new Drawable[n];
                for (int i1 = 0; ; i1++) {
                    if (i1 >= n) {
                        LayerDrawable layerDrawable = new LayerDrawable(localObject);
                        for (int i = 0; i < n; i++) {
                            // Copying the ids keeps lookups by layer id working on the new
                            // LayerDrawable.
                            layerDrawable.setId(i, localLayerDrawable.getId(i));
                            // Layer geometry can only be read and set from API 23; on older
                            // versions the new layers keep their defaults and only the ids carry
                            // over.
                            if (Build.VERSION.SDK_INT >= 23) {
                                layerDrawable.setLayerGravity(i, localLayerDrawable.getLayerGravity(i));
                                layerDrawable.setLayerWidth(i, localLayerDrawable.getLayerWidth(i));
                                layerDrawable.setLayerHeight(i, localLayerDrawable.getLayerHeight(i));
                                layerDrawable.setLayerInsetLeft(i, localLayerDrawable.getLayerInsetLeft(i));
                                layerDrawable.setLayerInsetRight(i, localLayerDrawable.getLayerInsetRight(i));
                                layerDrawable.setLayerInsetTop(i, localLayerDrawable.getLayerInsetTop(i));
                                layerDrawable.setLayerInsetBottom(i, localLayerDrawable.getLayerInsetBottom(i));
                                layerDrawable.setLayerInsetStart(i, localLayerDrawable.getLayerInsetStart(i));
                                layerDrawable.setLayerInsetEnd(i, localLayerDrawable.getLayerInsetEnd(i));
                            }
                        }
                        return layerDrawable;
                    }
                    int i = localLayerDrawable.getId(i1);
                    localObject[i1] = wrapForProgress(localLayerDrawable.getDrawable(i1), (i == 16908301) || (i == 16908303));
                }
            }
            if ((paramDrawable instanceof BitmapDrawable)) {
                BitmapDrawable localBitmapDrawable = (BitmapDrawable) paramDrawable;
                Bitmap localObject = localBitmapDrawable.getBitmap();
                if (sourceBitmap == null) {
                    sourceBitmap = localObject;
                }
                float[] localObject1 = new float[8];
                // RoundRectShape takes an x and y radius for each of the four corners, so eight
                // entries of 5 round every corner by 5 pixels.
                Arrays.fill(localObject1, 5.0F);
                RoundRectShape localRoundRectShape = new RoundRectShape(localObject1, null, null);
                ShapeDrawable localShapeDrawable = new ShapeDrawable(localRoundRectShape);
                // The bitmap repeats along x and its edge pixels stretch along y, so a short image
                // fills any bar width.
                BitmapShader localBitmapShader = new BitmapShader(localObject, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                localShapeDrawable.getPaint().setShader(localBitmapShader);
                // The original color filter is carried over, so a tint set on the bitmap survives
                // the conversion.
                localShapeDrawable.getPaint().setColorFilter(localBitmapDrawable.getPaint().getColorFilter());
                if (paramBoolean) {
                    // The ClipDrawable reveals its content in proportion to its level, which is
                    // how progress is shown.
                    return new ClipDrawable(localShapeDrawable, 3, 1);
                } else {
                    return localShapeDrawable;
                }
            }
        }

        // Drawables of any other type pass through unchanged.
        return paramDrawable;
    }

    public void applyAttributes(AttributeSet attrs, int defStyle) {
        // Values not given in attrs are filled from the defStyle style.
        StyledAttributes localTypedArray = StyledAttributes.forAttributesWithDefaults(this.progressBar.getContext(), attrs, styleAttrs, defStyle, 0);
        Drawable localDrawable1 = localTypedArray.getDrawableFromResource(0);
        if (localDrawable1 != null) {
            // Each frame is wrapped with clipping and then set to level 10000, the maximum
            // drawable level, so a clipped frame still draws in full; durations and the one-shot
            // flag are copied.
            if (localDrawable1 instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) localDrawable1;
                int frameCount = animation.getNumberOfFrames();
                AnimationDrawable wrappedAnimation = new AnimationDrawable();
                wrappedAnimation.setOneShot(animation.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = wrapForProgress(animation.getFrame(i), true);
                    frame.setLevel(10000);
                    wrappedAnimation.addFrame(frame, animation.getDuration(i));
                }
                wrappedAnimation.setLevel(10000);
                localDrawable1 = wrappedAnimation;
            }
            // A non-animated indeterminate drawable is set as it is, without wrapping.
            progressBar.setIndeterminateDrawable(localDrawable1);
        }
        Drawable localDrawable2 = localTypedArray.getDrawableFromResource(1);
        if (localDrawable2 != null) {
            // The top call passes false, so clipping is decided per layer by id inside a
            // LayerDrawable; a bare bitmap progress drawable is not clipped.
            progressBar.setProgressDrawable(wrapForProgress(localDrawable2, false));
        }
        // Recycled only after both drawables have been read, since reads after recycling are not
        // allowed.
        localTypedArray.recycleAttributes();
    }
}
