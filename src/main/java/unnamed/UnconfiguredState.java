package unnamed;

/** The state of a {@link ComponentRegistry} whose root module is not installed yet. */
public final class UnconfiguredState {
}
