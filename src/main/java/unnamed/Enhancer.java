package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The photo editor's enhancement: brightness, contrast and saturation, each -100..100 (0 leaves
 * the image as it is), rendered over a filtered image's source.
 */
public final class Enhancer {
    public static final int BRIGHTNESS = 0;
    public static final int CONTRAST = 1;
    public static final int SATURATION = 2;

    private final int[] strengths = new int[3];

    public int getStrength(int adjustment) {
        return strengths[adjustment];
    }

    public void setStrength(int adjustment, int strength) {
        strengths[adjustment] = Math.max(-100, Math.min(100, strength));
    }

    /** Renders the source of the image with the adjustments into its rendered copy. */
    public void apply(FilteredImage image) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1f + strengths[SATURATION] / 100f);
        float contrast = 1f + strengths[CONTRAST] / 100f;
        float offset = strengths[BRIGHTNESS] * 1.28f + 128f * (1f - contrast);
        matrix.postConcat(new ColorMatrix(new float[] {
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        Bitmap rendered = Bitmap.createBitmap(image.source.getWidth(), image.source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(rendered).drawBitmap(image.source, 0, 0, paint);
        image.rendered = rendered;
    }
}
