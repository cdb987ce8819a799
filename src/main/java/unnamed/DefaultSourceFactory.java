package unnamed;

/** The tile source factory that TileServiceRegistry binds when the app gives none. */
final class DefaultSourceFactory implements TileSourceFactory {
}
