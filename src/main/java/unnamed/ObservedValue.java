package unnamed;

/**
 * The value that a metadata store hands to its listeners: two required parts, an optional one
 * (null when unset) and an extra one.
 */
public final class ObservedValue {
    public final String primary;
    public final String secondary;
    public final String optionalValue;
    public final String extra;

    public ObservedValue(String primary, String secondary, String optionalValue, String extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.optionalValue = optionalValue;
        this.extra = extra;
    }
}
