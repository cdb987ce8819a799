package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class CenterScaleTransform implements ImageMatrixUpdater {


    static final RectF tempRect = new RectF();

    public float scale = 1.0f;

    @Override
    public final void updateMatrix(Matrix matrix, RectF sourceRect, RectF destinationRect) {

        float targetWidth = destinationRect.width();
        float targetHeight = destinationRect.height();
        float srcWidth = sourceRect.width();
        float srcHeight = sourceRect.height();
        // Pick the larger factor so the source covers the destination, then apply the extra scale.
        float centerScale = (srcWidth * targetHeight > targetWidth * srcHeight ? targetHeight / srcHeight : targetWidth / srcWidth) * this.scale;

        //Then perform the centering and scaling
        matrix.setScale(centerScale, centerScale);
        android.graphics.RectF tempRect = CenterScaleTransform.tempRect;
        matrix.mapRect(tempRect, sourceRect);
        matrix.postTranslate(destinationRect.centerX() - tempRect.centerX(), destinationRect.centerY() - tempRect.centerY());
    }
}
