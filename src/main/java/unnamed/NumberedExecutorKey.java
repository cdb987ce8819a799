package unnamed;

/**
 * A shared executor key that its holder class makes once at class load, told apart from the others by the fixed
 * number that it is made with.
 */
public final class NumberedExecutorKey {
    public final int id;

    public NumberedExecutorKey(int id) {
        this.id = id;
    }
}
