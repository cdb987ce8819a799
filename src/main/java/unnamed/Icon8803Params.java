package unnamed;

/**
 * The extra data that a logged visual element of type 8803 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon8803Params {
    private Icon8803Params() {
    }
}
