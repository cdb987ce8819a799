package unnamed;

/**
 * A shared adapter key that its holder class makes once at class load, told apart from the others by the fixed
 * number that it is made with.
 */
public final class NumberedAdapterKey {
    public final int id;

    public NumberedAdapterKey(int id) {
        this.id = id;
    }
}
