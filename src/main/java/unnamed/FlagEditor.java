/*
 * Stores, reads and clears per-flag string values; ClickHandler5 clears through it directly.
 */
package unnamed;

public interface FlagEditor
{

    public abstract void clear(ConfigFlag configflag);

    public abstract String getValue(ConfigFlag configflag);

    public abstract boolean isEnabled();

    public abstract void setValue(ConfigFlag configflag, String s);
}
