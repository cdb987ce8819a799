package unnamed;

/** The instances that one scope of the component graph holds. */
public final class ScopeMap {
}
