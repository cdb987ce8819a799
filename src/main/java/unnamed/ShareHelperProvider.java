package unnamed;

/** Hands out the share helper that the component graph holds. */
public interface ShareHelperProvider {
    ShareHelper get();
}
