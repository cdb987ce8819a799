package unnamed;

/** Tests on ASCII characters that do not depend on the locale. */
public final class AsciiChars {
    private AsciiChars() {
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
