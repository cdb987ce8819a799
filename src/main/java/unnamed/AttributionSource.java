package unnamed;

/** The publisher that a place's reviews come from, by name. */
public final class AttributionSource {
    public String name;
}
