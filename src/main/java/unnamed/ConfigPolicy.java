package unnamed;

/**
 * The policy that an upload is configured with.
 */
public interface ConfigPolicy {
}
