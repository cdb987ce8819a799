package unnamed;

/**
 * The extra data that a logged visual element of type 10379 and 10380 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon10379Params {
    private Icon10379Params() {
    }
}
