package com.google.android.apps.plus.editor;

import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class DrawingUtils {

    /**
     * Computes a transformation matrix which transforms an "image"-shaped Rect
     * so that it fits on a "screen"-shaped Rect, taking into account a rotation angle.
     */
    public static boolean setImageToScreenMatrix(Matrix out, RectF image, RectF screen,
            int rotate) {
        boolean changed = false;
        RectF rotatedImage = new RectF();
        final float px = image.centerX();
        final float py = image.centerY();

        // Rotates about the image centre so the rotated bounds stay centred on it.
        out.setRotate(rotate, px, py);

        if (out.mapRect(rotatedImage, image)) {
            changed = out.setRectToRect(rotatedImage, screen, Matrix.ScaleToFit.CENTER);
            // The rotation is applied before the fit so the rotated image fills the screen rect.
            // Returns false if mapRect did not yield a rectangle.
            changed &= out.preRotate(rotate, px, py);
        }
        return changed;
    }

}
