package unnamed;

/**
 * The one EGL helper of the tile pipeline, made at the first registration of TileServiceRegistry;
 * the surfaces themselves come from the TileConfigurator. (DrawableUtils is the placeholder-card
 * helper, another role under the name that TileServiceRegistry gave it.)
 */
final class TileEglHelper {
}
