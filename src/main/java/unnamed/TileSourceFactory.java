package unnamed;

/**
 * The factory of the sources that image tiles are read from, which TileServiceRegistry binds per
 * context; nothing in the app asks it for a source yet.
 */
public interface TileSourceFactory {
}
