package unnamed;

/**
 * The extra data that a logged visual element of type 53548 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon53548Params {
    private Icon53548Params() {
    }
}
