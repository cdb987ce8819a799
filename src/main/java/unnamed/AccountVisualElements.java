package unnamed;

/** The visual elements of the account switcher; no file gives their numbers. */
public final class AccountVisualElements {
    /** One account row. */
    public static final IconType ACCOUNT_ITEM = new IconType(90207);

    private AccountVisualElements() {
    }
}
