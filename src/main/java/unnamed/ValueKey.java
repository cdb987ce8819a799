package unnamed;

/**
 * A named setting: its key (a system property such as "debug.plus.enable_invite_link", or an
 * experiment's key), its value (the default, or the experiment's hexadecimal id) and its name.
 */
public final class ValueKey {
    public final String key;
    public final String value;
    public final String name;

    public ValueKey(String key, String value, String name) {
        this.key = key;
        this.value = value;
        this.name = name;
    }
}
