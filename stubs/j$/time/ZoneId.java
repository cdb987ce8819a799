// Stand-in for j$.time.ZoneId, the desugared java.time.ZoneId (outside code): hands on to it.
package j$.time;

/**
 * Final here, unlike the library's abstract ZoneId, so no instance is ever a ZoneOffset.
 */
public final class ZoneId {
    private final java.time.ZoneId value;

    private ZoneId(java.time.ZoneId value) {
        this.value = value;
    }

    public static ZoneId of(String id) {
        return new ZoneId(java.time.ZoneId.of(id));
    }

    public static ZoneId systemDefault() {
        return new ZoneId(java.time.ZoneId.systemDefault());
    }

    public String getId() {
        return value.getId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZoneId && value.equals(((ZoneId) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
