package unnamed;

/** Gives the tile decoder factory that an app binds in place of DefaultDecoderFactory (TileServiceRegistry). */
public interface DecoderProvider {
    TileDecoderFactory getDecoderFactory();
}
