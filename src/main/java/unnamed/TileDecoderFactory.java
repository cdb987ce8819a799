package unnamed;

/**
 * The factory of the decoders that image tiles are decoded with, which TileServiceRegistry binds
 * per context; nothing in the app asks it for a decoder yet.
 */
public interface TileDecoderFactory {
}
