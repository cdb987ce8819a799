package unnamed;

/** The image resources of the newer libraries, bound once (ImageResourceModule). */
public interface ImageResourceManager {
}
