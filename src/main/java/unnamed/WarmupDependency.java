package unnamed;

/** A binding that a fragment action handler's component makes before it (its warm-up). */
public final class WarmupDependency {
}
