package unnamed;

/** The tag that the performance monitor puts on its metrics ("" for none). */
public final class TagConfig {
    public final String tag;

    public TagConfig(String tag) {
        this.tag = tag;
    }
}
