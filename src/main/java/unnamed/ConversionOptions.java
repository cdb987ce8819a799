package unnamed;

/**
 * How {@link FileStorage#convert} turns a uri into a file. Only the default conversion (a
 * plain "file:" uri) exists, so there is nothing to set.
 */
public final class ConversionOptions {
    private ConversionOptions() {
    }

    public static ConversionOptions create() {
        return new ConversionOptions();
    }

    /** Sets every option to its default; the default conversion has no options to set. */
    public void applyDefaults() {
    }
}
