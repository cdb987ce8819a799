/*
 * Declares one method that updates a Matrix from a source and a destination rectangle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface ImageMatrixUpdater {
    void updateMatrix(Matrix matrix, RectF source, RectF destination);
}
