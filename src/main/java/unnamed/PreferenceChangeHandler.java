package unnamed;

/**
 * Decides on a new value of a settings screen's switch; kind names the switch. Kind 1 is the
 * Custom Tabs opt-in of CustomTabsOptInDialog: the value is taken, and the switch keeps it under its
 * key (the setting that CustomTabsSettings reads). No file names another kind.
 */
final class PreferenceChangeHandler implements ItemPredicate {
    final CustomTabsOptInDialog owner;
    private final int kind;

    PreferenceChangeHandler(CustomTabsOptInDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean test(ActionItem item, Object newValue) {
        return true;
    }
}
