package unnamed;

/** Told when a MarkerRenderer has a new image of its markers. */
public interface MarkerRenderListener {
    void onImageReady(MarkerRenderer renderer);
}
