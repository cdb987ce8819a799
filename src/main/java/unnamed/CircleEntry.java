package unnamed;

/** One circle of an audience: its id (with its "f." prefix) and its display name. */
public final class CircleEntry {
    public final String id;
    public final String name;

    public CircleEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
