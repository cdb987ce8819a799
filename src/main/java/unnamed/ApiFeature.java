package unnamed;

/** A feature of a services API that a call needs, named with the version it needs at least. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
