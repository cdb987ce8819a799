package unnamed;

/** Gives the tile configurator that an app binds in place of DefaultTileConfigurator (TileServiceRegistry). */
public interface ConfiguratorProvider {
    TileConfigurator getConfigurator();
}
