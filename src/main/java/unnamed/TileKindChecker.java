/*
 * Holds a CardFilter and a prebuilt DEFAULT_TILE, which is a CardRequestSpec with mode TILE.
 */
package unnamed;

public final class TileKindChecker implements Transformer {
    public static final CardRequestSpec DEFAULT_TILE;
    public final CardFilter cache;

    static {
        // The default spec is built once when the class loads, so every use shares one instance.
        MessageBuilder builder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        builder.setMode(Mode.TILE);
        DEFAULT_TILE = (CardRequestSpec) builder.build();
    }

    public TileKindChecker(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
