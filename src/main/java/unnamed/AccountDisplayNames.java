package unnamed;

import android.text.BidiFormatter;

/**
 * Wraps names and other user text for display inside text of the locale's direction, so that a
 * name in the other direction reads as one unit (the framework's BidiFormatter does the work).
 */
public final class AccountDisplayNames {
    private static final AccountDisplayNames INSTANCE = new AccountDisplayNames(BidiFormatter.getInstance());

    private final BidiFormatter formatter;
    /** Whether the locale's text runs right to left. */
    public final boolean isRtl;

    private AccountDisplayNames(BidiFormatter formatter) {
        this.formatter = formatter;
        this.isRtl = formatter.isRtlContext();
    }

    public static AccountDisplayNames getInstance() {
        return INSTANCE;
    }

    public static AccountDisplayNames get() {
        return INSTANCE;
    }

    /** The text wrapped for display in the locale's direction; null stays null. */
    public String wrap(String text) {
        return text == null ? null : formatter.unicodeWrap(text);
    }

    /** A name wrapped for display in the locale's direction. */
    public String getDisplayName(String name) {
        return wrap(name);
    }
}
