package unnamed;

/** Handles images of one kind for the image resources; ImageResourceModule adds the library's. */
public interface ImageHandler {
}
