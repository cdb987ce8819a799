package unnamed;

import android.graphics.RectF;

/**
 * The photo editor's render results for its image data: the preview and the full-size image, the
 * rotation in degrees and the crop (empty for none, in the image's pixels).
 */
public final class EditorPipeline {
    public float rotation;
    public final RectF cropRect = new RectF();
    private FilteredImage previewImage;
    private FilteredImage fullImage;

    public FilteredImage getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(FilteredImage previewImage) {
        this.previewImage = previewImage;
    }

    public FilteredImage getFullImage() {
        return fullImage;
    }

    public void setFullImage(FilteredImage fullImage) {
        this.fullImage = fullImage;
    }

    public boolean hasCrop() {
        return !cropRect.isEmpty();
    }
}
