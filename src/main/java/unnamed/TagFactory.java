package unnamed;

/** The name of a piece of background work: scheduling work under a name that is taken replaces it. */
public final class TagFactory {
    public final String name;

    private TagFactory(String name) {
        this.name = name;
    }

    public static TagFactory of(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A work tag needs a name");
        }
        return new TagFactory(name);
    }
}
