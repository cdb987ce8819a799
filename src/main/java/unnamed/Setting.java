package unnamed;

/** The key under which the modules add their settings to the component registry. */
public interface Setting {
}
