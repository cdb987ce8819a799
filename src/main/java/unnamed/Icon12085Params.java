package unnamed;

/**
 * The extra data that a logged visual element of type 12085 carries; {@link IconType} names
 * this class as that data's type. No file fills it yet, so it holds no fields.
 */
public final class Icon12085Params {
    private Icon12085Params() {
    }
}
