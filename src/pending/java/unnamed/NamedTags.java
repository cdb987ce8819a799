package unnamed;

/**
 * Makes tags by name.
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class NamedTags {
    public static NamedTag newWithName(String name) {
        return new NamedTag(name);
    }
}
