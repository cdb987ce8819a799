package unnamed;

/** Gives the tile source factory that an app binds in place of DefaultSourceFactory (TileServiceRegistry). */
public interface SourceProvider2 {
    TileSourceFactory getSourceFactory();
}
