package unnamed;

/**
 * One of the performance monitor's metric services, which the app graph collects into a set. The
 * form made with the overload argument is the one that the graph uses where metrics are not
 * collected: it records nothing.
 */
public class MetricService {
    public MetricService() {
    }

    /** The argument only selects this constructor. */
    public MetricService(byte[] overload) {
    }
}
