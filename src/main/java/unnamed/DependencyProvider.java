package unnamed;

/**
 * The provider type under the name that the component factories use for their inputs: the same
 * type as {@link Provider}, and every {@link Provider2} is one.
 */
public interface DependencyProvider extends Provider {
}
