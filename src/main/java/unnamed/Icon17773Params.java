package unnamed;

/**
 * The extra data that a logged visual element of type 17773, 26938, 7330, 26937, 10339 and 17925 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon17773Params {
    private Icon17773Params() {
    }
}
