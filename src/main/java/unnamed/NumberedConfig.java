package unnamed;

/**
 * A shared setting that its holder class makes once at class load, told apart from the others by
 * the fixed number that it is made with.
 */
public final class NumberedConfig {
    public final int id;

    public NumberedConfig(int id) {
        this.id = id;
    }
}
