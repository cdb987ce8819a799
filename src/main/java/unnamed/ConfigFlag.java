/*
 * Describes one named flag with a summary and a default string; kind is always 2, and names longer
 * than 31 characters are rejected.
 */
package unnamed;

@Deprecated
public final class ConfigFlag
{
    public final int kind;

    public final String name;

    public final String summary;

    public final String defaultValue;

    private final FragmentPeer7 extra = new FragmentPeer7((String)null);

    /**
     * A non-null result marks the flag as overridden in FlagAdapter and FlagEditClickListener.
     */
    public final String getExtra()
    {
	return (String)extra.controller;
    }

    public ConfigFlag(String name, String summary, String defaultValue)
    {
	kind = 2;
	if(name.length() > 31)
	    throw new IllegalArgumentException(Utils.surround(name, "\"", "\".length() > 31"));
	this.name = name;
	this.summary = summary;
	this.defaultValue = defaultValue;
    }

    /** The flag's value where no account reads it: its default. */
    public final String getString()
    {
	return defaultValue;
    }

    /**
     * True only for "true" in any case; a null default gives false.
     */
    public final boolean getBoolean()
    {
	return Boolean.parseBoolean(defaultValue);
    }
}
