package unnamed;

/** The outcome of one launch, as LaunchResultHolder keeps it. */
public final class LaunchResult {
}
