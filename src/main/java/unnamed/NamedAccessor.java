package unnamed;

/** The source that ServiceFactory5 hands out for a name: that name's store. */
public final class NamedAccessor implements Source {
    public final String name;
    public final ConfigStore store;

    public NamedAccessor(String name, ConfigStore store) {
        this.name = name;
        this.store = store;
    }
}
