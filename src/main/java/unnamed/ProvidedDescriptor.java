package unnamed;

/**
 * The tags feature of an account: whether its tags are on (the drawer's tag management, tag links
 * opened in the app, the sharebox without the tag promotion step). No file tells where the
 * setting comes from; it is the system property feature.tags, on unless set to false.
 */
public final class ProvidedDescriptor {
    public boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("feature.tags", "true"));
    }
}
