package unnamed;

/** The key under which the modules add their extensions to the component registry. */
public interface Extension {
}
