package unnamed;

/**
 * An option given as one number, such as the level that a provider hands out for a peer.
 */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
