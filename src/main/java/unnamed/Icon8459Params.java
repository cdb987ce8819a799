package unnamed;

/**
 * The extra data that a logged visual element of type 8459, 13278, 13279 and 8567 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon8459Params {
    private Icon8459Params() {
    }
}
