package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The photo editor's image data (the role that ImagePreview names ImageData; the proto message
 * of that name is another thing): the original and preview bitmaps, its pipeline, its enhancer,
 * which render is current (renderState 2 the preview, 3 the full image), whether the original is
 * shown, and the flags of pending work. notifyChanged tells the listeners what changed: 1 the
 * rotation, 4 and 8 the enhancement, 0x20 the shown bitmap, 0x80 the render.
 */
public final class EditorImageData {
    public int renderState;
    public final EditorPipeline pipeline = new EditorPipeline();
    public Enhancer enhancer;
    public int pendingFlags;
    public boolean showOriginal;
    public Bitmap originalBitmap;
    public Bitmap previewBitmap;
    private final ArrayList<ImageDataListener> listeners = new ArrayList<ImageDataListener>();

    public void addListener(ImageDataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ImageDataListener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged(int changeMask) {
        for (ImageDataListener listener : new ArrayList<ImageDataListener>(listeners)) {
            listener.onImageDataChanged(this, changeMask);
        }
    }
}
