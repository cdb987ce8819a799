package unnamed;

/**
 * The key under which the profile editor feature is bound; no member of it is called.
 */
public interface ProfileEditorFeature {
}
