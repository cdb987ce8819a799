package unnamed;

/**
 * A function that hands on its number whatever it is given (kind 1: DatabaseActionFunction kind 0
 * gives the count once every future of a list is done).
 */
public final class IntegerFunction implements Function2 {
    private final Integer value;
    private final int kind;

    public IntegerFunction(Integer value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return value;
    }
}
