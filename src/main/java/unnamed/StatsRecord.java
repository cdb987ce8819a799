package unnamed;

/**
 * One audience option of the account (a circle, a system group, or a followed collection): its
 * option id (e.g. "x.<circle id>", "15", "f.<name>"), name, key, type, member count, and whether it
 * is enabled and shown. The circle lists take it as the MediaItem2 that it is: the key is its
 * label, the size its member count, and enabled its flags (1 when enabled).
 */
public final class StatsRecord extends MediaItem2 {
    public final String id;
    public final String name;
    public final String key;
    public final int type;
    public final int size;
    public final boolean enabled;
    public final boolean visible;

    public StatsRecord(String id, String name, String key, int type, int size, boolean enabled, boolean visible) {
        super(id, name, type, enabled ? 1 : 0, key, size, visible);
        this.id = id;
        this.name = name;
        this.key = key;
        this.type = type;
        this.size = size;
        this.enabled = enabled;
        this.visible = visible;
    }
}
