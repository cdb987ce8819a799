package unnamed;

/**
 * A shared card key that its holder class makes once at class load, told apart from the others by the fixed
 * number that it is made with.
 */
public final class NumberedCardKey {
    public final int id;

    public NumberedCardKey(int id) {
        this.id = id;
    }
}
