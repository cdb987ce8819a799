package unnamed;

/** Hands out the connectivity state that the component graph holds. */
public interface ConnectivityStateProvider {
    ConnectivityState get();
}
