package unnamed;

/** The tile decoder factory that TileServiceRegistry binds when the app gives none. */
final class DefaultDecoderFactory implements TileDecoderFactory {
}
