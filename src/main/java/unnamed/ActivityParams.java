package unnamed;

/**
 * The parameters of an activity, read from its intent by the component graph.
 */
public interface ActivityParams {
}
