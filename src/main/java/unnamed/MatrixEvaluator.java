/*
 * Type evaluator that animates between two matrices by interpolating each of their nine values
 * linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] fromValues;
    private final float[] toValues;
    private final Matrix result;

    public MatrixEvaluator() {
        fromValues = new float[9];
        toValues = new float[9];
        result = new Matrix();
    }

    public Matrix evaluateMatrix(float ratio, Matrix from, Matrix to) {
        int i;
        from.getValues(fromValues);
        to.getValues(toValues);
        for (i = 0; i < 9; i++) {
            float v = toValues[i];
            float start = fromValues[i];
            // Results are written back into toValues, which is refilled from the target matrix at
            // the start of every call.
            toValues[i] = start + ((v - start) * ratio);
        }
        // The same result Matrix is returned on every call, so each evaluation overwrites the
        // previous one.
        result.setValues(toValues);
        return result;
    }

    @Override
    public Object evaluate(float ratio, Object from, Object to) {
        return evaluateMatrix(ratio, (Matrix) from, (Matrix) to);
    }
}
