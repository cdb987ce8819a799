package unnamed;

/**
 * The settings of one tile request, filled by a TileConfigurator: the pixel type (2 for 32-bit
 * ARGB), the configurator whose format the tile decodes to, and the one that provides its EGL
 * config and surfaces.
 */
public final class TileRequest {
    public int type;
    public TileConfigurator configurator;
    public TileConfigurator provider;

    /**
     * Readies the request before one of its settings is written. The request is written in place,
     * so there is nothing to copy first.
     */
    public void prepare() {
    }
}
