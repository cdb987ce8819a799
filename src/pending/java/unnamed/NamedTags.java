package unnamed;

/**
 * Makes tags by name.
 * Split off ConsentHelpers, a class merged under that name (see /work/tools/leftout.txt).
 */
public final class NamedTags {
    public static NamedTag newWithName(String name) {
        return new NamedTag(name);
    }
}
