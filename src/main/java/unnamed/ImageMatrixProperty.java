/*
 * Animatable property that reads and writes an ImageView's image matrix, so an animator can drive
 * it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        matrix = new Matrix();
    }

    @Override
    public final Object get(Object target) {
        ImageView imageView = (ImageView) target;
        // The value is copied into one reused Matrix, so each get overwrites the object that the
        // previous get returned.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(Object target, Object value) {
        ImageView imageView = (ImageView) target;
        imageView.setImageMatrix((Matrix) value);
    }
}
