package unnamed;

/**
 * A shared token that its holder class makes once at class load, told apart from the others by the fixed
 * number that it is made with.
 */
public final class NumberedToken {
    public final int id;

    public NumberedToken(int id) {
        this.id = id;
    }
}
