/*
 * Updates an image matrix for a source rectangle shown in a destination rectangle, choosing
 * between centring without scaling and fitting by the fixed scaleMode.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ScaleTypeMatrixTransform implements ImageMatrixUpdater {

    @Override
    public final void updateMatrix(Matrix matrix, RectF sourceRect, RectF destinationRect) {
        switch (scaleMode) {
            case 0:
                // Mode 0 pre-translates the existing matrix without scaling; a 100-wide source in
                // a 200-wide destination shifts by 50, and a larger source shifts by a negative
                // amount.
                matrix.preTranslate((destinationRect.width() - sourceRect.width()) / 2.0f, (destinationRect.height() - sourceRect.height()) / 2.0f);
                return;
            default:
                // Every other mode replaces the matrix with a centred fit of the whole source
                // inside the destination.
                matrix.setRectToRect(sourceRect, destinationRect, Matrix.ScaleToFit.CENTER);
                return;
        }
    }

    private final int scaleMode;

    public ScaleTypeMatrixTransform(int scaleMode) {
        this.scaleMode = scaleMode;
    }
}
