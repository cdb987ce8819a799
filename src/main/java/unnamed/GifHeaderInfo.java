package unnamed;

/** The header of the GIF that a {@link GifBlockReader} reads; a new one is made for each read. */
public final class GifHeaderInfo {
}
