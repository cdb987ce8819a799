package unnamed;

/**
 * The settings that an account loader controller is built with.
 */
public interface LoaderSettings {
}
