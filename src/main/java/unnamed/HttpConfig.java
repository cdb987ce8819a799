package unnamed;

/** The network stack's settings, as the app component binds them. */
public interface HttpConfig {
}
