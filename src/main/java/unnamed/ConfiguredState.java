package unnamed;

/** The state of a {@link ComponentRegistry} once its root module and fixed values are in. */
public final class ConfiguredState {
}
