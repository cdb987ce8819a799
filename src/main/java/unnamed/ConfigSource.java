package unnamed;

/**
 * Exposes a component's Config.
 */
public interface ConfigSource {
    Config getConfig();
}

/* Implemented by components that expose a Config. */
