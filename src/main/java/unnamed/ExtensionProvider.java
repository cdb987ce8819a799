package unnamed;

/**
 * Adds to the account part of an activity (ActivityInitializer kind 3 hands every bound one to
 * the activity's AccountModule).
 */
public interface ExtensionProvider {
}
