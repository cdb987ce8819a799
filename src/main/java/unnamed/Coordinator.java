package unnamed;

/** Coordinates the metric services of the process. */
public interface Coordinator {
}
