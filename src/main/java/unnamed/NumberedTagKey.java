package unnamed;

/**
 * A shared tag key that its holder class makes once at class load, told apart from the others by
 * the fixed number that it is made with.
 */
public final class NumberedTagKey {
    public final int id;

    public NumberedTagKey(int id) {
        this.id = id;
    }
}
