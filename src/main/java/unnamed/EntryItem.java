package unnamed;

/** One entry of a card's action list (CardData bit 2), in the order CardData writes its fields. */
public final class EntryItem extends BaseRecord {
    public final String key;
    public final String value;
    public final String extra;
    public final String extra2;
    public final boolean enabled;
    public final String hint;

    public EntryItem(String key, String value, String extra, String extra2, boolean enabled,
            String hint) {
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
        this.enabled = enabled;
        this.hint = hint;
    }
}
