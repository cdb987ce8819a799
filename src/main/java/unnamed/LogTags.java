package unnamed;

/** Log tags made from class names. */
public final class LogTags {
    /** Android keeps a tag to 23 characters. */
    private static final int MAX_TAG_LENGTH = 23;

    private LogTags() {
    }

    /** The class's simple name, cut to the length that a log tag may have. */
    public static String tagFor(Class<?> cls) {
        String name = cls.getSimpleName();
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }
}
