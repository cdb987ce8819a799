package unnamed;

/**
 * The extra data that a logged visual element of type 7129 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon7129Params {
    private Icon7129Params() {
    }
}
