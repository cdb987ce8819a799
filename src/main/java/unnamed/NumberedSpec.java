package unnamed;

/**
 * A shared spec that its holder class makes once at class load, told apart from the others by the
 * fixed number that it is made with.
 */
public final class NumberedSpec {
    public final int id;

    public NumberedSpec(int id) {
        this.id = id;
    }
}
