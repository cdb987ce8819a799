package unnamed;

/** Told when the photo editor's image data changes; the mask names what changed. */
public interface ImageDataListener {
    void onImageDataChanged(EditorImageData imageData, int changeMask);
}
