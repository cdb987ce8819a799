package unnamed;

/**
 * A provider made by the component graph for one binding.
 */
public interface Factory2 extends Provider2 {
}
