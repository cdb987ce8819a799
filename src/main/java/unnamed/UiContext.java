package unnamed;

/**
 * The UI context that a post card presenter is built with.
 */
public interface UiContext {
}
